package com.obvevio.x5.widget.captcha;

import android.content.Context;

public class Utils {
    /** dp converted to whole pixels, rounded to the nearest. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
