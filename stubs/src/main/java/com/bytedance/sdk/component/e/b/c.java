// Stand-in for outside code: a request of the maker's network library (url and headers).
package com.bytedance.sdk.component.e.b;

import java.util.LinkedHashMap;
import java.util.Map;

public class c {
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
}
