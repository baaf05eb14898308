// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    /** Largest image the SDK passes on to a platform. */
    public static int MAX_WIDTH = 768;
    public static int MAX_HEIGHT = 1024;

    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
