/*
 * BaseData reply with int PaymentPlat and id, and money kept as a String.
 */
package com.obvevio.x5.bean;

public class PayResp extends BaseData {
    public int PaymentPlat;
    public String money;
    public int id;
}
