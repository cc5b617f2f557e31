/*
 * Generic BaseData subtype that keeps its items in companyinfo rather than list, with an int
 * totalnum.
 */
package com.obvevio.x5.bean;

import java.util.List;

public class CompanyInfoList<T> extends BaseData {
    public List<T> companyinfo;
    public int totalnum;
}
