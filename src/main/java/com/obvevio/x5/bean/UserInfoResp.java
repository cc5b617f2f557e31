/*
 * BaseData reply holding a single UserInfo object in userinfo.
 */
package com.obvevio.x5.bean;

public class UserInfoResp extends BaseData {
    public UserInfo userinfo;

}
