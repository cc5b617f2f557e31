/*
 * Message row where n is the only int; id is a String here.
 */
package com.obvevio.x5.bean;

public class ShopMessage {
    public int n;
    public String replydate;
    public String adddate;
    public String reply;
    public String facestr;
    public String content;
    public String id;
    public String publish;
}
