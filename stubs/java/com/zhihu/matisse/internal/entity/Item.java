// Stand-in for the modified Matisse picker (not served by any registry): only the members this app calls.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/** One picked media file. */
public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public Uri uri;
    public final long size;
    public final long duration;
    public int width;
    public int height;

    public Item(long id, String mimeType, long size, long duration, int width, int height) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.width = width;
        this.height = height;
        Uri base = mimeType != null && mimeType.startsWith("image") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : mimeType != null && mimeType.startsWith("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external");
        this.uri = ContentUris.withAppendedId(base, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeParcelable(uri, 0);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            Item item = new Item(in.readLong(), in.readString(), in.readLong(), in.readLong(), in.readInt(), in.readInt());
            item.uri = in.readParcelable(Uri.class.getClassLoader());
            return item;
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
