/*
 * Groups a productlist of VehicleType items under the strings ppid, ppname, cxid and cxtitle.
 */
package com.obvevio.x5.bean;

import java.util.List;

public class VehicleSeries {
    public List<VehicleType> productlist;
    public String ppid;
    public String ppname;
    public String cxid;
    public String cxtitle;
}
