/*
 * Comment row; hfstate_ keeps its trailing underscore, and id and hfstate_ are the only ints.
 */
package com.obvevio.x5.bean;

/**
 * 我的评论列表
 */

public class MerchantComment {
    public String adddate;
    public String content;
    public String orderid;
    public String pingluntype;
    public int hfstate_;
    public int id;
}
