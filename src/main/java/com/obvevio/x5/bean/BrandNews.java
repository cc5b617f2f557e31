/*
 * Data holder whose Title and addDate are capitalized differently from the title and adddate used
 * by other records here.
 */
package com.obvevio.x5.bean;

public class BrandNews {
    public int id;
    public String Title;
    public String addDate;
    public String hits;
    public String newType;
}
