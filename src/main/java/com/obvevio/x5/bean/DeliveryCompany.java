/*
 * Wraps a single typename string.
 */
package com.obvevio.x5.bean;

public class DeliveryCompany {
    public String typename;
}
