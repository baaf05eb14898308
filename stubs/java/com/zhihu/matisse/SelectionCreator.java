// Stand-in for the modified Matisse picker (not served by any registry): only the members this app calls.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The picker's settings. The system document picker stands in for Matisse's own grid, so the
 * settings of that grid (counting, capture, grid size, orientation, thumbnails, image engine,
 * original-size option, toolbar) are accepted and have nothing to act on; the mime types, the
 * number, the filters, the crop and the default selection shape the request and its result.
 */
public final class SelectionCreator {
    /** The last request started; its settings shape the result read back by {@link Matisse}. */
    static volatile SelectionCreator current;

    private final Matisse matisse;
    final Set<MimeType> mimeTypes;
    final List<Filter> filters = new ArrayList<>();
    final List<Item> defaultSelection = new ArrayList<>();
    int maxSelectable = 1;
    boolean crop;
    CropType cropType;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator maxSelectable(int max) {
        // Values below 1 become 1 in this stub, unlike Matisse, which throws
        // IllegalArgumentException for them.
        maxSelectable = Math.max(1, max);
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator isCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public SelectionCreator cropType(CropType cropType) {
        this.cropType = cropType;
        return this;
    }

    /** Items already chosen: the result keeps them ahead of the newly picked ones. */
    public SelectionCreator setDefaultSelection(List<Item> items) {
        defaultSelection.clear();
        if (items != null) defaultSelection.addAll(items);
        return this;
    }

    /** Opens the system picker; the result comes back to the activity or fragment under requestCode. */
    public void forResult(int requestCode) {
        boolean images = MimeType.ofImage().containsAll(mimeTypes);
        boolean videos = MimeType.ofVideo().containsAll(mimeTypes);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(images ? "image/*" : videos ? "video/*" : "*/*");
        if (!images && !videos) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        if (maxSelectable - defaultSelection.size() > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        current = this;
        matisse.start(intent, requestCode);
    }
}
