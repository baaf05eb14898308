/*
 * Mutable holder with no logic: the outer object pairs one Free card with a list of Cards, and
 * each nested class only stores and returns its own fields. Nothing is validated or defaulted, so
 * unset references stay null and unset ids stay 0.
 */
package com.melrivan.core_model.entity;

import java.util.List;

/**
 * Five-card reading about the other person: the free card, and the cards that can be bought one by one.
 */
public class FreeFiveCard {
    private Free free;
    /**
     * Null until set; no empty list is put in its place.
     */
    private List<Card> card;

    public Free getFree() { return free; }
    public void setFree(Free free) { this.free = free; }
    public List<Card> getCard() { return card; }
    public void setCard(List<Card> card) { this.card = card; }

    /**
     * Has an id, which Card lacks; Card instead carries goodsType and price.
     */
    public static class Free {
        private int id;
        private String title;
        private String content;
        private String image;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
    }

    /**
     * Static nested, so a Card can be built without a FreeFiveCard.
     */
    public static class Card {
        private String title;
        private String describe;
        private String goodsType;
        private String image;
        /**
         * Kept as text exactly as set; nothing here parses it.
         */
        private String price;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDescribe() { return describe; }
        public void setDescribe(String describe) { this.describe = describe; }
        public String getGoodsType() { return goodsType; }
        public void setGoodsType(String goodsType) { this.goodsType = goodsType; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }
}
