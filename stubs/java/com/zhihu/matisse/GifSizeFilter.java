// Stand-in for the modified Matisse picker (not served by any registry): only the members this app calls.
package com.zhihu.matisse;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.filter.Filter;

import java.io.File;

/** Refuses GIFs smaller than minWidth x minHeight or larger than maxSize bytes. */
public class GifSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public boolean accepts(Context context, String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        if (!"image/gif".equals(o.outMimeType)) return true;
        return o.outWidth >= minWidth && o.outHeight >= minHeight && new File(path).length() <= maxSize;
    }
}
