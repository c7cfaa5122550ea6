/*
 * Carries a title, body text and an int image value for one card, each set at construction and
 * changeable afterwards.
 */
package com.melneren.oneapp.model.dashboard.card;

/**
 * Data model for item wifi card
 */
public class WifiEnrollItem extends BaseCardDataItem {

    private String title;
    private String content;
    /**
     * Plain int, stored and returned exactly as passed, with no check on its value.
     */
    private int imageRes;


    public WifiEnrollItem(String title, String content, int imageRes) {
        // The base class receives "WifiEnrollItem", the simple class name, so a rename alters what
        // it stores.
        super(WifiEnrollItem.class.getSimpleName());
        this.title = title;
        this.content = content;
        this.imageRes = imageRes;
    }

    public String getContent() {
        return content;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
