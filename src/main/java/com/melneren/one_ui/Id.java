/*
 * Gives the one_ui widget code the view ids of its layouts as fields of a final class, each read
 * from the one_ui R.id when Id is first used.
 */
package com.melneren.one_ui;

/**
 * View ids of the one_ui widget layouts: each field copies the R.id entry of the same name.
 */
public final class Id {
    /**
     * Every field name has to match its R.id entry exactly, so renaming one without the other
     * stops compilation.
     */
    public static final int climate_pointer = R.id.climate_pointer;
    /**
     * dial_value_1 to dial_value_7 are seven separate fields. Code that reaches them by number has
     * to map each index to its own field.
     */
    public static final int dial_value_1 = R.id.dial_value_1;
    public static final int dial_value_2 = R.id.dial_value_2;
    public static final int dial_value_3 = R.id.dial_value_3;
    public static final int dial_value_4 = R.id.dial_value_4;
    public static final int dial_value_5 = R.id.dial_value_5;
    public static final int dial_value_6 = R.id.dial_value_6;
    public static final int dial_value_7 = R.id.dial_value_7;
    public static final int internal_date_spinner = R.id.internal_date_spinner;
    public static final int internal_multi_select_spinner = R.id.internal_multi_select_spinner;
    public static final int internal_time_spinner = R.id.internal_time_spinner;
    /**
     * Fields stay in ASCII name order, so the oneui_dashboard_ entries sit together and
     * oneui_dashboard_image comes before oneui_dashboard_image_caption_txt.
     */
    public static final int oneui_dashboard_caption_txt = R.id.oneui_dashboard_caption_txt;
    public static final int oneui_dashboard_card_view = R.id.oneui_dashboard_card_view;
    public static final int oneui_dashboard_custom_view = R.id.oneui_dashboard_custom_view;
    public static final int oneui_dashboard_image = R.id.oneui_dashboard_image;
    public static final int oneui_dashboard_image_caption_txt =
        R.id.oneui_dashboard_image_caption_txt;
    public static final int oneui_dashboard_primary_button = R.id.oneui_dashboard_primary_button;
    public static final int oneui_dashboard_title_txt = R.id.oneui_dashboard_title_txt;
    public static final int oneui_dashboard_touch_img = R.id.oneui_dashboard_touch_img;
    /**
     * target_temp_label and temperature_label are two ids, as are target_temp_text and
     * time_until_text. Each names its own view.
     */
    public static final int target_temp_label = R.id.target_temp_label;
    public static final int target_temp_text = R.id.target_temp_text;
    public static final int temperature_label = R.id.temperature_label;
    public static final int temperature_slider = R.id.temperature_slider;
    public static final int time_until_text = R.id.time_until_text;
    public static final int xcapp_item_divider = R.id.xcapp_item_divider;
}
