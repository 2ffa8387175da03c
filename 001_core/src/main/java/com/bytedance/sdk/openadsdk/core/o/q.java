package com.bytedance.sdk.openadsdk.core.o;

// Hidden-string accessor: returns its argument unchanged (nothing is decoded).
public class q {
    public static String q1627547730664dc(String s) {
        return s;
    }
}
