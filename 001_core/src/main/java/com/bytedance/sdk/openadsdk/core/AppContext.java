/*
 * Holds the one process-wide Context that the SDK's other classes read; it stays null until
 * setContext is called.
 */
package com.bytedance.sdk.openadsdk.core;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContext {
    /**
     * Volatile, so a context set on one thread is seen by readers on any other.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
