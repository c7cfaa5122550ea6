/*
 * Declares a flat table of named int constants, each set to a hexadecimal literal, so that other
 * code can refer to these numbers by name. The single final class has no methods and no instance
 * state. Every field is public, static and final with a constant initializer, so each one is a
 * compile-time constant. Values rise strictly from the first line to the last, and all share the
 * high half 0x7f13, so no two names map to the same number.
 */
package com.melneren.oneapp.xcapp;

/**
 * javac does not act on the UnusedDeclaration key; only tools that recognize it stop reporting on
 * these fields, and removing the annotation changes no compiled code.
 */
@SuppressWarnings("UnusedDeclaration")
public final class StringResourceIds {
	/**
	 * Each field here is a constant variable in the Java sense, so javac copies its value into
	 * every class that reads it and it may be used as a switch case label; after changing a value,
	 * every class that uses it must be recompiled or it keeps the old number. This is the lowest
	 * value in the table, and each later line holds a strictly greater one.
	 */
	public final static int AccountSettings_not_valid_zip = 0x7f130019;
	public final static int AppFeedback_select_vehicle = 0x7f130073;
	public final static int Appointment_schedule_maintenance_call_dealer = 0x7f13009a;
	/**
	 * Common_cancel, cancel_label, general_cancel, mdtp_cancel, mtrl_picker_cancel and
	 * xcapp_general_cancel are six separate constants with six different values (0x7f1300e3,
	 * 0x7f130647, 0x7f13088a, 0x7f130943, 0x7f130981, 0x7f130c01). Callers get a different number
	 * depending on which one they pick.
	 */
	public final static int Common_cancel = 0x7f1300e3;
	public final static int Common_lexus = 0x7f1300f9;
	/**
	 * Common_ok, general_ok, mdtp_ok and xcapp_general_ok likewise hold four distinct values
	 * (0x7f130103, 0x7f13088c, 0x7f130955, 0x7f130c05), so swapping one name for another changes
	 * the number passed on.
	 */
	public final static int Common_ok = 0x7f130103;
	public final static int Common_permission_msg = 0x7f130108;
	public final static int Common_proceed = 0x7f130109;
	public final static int Common_save = 0x7f130110;
	public final static int Common_toyota = 0x7f130117;
	/**
	 * Names beginning with an uppercase letter come before the lowercase ones because uppercase
	 * letters sort first in ASCII. In this stretch, name order and value order agree: Login_error
	 * at 0x7f130342 follows Common_toyota at 0x7f130117.
	 */
	public final static int Login_error = 0x7f130342;
	public final static int SDL_LIB_VERSION = 0x7f1303fb;
	/**
	 * The abc_ run takes every value from 0x7f130570 to 0x7f13058a with no gap. That span is 0x1a,
	 * or 26, so it holds 27 constants, one per line through abc_toolbar_collapse_description.
	 */
	public final static int abc_action_bar_home_description = 0x7f130570;
	public final static int abc_action_bar_up_description = 0x7f130571;
	public final static int abc_action_menu_overflow_description = 0x7f130572;
	public final static int abc_action_mode_done = 0x7f130573;
	public final static int abc_activity_chooser_view_see_all = 0x7f130574;
	public final static int abc_activitychooserview_choose_application = 0x7f130575;
	public final static int abc_capital_off = 0x7f130576;
	public final static int abc_capital_on = 0x7f130577;
	public final static int abc_menu_alt_shortcut_label = 0x7f130578;
	public final static int abc_menu_ctrl_shortcut_label = 0x7f130579;
	public final static int abc_menu_delete_shortcut_label = 0x7f13057a;
	public final static int abc_menu_enter_shortcut_label = 0x7f13057b;
	public final static int abc_menu_function_shortcut_label = 0x7f13057c;
	public final static int abc_menu_meta_shortcut_label = 0x7f13057d;
	public final static int abc_menu_shift_shortcut_label = 0x7f13057e;
	public final static int abc_menu_space_shortcut_label = 0x7f13057f;
	public final static int abc_menu_sym_shortcut_label = 0x7f130580;
	public final static int abc_prepend_shortcut_label = 0x7f130581;
	public final static int abc_search_hint = 0x7f130582;
	public final static int abc_searchview_description_clear = 0x7f130583;
	public final static int abc_searchview_description_query = 0x7f130584;
	public final static int abc_searchview_description_search = 0x7f130585;
	public final static int abc_searchview_description_submit = 0x7f130586;
	public final static int abc_searchview_description_voice = 0x7f130587;
	public final static int abc_shareactionprovider_share_with = 0x7f130588;
	public final static int abc_shareactionprovider_share_with_application = 0x7f130589;
	public final static int abc_toolbar_collapse_description = 0x7f13058a;
	/**
	 * The four alert_update_overlay_settings_ constants are consecutive, 0x7f1305b5 through
	 * 0x7f1305b8, and they keep their names in alphabetical order: message, negative, positive,
	 * title.
	 */
	public final static int alert_update_overlay_settings_message = 0x7f1305b5;
	public final static int alert_update_overlay_settings_negative = 0x7f1305b6;
	public final static int alert_update_overlay_settings_positive = 0x7f1305b7;
	public final static int alert_update_overlay_settings_title = 0x7f1305b8;
	public final static int app_name = 0x7f1305c1;
	public final static int appbar_scrolling_view_behavior = 0x7f1305c3;
	/**
	 * The bottom_menu_ group runs 0x7f130622 to 0x7f130625. bottom_sheet_behavior continues
	 * directly at 0x7f130626, so value order alone does not mark where a name prefix ends.
	 */
	public final static int bottom_menu_account = 0x7f130622;
	public final static int bottom_menu_flex = 0x7f130623;
	public final static int bottom_menu_notifications = 0x7f130624;
	public final static int bottom_menu_vehicle = 0x7f130625;
	public final static int bottom_sheet_behavior = 0x7f130626;
	/**
	 * The bt_ run covers 0x7f13062b through 0x7f130641 without a gap. Since 0x641 minus 0x62b is
	 * 0x16, or 22, it holds 23 constants, ending with bt_year.
	 */
	public final static int bt_card_number_invalid = 0x7f13062b;
	public final static int bt_card_number_required = 0x7f13062c;
	public final static int bt_cardholder_name_required = 0x7f13062d;
	public final static int bt_cid = 0x7f13062e;
	public final static int bt_country_code_required = 0x7f13062f;
	public final static int bt_cvc = 0x7f130630;
	public final static int bt_cvn = 0x7f130631;
	public final static int bt_cvv = 0x7f130632;
	public final static int bt_cvv_invalid = 0x7f130633;
	public final static int bt_cvv_required = 0x7f130634;
	public final static int bt_expiration_invalid = 0x7f130635;
	public final static int bt_expiration_required = 0x7f130636;
	public final static int bt_form_hint_card_number = 0x7f130637;
	public final static int bt_form_hint_cardholder_name = 0x7f130638;
	public final static int bt_form_hint_country_code = 0x7f130639;
	public final static int bt_form_hint_cvv = 0x7f13063a;
	public final static int bt_form_hint_expiration = 0x7f13063b;
	public final static int bt_form_hint_mobile_number = 0x7f13063c;
	public final static int bt_form_hint_postal_code = 0x7f13063d;
	public final static int bt_mobile_number_required = 0x7f13063e;
	public final static int bt_month = 0x7f13063f;
	public final static int bt_postal_code_required = 0x7f130640;
	public final static int bt_year = 0x7f130641;
	public final static int cancel_label = 0x7f130647;
	public final static int card_actions_content_desp = 0x7f130654;
	public final static int card_image = 0x7f130657;
	public final static int character_counter_content_description = 0x7f13065a;
	public final static int character_counter_overflowed_content_description = 0x7f13065b;
	public final static int character_counter_pattern = 0x7f13065c;
	public final static int chip_text = 0x7f13067e;
	public final static int clear_text_end_icon_content_description = 0x7f130697;
	/**
	 * The climate_dial_ constants are eight consecutive values, 0x7f130698 through 0x7f13069f, one
	 * per line down to climate_dial_target_temp.
	 */
	public final static int climate_dial_current_temp = 0x7f130698;
	public final static int climate_dial_end_time = 0x7f130699;
	public final static int climate_dial_max_cold = 0x7f13069a;
	public final static int climate_dial_max_heat = 0x7f13069b;
	public final static int climate_dial_min = 0x7f13069c;
	public final static int climate_dial_mins = 0x7f13069d;
	public final static int climate_dial_place_holder_temp = 0x7f13069e;
	public final static int climate_dial_target_temp = 0x7f13069f;
	/**
	 * This common_ run spans 0x7f1306af to 0x7f1306bd, a difference of 0xe, giving 15 consecutive
	 * constants. common_open_on_phone then starts at 0x7f1306bf rather than 0x7f1306be.
	 */
	public final static int common_google_play_services_enable_button = 0x7f1306af;
	public final static int common_google_play_services_enable_text = 0x7f1306b0;
	public final static int common_google_play_services_enable_title = 0x7f1306b1;
	public final static int common_google_play_services_install_button = 0x7f1306b2;
	public final static int common_google_play_services_install_text = 0x7f1306b3;
	public final static int common_google_play_services_install_title = 0x7f1306b4;
	public final static int common_google_play_services_notification_channel_name = 0x7f1306b5;
	public final static int common_google_play_services_notification_ticker = 0x7f1306b6;
	public final static int common_google_play_services_unknown_issue = 0x7f1306b7;
	public final static int common_google_play_services_unsupported_text = 0x7f1306b8;
	public final static int common_google_play_services_update_button = 0x7f1306b9;
	public final static int common_google_play_services_update_text = 0x7f1306ba;
	public final static int common_google_play_services_update_title = 0x7f1306bb;
	public final static int common_google_play_services_updating_text = 0x7f1306bc;
	public final static int common_google_play_services_wear_update_text = 0x7f1306bd;
	public final static int common_open_on_phone = 0x7f1306bf;
	public final static int common_signin_button_text = 0x7f1306c0;
	public final static int common_signin_button_text_long = 0x7f1306c1;
	public final static int done_label = 0x7f130711;
	public final static int error_icon_content_description = 0x7f13075c;
	public final static int exposed_dropdown_menu_content_description = 0x7f1307a1;
	public final static int fab_transformation_scrim_behavior = 0x7f1307a3;
	public final static int fab_transformation_sheet_behavior = 0x7f1307a4;
	public final static int flex_module_name = 0x7f1307ee;
	/**
	 * The general_ constants take four consecutive values, 0x7f13088a to 0x7f13088d. generic_error
	 * shares that run at its end, because generic_ sorts right after general_.
	 */
	public final static int general_cancel = 0x7f13088a;
	public final static int general_never = 0x7f13088b;
	public final static int general_ok = 0x7f13088c;
	public final static int generic_error = 0x7f13088d;
	public final static int hide_bottom_view_on_scroll_behavior = 0x7f1308ab;
	public final static int icon_content_description = 0x7f1308bc;
	public final static int item_view_role_description = 0x7f1308de;
	public final static int lib_name = 0x7f1308f1;
	public final static int lockscreen_device_image_description = 0x7f13091b;
	public final static int lockscreen_image_description = 0x7f13091c;
	public final static int lockscreen_text = 0x7f13091d;
	/**
	 * The mdtp_ run is fully consecutive: mdtp_am is 0x7f130940 and mdtp_year_picker_description
	 * is 0x7f13096a, a span of 0x2a, or 42. That gives 43 constants, which matches the 43 mdtp_
	 * lines.
	 */
	public final static int mdtp_am = 0x7f130940;
	public final static int mdtp_ampm_circle_radius_multiplier = 0x7f130941;
	public final static int mdtp_button_typeface = 0x7f130942;
	public final static int mdtp_cancel = 0x7f130943;
	public final static int mdtp_circle_radius_multiplier = 0x7f130944;
	public final static int mdtp_circle_radius_multiplier_24HourMode = 0x7f130945;
	public final static int mdtp_date = 0x7f130946;
	public final static int mdtp_date_v1_monthyear = 0x7f130947;
	public final static int mdtp_date_v2_daymonthyear = 0x7f130948;
	public final static int mdtp_day_of_week_label_typeface = 0x7f130949;
	public final static int mdtp_day_picker_description = 0x7f13094a;
	public final static int mdtp_deleted_key = 0x7f13094b;
	public final static int mdtp_done_label = 0x7f13094c;
	public final static int mdtp_hour_picker_description = 0x7f13094d;
	public final static int mdtp_item_is_selected = 0x7f13094e;
	public final static int mdtp_minute_picker_description = 0x7f13094f;
	public final static int mdtp_next_month_arrow = 0x7f130950;
	public final static int mdtp_next_month_arrow_description = 0x7f130951;
	public final static int mdtp_numbers_radius_multiplier_inner = 0x7f130952;
	public final static int mdtp_numbers_radius_multiplier_normal = 0x7f130953;
	public final static int mdtp_numbers_radius_multiplier_outer = 0x7f130954;
	public final static int mdtp_ok = 0x7f130955;
	public final static int mdtp_pm = 0x7f130956;
	public final static int mdtp_previous_month_arrow = 0x7f130957;
	public final static int mdtp_previous_month_arrow_description = 0x7f130958;
	public final static int mdtp_radial_numbers_typeface = 0x7f130959;
	public final static int mdtp_sans_serif = 0x7f13095a;
	public final static int mdtp_second_picker_description = 0x7f13095b;
	public final static int mdtp_select_day = 0x7f13095c;
	public final static int mdtp_select_hours = 0x7f13095d;
	public final static int mdtp_select_minutes = 0x7f13095e;
	public final static int mdtp_select_seconds = 0x7f13095f;
	public final static int mdtp_select_year = 0x7f130960;
	public final static int mdtp_selection_radius_multiplier = 0x7f130961;
	public final static int mdtp_text_size_multiplier_inner = 0x7f130962;
	public final static int mdtp_text_size_multiplier_inner_v2 = 0x7f130963;
	public final static int mdtp_text_size_multiplier_normal = 0x7f130964;
	public final static int mdtp_text_size_multiplier_outer = 0x7f130965;
	public final static int mdtp_text_size_multiplier_outer_v2 = 0x7f130966;
	public final static int mdtp_time = 0x7f130967;
	public final static int mdtp_time_placeholder = 0x7f130968;
	public final static int mdtp_time_separator = 0x7f130969;
	public final static int mdtp_year_picker_description = 0x7f13096a;
	/**
	 * The velnolia_ pair sits between the mdtp_ and mtrl_ runs, out of alphabetical order. Its
	 * values, 0x7f13096d and 0x7f13096e, fall after 0x7f13096a and before 0x7f13097a, which shows
	 * the table is ordered by value, not strictly by name.
	 */
	public final static int velnolia_channel_id = 0x7f13096d;
	public final static int velnolia_channel_name = 0x7f13096e;
	/**
	 * The mtrl_ run goes from 0x7f13097a to 0x7f13099d, a span of 0x23, or 35, so it holds 36
	 * consecutive constants, ending with mtrl_slider_range_content_description.
	 */
	public final static int mtrl_badge_numberless_content_description = 0x7f13097a;
	public final static int mtrl_chip_close_icon_content_description = 0x7f13097b;
	public final static int mtrl_exceed_max_badge_number_content_description = 0x7f13097c;
	public final static int mtrl_exceed_max_badge_number_suffix = 0x7f13097d;
	public final static int mtrl_picker_a11y_next_month = 0x7f13097e;
	public final static int mtrl_picker_a11y_prev_month = 0x7f13097f;
	public final static int mtrl_picker_announce_current_selection = 0x7f130980;
	public final static int mtrl_picker_cancel = 0x7f130981;
	public final static int mtrl_picker_confirm = 0x7f130982;
	public final static int mtrl_picker_date_header_selected = 0x7f130983;
	public final static int mtrl_picker_date_header_title = 0x7f130984;
	public final static int mtrl_picker_date_header_unselected = 0x7f130985;
	public final static int mtrl_picker_day_of_week_column_header = 0x7f130986;
	public final static int mtrl_picker_invalid_format = 0x7f130987;
	public final static int mtrl_picker_invalid_format_example = 0x7f130988;
	public final static int mtrl_picker_invalid_format_use = 0x7f130989;
	public final static int mtrl_picker_invalid_range = 0x7f13098a;
	public final static int mtrl_picker_navigate_to_year_description = 0x7f13098b;
	public final static int mtrl_picker_out_of_range = 0x7f13098c;
	public final static int mtrl_picker_range_header_only_end_selected = 0x7f13098d;
	public final static int mtrl_picker_range_header_only_start_selected = 0x7f13098e;
	public final static int mtrl_picker_range_header_selected = 0x7f13098f;
	public final static int mtrl_picker_range_header_title = 0x7f130990;
	public final static int mtrl_picker_range_header_unselected = 0x7f130991;
	public final static int mtrl_picker_save = 0x7f130992;
	public final static int mtrl_picker_text_input_date_hint = 0x7f130993;
	public final static int mtrl_picker_text_input_date_range_end_hint = 0x7f130994;
	public final static int mtrl_picker_text_input_date_range_start_hint = 0x7f130995;
	public final static int mtrl_picker_text_input_day_abbr = 0x7f130996;
	public final static int mtrl_picker_text_input_month_abbr = 0x7f130997;
	public final static int mtrl_picker_text_input_year_abbr = 0x7f130998;
	public final static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130999;
	public final static int mtrl_picker_toggle_to_day_selection = 0x7f13099a;
	public final static int mtrl_picker_toggle_to_text_input_mode = 0x7f13099b;
	public final static int mtrl_picker_toggle_to_year_selection = 0x7f13099c;
	public final static int mtrl_slider_range_content_description = 0x7f13099d;
	public final static int password_toggle_content_description = 0x7f1309eb;
	/**
	 * The four path_password_ constants are consecutive, 0x7f1309ed through 0x7f1309f0.
	 * password_toggle_content_description just above them is at 0x7f1309eb.
	 */
	public final static int path_password_eye = 0x7f1309ed;
	public final static int path_password_eye_mask_strike_through = 0x7f1309ee;
	public final static int path_password_eye_mask_visible = 0x7f1309ef;
	public final static int path_password_strike_through = 0x7f1309f0;
	public final static int personal_info_postal_code = 0x7f130a0a;
	public final static int personal_info_postal_code_not_valid = 0x7f130a0b;
	public final static int personal_info_province = 0x7f130a0c;
	/**
	 * Values within a name group are not always consecutive: personal_info_province is 0x7f130a0c
	 * and personal_info_state is 0x7f130a0e. Code must therefore not derive one constant from
	 * another by adding an offset; it should use the names.
	 */
	public final static int personal_info_state = 0x7f130a0e;
	public final static int personal_info_zip_code = 0x7f130a0f;
	/**
	 * read_less and read_more are adjacent values, 0x7f130a35 and 0x7f130a36, in the same order as
	 * their names.
	 */
	public final static int read_less = 0x7f130a35;
	public final static int read_more = 0x7f130a36;
	/**
	 * The two sdl_router_service_ constants are adjacent values, 0x7f130a72 and 0x7f130a73. They
	 * are separate from SDL_LIB_VERSION at 0x7f1303fb, because that uppercase name sorts far
	 * earlier.
	 */
	public final static int sdl_router_service_is_custom_name = 0x7f130a72;
	public final static int sdl_router_service_version_name = 0x7f130a73;
	public final static int search_menu_title = 0x7f130a75;
	public final static int status_bar_notification_info_overflow = 0x7f130ad1;
	public final static int usb_accessory_opened = 0x7f130b7b;
	/**
	 * The wifi_registration_ pair holds 0x7f130bdb and 0x7f130bdc, just before the xcapp_ run
	 * begins at 0x7f130bde.
	 */
	public final static int wifi_registration_att = 0x7f130bdb;
	public final static int wifi_registration_verizon = 0x7f130bdc;
	/**
	 * The xcapp_ run is consecutive from 0x7f130bde to 0x7f130c34, a span of 0x56, or 86. That
	 * gives 87 constants, the largest run in the table, and its names stay in alphabetical order
	 * throughout.
	 */
	public final static int xcapp_alert_lcapp_installed = 0x7f130bde;
	public final static int xcapp_alert_tcapp_installed = 0x7f130bdf;
	public final static int xcapp_app_launch_channel_description = 0x7f130be0;
	public final static int xcapp_app_launch_channel_name = 0x7f130be1;
	public final static int xcapp_app_launch_notification_action_launch = 0x7f130be2;
	public final static int xcapp_app_launch_notification_action_settings = 0x7f130be3;
	public final static int xcapp_app_launch_notification_message = 0x7f130be4;
	public final static int xcapp_app_launch_notification_message_big = 0x7f130be5;
	public final static int xcapp_auth_failed = 0x7f130be6;
	public final static int xcapp_auth_password_hint = 0x7f130be7;
	public final static int xcapp_auth_success = 0x7f130be8;
	public final static int xcapp_auth_username_hint = 0x7f130be9;
	public final static int xcapp_card_connect_button = 0x7f130bea;
	public final static int xcapp_card_description = 0x7f130beb;
	public final static int xcapp_card_title = 0x7f130bec;
	public final static int xcapp_debug_empty = 0x7f130bed;
	public final static int xcapp_debug_environment = 0x7f130bee;
	public final static int xcapp_debug_language_code = 0x7f130bef;
	public final static int xcapp_debug_language_name = 0x7f130bf0;
	public final static int xcapp_debug_log_button = 0x7f130bf1;
	public final static int xcapp_debug_region_code = 0x7f130bf2;
	public final static int xcapp_debug_region_name = 0x7f130bf3;
	public final static int xcapp_debug_title = 0x7f130bf4;
	public final static int xcapp_debug_version = 0x7f130bf5;
	public final static int xcapp_details_button = 0x7f130bf6;
	public final static int xcapp_details_description = 0x7f130bf7;
	public final static int xcapp_details_download = 0x7f130bf8;
	public final static int xcapp_details_launch = 0x7f130bf9;
	public final static int xcapp_details_signin = 0x7f130bfa;
	public final static int xcapp_details_signout = 0x7f130bfb;
	public final static int xcapp_details_title = 0x7f130bfc;
	public final static int xcapp_error_dismiss = 0x7f130bfd;
	public final static int xcapp_error_generic_message = 0x7f130bfe;
	public final static int xcapp_error_login_message = 0x7f130bff;
	public final static int xcapp_error_title = 0x7f130c00;
	public final static int xcapp_general_cancel = 0x7f130c01;
	public final static int xcapp_general_close = 0x7f130c02;
	public final static int xcapp_general_continue = 0x7f130c03;
	public final static int xcapp_general_never = 0x7f130c04;
	public final static int xcapp_general_ok = 0x7f130c05;
	public final static int xcapp_general_retry = 0x7f130c06;
	public final static int xcapp_home_app_download_cta = 0x7f130c07;
	public final static int xcapp_home_app_downloaded = 0x7f130c08;
	public final static int xcapp_home_app_sign_in_cta = 0x7f130c09;
	public final static int xcapp_home_app_signed_in = 0x7f130c0a;
	public final static int xcapp_home_connection_timeout = 0x7f130c0b;
	public final static int xcapp_home_header = 0x7f130c0c;
	public final static int xcapp_home_reconnect = 0x7f130c0d;
	public final static int xcapp_home_title = 0x7f130c0e;
	public final static int xcapp_home_view_tutorial = 0x7f130c0f;
	public final static int xcapp_lock_screen_disconnect = 0x7f130c10;
	public final static int xcapp_lock_screen_disconnect_dialog_message = 0x7f130c11;
	public final static int xcapp_lock_screen_disconnect_dialog_title = 0x7f130c12;
	public final static int xcapp_lock_screen_message = 0x7f130c13;
	public final static int xcapp_lock_screen_title = 0x7f130c14;
	public final static int xcapp_ms_connected_text = 0x7f130c15;
	public final static int xcapp_ms_connected_title = 0x7f130c16;
	public final static int xcapp_ms_default_text = 0x7f130c17;
	public final static int xcapp_ms_default_title = 0x7f130c18;
	/**
	 * The xcapp_settings_iheart_ constants form a 12-value sub-run, 0x7f130c19 through 0x7f130c24,
	 * inside the larger xcapp_ run.
	 */
	public final static int xcapp_settings_iheart_current_city_label = 0x7f130c19;
	public final static int xcapp_settings_iheart_explicit_title = 0x7f130c1a;
	public final static int xcapp_settings_iheart_explicit_warning_body = 0x7f130c1b;
	public final static int xcapp_settings_iheart_explicit_warning_title = 0x7f130c1c;
	public final static int xcapp_settings_iheart_genre_title = 0x7f130c1d;
	public final static int xcapp_settings_iheart_location_label = 0x7f130c1e;
	public final static int xcapp_settings_iheart_location_title = 0x7f130c1f;
	public final static int xcapp_settings_iheart_select_city_label = 0x7f130c20;
	public final static int xcapp_settings_iheart_select_genre_label = 0x7f130c21;
	public final static int xcapp_settings_iheart_select_state_label = 0x7f130c22;
	public final static int xcapp_settings_iheart_use_location_automatic_label = 0x7f130c23;
	public final static int xcapp_settings_iheart_use_location_label = 0x7f130c24;
	public final static int xcapp_terms_button_text = 0x7f130c25;
	public final static int xcapp_terms_title = 0x7f130c26;
	/**
	 * The xcapp_tutorial_ constants fill 0x7f130c27 through 0x7f130c34 and close the table, 14
	 * values in name order.
	 */
	public final static int xcapp_tutorial_done = 0x7f130c27;
	public final static int xcapp_tutorial_done_description = 0x7f130c28;
	public final static int xcapp_tutorial_done_header = 0x7f130c29;
	public final static int xcapp_tutorial_landing_description = 0x7f130c2a;
	public final static int xcapp_tutorial_landing_header = 0x7f130c2b;
	public final static int xcapp_tutorial_landing_pair_now = 0x7f130c2c;
	public final static int xcapp_tutorial_landing_video_tutorial = 0x7f130c2d;
	public final static int xcapp_tutorial_later = 0x7f130c2e;
	public final static int xcapp_tutorial_next = 0x7f130c2f;
	public final static int xcapp_tutorial_phone_description = 0x7f130c30;
	public final static int xcapp_tutorial_phone_header = 0x7f130c31;
	public final static int xcapp_tutorial_title = 0x7f130c32;
	public final static int xcapp_tutorial_vehicle_description = 0x7f130c33;
	/**
	 * This is the highest value, 0x7f130c34. Every value in the table lies between 0x7f130019 and
	 * this one, below 0x7fffffff, so all are positive ints, and comparing them with < gives the
	 * same order as the lines.
	 */
	public final static int xcapp_tutorial_vehicle_header = 0x7f130c34;
}
