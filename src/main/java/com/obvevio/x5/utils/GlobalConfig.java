/*
 * Process-wide static flags that screens set and read to decide whether to reload their data; all
 * start as false.
 */
package com.obvevio.x5.utils;

public class GlobalConfig {

//  个人中心页面推送记录是否需要刷新
    public static boolean IsRefreshMePushDt = false;
//  个人中心页面推送记录违章是否需要刷新
    public static boolean IsRefreshMePushWz = false;

    //消息通知页面是否需要刷新
    public static boolean IsRefreshNotice = false;
    //tabbottom是否需要刷新
    public static boolean IsRefreshMeTab = false;
    //    个人中心页面收藏记录是否需要刷新
    public static boolean IsRefreshMeCollect = false;
//刷新标志码
   public static  int RefreshMeTabCode = 10001;
}
