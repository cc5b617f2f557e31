package com.obvevio.x5.bean;

import java.io.Serializable;

/**
 * 订单评论: a buyer's comment on an order, with the merchant's reply state. Handed to the reply
 * screen as the Serializable "bean" extra.
 */
public class OrdermessageListBean implements Serializable {
    public int id;
    /** the commented order */
    public String orderid;
    public int userid;
    public String realname;
    public String userface;
    public String adddate;
    public String content;
    /** comma-separated picture URLs, or "" */
    public String imglist;
    public String replytime;
    /** 1 once the merchant has replied */
    public int hfstate_;

    public int getUserid() {
        return userid;
    }

    public String getRealname() {
        return realname;
    }

    public String getUserface() {
        return userface;
    }

    public String getContent() {
        return content;
    }

    public String getImglist() {
        return imglist;
    }

    public String getReplytime() {
        return replytime;
    }

    public int getHfstate_() {
        return hfstate_;
    }
}
