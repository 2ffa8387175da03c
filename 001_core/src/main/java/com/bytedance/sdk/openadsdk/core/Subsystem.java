package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.utils.k;

/**
 * Plain stand-in for an SDK subsystem that this program does not hold: stopping it only logs.
 */
public class Subsystem {
    private final String name;

    Subsystem(String name) {
        this.name = name;
    }

    public void a() {
        stop();
    }

    public void b() {
        stop();
    }

    private void stop() {
        k.c("Subsystem", name + " stopped");
    }
}
