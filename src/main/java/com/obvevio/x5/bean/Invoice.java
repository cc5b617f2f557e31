/*
 * BaseData subtype adding three strings: IDCardName, IDCard and IDCardAddress.
 */
package com.obvevio.x5.bean;

public class Invoice extends BaseData {
    public String IDCardName;
    public String IDCard;
    public String IDCardAddress;
}
