package com.bytedance.sdk.openadsdk.core.u.g;

public class b {
    // the signature digest
    public static String a(String text) {
        return com.bytedance.sdk.component.utils.e.a(text);
    }
}
