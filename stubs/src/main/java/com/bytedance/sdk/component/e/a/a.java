// Stand-in for outside code: the callback of the maker's network library.
package com.bytedance.sdk.component.e.a;

import com.bytedance.sdk.component.e.b.c;
import com.bytedance.sdk.component.e.b_2;

import java.io.IOException;

public abstract class a {
    public abstract void a(c request, b_2 response);

    public abstract void a(c request, IOException e);
}
