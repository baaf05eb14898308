/*
 * Groups what the archive overview needs in one object: an intro text, the six-card and five-card
 * texts as plain strings rather than reading objects, and a list of HistoryForecast entries. No
 * field has a default, so every getter may return null until it is set.
 */
package com.melrivan.core_model.entity;

import java.util.List;

/**
 * The "Me" archive overview: intro texts and the latest forecasts.
 */
public class HistoryMine {
    private String introduce;
    private String sixCard;
    private String fiveCard;
    private List<HistoryForecast> archives;

    public String getIntroduce() { return introduce; }
    public void setIntroduce(String introduce) { this.introduce = introduce; }
    public String getSixCard() { return sixCard; }
    public void setSixCard(String sixCard) { this.sixCard = sixCard; }
    public String getFiveCard() { return fiveCard; }
    public void setFiveCard(String fiveCard) { this.fiveCard = fiveCard; }
    public List<HistoryForecast> getArchives() { return archives; }
    public void setArchives(List<HistoryForecast> archives) { this.archives = archives; }
}
