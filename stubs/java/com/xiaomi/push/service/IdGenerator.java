// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.push.service;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/** Message ids: a random prefix for this process and a running number. */
public final class IdGenerator {
    private static final String PREFIX = Long.toString(new Random().nextLong() & 0xffffffffL, 36);
    private static final AtomicInteger counter = new AtomicInteger();

    private IdGenerator() {
    }

    public static String generate() {
        return PREFIX + "-" + counter.incrementAndGet();
    }
}
