/*
 * Serializable city record with parentid, cityid and chengshi string fields.
 */
package com.obvevio.x5.bean.area;

import java.io.Serializable;

public class City implements Serializable {
    public static final long serialVersionUID = 42L;
    public String parentid;
    public String cityid;
    public String chengshi;
}
