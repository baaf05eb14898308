/*
 * Holds a payment record's title and payment time, both kept as the strings set and null until
 * then.
 */
package com.melrivan.core_model.entity;

/**
 * One payment record.
 */
public class HistoryOrder {
    private String title;
    private String payAt;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPayAt() { return payAt; }
    public void setPayAt(String payAt) { this.payAt = payAt; }
}
