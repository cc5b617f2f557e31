/*
 * BaseListData of Answer3 replies plus one title string.
 */
package com.obvevio.x5.bean;

public class MyQuestionDetailResp extends BaseListData<Answer3> {
    public String title;
}
