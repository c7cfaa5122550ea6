/*
 * Immutable card data: the constructor sets all four values and the class offers only getters, so
 * the item stays as it was built.
 */
package com.melneren.oneapp.model.dashboard.card;

/**
 * Data model for the save-insurance offer card: title, subtitle, content and a drawable.
 */
public class SaveInsuranceItem extends BaseCardDataItem {

    private String title;
    private String subTitle;
    private String content;
    /**
     * A drawable resource id, kept as a plain int.
     */
    private int imageRes;

    public SaveInsuranceItem(String title, String subTitle, String content, int imageRes) {
        // The card's simple class name is passed to the BaseCardDataItem constructor.
        super(SaveInsuranceItem.class.getSimpleName());
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContent() {
        return content;
    }

    public int getImageRes() {
        return imageRes;
    }
}
