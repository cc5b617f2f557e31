/*
 * Holds one attribute row: text itemno and attr, int amount and id, and a float price.
 */
package com.obvevio.x5.bean;

public class Attr {
    public String itemno;
    public String attr;
    public int amount;
    public float price;
    public int id;
}
