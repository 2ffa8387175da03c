// Stand-in for outside code: the named background task of the maker's thread library.
package com.bytedance.sdk.component.f;

public abstract class g implements Runnable {
    public g(String name) {
    }
}
