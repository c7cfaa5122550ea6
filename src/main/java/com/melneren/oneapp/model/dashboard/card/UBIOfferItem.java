/*
 * Wraps a list of offer details as one card data item, tagged with this class's simple name.
 */
package com.melneren.oneapp.model.dashboard.card;

import com.melneren.oneapp.model.ubi.OfferDetail;

import java.util.ArrayList;

/**
 * Data model for item Insurance card
 */
public class UBIOfferItem extends BaseCardDataItem {

    private ArrayList<OfferDetail> offerItems;

    public UBIOfferItem(ArrayList<OfferDetail> offerItem) {
        super(UBIOfferItem.class.getSimpleName());
        // Keeps the caller's list itself, not a copy; null is accepted unchanged.
        this.offerItems = offerItem;
    }

    public ArrayList<OfferDetail> getOfferItems() {
        return offerItems;
    }

    public void setOfferItems(ArrayList<OfferDetail> offerItems) {
        this.offerItems = offerItems;
    }
}
