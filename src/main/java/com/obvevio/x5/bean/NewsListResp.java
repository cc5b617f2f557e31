/*
 * BaseListData of T that adds a separate ydgg list of News items.
 */
package com.obvevio.x5.bean;

import java.util.List;

public class NewsListResp<T> extends BaseListData<T> {
    public List<News> ydgg;
}
