// Stand-in for outside code: a hidden-string accessor of the maker's component library.
// It returns its argument unchanged: nothing is decoded.
package com.bytedance.sdk.component.video.a.b;

public class b {
    public static String b1627547730659dc(String s) {
        return s;
    }
}
