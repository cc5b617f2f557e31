/*
 * BaseData subtype adding quotecontent and content strings.
 */
package com.obvevio.x5.bean;

/**
 * 商家回复买家的评论
 */

public class MerchantOrderComment extends BaseData {
    public String quotecontent;
    public String content;
}
