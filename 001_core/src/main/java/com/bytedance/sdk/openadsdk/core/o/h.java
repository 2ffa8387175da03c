package com.bytedance.sdk.openadsdk.core.o;

// Hidden-string accessor: returns its argument unchanged (nothing is decoded).
public class h {
    public static String h1627547730660dc(String s) {
        return s;
    }
}
