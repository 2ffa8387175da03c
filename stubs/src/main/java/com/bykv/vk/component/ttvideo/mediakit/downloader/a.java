// Stand-in for outside code: a hidden-string accessor of the maker's component library.
// It returns its argument unchanged: nothing is decoded.
package com.bykv.vk.component.ttvideo.mediakit.downloader;

public class a {
    public static String a1627547730666dc(String s) {
        return s;
    }
}
