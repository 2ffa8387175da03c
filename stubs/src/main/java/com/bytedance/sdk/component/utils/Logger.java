// Stand-in for outside code: the logger of the maker's component library, on android.util.Log.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
