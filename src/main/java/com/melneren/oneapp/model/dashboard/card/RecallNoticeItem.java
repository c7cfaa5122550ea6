package com.melneren.oneapp.model.dashboard.card;

import com.melneren.oneapp.model.campaignrecall.RecallItem;

/**
 * Card for a recall notice. It holds display text and the RecallItem it was built from.
 */
public class RecallNoticeItem extends BaseCardDataItem {
    private String title;
    private String subTitle;
    private String content;
    private String timeArea;
    /**
     * The full recall entry behind the card. It is stored as given, so changes made through
     * getData() show up here too.
     */
    private RecallItem data;

    public RecallNoticeItem(String title, String subTitle, String content, String timeArea, RecallItem data) {
        // The simple class name keys the stored card order and deleted state.
        super(RecallNoticeItem.class.getSimpleName());
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.timeArea = timeArea;
        this.data = data;
    }

    /**
     * Get content
     *
     * @return content content
     */
    public String getContent() {
        return content;
    }

    /**
     * Get Recall Data
     *
     * @return data data
     */
    public RecallItem getData() {
        return data;
    }

    /**
     * Get subTitle
     *
     * @return subTitle subTitle
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Get Time Area.
     *
     * @return timeArea timeArea
     */
    public String getTimeArea() {
        return timeArea;
    }

    /**
     * Get Title.
     *
     * @return title title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Set content
     *
     * @param content content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Set Recall Data.
     *
     * @param data data
     */
    public void setData(RecallItem data) {
        this.data = data;
    }

    /**
     * Set subTitle
     *
     * @param subTitle subTitle
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Set Time Area.
     *
     * @param timeArea timeArea
     */
    public void setTimeArea(String timeArea) {
        this.timeArea = timeArea;
    }

    /**
     * Set Title.
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
