/*
 * Republishes drawable resource IDs from the R class of this package as public static final int
 * fields with the same names, so other code can read them through DrawableResources. Each field
 * holds exactly the int of its R.drawable counterpart; nothing is computed, checked or changed.
 * Most fields get their value in the declaration, while six are blank finals assigned in the
 * static block at the end. When the class is first initialized, the JVM runs the declaration
 * initializers and then the static block in textual order, so every field holds its ID once
 * initialization completes.
 */
package com.melneren.oneapp.xcapp;

/**
 * The class is final and declares no constructor, so Java gives it a default public one; an
 * instance carries nothing, since every member is static.
 */
public final class DrawableResources {

    /**
     * Each field name equals the R.drawable name it reads, so renaming or deleting a drawable
     * resource stops this file compiling until the field here is renamed or removed as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

    /**
     * Declarations are kept in ascending ASCII order of name, which puts an underscore before
     * letters; for example, bt_ic_visa comes before btn_checkbox_checked_mtrl because '_' sorts
     * below 'n'. A new field placed at its sorted spot keeps that order.
     */
    public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;

    public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

    public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;

    public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;

    /**
     * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 are two separate resources
     * with separate IDs; nothing here relates one to the other, so a caller that wants both reads
     * both fields.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

    public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

    public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

    public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

    /**
     * abc_btn_switch_to_on_mtrl_00001 and abc_btn_switch_to_on_mtrl_00012 follow the same pattern
     * as the check and radio pairs above: two resources, two fields, and no relation computed
     * between them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

    public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

    public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material = R.drawable.abc_control_background_material;

    public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

    public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;

    public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

    public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

    public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

    public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

    /**
     * The star constants come in plain and half forms, three of each, for six fields in all, one
     * per resource; a caller picks one by choosing its field, since this class offers no lookup.
     */
    public static final int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;

    public static final int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;

    public static final int abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;

    public static final int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;

    public static final int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;

    public static final int abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;

    public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

    /**
     * Dark and light variants such as abc_item_background_holo_dark and
     * abc_item_background_holo_light are distinct resources; the caller picks one to match a
     * theme, because this class holds no theme state.
     */
    public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

    public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

    public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;

    public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

    public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

    public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

    public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

    public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

    public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

    public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

    public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

    public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

    public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

    /**
     * abc_menu_hardkey_panel_mtrl_mult and abc_popup_background_mtrl_mult share an ending, but
     * neither reads the other; each copies only its own R.drawable value.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

    public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

    public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

    public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

    public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

    public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

    public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

    /**
     * The text selection handles come as left, middle and right, each with a dark and a light
     * field, for six in all; any code that picks one by side and theme has to pair the names
     * itself.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark;

    public static final int abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light;

    public static final int abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark;

    public static final int abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light;

    public static final int abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark;

    public static final int abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light;

    public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

    /**
     * abc_vector_test is copied like every other entry; a field's name gives it no special
     * handling here.
     */
    public static final int abc_vector_test = R.drawable.abc_vector_test;

    /**
     * Prefixes such as amu_ and avd_ are copied unchanged from R.drawable, keeping the one-to-one
     * naming that every field here follows.
     */
    public static final int amu_bubble_mask = R.drawable.amu_bubble_mask;

    public static final int amu_bubble_shadow = R.drawable.amu_bubble_shadow;

    /**
     * avd_hide_password and avd_show_password are two resources, not one toggled value; switching
     * between them means reading the other field.
     */
    public static final int avd_hide_password = R.drawable.avd_hide_password;

    public static final int avd_show_password = R.drawable.avd_show_password;

    /**
     * The bt_ic_ block has one field for each card brand name plus icons for form fields, several
     * with a _dark sibling; no method here maps a brand or field to its icon, so that choice
     * happens outside this class.
     */
    public static final int bt_ic_amex = R.drawable.bt_ic_amex;

    public static final int bt_ic_camera = R.drawable.bt_ic_camera;

    public static final int bt_ic_camera_dark = R.drawable.bt_ic_camera_dark;

    public static final int bt_ic_card = R.drawable.bt_ic_card;

    public static final int bt_ic_card_dark = R.drawable.bt_ic_card_dark;

    public static final int bt_ic_cardholder_name = R.drawable.bt_ic_cardholder_name;

    public static final int bt_ic_cardholder_name_dark = R.drawable.bt_ic_cardholder_name_dark;

    public static final int bt_ic_diners_club = R.drawable.bt_ic_diners_club;

    public static final int bt_ic_discover = R.drawable.bt_ic_discover;

    public static final int bt_ic_jcb = R.drawable.bt_ic_jcb;

    public static final int bt_ic_maestro = R.drawable.bt_ic_maestro;

    public static final int bt_ic_mastercard = R.drawable.bt_ic_mastercard;

    public static final int bt_ic_mobile_number = R.drawable.bt_ic_mobile_number;

    public static final int bt_ic_mobile_number_dark = R.drawable.bt_ic_mobile_number_dark;

    public static final int bt_ic_postal_code = R.drawable.bt_ic_postal_code;

    public static final int bt_ic_postal_code_dark = R.drawable.bt_ic_postal_code_dark;

    public static final int bt_ic_unionpay = R.drawable.bt_ic_unionpay;

    public static final int bt_ic_unknown = R.drawable.bt_ic_unknown;

    public static final int bt_ic_visa = R.drawable.bt_ic_visa;

    /**
     * Checkbox and radio drawables each come as two static states plus two transition animations,
     * eight fields in total; these are IDs only, and whoever loads the resource decides when an
     * animation runs.
     */
    public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

    public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

    public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;

    public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;

    public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;

    public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;

    public static final int card_placeholder = R.drawable.card_placeholder;

    public static final int chevron_fwd = R.drawable.chevron_fwd;

    /**
     * The six climate_ fields are independent IDs, none derived from another, so replacing one
     * climate image means changing only its R resource, and the value here follows on the next
     * build.
     */
    public static final int climate_circle = R.drawable.climate_circle;

    public static final int climate_cool_button = R.drawable.climate_cool_button;

    public static final int climate_gradient = R.drawable.climate_gradient;

    public static final int climate_heat_button = R.drawable.climate_heat_button;

    public static final int climate_pointer = R.drawable.climate_pointer;

    public static final int climate_temperature_circle = R.drawable.climate_temperature_circle;

    public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;

    /**
     * The sign-in button set covers icon and text forms. Each form has dark, light and disabled
     * states, and the dark and light states also have focused, normal and normal_background
     * variants. That makes eighteen fields, one per resource.
     */
    public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;

    public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;

    public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;

    public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;

    public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;

    public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;

    public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;

    public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;

    public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;

    public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;

    public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;

    public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;

    public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;

    public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;

    public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;

    public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;

    public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;

    public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;

    public static final int dashboard_more_icon = R.drawable.dashboard_more_icon;

    /**
     * The design_ fields include design_ic_visibility and design_ic_visibility_off, a two-state
     * pair like the avd_ password pair above, again kept as two separate IDs.
     */
    public static final int design_bottom_navigation_item_background = R.drawable.design_bottom_navigation_item_background;

    public static final int design_fab_background = R.drawable.design_fab_background;

    public static final int design_ic_visibility = R.drawable.design_ic_visibility;

    public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;

    public static final int design_password_eye = R.drawable.design_password_eye;

    public static final int design_snackbar_background = R.drawable.design_snackbar_background;

    public static final int feedback_thumbs_down_circle = R.drawable.feedback_thumbs_down_circle;

    public static final int feedback_thumbs_up_circle = R.drawable.feedback_thumbs_up_circle;

    public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;

    public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;

    /**
     * gray_circle, green_circle and white_circle are read independently; only alphabetic placement
     * groups them, which is why white_circle sits near the end.
     */
    public static final int gray_circle = R.drawable.gray_circle;

    public static final int green_circle = R.drawable.green_circle;

    public static final int ic_android_black = R.drawable.ic_android_black;

    /**
     * Declared without an initializer and assigned in the static block. A blank final like this is
     * not a constant variable in Java, so it cannot serve as a switch case label, and callers read
     * it from this class at run time instead of having the value copied into their own code.
     */
    public static final int ic_arrow_back_black;

    public static final int ic_car_red_location = R.drawable.ic_car_red_location;

    public static final int ic_chevron_left_black_24dp = R.drawable.ic_chevron_left_black_24dp;

    public static final int ic_chevron_right_black_24dp = R.drawable.ic_chevron_right_black_24dp;

    public static final int ic_climate_cool = R.drawable.ic_climate_cool;

    public static final int ic_climate_heat = R.drawable.ic_climate_heat;

    public static final int ic_climate_schedule = R.drawable.ic_climate_schedule;

    public static final int ic_info_black = R.drawable.ic_info_black;

    public static final int ic_login_logo = R.drawable.ic_login_logo;

    public static final int ic_map_icon_current = R.drawable.ic_map_icon_current;

    /**
     * The ic_mtrl_ fields sort among the other ic_ names rather than with the mtrl_ block further
     * down, because ordering goes by the full name.
     */
    public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;

    public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;

    public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;

    public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

    /**
     * Same blank-final form as ic_arrow_back_black: it is set in the static block, it cannot be
     * used as a case label, and it is read from this class when used.
     */
    public static final int ic_notification;

    public static final int ic_remind_me_later = R.drawable.ic_remind_me_later;

    public static final int ic_sdl = R.drawable.ic_sdl;

    public static final int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;

    public static final int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;

    public static final int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;

    public static final int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;

    public static final int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;

    public static final int mdtp_done_background_color = R.drawable.mdtp_done_background_color;

    public static final int mdtp_done_background_color_dark = R.drawable.mdtp_done_background_color_dark;

    public static final int mdtp_ic_chevron_left_black_24dp = R.drawable.mdtp_ic_chevron_left_black_24dp;

    public static final int mdtp_ic_chevron_right_black_24dp = R.drawable.mdtp_ic_chevron_right_black_24dp;

    public static final int mdtp_material_button_background = R.drawable.mdtp_material_button_background;

    public static final int mdtp_material_button_selected = R.drawable.mdtp_material_button_selected;

    public static final int mdtp_month_arrow_background = R.drawable.mdtp_month_arrow_background;

    /**
     * Each menu_ entry and its _sel form are separate resources; a selected look comes from
     * reading the _sel field or one of the selector_menu_ fields further down, never from a value
     * computed here.
     */
    public static final int menu_flex = R.drawable.menu_flex;

    public static final int menu_flex_sel = R.drawable.menu_flex_sel;

    public static final int menu_notification = R.drawable.menu_notification;

    public static final int menu_notification_sel = R.drawable.menu_notification_sel;

    public static final int menu_profile = R.drawable.menu_profile;

    public static final int menu_profile_sel = R.drawable.menu_profile_sel;

    public static final int menu_search = R.drawable.menu_search;

    public static final int menu_vehicle = R.drawable.menu_vehicle;

    public static final int menu_vehicle_sel = R.drawable.menu_vehicle_sel;

    public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;

    public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;

    /**
     * mtrl_ic_arrow_drop_down and mtrl_ic_arrow_drop_up sit apart from the ic_mtrl_ fields above,
     * because their prefix order differs and sorting goes by the full name.
     */
    public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;

    public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;

    public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;

    public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;

    public static final int mtrl_popupmenu_background_dark = R.drawable.mtrl_popupmenu_background_dark;

    public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

    public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;

    /**
     * The notification_ block holds eleven IDs for backgrounds in normal, low and pressed forms
     * plus icon and tile backgrounds; notify_panel_notification_icon_bg follows it because notify_
     * sorts after notification_, with 'i' before 'y'.
     */
    public static final int notification_action_background = R.drawable.notification_action_background;

    public static final int notification_bg = R.drawable.notification_bg;

    public static final int notification_bg_low = R.drawable.notification_bg_low;

    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

    public static final int notification_bg_normal = R.drawable.notification_bg_normal;

    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

    public static final int notification_icon_background = R.drawable.notification_icon_background;

    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

    public static final int notification_tile_bg = R.drawable.notification_tile_bg;

    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

    /**
     * The sdl_ fields come after notify_panel_notification_icon_bg because 's' follows 'n', and
     * before selector_ because 'd' comes before 'e' as the second letter.
     */
    public static final int sdl_lockscreen_icon = R.drawable.sdl_lockscreen_icon;

    public static final int sdl_tray_icon = R.drawable.sdl_tray_icon;

    /**
     * The four selector_menu_ fields are plain IDs like every other entry; any state switching
     * those resources do happens when the resource is loaded, not in this class.
     */
    public static final int selector_menu_notification = R.drawable.selector_menu_notification;

    public static final int selector_menu_profile = R.drawable.selector_menu_profile;

    public static final int selector_menu_rent = R.drawable.selector_menu_rent;

    public static final int selector_menu_vehicle = R.drawable.selector_menu_vehicle;

    public static final int shape_toast = R.drawable.shape_toast;

    /**
     * step_counter_bg, test_custom_background and the tooltip_frame_ fields are copied the same
     * way; none is a blank final, so all are set before the static block runs.
     */
    public static final int step_counter_bg = R.drawable.step_counter_bg;

    public static final int test_custom_background = R.drawable.test_custom_background;

    public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

    public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;

    /**
     * transparent sorts before transparent_circle because a name comes before any longer name that
     * begins with it.
     */
    public static final int transparent = R.drawable.transparent;

    public static final int transparent_circle = R.drawable.transparent_circle;

    /**
     * The vpi__ fields keep the double underscore exactly as in R.drawable, since each field uses
     * the same identifier as its source; the seven tab indicator IDs follow in sorted order.
     */
    public static final int vpi__tab_indicator = R.drawable.vpi__tab_indicator;

    public static final int vpi__tab_selected_focused_holo = R.drawable.vpi__tab_selected_focused_holo;

    public static final int vpi__tab_selected_holo = R.drawable.vpi__tab_selected_holo;

    public static final int vpi__tab_selected_pressed_holo = R.drawable.vpi__tab_selected_pressed_holo;

    public static final int vpi__tab_unselected_focused_holo = R.drawable.vpi__tab_unselected_focused_holo;

    public static final int vpi__tab_unselected_holo = R.drawable.vpi__tab_unselected_holo;

    public static final int vpi__tab_unselected_pressed_holo = R.drawable.vpi__tab_unselected_pressed_holo;

    /**
     * white_circle is the last field with a declaration initializer; the blank finals that follow
     * get their values only when the static block runs.
     */
    public static final int white_circle = R.drawable.white_circle;

    /**
     * xcapp_btguide_image_01 through _03 and _05 are blank finals like ic_notification, each
     * assigned once in the static block below.
     */
    public static final int xcapp_btguide_image_01;

    public static final int xcapp_btguide_image_02;

    public static final int xcapp_btguide_image_03;

    public static final int xcapp_btguide_image_05;

    static {
        // The static block comes last in the class, so it runs after every declaration initializer
        // above. Java rejects the class unless each blank final is assigned here exactly once, so
        // removing a line here means removing its field too or giving it an initializer.
        ic_arrow_back_black = R.drawable.ic_arrow_back_black;
        ic_notification = R.drawable.ic_notification;
        // Until this block finishes, the six blank finals read as 0, the default for int; no
        // initializer above reads them, so every other field is set without depending on them.
        xcapp_btguide_image_01 = R.drawable.xcapp_btguide_image_01;
        xcapp_btguide_image_02 = R.drawable.xcapp_btguide_image_02;
        xcapp_btguide_image_03 = R.drawable.xcapp_btguide_image_03;
        xcapp_btguide_image_05 = R.drawable.xcapp_btguide_image_05;
    }
}
