/*
 * BaseData reply holding five separate Product lists and a totalnum; it does not extend
 * BaseListData, so list here is its own field.
 */
package com.obvevio.x5.bean;

import java.util.List;

public class RecommendProductResp extends BaseData {
    public int totalnum;
    public List<Product> qszb;
    public List<Product> list;
    public List<Product> lbj;
    public List<Product> ddc;
    public List<Product> zsyh;
}
