/*
 * Process-wide singleton that owns one a_2 client, built when the class loads and handed to every
 * caller of getClient.
 */
package com.bytedance.sdk.openadsdk.core.r;

import com.bytedance.sdk.component.e.a_2;

public class NetworkClient {
    private static final NetworkClient instance = new NetworkClient();
    private final a_2 client = new a_2();

    public static NetworkClient getInstance() {
        return instance;
    }

    public a_2 getClient() {
        return client;
    }
}
