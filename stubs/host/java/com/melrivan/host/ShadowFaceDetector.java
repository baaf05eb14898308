// The device's part under Robolectric: android.media.FaceDetector runs a native detector that Robolectric does not
// have, so it finds no face in any photo. This shadow stands in for the detector (it replaces no app code): a run sets
// how many faces the photos it hands over hold, and findFaces reports that many, up to the detector's maximum.
package com.melrivan.host;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(FaceDetector.class)
public class ShadowFaceDetector {
    private static volatile int faceCount;
    private int maxFaces;

    /** How many faces the next photos hold. */
    public static void setFaceCount(int count) { faceCount = count; }

    @Resetter
    public static void reset() { faceCount = 0; }

    @Implementation
    protected void __constructor__(int width, int height, int maxFaces) { this.maxFaces = maxFaces; }

    /**
     * Leaves faces unfilled; Android's detector puts one Face in it for each face found.
     */
    @Implementation
    protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) { return Math.min(faceCount, maxFaces); }
}
