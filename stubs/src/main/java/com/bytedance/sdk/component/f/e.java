// Stand-in for outside code: the maker's thread library; runs tasks on one shared background executor.
package com.bytedance.sdk.component.f;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void a(g task, int priority) {
        EXECUTOR.execute(task);
    }
}
