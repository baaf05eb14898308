/*
 * Holds the id and content of a paid forecast; unlike HistoryForecast it is not Serializable.
 */
package com.melrivan.core_model.entity;

/**
 * Forecast content bought with an order.
 */
public class OrderForecast {
    private int id;
    private String content;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
