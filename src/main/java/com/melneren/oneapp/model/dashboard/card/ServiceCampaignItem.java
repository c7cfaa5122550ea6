/*
 * Holds the display strings and the recall record for one service campaign card, all passed in at
 * construction and then readable and replaceable through plain getters and setters.
 */
package com.melneren.oneapp.model.dashboard.card;

import com.melneren.oneapp.model.campaignrecall.RecallItem;

/**
 * Data model for item service campaign card
 */
public class ServiceCampaignItem extends BaseCardDataItem {

    /**
     * Recall record the card stands for, kept as given and not copied, so changes made to it
     * elsewhere show through here.
     */
    private RecallItem data;
    private String title;
    private String subTitle;
    private String content;
    private String timeArea;


    public ServiceCampaignItem(String title, String subTitle, String content, String timeArea,
                               RecallItem data) {
        // Gives the base class the literal simple name "ServiceCampaignItem", so renaming this
        // class changes that value.
        super(ServiceCampaignItem.class.getSimpleName());
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.timeArea = timeArea;
        this.data = data;
    }

    public String getContent() {
        return content;
    }

    public RecallItem getData() {
        return data;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTimeArea() {
        return timeArea;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(RecallItem data) {
        this.data = data;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTimeArea(String timeArea) {
        this.timeArea = timeArea;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
