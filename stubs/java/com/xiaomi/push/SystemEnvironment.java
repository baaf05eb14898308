// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.push;

public final class SystemEnvironment {
    private SystemEnvironment() {
    }

    private static boolean restrictedMode;

    /** The vendor's restricted (child or guest) mode exists only on its own system builds: off unless a test's own call sets it. */
    public static boolean isRestrictedMode() {
        return restrictedMode;
    }

    public static void setRestrictedMode(boolean on) {
        restrictedMode = on;
    }
}
