// Stand-in for AndroidAutoSize (not served by any registry): only the members this app calls.
package me.jessyan.autosize;

/**
 * AutoSize's settings. Its density adaptation starts from a manifest provider with the design size
 * in meta-data, which this app does not declare, so only the setting itself is kept.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig instance = new AutoSizeConfig();
    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    /** Whether fragments are adapted separately from their activity. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
