/*
 * Moves one result page between screens as a Parcelable, as a Serializable, or as a copy through
 * clone, with a getter and setter for each field. The Parcel constructor reads the fields in the
 * same order writeToParcel writes them; that order is the format, so a new field must go into both
 * at the same place.
 */
package com.melrivan.core_model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One page of the face-reading result. type 1 is the first (small) page, 3 and 4 are cards (4
 * needs a photo of the other person); sub_type 0 is unlocked, 1 free to open, 2 paid (goods_type,
 * price). headUrl and bigStyle are set on the device, not by the server.
 */
public class DialogBean implements Parcelable, Serializable, Cloneable {
    private int type;
    private int sub_type;
    private String goods_type;
    private String price;
    private String headUrl;
    private boolean bigStyle;
    private String startColor;
    private String endColor;
    private String content;
    private String title;
    private String subtitle;
    private String tip;
    private String describe;
    private String image;

    /**
     * Leaves every String null, type and sub_type 0 and bigStyle false until setters fill them.
     */
    public DialogBean() {
    }

    /**
     * Each read takes the next value in the parcel, so if writes and reads drifted by one,
     * goods_type would receive price's text and every later field would shift.
     */
    protected DialogBean(Parcel in) {
        type = in.readInt();
        sub_type = in.readInt();
        // A null written by writeString comes back as null, so unset strings survive the round
        // trip.
        goods_type = in.readString();
        price = in.readString();
        headUrl = in.readString();
        // Any nonzero int is true, matching the 1 or 0 written for bigStyle.
        bigStyle = in.readInt() != 0;
        startColor = in.readString();
        endColor = in.readString();
        content = in.readString();
        title = in.readString();
        subtitle = in.readString();
        tip = in.readString();
        describe = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(sub_type);
        dest.writeString(goods_type);
        dest.writeString(price);
        dest.writeString(headUrl);
        // bigStyle goes as an int, 1 for true and 0 for false.
        dest.writeInt(bigStyle ? 1 : 0);
        dest.writeString(startColor);
        dest.writeString(endColor);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(tip);
        dest.writeString(describe);
        dest.writeString(image);
    }

    /**
     * No field holds a file descriptor, so no content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this public static field by name to rebuild instances and arrays.
     */
    public static final Creator<DialogBean> CREATOR = new Creator<DialogBean>() {
        @Override
        public DialogBean createFromParcel(Parcel in) {
            return new DialogBean(in);
        }

        @Override
        public DialogBean[] newArray(int size) {
            return new DialogBean[size];
        }
    };

    /** A shallow copy; every field is a primitive or a String. */
    @Override
    public DialogBean clone() {
        try {
            // The class implements Cloneable, so Object.clone does not throw and the catch is not
            // reached.
            return (DialogBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getSub_type() { return sub_type; }
    public void setSub_type(int sub_type) { this.sub_type = sub_type; }
    public String getGoods_type() { return goods_type; }
    public void setGoods_type(String goods_type) { this.goods_type = goods_type; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getHeadUrl() { return headUrl; }
    public void setHeadUrl(String headUrl) { this.headUrl = headUrl; }
    public boolean isBigStyle() { return bigStyle; }
    public void setBigStyle(boolean bigStyle) { this.bigStyle = bigStyle; }
    public String getStartColor() { return startColor; }
    public void setStartColor(String startColor) { this.startColor = startColor; }
    public String getEndColor() { return endColor; }
    public void setEndColor(String endColor) { this.endColor = endColor; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getTip() { return tip; }
    public void setTip(String tip) { this.tip = tip; }
    public String getDescribe() { return describe; }
    public void setDescribe(String describe) { this.describe = describe; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
