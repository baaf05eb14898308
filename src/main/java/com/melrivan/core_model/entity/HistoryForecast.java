/*
 * Carries one archived forecast: its id, the image it was made from, the text and the creation
 * time. Nothing has a default besides id 0 and null strings, and every field is written when the
 * object is serialized.
 */
package com.melrivan.core_model.entity;

import java.io.Serializable;

/**
 * An archived forecast.
 */
public class HistoryForecast implements Serializable {
    private int id;
    private String image;
    private String content;
    private String createAt;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateAt() { return createAt; }
    public void setCreateAt(String createAt) { this.createAt = createAt; }
}
