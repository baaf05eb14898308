/*
 * Carries the id, six card texts and one content text of a paid six-card reading. It matches
 * OrderFiveCard with one more card field, and it is Serializable without further help since it
 * holds only strings and an int.
 */
package com.melrivan.core_model.entity;

import java.io.Serializable;

/**
 * Six-card content bought with an order: the six card texts and the single card's content.
 */
public class OrderSixCard implements Serializable {
    private int id;
    /**
     * The six texts default to empty strings, so their getters never return null on a new instance
     * until a setter passes null; content has no default.
     */
    private String firstCard = "";
    private String secondCard = "";
    private String thirdCard = "";
    private String fourthCard = "";
    private String fifthCard = "";
    private String sixthCard = "";
    private String content;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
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
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
