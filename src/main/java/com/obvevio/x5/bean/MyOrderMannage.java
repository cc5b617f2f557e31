package com.obvevio.x5.bean;

import java.util.List;

/**
 * 我的订单 as the buyer sees them: ret and msg from BaseData, and one page of orders in list.
 */
public class MyOrderMannage extends BaseData {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements java.io.Serializable {
        public int id;
        public String orderid;
        public String zhuangtai;
        public String inputtime;
        /** 下单人 */
        public String inputer;
        /**
         * The actions offered for the order: one label, two labels joined by "|", or empty (or
         * containing "---") for none.
         */
        public String button;
        public List<ProductlistBean> productlist;

        public String getOrderid() {
            return orderid;
        }

        public String getZhuangtai() {
            return zhuangtai;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getButton() {
            return button;
        }

        public List<ProductlistBean> getProductlist() {
            return productlist;
        }

        public static class ProductlistBean implements java.io.Serializable {
            public int proid;
            public String photourl;
            public String productname;
            /** 所选属性 */
            public String attributecart;
            public String price;
            /** 定金 */
            public String dingjin;
            public int amount;
            /** 1 when the product is a lottery prize */
            public int ks_iscj;

            public int getProid() {
                return proid;
            }

            public String getPhotourl() {
                return photourl;
            }

            public String getProductname() {
                return productname;
            }

            public String getAttributecart() {
                return attributecart;
            }

            public String getPrice() {
                return price;
            }

            public String getDingjin() {
                return dingjin;
            }

            public int getAmount() {
                return amount;
            }
        }
    }
}
