/*
 * Like BaseListData, but keeps its items of T in a field named info and has no totalnum.
 */
package com.obvevio.x5.bean;

import java.util.List;

public class BaseListData2<T> extends BaseData {
    public List<T> info;
}
