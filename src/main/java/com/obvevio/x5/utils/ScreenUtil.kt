package com.obvevio.x5.utils

import android.content.Context

object ScreenUtil {

    /** Height of the system navigation bar in pixels (see ExtKt navigationBarHeight). */
    fun getNavigationBarHeight(context: Context): Int = context.navigationBarHeight()
}
