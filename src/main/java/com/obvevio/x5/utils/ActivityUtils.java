/*
 * Starts a launch chain by wrapping the given context in a new Dispatcher.
 */
package com.obvevio.x5.utils;

import android.content.Context;

public class ActivityUtils {
    public static Dispatcher from(Context context){
        return new Dispatcher(context);
    }
}
