package com.bytedance.sdk.openadsdk.core.o;

public class n {
    // Hidden-string accessor: returns its argument unchanged (nothing is decoded).
    public static class a {
        public static String n$a1627547730660dc(String s) {
            return s;
        }
    }
}
