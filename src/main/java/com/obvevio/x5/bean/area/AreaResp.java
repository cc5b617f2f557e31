/*
 * Serializable response carrying a return code and a list of Province records.
 */
package com.obvevio.x5.bean.area;

import java.io.Serializable;
import java.util.List;

public class AreaResp implements Serializable {
    public static final long serialVersionUID = 42L;
    public int ret;
    public List<Province> provincelist;
}
