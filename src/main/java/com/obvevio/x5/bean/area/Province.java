/*
 * Serializable province record holding its id, its name and the list of City records under it.
 */
package com.obvevio.x5.bean.area;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable{
    public static final long serialVersionUID = 42L;
    public String provinceid;
    public String provincename;
    public List<City> citylist;
}
