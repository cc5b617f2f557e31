/*
 * BaseListData whose items are Node, plus a single title string for the whole reply.
 */
package com.obvevio.x5.bean;

public class ChooseOptionResp extends BaseListData<Node> {
    public String title;
}
