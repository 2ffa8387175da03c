// Stand-in for outside code: the POST request of the maker's network library, sent with HttpURLConnection
// on a background thread.
package com.bytedance.sdk.component.e.b;

import com.bytedance.sdk.component.e.b_2;
import com.bytedance.sdk.component.f.e;
import com.bytedance.sdk.component.f.g;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d extends c {
    private String body = "";

    public void a(String url) {
        this.url = url;
    }

    public void b(String name, String value) {
        headers.put(name, value);
    }

    public void c(String jsonBody) {
        body = jsonBody;
    }

    public void a(final com.bytedance.sdk.component.e.a.a callback) {
        e.a(new g("post") {
            @Override
            public void run() {
                b_2 response;
                try {
                    response = send();
                } catch (IOException ex) {
                    callback.a(d.this, ex);
                    return;
                }
                callback.a(d.this, response);
            }
        }, 10);
    }

    private b_2 send() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // a header with an empty name can't go on the wire
            if (header.getKey() != null && !header.getKey().isEmpty()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = conn.getResponseCode();
        InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> responseHeaders = new HashMap<>();
        for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
            if (header.getKey() != null && !header.getValue().isEmpty()) {
                responseHeaders.put(header.getKey(), header.getValue().get(0));
            }
        }
        conn.disconnect();
        return new b_2(code, text, responseHeaders);
    }
}
