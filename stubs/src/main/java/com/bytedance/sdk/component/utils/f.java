// Stand-in for outside code: the file helper of the maker's component library.
package com.bytedance.sdk.component.utils;

import java.io.File;

public class f {
    public static void c(File file) {
        if (file != null) {
            file.delete();
        }
    }
}
