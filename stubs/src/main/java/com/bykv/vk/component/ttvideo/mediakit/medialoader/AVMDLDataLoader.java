// Stand-in for outside code: a hidden-string accessor of the maker's component library.
// It returns its argument unchanged: nothing is decoded.
package com.bykv.vk.component.ttvideo.mediakit.medialoader;

public class AVMDLDataLoader {
    public static String AVMDLDataLoader1627547730676dc(String s) {
        return s;
    }
}
