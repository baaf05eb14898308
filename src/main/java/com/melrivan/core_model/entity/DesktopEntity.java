package com.melrivan.core_model.entity;

import java.io.Serializable;

/**
 * Desktop-widget data from /index/day.
 */
public class DesktopEntity implements Serializable {
    /**
     * Both nested types implement Serializable too, because serializing this entity writes these
     * fields. Either may be null.
     */
    private TarotEntity tarot;
    private DayLuckyEntity dayLucky;

    public TarotEntity getTarot() { return tarot; }
    public DayLuckyEntity getDayLucky() { return dayLucky; }

    /** The tarot card shown on the widget and the H5 page it opens. */
    public static class TarotEntity implements Serializable {
        private String imageUrl;
        private String h5Url;

        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getH5Url() { return h5Url; }
        public void setH5Url(String h5Url) { this.h5Url = h5Url; }
    }

    /** The day's lucky data; no caller reads a field of it. */
    public static class DayLuckyEntity implements Serializable {
    }
}
