/*
 * Row of strings plus an int Role, with names such as Adddate and Content capitalized.
 */
package com.obvevio.x5.bean;

/**
 * 参考价
 */

public class VehicleReference {
    public String id;
    public String userName;
    public String userFace;
    public String Adddate;
    public String Content;
    public int Role;
}
