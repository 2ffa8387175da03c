// Stand-in for outside code: a hidden-string accessor of the maker's component library.
// It returns its argument unchanged: nothing is decoded.
package com.bytedance.sdk.component.video.a.b;

public class c {
    public static String c1627547730666dc(String s) {
        return s;
    }
}
