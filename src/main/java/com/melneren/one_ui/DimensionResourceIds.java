package com.melneren.one_ui;

/**
 * Dimension resource ids of the one_ui widgets: each field copies the R.dimen entry of the same name.
 */
public final class DimensionResourceIds {
    public static final int step_counter_text_padding = R.dimen.step_counter_text_padding;
}
