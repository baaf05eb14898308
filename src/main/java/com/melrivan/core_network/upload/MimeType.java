/*
 * Lists image and video types, each with one or more extensions, and offers ofImage and ofVideo to
 * get the two groups as sets.
 */
package com.melrivan.core_network.upload;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Image and video types with their file extensions (without the dot), in the shape of the
 * picker's MimeType.
 */
public enum MimeType {
    JPEG("jpg", "jpeg"),
    PNG("png"),
    GIF("gif"),
    BMP("bmp"),
    WEBP("webp"),

    MPEG("mpeg", "mpg"),
    MP4("mp4", "m4v"),
    QUICKTIME("mov"),
    THREEGPP("3gp", "3gpp"),
    THREEGPP2("3g2", "3gpp2"),
    MKV("mkv"),
    WEBM("webm"),
    TS("ts"),
    AVI("avi");

    private final Set<String> mExtensions;

    MimeType(String... extensions) {
        // LinkedHashSet keeps the extensions in the order given, so for JPEG jpg comes before jpeg
        // when the set is iterated.
        mExtensions = new LinkedHashSet<>(Arrays.asList(extensions));
    }

    /**
     * Each call builds a new mutable EnumSet, so a caller may change it without affecting other
     * callers.
     */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI);
    }

    /**
     * Returns the constant's own set, not a copy, so a change made through it would alter that
     * type for every caller.
     */
    public Set<String> getmExtensions() {
        return mExtensions;
    }
}
