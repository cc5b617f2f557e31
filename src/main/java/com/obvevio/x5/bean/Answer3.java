/*
 * Public-field data holder with no behaviour; hfid and iszuijia are ints, the rest are strings.
 */
package com.obvevio.x5.bean;

/**
 * 我的提问--问题的回复列表
 */

public class Answer3 {
    public String adddate;
    public int iszuijia;
    public String anounname;
    public int hfid;
    public String content;
}
