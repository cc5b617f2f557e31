/*
 * Hides and toggles the soft keyboard, and detects keyboard show or hide by watching changes in
 * the window's visible height. registerKeyboardShowStatusListener attaches a global layout
 * listener to the activity's decor view and returns it. That same instance must be passed to
 * unregisterKeyboardShowStatusListener to detach it.
 */
package com.obvevio.x5.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeybordUtil {

    /**
     * 隐藏软件盘
     */
    public static void closeKeybord(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so no focused view is needed to hide the
            // keyboard.
            imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
    //显示输入法
    public static void showKeybord(Activity context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Toggle shows the keyboard when hidden but hides it when already shown.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 注销监听键盘状态
     * @param context
     * @param listener
     */

    public static void unregisterKeyboardShowStatusListener(Activity context, ViewTreeObserver.OnGlobalLayoutListener listener)
    {
        final View decorView = context.getWindow().getDecorView();
        // Only the exact instance returned by register is removed; any other object leaves the
        // listener attached.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

       /**
        * 注册当前窗口是否打开软键盘状态监听
        *
        */
       public static  ViewTreeObserver.OnGlobalLayoutListener registerKeyboardShowStatusListener(Activity context,OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener){
        final View decorView = context.getWindow().getDecorView();
         ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =new ViewTreeObserver.OnGlobalLayoutListener() {
            // Each listener keeps its own baseline height, and 0 means no baseline has been taken
            // yet.
            int rootViewVisibleHeight;
            @Override
            public void onGlobalLayout() {
                //检查可视区域高度
                final Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight= r.height();//获取当前窗口可视区域高度
                System.out.println(visibleHeight+"");
                // The first layout pass only records the baseline and reports nothing.
                if (rootViewVisibleHeight==0){
                    rootViewVisibleHeight=visibleHeight;
                    return;
                }
                //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没变化
                if (rootViewVisibleHeight==visibleHeight){
                    return;
                }
                //根视图显示高度变化不大于200，可以看作软键盘显示／隐藏状态没变化
                if (Math.abs(rootViewVisibleHeight-visibleHeight)>200){
                       if (onSoftKeyBoardChangeListener != null){
                        //根视图显示高度变小大于200，可以看作软键盘显示了
                        if (rootViewVisibleHeight>visibleHeight){
                            onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight-visibleHeight);
                            rootViewVisibleHeight=visibleHeight;
                            return;
                        }
                        //根视图显示高度变大大于200，可以看作软键盘隐藏了
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight-rootViewVisibleHeight);
                    }
                    // The baseline is updated even when no callback is registered, so later
                    // changes are measured from the new height.
                    rootViewVisibleHeight=visibleHeight;
                }


            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // The caller must keep this reference to unregister later.
        return onGlobalLayoutListener;
    }

    /**
     * 监听页面软键盘 弹出与关闭
     */
    public interface OnSoftKeyBoardChangeListener{

        /**
         * 软键盘关闭
         */
        void keyBoardHide(int height);

        /**
         * 软键盘打开
         */
        void keyBoardShow(int height);

    }


}
