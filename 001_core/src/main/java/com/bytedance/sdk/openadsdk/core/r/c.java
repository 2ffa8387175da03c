package com.bytedance.sdk.openadsdk.core.r;

import com.bytedance.sdk.component.e.a_2;

public class c {
    private static final c instance = new c();
    private final a_2 client = new a_2();

    public static c b() {
        return instance;
    }

    public a_2 c() {
        return client;
    }
}
