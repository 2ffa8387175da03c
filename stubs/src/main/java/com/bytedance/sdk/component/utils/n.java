// Stand-in for outside code: the short-named network helper of the maker's component library.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class n {
    public static boolean a(Context context) {
        return NetworkTools.getNetworkType(context) != 0;
    }

    public static String b(Context context) {
        return NetworkTools.getNetworkTypeName(context);
    }
}
