package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.Looper;

public class w_2 {
    public static Handler c() {
        return new Handler(Looper.getMainLooper());
    }
}
