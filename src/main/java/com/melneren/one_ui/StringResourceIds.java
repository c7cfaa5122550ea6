/*
 * Collects string resource identifiers as public static final ints, each copied from the R.string
 * field of the same name, so callers can refer to a string through this class. Every field is
 * initialized in its declaration from R.string; there are no literals, no static block and no
 * methods. The values are identifiers, not text: the text comes from the platform resources at run
 * time when an identifier is looked up, for example through Context.getString.
 */
package com.melneren.one_ui;

/**
 * The class is final and holds only static constants, so reading a field needs no instance. When
 * the R.string fields are compile-time constants, each read is inlined into the caller.
 */
public final class StringResourceIds {
    /**
     * The abc_ block comes first in the alphabetical order that the whole list keeps. Each line
     * fails to compile if the matching R.string field is absent, so removing a string resource
     * shows up here first.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description =
        R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all =
        R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application =
        R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    /**
     * The shortcut label entries from here through abc_prepend_shortcut_label are separate ids,
     * one per key or modifier name, and each must be looked up on its own.
     */
    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search =
        R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit =
        R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with =
        R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application =
        R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description =
        R.string.abc_toolbar_collapse_description;
    /**
     * These entries keep their R.string names unchanged. As with every entry, only the identifier
     * is stored here, so whatever the resource holds is read at lookup time, not when this class
     * loads.
     */
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
    public static final int card_actions_content_desp = R.string.card_actions_content_desp;
    public static final int card_image = R.string.card_image;
    public static final int character_counter_content_description =
        R.string.character_counter_content_description;
    public static final int character_counter_overflowed_content_description =
        R.string.character_counter_overflowed_content_description;
    public static final int character_counter_pattern = R.string.character_counter_pattern;
    public static final int chip_text = R.string.chip_text;
    public static final int clear_text_end_icon_content_description =
        R.string.clear_text_end_icon_content_description;
    /**
     * The climate_dial_ entries are plain copies like the rest. If a resource's text contains
     * format specifiers, the caller supplies the arguments at lookup, for example through
     * getString(int, Object...), because this class stores no text.
     */
    public static final int climate_dial_current_temp = R.string.climate_dial_current_temp;
    public static final int climate_dial_end_time = R.string.climate_dial_end_time;
    public static final int climate_dial_max_cold = R.string.climate_dial_max_cold;
    public static final int climate_dial_max_heat = R.string.climate_dial_max_heat;
    public static final int climate_dial_min = R.string.climate_dial_min;
    public static final int climate_dial_mins = R.string.climate_dial_mins;
    public static final int climate_dial_place_holder_temp = R.string.climate_dial_place_holder_temp;
    public static final int climate_dial_target_temp = R.string.climate_dial_target_temp;
    public static final int error_icon_content_description = R.string.error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description =
        R.string.exposed_dropdown_menu_content_description;

    public static final int fab_transformation_scrim_behavior =
        R.string.fab_transformation_scrim_behavior;
    public static final int fab_transformation_sheet_behavior =
        R.string.fab_transformation_sheet_behavior;
    /**
     * general_cancel, general_never and general_ok share a prefix but are three distinct
     * identifiers, each equal to its own R.string field.
     */
    public static final int general_cancel = R.string.general_cancel;
    public static final int general_never = R.string.general_never;
    public static final int general_ok = R.string.general_ok;
    public static final int hide_bottom_view_on_scroll_behavior =
        R.string.hide_bottom_view_on_scroll_behavior;
    public static final int icon_content_description = R.string.icon_content_description;
    public static final int item_view_role_description = R.string.item_view_role_description;
    /**
     * The mtrl_ entries copy R.string under the same names, so a caller can pass them anywhere the
     * generated R.string ids are accepted and get the same result.
     */
    public static final int mtrl_badge_numberless_content_description =
        R.string.mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description =
        R.string.mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description =
        R.string.mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix =
        R.string.mtrl_exceed_max_badge_number_suffix;
    /**
     * The mtrl_picker_ entries continue in sorted order. Names such as
     * range_header_only_end_selected and range_header_only_start_selected differ by a single word,
     * so a caller must choose by the exact name.
     */
    public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;
    public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;
    public static final int mtrl_picker_announce_current_selection =
        R.string.mtrl_picker_announce_current_selection;
    public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;
    public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;
    public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;
    public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;
    public static final int mtrl_picker_date_header_unselected =
        R.string.mtrl_picker_date_header_unselected;
    public static final int mtrl_picker_day_of_week_column_header =
        R.string.mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;
    public static final int mtrl_picker_invalid_format_example =
        R.string.mtrl_picker_invalid_format_example;
    public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;
    public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;
    public static final int mtrl_picker_navigate_to_year_description =
        R.string.mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;
    public static final int mtrl_picker_range_header_only_end_selected =
        R.string.mtrl_picker_range_header_only_end_selected;
    public static final int mtrl_picker_range_header_only_start_selected =
        R.string.mtrl_picker_range_header_only_start_selected;
    public static final int mtrl_picker_range_header_selected =
        R.string.mtrl_picker_range_header_selected;
    public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;
    public static final int mtrl_picker_range_header_unselected =
        R.string.mtrl_picker_range_header_unselected;
    public static final int mtrl_picker_save = R.string.mtrl_picker_save;
    public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;
    public static final int mtrl_picker_text_input_date_range_end_hint =
        R.string.mtrl_picker_text_input_date_range_end_hint;
    public static final int mtrl_picker_text_input_date_range_start_hint =
        R.string.mtrl_picker_text_input_date_range_start_hint;
    public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;
    public static final int mtrl_picker_text_input_month_abbr =
        R.string.mtrl_picker_text_input_month_abbr;
    public static final int mtrl_picker_text_input_year_abbr =
        R.string.mtrl_picker_text_input_year_abbr;
    public static final int mtrl_picker_toggle_to_calendar_input_mode =
        R.string.mtrl_picker_toggle_to_calendar_input_mode;
    public static final int mtrl_picker_toggle_to_day_selection =
        R.string.mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode =
        R.string.mtrl_picker_toggle_to_text_input_mode;
    public static final int mtrl_picker_toggle_to_year_selection =
        R.string.mtrl_picker_toggle_to_year_selection;
    /**
     * The slider and password toggle entries follow the same pattern: one R.string field copied
     * per line, with its name kept exactly, so a search for either name finds both.
     */
    public static final int mtrl_slider_range_content_description =
        R.string.mtrl_slider_range_content_description;
    public static final int password_toggle_content_description =
        R.string.password_toggle_content_description;
    /**
     * The path_password_ entries hold identifiers like every other field; the class does not read
     * or interpret the resource behind them.
     */
    public static final int path_password_eye = R.string.path_password_eye;
    public static final int path_password_eye_mask_strike_through =
        R.string.path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
    public static final int path_password_strike_through = R.string.path_password_strike_through;
    public static final int search_menu_title = R.string.search_menu_title;
    /**
     * This is the last entry, and the class has no static block, so all values are set once the
     * field initializers run at class initialization.
     */
    public static final int status_bar_notification_info_overflow =
        R.string.status_bar_notification_info_overflow;
}
