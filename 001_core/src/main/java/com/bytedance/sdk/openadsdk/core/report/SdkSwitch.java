package com.bytedance.sdk.openadsdk.core.report;

import android.util.Log;

import com.bytedance.sdk.openadsdk.core.z;

import java.util.concurrent.atomic.AtomicInteger;

public class SdkSwitch {

    // 1: enabled, 2: disabled
    private static AtomicInteger status = new AtomicInteger(1);

    public static boolean isEnabled() {
        return status.get() == 1;
    }

    protected static void setStatus(int newStatus) {
        if (newStatus != 1 && newStatus != 2) {
            return;
        }
        boolean changed = false;
        try {
            if (status.get() != newStatus) {
                status.set(newStatus);
                changed = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (!changed) {
            return;
        }
        Log.e("SdkSwitch", "switch status changed: " + isEnabled());
        if (isEnabled()) {
            z.b();
        } else {
            try {
                if (z.c() != null) {
                    z.c().b();
                }
                if (z.e() != null) {
                    z.e().b();
                }
                if (z.d() != null) {
                    z.d().b();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                if (z.g() != null) {
                    z.g().a();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                if (z.i() != null) {
                    z.i().b();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }
}
