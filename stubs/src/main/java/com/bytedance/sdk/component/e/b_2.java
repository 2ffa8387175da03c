// Stand-in for outside code: a response of the maker's network library.
package com.bytedance.sdk.component.e;

import java.util.Map;

public class b_2 {
    private final int code;
    private final String body;
    private final Map<String, String> headers;

    public b_2(int code, String body, Map<String, String> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public boolean f() {
        return code >= 200 && code < 300;
    }

    public String d() {
        return body;
    }

    public Map<String, String> c() {
        return headers;
    }
}
