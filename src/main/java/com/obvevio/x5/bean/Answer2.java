/*
 * Plain data holder with public fields and no methods or accessors.
 */
package com.obvevio.x5.bean;

/**
 * 我的提问--用户回复的问题列表
 */

public class Answer2 {
    public String adddate;
    public String content;
    public int iszuijia;
    public int id;
    public String title;
    public int infoid;
}
