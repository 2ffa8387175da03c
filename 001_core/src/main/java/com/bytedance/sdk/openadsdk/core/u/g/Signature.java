/*
 * Passes the text to the utility digest and returns its result.
 */
package com.bytedance.sdk.openadsdk.core.u.g;

public class Signature {
    // the signature digest
    public static String digest(String text) {
        return com.bytedance.sdk.component.utils.e.a(text);
    }
}
