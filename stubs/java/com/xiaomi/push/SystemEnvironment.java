// Stand-in for the Xiaomi push SDK internals (not served by any registry): only the members this app calls.
package com.xiaomi.push;

public final class SystemEnvironment {
    private SystemEnvironment() {
    }

    /** The vendor's restricted (child or guest) mode exists only on its own system builds. */
    public static boolean isRestrictedMode() {
        return false;
    }
}
