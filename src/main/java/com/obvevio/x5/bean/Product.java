package com.obvevio.x5.bean;

/**
 * 商品. A Product with id -1 is a section header holding only its title.
 */
public class Product {
    public int id;
    public String title;
    public String photourl;
    /** 总价 */
    public String zongjia;
    public String price;
    /** 销量 */
    public int salenum;

    public Product(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPhotourl() {
        return photourl;
    }

    public String getZongjia() {
        return zongjia;
    }

    public String getPrice() {
        return price;
    }

    public int getSalenum() {
        return salenum;
    }
}
