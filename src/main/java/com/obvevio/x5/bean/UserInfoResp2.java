/*
 * Same field name as UserInfoResp, but here userinfo is a List of UserInfo.
 */
package com.obvevio.x5.bean;

import java.util.List;

public class UserInfoResp2 extends BaseData {
    public List<UserInfo> userinfo;
}
