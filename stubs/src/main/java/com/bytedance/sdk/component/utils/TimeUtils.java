// Stand-in for outside code: the time helper of the maker's component library.
package com.bytedance.sdk.component.utils;

import android.os.SystemClock;

public class TimeUtils {
    public static long getUptime() {
        return SystemClock.uptimeMillis();
    }
}
