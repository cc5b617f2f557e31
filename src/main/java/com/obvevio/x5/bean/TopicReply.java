/*
 * Reply row of nine strings; floor and replyId are text, so ordering by floor number needs
 * parsing.
 */
package com.obvevio.x5.bean;

public class TopicReply {
    public String replyId;
    public String ruserid;
    public String rusername;
    public String touxian;
    public String ruserface;
    public String rcontent;
    public String floor;
    public String ruserip;
    public String replaytime;
}
