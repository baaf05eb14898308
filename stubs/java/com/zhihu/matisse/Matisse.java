// Stand-in for the modified Matisse picker (not served by any registry): only the members this app calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry to the picker. Picking runs in the system document picker (see {@link SelectionCreator});
 * the static methods read its result back under the settings of the request: at most
 * maxSelectable files, filters applied, and with crop on a 3:4 or square centre crop of each image.
 */
public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_CROP_WIDTH = "extra_result_crop_width";
    public static final String EXTRA_RESULT_CROP_HEIGHT = "extra_result_crop_height";

    private static Context appContext;
    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
        appContext = (activity != null ? activity : fragment.requireContext()).getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    /** mediaTypeExclusive: images and videos may not be picked together. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        // mediaTypeExclusive is ignored here; in the library it is kept in the selection settings
        // and decides whether images and videos may be selected together.
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * Starts the intent built by forResult, which opens the system document picker in this stub;
     * the library instead opens its own picker activity with a grid.
     */
    void start(Intent intent, int requestCode) {
        Fragment f = fragment.get();
        Activity a = activity.get();
        if (f != null) f.startActivityForResult(intent, requestCode);
        else if (a != null) a.startActivityForResult(intent, requestCode);
    }

    /** File paths of the picked media (cropped copies when the request asked for a crop). */
    public static List<String> obtainPathResult(Intent data) {
        // Unlike the library, which only reads back the path list its own activity put in the
        // result, this stub builds the list from the returned uris. It applies the filters, the
        // maxSelectable limit and the crop, then stores the list in data so later calls reuse it.
        if (data == null) return new ArrayList<>();
        ArrayList<String> saved = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (saved != null) return saved;
        SelectionCreator spec = SelectionCreator.current;
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris(data)) {
            String path = appContext == null ? null : PathUtils.getPath(appContext, uri);
            if (path == null || (spec != null && !accepted(spec.filters, path))) continue;
            if (spec != null && paths.size() >= spec.maxSelectable) break;
            if (spec != null && spec.crop && MimeType.judgeImage(path)) {
                String cropped = crop(path, spec.cropType, data);
                if (cropped != null) path = cropped;
            }
            paths.add(path);
        }
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        return paths;
    }

    public static int obtainCropImageWidth(Intent data) {
        return cropSize(data, EXTRA_RESULT_CROP_WIDTH, true);
    }

    public static int obtainCropImageHeight(Intent data) {
        return cropSize(data, EXTRA_RESULT_CROP_HEIGHT, false);
    }

    /** The request's default selection followed by the newly picked media, up to maxSelectable. */
    public static List<Item> obtainItemResult(Intent data) {
        SelectionCreator spec = SelectionCreator.current;
        List<Item> items = new ArrayList<>();
        if (spec != null) items.addAll(spec.defaultSelection);
        if (data == null) return items;
        for (Uri uri : uris(data)) {
            if (spec != null && items.size() >= spec.maxSelectable) break;
            boolean known = false;
            for (Item item : items) known |= uri.equals(item.uri);
            if (known) continue;
            String mime = appContext == null ? null : appContext.getContentResolver().getType(uri);
            Item item = new Item(0, mime == null ? "image/*" : mime, 0, 0, 0, 0);
            item.uri = uri;
            items.add(item);
        }
        return items;
    }

    private static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private static boolean accepted(List<Filter> filters, String path) {
        for (Filter filter : filters) {
            if (!filter.accepts(appContext, path)) return false;
        }
        return true;
    }

    /** The crop's size, else the first picked file's size; 0 when unknown. */
    private static int cropSize(Intent data, String extra, boolean width) {
        if (data == null) return 0;
        List<String> paths = obtainPathResult(data);
        if (data.hasExtra(extra)) return data.getIntExtra(extra, 0);
        if (paths.isEmpty()) return 0;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(paths.get(0), o);
        return Math.max(0, width ? o.outWidth : o.outHeight);
    }

    /** Centre crop to 3:4 or square into cacheDir/matisse; the first crop's size goes into data. */
    private static String crop(String path, CropType type, Intent data) {
        if (type != CropType.IMAGE_3W4H && type != CropType.IMAGE_SQUARE) return null;
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) return null;
        int w = src.getWidth(), h = src.getHeight();
        int cw = type == CropType.IMAGE_SQUARE ? Math.min(w, h) : Math.min(w, h * 3 / 4);
        int ch = type == CropType.IMAGE_SQUARE ? cw : cw * 4 / 3;
        Bitmap out = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        File file = new File(new File(appContext.getCacheDir(), "matisse"), "crop_" + System.nanoTime() + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return null;
        }
        if (!data.hasExtra(EXTRA_RESULT_CROP_WIDTH)) {
            data.putExtra(EXTRA_RESULT_CROP_WIDTH, cw);
            data.putExtra(EXTRA_RESULT_CROP_HEIGHT, ch);
        }
        return file.getPath();
    }
}
