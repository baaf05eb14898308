/*
 * Holds one archived five-card reading as a Serializable bean: an id, the photo, a creation time,
 * five card texts and the cards unlocked with it. The five texts and the card list start non-null,
 * so a new instance reads as empty strings and an empty list until a setter stores something else,
 * null included.
 */
package com.melrivan.core_model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An archived five-card reading: the photo it was made from, the five card texts and the cards
 * unlocked with it.
 */
public class HistoryFiveCard implements Serializable {
    private int id;
    private String image;
    private String createAt;
    private String firstCard = "";
    private String secondCard = "";
    private String thirdCard = "";
    private String fourthCard = "";
    private String fifthCard = "";
    /**
     * Uses the six-card reading's Card type, so both archive kinds carry unlocked cards with the
     * same title, content and image fields. setCard keeps the caller's list itself, not a copy.
     */
    private List<HistorySixCard.Card> card = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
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
    public List<HistorySixCard.Card> getCard() { return card; }
    public void setCard(List<HistorySixCard.Card> card) { this.card = card; }
}
