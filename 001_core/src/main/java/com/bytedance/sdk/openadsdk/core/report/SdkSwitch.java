/*
 * Holds a process-wide on/off status for the SDK, which verifyResponse sets and isEnabled reads.
 * setStatus accepts only 1 (on) or 2 (off) and acts only on a change: turning on calls
 * SdkCore.start, and turning off calls b() or a() on each non-null component returned by SdkCore's
 * accessors.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.util.Log;

import com.bytedance.sdk.openadsdk.core.SdkCore;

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
        // Setting the current value again does nothing, so start or shutdown runs once for each
        // real change.
        if (!changed) {
            return;
        }
        Log.e("SdkSwitch", "switch status changed: " + isEnabled());
        if (isEnabled()) {
            SdkCore.start();
        } else {
            // Each group has its own try so that a throw skips only the rest of its group; the
            // later groups still run.
            try {
                if (SdkCore.c() != null) {
                    SdkCore.c().b();
                }
                if (SdkCore.e() != null) {
                    SdkCore.e().b();
                }
                if (SdkCore.d() != null) {
                    SdkCore.d().b();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                if (SdkCore.g() != null) {
                    SdkCore.g().a();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                if (SdkCore.i() != null) {
                    SdkCore.i().b();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }
}
