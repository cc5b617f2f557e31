/*
 * Holds one board entry: string boardid and boardname, and an int todaynum.
 */
package com.obvevio.x5.bean;

public class Board {
    public String boardid;
    public String boardname;
    public int todaynum;
}
