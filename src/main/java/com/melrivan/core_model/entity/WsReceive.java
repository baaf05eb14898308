/*
 * Models a socket reply as nested beans: success, a shot-limit flag and msg at the top, then data,
 * whose numeric type picks which of sound, dialogBeanList or body applies. Nothing here checks
 * that the chosen field is filled, so readers must handle null. Every nested class is
 * Serializable, so the whole reply can be serialized together.
 */
package com.melrivan.core_model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A socket reply. data.type 0 is a voice answer (sound), 1 a face-reading page list
 * (dialogBeanList), 8 the red-packet voice answer; body holds the forecast, weekly summary and
 * sharp-tongue texts.
 */
public class WsReceive implements Serializable {
    private boolean success;
    private boolean maximumNumberOfShots;
    private String msg;
    private DataBean data;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    /** True when the reply refuses a shot because today's shots are used up. */
    public boolean isMaximumNumberOfShots() { return maximumNumberOfShots; }
    public void setMaximumNumberOfShots(boolean maximumNumberOfShots) { this.maximumNumberOfShots = maximumNumberOfShots; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * Defaults to 0 when unset, the same value as a voice answer, so a missing type cannot be
         * told apart from type 0 here.
         */
        private int type;
        private String sound;
        private List<DialogBean> dialogBeanList;
        private BodyBean body;

        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getSound() { return sound; }
        public void setSound(String sound) { this.sound = sound; }
        public List<DialogBean> getDialogBeanList() { return dialogBeanList; }
        public void setDialogBeanList(List<DialogBean> dialogBeanList) { this.dialogBeanList = dialogBeanList; }
        public BodyBean getBody() { return body; }
        public void setBody(BodyBean body) { this.body = body; }
    }

    /**
     * Three parts: forecast carries an id as well as text, while week and sharpTongue share the
     * plain ContentBean shape.
     */
    public static class BodyBean implements Serializable {
        private ForecastBean forecast;
        private ContentBean week;
        private ContentBean sharpTongue;

        public ForecastBean getForecast() { return forecast; }
        public void setForecast(ForecastBean forecast) { this.forecast = forecast; }
        public ContentBean getWeek() { return week; }
        public void setWeek(ContentBean week) { this.week = week; }
        public ContentBean getSharpTongue() { return sharpTongue; }
        public void setSharpTongue(ContentBean sharpTongue) { this.sharpTongue = sharpTongue; }
    }

    public static class ContentBean implements Serializable {
        private String content;

        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }

    /**
     * Extends ContentBean, so getContent works the same way on all three body parts; only the
     * forecast adds an id, which defaults to 0.
     */
    public static class ForecastBean extends ContentBean {
        private int id;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
    }
}
