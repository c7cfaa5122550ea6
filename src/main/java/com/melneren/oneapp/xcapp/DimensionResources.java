package com.melneren.oneapp.xcapp;

/**
 * Dimensions of the app suite's views, copied from R.dimen by name.
 */
public final class DimensionResources {
    public static final int xcapp_card_item_padding = R.dimen.xcapp_card_item_padding;
}
