package com.bytedance.sdk.openadsdk.core.g;

// Hidden-string accessor: returns its argument unchanged (nothing is decoded).
public class r {
    public static String r1627547730614dc(String s) {
        return s;
    }
}
