// Stand-in for outside code: a hidden-string accessor of the maker's component library.
// It returns its argument unchanged: nothing is decoded.
package com.bytedance.sdk.component.b.b;

public class z {
    public static class a {
        public static String z$a1627547730678dc(String s) {
            return s;
        }
    }
}
