package com.melrivan.core_common;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Draws a view that is not attached to a window at its own wrap-content size.
     */
    public static Bitmap crateBitmapByView(View view) {
        // UNSPECIFIED lets the view take whatever size it wants in each direction.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        return drawDetached(view, unspecified, unspecified);
    }

    /**
     * Draws a view that is not attached to a window at the screen width and its natural height;
     * null when it measures empty.
     */
    public static Bitmap crateBitmapByRootView(View view) {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        Bitmap bitmap = drawDetached(view,
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // drawDetached raises a side of 0 to 1, so a side of 1 means the view measured 0 or 1.
        // Such a bitmap is dropped.
        return bitmap.getWidth() > 1 && bitmap.getHeight() > 1 ? bitmap : null;
    }

    private static Bitmap drawDetached(View view, int widthSpec, int heightSpec) {
        view.measure(widthSpec, heightSpec);
        // createBitmap rejects a zero width or height, so each side is at least 1.
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        // Placing the view at the origin makes draw paint it inside the bitmap's bounds.
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Width and height of the image file, read from its header only; {0, 0} when unreadable.
     */
    public static int[] getBitmapWHByPath(String path) {
        if (path == null) return new int[]{0, 0};
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read. decodeFile then returns null and fills outWidth and outHeight,
        // or sets them to -1 on failure. Math.max below turns -1 into 0.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }

    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        // Quality 100. PNG is lossless and ignores the quality value.
        return save(bitmap, filePath, 100, format);
    }

    /**
     * Writes the bitmap to filePath, creating parent directories; false on any failure.
     */
    public static boolean save(Bitmap bitmap, String filePath, int quality, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled() || filePath == null) return false;
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returns false when it cannot write. try-with-resources closes the stream
            // either way.
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Saves a JPEG into the shared Pictures/albumName album through MediaStore (on Android Q and
     * later as a pending item; before Q as a file that is then scanned). Returns the item's uri or
     * null.
     */
    public static Uri saveBitmapToSystemPictures(Context context, Bitmap bitmap, String albumName) {
        if (context == null || bitmap == null) return null;
        // Named by the current milliseconds, so two saves in the same millisecond get the same
        // name.
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        File legacyFile = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + albumName);
            // IS_PENDING 1 hides the item from other apps until the bytes are written and the flag
            // is set back to 0.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
            legacyFile = new File(dir, fileName);
            if (!save(bitmap, legacyFile.getPath(), Bitmap.CompressFormat.JPEG)) return null;
            // Before Q, the row points through DATA at the file already written.
            values.put(MediaStore.Images.Media.DATA, legacyFile.getPath());
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        if (legacyFile != null) {
            // Before Q, the media scanner is asked to index the written file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(legacyFile)));
            return uri;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                // A failed write removes the pending row, so no empty entry is left behind.
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
        } catch (IOException e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        // Cleared so the update holds only IS_PENDING, not the name and type put earlier.
        values.clear();
        values.put(MediaStore.Images.Media.IS_PENDING, 0);
        context.getContentResolver().update(uri, values, null, null);
        return uri;
    }

    /**
     * A BitmapDrawable gives its own bitmap; any other drawable is drawn at its intrinsic size
     * (1x1 when it has none). A null drawable gives a 1x1 transparent bitmap.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // The drawable's own bitmap is returned, so recycling it also affects the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // getIntrinsicWidth is -1 for a drawable with no size, such as a ColorDrawable. max lifts
        // it to 1.
        int w = drawable == null ? 1 : Math.max(1, drawable.getIntrinsicWidth());
        int h = drawable == null ? 1 : Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
