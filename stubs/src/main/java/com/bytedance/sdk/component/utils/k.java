// Stand-in for outside code: the short-named logger of the maker's component library, on android.util.Log.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class k {
    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void a(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
