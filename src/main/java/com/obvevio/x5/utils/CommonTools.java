/*
 * Shared helpers for list layout managers, window dimming, constraint moves below the status bar,
 * status bar height lookup and date strings. A single lazily created instance is reached through
 * getInstankent, and moveTostage uses getStatusHeight to get its top offset. The date methods
 * build a new formatter on each call, so no formatter state is shared between calls.
 */
package com.obvevio.x5.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonTools {

    private static CommonTools instance ;

    private CommonTools(){

    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static CommonTools getInstankent(){
        if(instance == null){
            instance = new CommonTools();
        }
        return instance;
    }

    /**
     * 纵向布局
     * @return
     */
    public RecyclerView.LayoutManager getLayoutManager_V(Context context){
        // Uses the subclass that catches errors thrown during prefetch; the horizontal and grid
        // managers below use the stock classes.
        FullyLinearLayoutManager_x linearLayoutManager = new FullyLinearLayoutManager_x(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        return linearLayoutManager;
    }

    /**
     * 横向布局
     * @return
     */
    public RecyclerView.LayoutManager getLayoutManager_H(Context context){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    /**
     * 网格布局
     * @return
     */
    public RecyclerView.LayoutManager getLayoutManager_Grid(Context context,int spanCount){
        return new GridLayoutManager(context,spanCount);
    }

    /**
     * 特殊符号过滤
     * @param text
     * @return
     */
    public Boolean StrFilter(String text)
    {
        // Null or empty text returns false without running the regex.
        if (!TextUtils.isEmpty(text)) {
            return text.matches("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
        }else{
            return false;
        }
    }

    /**
     * 设置屏幕透明度
     */
    public void setBackgroundAlpha(float bgAlpha, Context context){
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Activity activity = (Activity)context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // FLAG_DIM_BEHIND dims whatever lies behind this window; the new alpha only takes effect
        // once the changed params are passed back through setAttributes.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void moveTostage(ConstraintLayout landwind,int viewid,int anchorId, Activity context){
        // A failed lookup returns -1, which then becomes the top margin.
        int statusHeight = CommonTools.getInstankent().getStatusHeight(context);
        ConstraintUtil c = new ConstraintUtil(landwind);
        ConstraintUtil.ConstraintBegin b = c.begin();
        // Steps run in the order clear, Top_toTopOf, setMargin, commit; the third setMargin
        // argument is the status bar height.
        b.clear(anchorId);
        b.Top_toTopOf(viewid,anchorId);
        b.setMargin(viewid,0,statusHeight,0,0);
        b.commit();

    }

    /**
     * 获取手机状态栏高度
     * @return
     */
    public int getStatusHeight(Context context){

        int statusHeight = -1;
        try {
            // Reads the status_bar_height field of the platform's internal dimen class by
            // reflection, giving a resource id that is then turned into pixels.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * 获取当前日期
     * @return
     */
    public String getTime(){
        long l = System.currentTimeMillis();
        Date date = new Date(l);
        // Formats in the default time zone, for example "2024-03-05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * n小时后的时间
     * @param n
     * @param s true 当前时间 false n小时后的时间
     * @return
     */
    public String getTime_N_2(int n,Boolean s){

        long l_ = 0l;
        // s must not be null, since unboxing a null Boolean throws NullPointerException.
        if(s){
            l_ = System.currentTimeMillis();
        }else{
            if(n>0){
                long l = System.currentTimeMillis();
                //n个小时
                l = l+(n*60L*60*1000);
                l_ =l;
            }
        }

        Date date = new Date(l_);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }


}
