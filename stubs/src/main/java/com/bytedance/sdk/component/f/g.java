// Stand-in for outside code: the named background task of the maker's thread library.
package com.bytedance.sdk.component.f;

public abstract class g implements Runnable {
    private final String name;

    public g(String name) {
        this.name = name;
    }
}
