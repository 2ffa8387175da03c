// Stand-in for outside code: a hidden-string accessor of the maker's component library.
// It returns its argument unchanged: nothing is decoded.
package com.bytedance.sdk.component.b.b;

public class s {
    public static String s1627547730669dc(String s) {
        return s;
    }
}
