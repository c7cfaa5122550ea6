package com.melneren.oneapp.model.dashboard.card;

/**
 * Data model for the SaveUp ad card: a title and a content text.
 */
public class SaveUpAdItem extends BaseCardDataItem {

    private String title;
    private String content;

    public SaveUpAdItem(String title, String content) {
        super(SaveUpAdItem.class.getSimpleName());
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
