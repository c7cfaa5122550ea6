package com.melneren.oneapp.model.dashboard.card;

/**
 * Data model for the usage-based insurance card: a title and a content text.
 */
public class UsageInsuranceItem extends BaseCardDataItem {

    private String title;
    private String content;

    public UsageInsuranceItem(String title, String content) {
        super(UsageInsuranceItem.class.getSimpleName());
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
