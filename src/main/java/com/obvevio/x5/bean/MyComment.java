/*
 * Comment row; imglist is a single String, not a list, so callers receive it as one text value.
 */
package com.obvevio.x5.bean;

/**
 * 我的评论列表
 */

public class MyComment {
    public int score;
    public String content;
    public int id;
    public String adddate;
    public String orderid;
    public String oid;
    public String imglist;
}
