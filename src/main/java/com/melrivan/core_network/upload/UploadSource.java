package com.melrivan.core_network.upload;

/**
 * Storage buckets files are uploaded to; the value is the bucket name the upload token is asked
 * for.
 */
public enum UploadSource {
    /**
     * This name is sent when asking for an upload token.
     */
    APP_BUCKET("app-content");

    private final String value;

    UploadSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
