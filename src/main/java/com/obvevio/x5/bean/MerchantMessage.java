/*
 * Message row with ints id and isread, while isreplay is kept as a String.
 */
package com.obvevio.x5.bean;

public class MerchantMessage {
    public int id;
    public String content;
    public String adddate;
    public String fabiaoren;
    public String isreplay;
    public int isread;
}
