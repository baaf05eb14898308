package com.melrivan.core_network.upload;

/**
 * Folders inside a bucket; the value is the key prefix of an uploaded file.
 */
public enum UploadSourcePackage {
    /**
     * Each prefix ends in "/", so a file name can be appended to it to form the key.
     */
    USER_HEAD("user/head/"),
    USER_FIVECARD("user/fivecard/"),
    USER_FORECAST("user/forecast/"),
    USER_FEEDBACK("user/feedback/");

    private final String value;

    UploadSourcePackage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
