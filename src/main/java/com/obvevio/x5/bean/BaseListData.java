/*
 * Generic base for list replies: a List of T plus an int totalnum, on top of whatever BaseData
 * carries.
 */
package com.obvevio.x5.bean;

import java.util.List;

public class BaseListData<T> extends BaseData {
    public List<T> list;
    public int totalnum;
}
