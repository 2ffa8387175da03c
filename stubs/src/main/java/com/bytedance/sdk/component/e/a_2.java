// Stand-in for outside code: the client of the maker's network library.
package com.bytedance.sdk.component.e;

import com.bytedance.sdk.component.e.b.d;

public class a_2 {
    public d b() {
        return new d();
    }
}
