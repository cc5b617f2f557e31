/*
 * Wraps a single title string.
 */
package com.obvevio.x5.bean;

public class ColorAttr {
    public String title;
}
