/*
 * Holds int ids for text entries; a caller reads one by naming the field, so StringIds.Common_ok
 * yields 2131951875. Most fields are constant variables compiled into the classes that use them.
 * Fifteen blank finals at the end get their values from the static initializer and are read from
 * this class at run time. The two kinds interleave in value, so the full set of numbers in use
 * shows only by reading both parts. No field refers to another, so no order of declaration or
 * assignment matters.
 */
package app.res;

/**
 * Localized string ids
 */

public final class StringIds {

    /**
     * Capitalized prefixes come first because the list is in name order and uppercase letters sort
     * before lowercase. Values rise with it, from 2131951641 here to 2131952450 at Login_error,
     * then jump to 2131953008. Position still assigns nothing, so each new field needs its own
     * explicit, unused value.
     */
    public static final int AccountSettings_not_valid_zip = 2131951641;
    public static final int AppFeedback_select_vehicle = 2131951731;
    public static final int Appointment_schedule_maintenance_call_dealer = 2131951770;
    /**
     * Similar names carry distinct values and are not interchangeable. Common_cancel is
     * 2131951843, general_cancel 2131953802, mdtp_cancel 2131953987, mtrl_picker_cancel
     * 2131954049, and cancel_label, from the static block, 2131953223. Likewise, Common_ok is
     * 2131951875, general_ok 2131953804 and mdtp_ok 2131954005.
     */
    public static final int Common_cancel = 2131951843;
    public static final int Common_lexus = 2131951865;
    public static final int Common_ok = 2131951875;
    public static final int Common_permission_msg = 2131951880;
    public static final int Common_proceed = 2131951881;
    public static final int Common_save = 2131951888;
    public static final int Common_toyota = 2131951895;
    public static final int Login_error = 2131952450;
    /**
     * Like every field above the static block, these are compile-time constants. Their numbers are
     * copied into reading classes, which keep an old value until rebuilt, and reading them does
     * not initialize StringIds.
     */
    public static final int abc_action_bar_home_description = 2131953008;
    public static final int abc_action_bar_up_description = 2131953009;
    public static final int abc_action_menu_overflow_description = 2131953010;
    public static final int abc_action_mode_done = 2131953011;
    public static final int abc_activity_chooser_view_see_all = 2131953012;
    public static final int abc_activitychooserview_choose_application = 2131953013;
    public static final int abc_capital_off = 2131953014;
    public static final int abc_capital_on = 2131953015;
    public static final int abc_menu_alt_shortcut_label = 2131953016;
    public static final int abc_menu_ctrl_shortcut_label = 2131953017;
    public static final int abc_menu_delete_shortcut_label = 2131953018;
    public static final int abc_menu_enter_shortcut_label = 2131953019;
    public static final int abc_menu_function_shortcut_label = 2131953020;
    public static final int abc_menu_meta_shortcut_label = 2131953021;
    public static final int abc_menu_shift_shortcut_label = 2131953022;
    public static final int abc_menu_space_shortcut_label = 2131953023;
    public static final int abc_menu_sym_shortcut_label = 2131953024;
    public static final int abc_prepend_shortcut_label = 2131953025;
    public static final int abc_search_hint = 2131953026;
    public static final int abc_searchview_description_clear = 2131953027;
    public static final int abc_searchview_description_query = 2131953028;
    public static final int abc_searchview_description_search = 2131953029;
    public static final int abc_searchview_description_submit = 2131953030;
    public static final int abc_searchview_description_voice = 2131953031;
    public static final int abc_shareactionprovider_share_with = 2131953032;
    public static final int abc_shareactionprovider_share_with_application = 2131953033;
    public static final int abc_toolbar_collapse_description = 2131953034;
    /**
     * Some names here end in _behavior, and later mdtp_ names mention multipliers or typefaces,
     * yet each is a plain int id beside the others. This class records nothing about what kind of
     * value an id refers to.
     */
    public static final int appbar_scrolling_view_behavior = 2131953091;
    public static final int bottom_menu_account = 2131953186;
    public static final int bottom_menu_flex = 2131953187;
    public static final int bottom_menu_notifications = 2131953188;
    public static final int bottom_menu_vehicle = 2131953189;
    public static final int bottom_sheet_behavior = 2131953190;
    /**
     * The bt_ constants here interleave with the bt_ blank finals in the static block, and
     * together they fill every value from 2131953195 to 2131953217. For example,
     * bt_cardholder_name_required (2131953197) sits between bt_card_number_required (2131953196)
     * and bt_cid (2131953198). A new id therefore cannot take any value in that range.
     */
    public static final int bt_cardholder_name_required = 2131953197;
    public static final int bt_form_hint_card_number = 2131953207;
    public static final int bt_form_hint_cardholder_name = 2131953208;
    public static final int bt_form_hint_country_code = 2131953209;
    public static final int bt_form_hint_cvv = 2131953210;
    public static final int bt_form_hint_expiration = 2131953211;
    public static final int bt_form_hint_mobile_number = 2131953212;
    public static final int bt_form_hint_postal_code = 2131953213;
    /**
     * bt_month (2131953215) and bt_year (2131953217) are separated by bt_postal_code_required
     * (2131953216), which is set in the static block.
     */
    public static final int bt_month = 2131953215;
    public static final int bt_year = 2131953217;
    public static final int card_actions_content_desp = 2131953236;
    public static final int card_image = 2131953239;
    public static final int character_counter_content_description = 2131953242;
    public static final int character_counter_overflowed_content_description = 2131953243;
    public static final int character_counter_pattern = 2131953244;
    public static final int chip_text = 2131953278;
    public static final int clear_text_end_icon_content_description = 2131953303;
    public static final int climate_dial_current_temp = 2131953304;
    public static final int climate_dial_end_time = 2131953305;
    public static final int climate_dial_max_cold = 2131953306;
    public static final int climate_dial_max_heat = 2131953307;
    /**
     * climate_dial_min (2131953308) and climate_dial_mins (2131953309) differ by one letter, so
     * picking the wrong one compiles fine but yields the neighbouring id.
     */
    public static final int climate_dial_min = 2131953308;
    public static final int climate_dial_mins = 2131953309;
    public static final int climate_dial_place_holder_temp = 2131953310;
    public static final int climate_dial_target_temp = 2131953311;
    /**
     * These lowercase common_ fields are separate from the Common_ ones at the top, because Java
     * names are case-sensitive. The two groups also lie far apart in value: 2131951843 for
     * Common_cancel versus 2131953327 here.
     */
    public static final int common_google_play_services_enable_button = 2131953327;
    public static final int common_google_play_services_enable_text = 2131953328;
    public static final int common_google_play_services_enable_title = 2131953329;
    public static final int common_google_play_services_install_button = 2131953330;
    public static final int common_google_play_services_install_text = 2131953331;
    public static final int common_google_play_services_install_title = 2131953332;
    public static final int common_google_play_services_notification_channel_name = 2131953333;
    public static final int common_google_play_services_notification_ticker = 2131953334;
    public static final int common_google_play_services_unknown_issue = 2131953335;
    public static final int common_google_play_services_unsupported_text = 2131953336;
    public static final int common_google_play_services_update_button = 2131953337;
    public static final int common_google_play_services_update_text = 2131953338;
    public static final int common_google_play_services_update_title = 2131953339;
    public static final int common_google_play_services_updating_text = 2131953340;
    public static final int common_google_play_services_wear_update_text = 2131953341;
    public static final int common_open_on_phone = 2131953343;
    public static final int common_signin_button_text = 2131953344;
    public static final int common_signin_button_text_long = 2131953345;
    public static final int done_label = 2131953425;
    public static final int error_icon_content_description = 2131953500;
    public static final int exposed_dropdown_menu_content_description = 2131953569;
    public static final int fab_transformation_scrim_behavior = 2131953571;
    public static final int fab_transformation_sheet_behavior = 2131953572;
    public static final int flex_module_name = 2131953646;
    /**
     * general_never (2131953803) and generic_error (2131953805) are two apart because general_ok
     * takes 2131953804 in the static block.
     */
    public static final int general_cancel = 2131953802;
    public static final int general_never = 2131953803;
    public static final int generic_error = 2131953805;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953835;
    public static final int icon_content_description = 2131953852;
    public static final int item_view_role_description = 2131953886;
    public static final int lib_name = 2131953905;
    /**
     * The mdtp_ run is 43 consecutive values, from 2131953984 to 2131954026, one per field in name
     * order.
     */
    public static final int mdtp_am = 2131953984;
    public static final int mdtp_ampm_circle_radius_multiplier = 2131953985;
    public static final int mdtp_button_typeface = 2131953986;
    public static final int mdtp_cancel = 2131953987;
    public static final int mdtp_circle_radius_multiplier = 2131953988;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131953989;
    public static final int mdtp_date = 2131953990;
    public static final int mdtp_date_v1_monthyear = 2131953991;
    public static final int mdtp_date_v2_daymonthyear = 2131953992;
    public static final int mdtp_day_of_week_label_typeface = 2131953993;
    public static final int mdtp_day_picker_description = 2131953994;
    public static final int mdtp_deleted_key = 2131953995;
    public static final int mdtp_done_label = 2131953996;
    public static final int mdtp_hour_picker_description = 2131953997;
    public static final int mdtp_item_is_selected = 2131953998;
    public static final int mdtp_minute_picker_description = 2131953999;
    public static final int mdtp_next_month_arrow = 2131954000;
    public static final int mdtp_next_month_arrow_description = 2131954001;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131954002;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131954003;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131954004;
    public static final int mdtp_ok = 2131954005;
    public static final int mdtp_pm = 2131954006;
    public static final int mdtp_previous_month_arrow = 2131954007;
    public static final int mdtp_previous_month_arrow_description = 2131954008;
    public static final int mdtp_radial_numbers_typeface = 2131954009;
    public static final int mdtp_sans_serif = 2131954010;
    public static final int mdtp_second_picker_description = 2131954011;
    public static final int mdtp_select_day = 2131954012;
    public static final int mdtp_select_hours = 2131954013;
    public static final int mdtp_select_minutes = 2131954014;
    public static final int mdtp_select_seconds = 2131954015;
    public static final int mdtp_select_year = 2131954016;
    public static final int mdtp_selection_radius_multiplier = 2131954017;
    public static final int mdtp_text_size_multiplier_inner = 2131954018;
    /**
     * Each _v2 entry is its own id one above its plain partner, for example 2131954018 for inner
     * and 2131954019 for inner_v2.
     */
    public static final int mdtp_text_size_multiplier_inner_v2 = 2131954019;
    public static final int mdtp_text_size_multiplier_normal = 2131954020;
    public static final int mdtp_text_size_multiplier_outer = 2131954021;
    public static final int mdtp_text_size_multiplier_outer_v2 = 2131954022;
    public static final int mdtp_time = 2131954023;
    public static final int mdtp_time_placeholder = 2131954024;
    public static final int mdtp_time_separator = 2131954025;
    public static final int mdtp_year_picker_description = 2131954026;
    public static final int mtrl_badge_numberless_content_description = 2131954042;
    public static final int mtrl_chip_close_icon_content_description = 2131954043;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131954044;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131954045;
    public static final int mtrl_picker_a11y_next_month = 2131954046;
    public static final int mtrl_picker_a11y_prev_month = 2131954047;
    public static final int mtrl_picker_announce_current_selection = 2131954048;
    public static final int mtrl_picker_cancel = 2131954049;
    public static final int mtrl_picker_confirm = 2131954050;
    public static final int mtrl_picker_date_header_selected = 2131954051;
    public static final int mtrl_picker_date_header_title = 2131954052;
    public static final int mtrl_picker_date_header_unselected = 2131954053;
    public static final int mtrl_picker_day_of_week_column_header = 2131954054;
    public static final int mtrl_picker_invalid_format = 2131954055;
    public static final int mtrl_picker_invalid_format_example = 2131954056;
    public static final int mtrl_picker_invalid_format_use = 2131954057;
    public static final int mtrl_picker_invalid_range = 2131954058;
    public static final int mtrl_picker_navigate_to_year_description = 2131954059;
    public static final int mtrl_picker_out_of_range = 2131954060;
    public static final int mtrl_picker_range_header_only_end_selected = 2131954061;
    public static final int mtrl_picker_range_header_only_start_selected = 2131954062;
    public static final int mtrl_picker_range_header_selected = 2131954063;
    public static final int mtrl_picker_range_header_title = 2131954064;
    public static final int mtrl_picker_range_header_unselected = 2131954065;
    public static final int mtrl_picker_save = 2131954066;
    public static final int mtrl_picker_text_input_date_hint = 2131954067;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131954068;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131954069;
    public static final int mtrl_picker_text_input_day_abbr = 2131954070;
    public static final int mtrl_picker_text_input_month_abbr = 2131954071;
    public static final int mtrl_picker_text_input_year_abbr = 2131954072;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131954073;
    public static final int mtrl_picker_toggle_to_day_selection = 2131954074;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131954075;
    public static final int mtrl_picker_toggle_to_year_selection = 2131954076;
    public static final int mtrl_slider_range_content_description = 2131954077;
    public static final int password_toggle_content_description = 2131954155;
    public static final int path_password_eye = 2131954157;
    public static final int path_password_eye_mask_strike_through = 2131954158;
    public static final int path_password_eye_mask_visible = 2131954159;
    public static final int path_password_strike_through = 2131954160;
    /**
     * personal_info_ values skip 2131954189 between province and state.
     * AccountSettings_not_valid_zip (2131951641) and personal_info_postal_code_not_valid
     * (2131954187) are unrelated ids despite their similar names.
     */
    public static final int personal_info_postal_code = 2131954186;
    public static final int personal_info_postal_code_not_valid = 2131954187;
    public static final int personal_info_province = 2131954188;
    public static final int personal_info_state = 2131954190;
    public static final int personal_info_zip_code = 2131954191;
    public static final int read_less = 2131954229;
    public static final int read_more = 2131954230;
    public static final int search_menu_title = 2131954293;
    /**
     * This is the highest constant-initialized value, 2131954385; the largest value the static
     * block assigns is general_ok's 2131953804.
     */
    public static final int status_bar_notification_info_overflow = 2131954385;

    // Assigned in the static initializer, so these are not compile-time constants
    public static final int general_ok;
    /**
     * Without an initializer, these fields are read at run time instead of being copied into
     * callers, so a changed value reaches them without a rebuild. They cannot be used as switch
     * case labels or annotation values, and reading one starts initialization of StringIds if it
     * has not happened yet.
     */
    public static final int cancel_label;
    public static final int bt_cvv_invalid;
    public static final int bt_card_number_required;
    public static final int bt_card_number_invalid;
    public static final int bt_expiration_required;
    public static final int bt_expiration_invalid;
    public static final int bt_cid;
    public static final int bt_cvv_required;
    public static final int bt_cvv;
    public static final int bt_mobile_number_required;
    public static final int bt_postal_code_required;
    public static final int bt_country_code_required;
    /**
     * bt_cvn (2131953201), bt_cvc (2131953200), bt_cid (2131953198) and bt_cvv (2131953202) are
     * four separate ids; none stands in for another.
     */
    public static final int bt_cvn;
    public static final int bt_cvc;

    static {
        // Assignments follow neither declaration nor value order; bt_cvc is declared last yet
        // holds 2131953200, below several earlier ones. Each line is a bare literal, so reordering
        // is harmless, but each field must still be assigned exactly once here or compilation
        // fails.
        general_ok = 2131953804;
        // Apart from general_ok, cancel_label is the only static-block value outside the bt_ span.
        // It lies between bt_year (2131953217) and card_actions_content_desp (2131953236).
        cancel_label = 2131953223;
        bt_cvv_invalid = 2131953203;
        bt_card_number_required = 2131953196;
        bt_card_number_invalid = 2131953195;
        bt_expiration_required = 2131953206;
        bt_expiration_invalid = 2131953205;
        bt_cid = 2131953198;
        bt_cvv_required = 2131953204;
        bt_cvv = 2131953202;
        bt_mobile_number_required = 2131953214;
        bt_postal_code_required = 2131953216;
        bt_country_code_required = 2131953199;
        bt_cvn = 2131953201;
        bt_cvc = 2131953200;
    }
}
