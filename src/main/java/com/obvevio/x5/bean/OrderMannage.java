package com.obvevio.x5.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单管理 as the merchant sees it: ret and msg from BaseData, and one page of orders in list.
 * An order is handed to the detail screens as the Serializable "bean" extra.
 */
public class OrderMannage extends BaseData {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public int id;
        public String orderid;
        public String zhuangtai;
        /** 买方 */
        public String maifang;
        public String ordertime;
        public String yishoujine;
        public List<OrderproductBean> orderproduct;

        public String getOrderid() {
            return orderid;
        }

        public String getZhuangtai() {
            return zhuangtai;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public List<OrderproductBean> getOrderproduct() {
            return orderproduct;
        }

        public static class OrderproductBean implements Serializable {
            public int proid;
            public String photourl;
            public String productname;
            public String attributecart;
            public String price;
            public String dingjin;
            public int amount;

            public int getProid() {
                return proid;
            }
        }
    }
}
