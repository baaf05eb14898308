package com.melrivan.core_model.entity;

/**
 * Latest app version from /getVersion.
 */
public class AppInfo {
    private String version;
    private String content;
    /**
     * Stays false when the value is absent, so a missing flag means the update is optional.
     */
    private boolean forcedUpdate;

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public boolean isForcedUpdate() { return forcedUpdate; }
    public void setForcedUpdate(boolean forcedUpdate) { this.forcedUpdate = forcedUpdate; }

    /** The update text with escaped line breaks ("\n" typed as two characters) turned into real ones. */
    public String getFormatContent() {
        // A null content gives "", and "a\\nb" (backslash, n) becomes two lines.
        return content == null ? "" : content.replace("\\n", "\n");
    }
}
