// Stand-in for outside code: the message wrapper of the maker's component library.
// a() wraps JSON text, Base64-encoded, with cypher marker 3; b() turns such a message back into text.
package com.bytedance.sdk.component.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;

public class a {
    public static JSONObject a(JSONObject json) {
        try {
            JSONObject wrapped = new JSONObject();
            wrapped.put("cypher", 3);
            wrapped.put("message", Base64.getEncoder().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8)));
            return wrapped;
        } catch (Exception ignored) {
            return json;
        }
    }

    public static String b(String message) {
        try {
            return new String(Base64.getDecoder().decode(message), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
            return null;
        }
    }
}
