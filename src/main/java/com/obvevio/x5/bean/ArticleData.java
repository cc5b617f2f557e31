/*
 * Extends BaseData with article fields, all strings; num and hits stay text here, unlike the int
 * num and hits in News.
 */
package com.obvevio.x5.bean;

public class ArticleData extends BaseData {
    public String inputer;
    public String url;
    public String adddate;
    public String title;
    public String origin;
    public String num;
    public String hits;
    public String articlecontent;
    public String author;
}
