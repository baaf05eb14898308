/*
 * Stores one archived six-card reading: an id, a creation time, six card texts and the list of
 * cards unlocked with it. Unlike HistoryFiveCard it has no image field. The nested Card is
 * Serializable as well, which serializing a HistorySixCard needs, since that also writes each Card
 * in its list.
 */
package com.melrivan.core_model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An archived six-card reading: the six card texts and the cards unlocked with it.
 */
public class HistorySixCard implements Serializable {
    private int id;
    private String createAt;
    /**
     * The six texts start as empty strings rather than null, so code reading a new instance can
     * concatenate or compare them without a null check; a setter called with null removes that
     * guarantee for its field.
     */
    private String firstCard = "";
    private String secondCard = "";
    private String thirdCard = "";
    private String fourthCard = "";
    private String fifthCard = "";
    private String sixthCard = "";
    /**
     * Starts as an empty ArrayList; setCard stores the caller's list itself, so later changes to
     * that list show up here.
     */
    private List<Card> card = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCreateAt() { return createAt; }
    public void setCreateAt(String createAt) { this.createAt = createAt; }
    public String getFirstCard() { return firstCard; }
    public void setFirstCard(String firstCard) { this.firstCard = firstCard; }
    public String getSecondCard() { return secondCard; }
    public void setSecondCard(String secondCard) { this.secondCard = secondCard; }
    public String getThirdCard() { return thirdCard; }
    public void setThirdCard(String thirdCard) { this.thirdCard = thirdCard; }
    public String getFourthCard() { return fourthCard; }
    public void setFourthCard(String fourthCard) { this.fourthCard = fourthCard; }
    public String getFifthCard() { return fifthCard; }
    public void setFifthCard(String fifthCard) { this.fifthCard = fifthCard; }
    public String getSixthCard() { return sixthCard; }
    public void setSixthCard(String sixthCard) { this.sixthCard = sixthCard; }
    public List<Card> getCard() { return card; }
    public void setCard(List<Card> card) { this.card = card; }

    /**
     * One unlocked card with a title, content and image. HistoryFiveCard keeps its card list in
     * this same type, so a change here affects both archive kinds.
     */
    public static class Card implements Serializable {
        private String title;
        private String content;
        private String image;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
    }
}
