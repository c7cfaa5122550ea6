/*
 * Maps names to fixed int IDs for drawables through public static final fields. The class has no
 * methods and no state that changes. Most fields are set where they are declared, so they are
 * compile-time constants that the Java compiler copies into any class that reads them. Eleven are
 * blank finals that the static initializer at the end assigns once, so they are ordinary static
 * fields read at run time. The values rise strictly in the same order as the names sorted by
 * character code, so no two names share a value, and gaps in the sequence are values no name here
 * claims.
 */
package com.melneren.oneapp.flex;

/**
 * Nothing in this class reads or writes its own fields, so it serves only as a table of named
 * numbers. Reading one of the fields set where it is declared does not even initialize this class,
 * because that value is already copied into the reader. Reading any of the eleven blank finals
 * does initialize it, running the static initializer below first.
 */
public final class FlexDrawableIds {
    /**
     * The first 88 entries run without a gap from 2131230729 to 2131230816, one step per name. To
     * keep the rising order that holds across the whole class, a new entry needs a value that fits
     * between its sorted neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    public static final int abc_action_bar_item_background_material = 2131230730;
    public static final int abc_btn_borderless_material = 2131230731;
    public static final int abc_btn_check_material = 2131230732;
    public static final int abc_btn_check_material_anim = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
    public static final int abc_btn_colored_material = 2131230736;
    public static final int abc_btn_default_mtrl_shape = 2131230737;
    public static final int abc_btn_radio_material = 2131230738;
    public static final int abc_btn_radio_material_anim = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    public static final int abc_cab_background_internal_bg = 2131230744;
    public static final int abc_cab_background_top_material = 2131230745;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
    public static final int abc_control_background_material = 2131230747;
    public static final int abc_dialog_material_background = 2131230748;
    public static final int abc_edit_text_material = 2131230749;
    public static final int abc_ic_ab_back_material = 2131230750;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
    public static final int abc_ic_clear_material = 2131230752;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
    public static final int abc_ic_go_search_api_material = 2131230754;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
    public static final int abc_ic_menu_overflow_material = 2131230757;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
    public static final int abc_ic_search_api_material = 2131230761;
    public static final int abc_ic_star_black_16dp = 2131230762;
    public static final int abc_ic_star_black_36dp = 2131230763;
    public static final int abc_ic_star_black_48dp = 2131230764;
    public static final int abc_ic_star_half_black_16dp = 2131230765;
    public static final int abc_ic_star_half_black_36dp = 2131230766;
    public static final int abc_ic_star_half_black_48dp = 2131230767;
    public static final int abc_ic_voice_search_api_material = 2131230768;
    public static final int abc_item_background_holo_dark = 2131230769;
    public static final int abc_item_background_holo_light = 2131230770;
    public static final int abc_list_divider_material = 2131230771;
    public static final int abc_list_divider_mtrl_alpha = 2131230772;
    public static final int abc_list_focused_holo = 2131230773;
    public static final int abc_list_longpressed_holo = 2131230774;
    public static final int abc_list_pressed_holo_dark = 2131230775;
    public static final int abc_list_pressed_holo_light = 2131230776;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230777;
    public static final int abc_list_selector_background_transition_holo_light = 2131230778;
    public static final int abc_list_selector_disabled_holo_dark = 2131230779;
    public static final int abc_list_selector_disabled_holo_light = 2131230780;
    public static final int abc_list_selector_holo_dark = 2131230781;
    public static final int abc_list_selector_holo_light = 2131230782;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;
    public static final int abc_popup_background_mtrl_mult = 2131230784;
    public static final int abc_ratingbar_indicator_material = 2131230785;
    public static final int abc_ratingbar_material = 2131230786;
    public static final int abc_ratingbar_small_material = 2131230787;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230792;
    public static final int abc_seekbar_thumb_material = 2131230793;
    public static final int abc_seekbar_tick_mark_material = 2131230794;
    public static final int abc_seekbar_track_material = 2131230795;
    public static final int abc_spinner_mtrl_am_alpha = 2131230796;
    public static final int abc_spinner_textfield_background_material = 2131230797;
    public static final int abc_switch_thumb_material = 2131230798;
    public static final int abc_switch_track_mtrl_alpha = 2131230799;
    public static final int abc_tab_indicator_material = 2131230800;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230801;
    public static final int abc_text_cursor_material = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230807;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230808;
    public static final int abc_textfield_activated = 2131230809;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_default = 2131230811;
    public static final int abc_textfield_default_mtrl_alpha = 2131230812;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230813;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230814;
    public static final int abc_textfield_search_material = 2131230815;
    public static final int abc_vector_test = 2131230816;
    /**
     * The sequence jumps from 2131230816 to 2131230822 here, so the five values 2131230817 through
     * 2131230821 belong to no name in this class. Gaps like this recur, for example from
     * 2131230823 to 2131230865 before the next entry.
     */
    public static final int amu_bubble_mask = 2131230822;
    public static final int amu_bubble_shadow = 2131230823;
    public static final int avd_hide_password = 2131230865;
    public static final int avd_show_password = 2131230866;
    /**
     * baseline_edit_white at 2131230885 and bitmap_flex_remove_icon at 2131230914 are neighbours
     * in name order yet twenty-nine values apart.
     */
    public static final int baseline_edit_white = 2131230885;
    public static final int bitmap_flex_remove_icon = 2131230914;
    public static final int bitmap_flex_search_icon = 2131230915;
    public static final int border_top_bottom = 2131230916;
    /**
     * From 2131230921 to 2131230947 the values step by exactly one, covering the nineteen bt_ic_
     * names and the eight btn_ names after them. bt_ sorts before btn because the underscore has a
     * lower character code than the letter n.
     */
    public static final int bt_ic_amex = 2131230921;
    public static final int bt_ic_camera = 2131230922;
    public static final int bt_ic_camera_dark = 2131230923;
    public static final int bt_ic_card = 2131230924;
    public static final int bt_ic_card_dark = 2131230925;
    public static final int bt_ic_cardholder_name = 2131230926;
    public static final int bt_ic_cardholder_name_dark = 2131230927;
    public static final int bt_ic_diners_club = 2131230928;
    public static final int bt_ic_discover = 2131230929;
    public static final int bt_ic_jcb = 2131230930;
    public static final int bt_ic_maestro = 2131230931;
    public static final int bt_ic_mastercard = 2131230932;
    public static final int bt_ic_mobile_number = 2131230933;
    public static final int bt_ic_mobile_number_dark = 2131230934;
    public static final int bt_ic_postal_code = 2131230935;
    public static final int bt_ic_postal_code_dark = 2131230936;
    public static final int bt_ic_unionpay = 2131230937;
    public static final int bt_ic_unknown = 2131230938;
    public static final int bt_ic_visa = 2131230939;
    /**
     * Within the btn_radio_ group, off sorts before on because f precedes n, which is why the off
     * entries take 2131230944 and 2131230945 ahead of the on entries.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230940;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230941;
    public static final int btn_checkbox_unchecked_mtrl = 2131230942;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230943;
    public static final int btn_radio_off_mtrl = 2131230944;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230945;
    public static final int btn_radio_on_mtrl = 2131230946;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230947;
    public static final int card_placeholder = 2131230955;
    public static final int chevron_down = 2131230971;
    public static final int climate_circle = 2131230978;
    public static final int climate_cool_button = 2131230979;
    public static final int climate_gradient = 2131230980;
    public static final int climate_heat_button = 2131230981;
    public static final int climate_pointer = 2131230982;
    public static final int climate_temperature_circle = 2131230983;
    /**
     * common_full_open_on_phone at 2131230984 and the eighteen common_google_signin_btn_ names
     * after it form an unbroken run of nineteen values ending at 2131231002.
     */
    public static final int common_full_open_on_phone = 2131230984;
    public static final int common_google_signin_btn_icon_dark = 2131230985;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230986;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230987;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230988;
    public static final int common_google_signin_btn_icon_disabled = 2131230989;
    public static final int common_google_signin_btn_icon_light = 2131230990;
    public static final int common_google_signin_btn_icon_light_focused = 2131230991;
    public static final int common_google_signin_btn_icon_light_normal = 2131230992;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230993;
    public static final int common_google_signin_btn_text_dark = 2131230994;
    public static final int common_google_signin_btn_text_dark_focused = 2131230995;
    public static final int common_google_signin_btn_text_dark_normal = 2131230996;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230997;
    public static final int common_google_signin_btn_text_disabled = 2131230998;
    public static final int common_google_signin_btn_text_light = 2131230999;
    public static final int common_google_signin_btn_text_light_focused = 2131231000;
    public static final int common_google_signin_btn_text_light_normal = 2131231001;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231002;
    public static final int dashboard_more_icon = 2131231024;
    public static final int design_bottom_navigation_item_background = 2131231035;
    public static final int design_fab_background = 2131231036;
    public static final int design_ic_visibility = 2131231037;
    public static final int design_ic_visibility_off = 2131231038;
    public static final int design_password_eye = 2131231039;
    public static final int design_snackbar_background = 2131231040;
    public static final int feedback_thumbs_down_circle = 2131231049;
    public static final int feedback_thumbs_up_circle = 2131231050;
    public static final int flash_control_background = 2131231055;
    public static final int flash_icon = 2131231056;
    public static final int flash_icon_auto = 2131231057;
    public static final int flash_icon_off = 2131231058;
    public static final int googleg_disabled_color_18 = 2131231082;
    public static final int googleg_standard_color_18 = 2131231083;
    public static final int gray_circle = 2131231084;
    public static final int green_circle = 2131231086;
    public static final int ic_android_black = 2131231100;
    public static final int ic_arrow_right = 2131231107;
    /**
     * This blank final gets 2131231124 in the static initializer, between ic_arrow_right at
     * 2131231107 and ic_chevron_left_black_24dp at 2131231136, so the rising order still holds. It
     * is not a compile-time constant, so it cannot be a switch case label or an annotation element
     * value. Other classes fetch it at run time instead of copying it in when they are compiled.
     */
    public static final int ic_car_red_location;
    public static final int ic_chevron_left_black_24dp = 2131231136;
    public static final int ic_chevron_left_gray = 2131231137;
    public static final int ic_chevron_right_black_24dp = 2131231138;
    public static final int ic_chevron_right_gray = 2131231139;
    public static final int ic_climate_cool = 2131231140;
    public static final int ic_climate_heat = 2131231142;
    public static final int ic_climate_schedule = 2131231144;
    public static final int ic_close_gray = 2131231149;
    public static final int ic_done_gray = 2131231160;
    /**
     * This field and the next are blank finals set to 2131231174 and 2131231175 in the static
     * initializer, just before ic_flex_call at 2131231176. Code that needs constant expressions,
     * such as case labels, can use only their neighbours that are set where declared.
     */
    public static final int ic_flex_arrow_down2;
    public static final int ic_flex_arrow_right;
    /**
     * ic_flex_call is 2131231176 and ic_flex_charges is 2131231178, so 2131231177 is left
     * unclaimed between two adjacent names.
     */
    public static final int ic_flex_call = 2131231176;
    /**
     * From ic_flex_charges to ic_flex_x the eighteen values run without a gap from 2131231178 to
     * 2131231195. charges precedes check because a sorts before e at the third letter.
     */
    public static final int ic_flex_charges = 2131231178;
    public static final int ic_flex_check = 2131231179;
    public static final int ic_flex_check_circle = 2131231180;
    public static final int ic_flex_close_button = 2131231181;
    public static final int ic_flex_error = 2131231182;
    public static final int ic_flex_event = 2131231183;
    public static final int ic_flex_info_icon = 2131231184;
    public static final int ic_flex_location_error = 2131231185;
    public static final int ic_flex_luggage = 2131231186;
    public static final int ic_flex_map = 2131231187;
    public static final int ic_flex_map_car = 2131231188;
    public static final int ic_flex_mpg = 2131231189;
    public static final int ic_flex_profile = 2131231190;
    public static final int ic_flex_reservation_head = 2131231191;
    public static final int ic_flex_scan_camera = 2131231192;
    public static final int ic_flex_time_back = 2131231193;
    public static final int ic_flex_time_state = 2131231194;
    public static final int ic_flex_x = 2131231195;
    public static final int ic_location_ballons = 2131231221;
    public static final int ic_location_pin = 2131231222;
    public static final int ic_map_icon_current = 2131231233;
    public static final int ic_mtrl_checked_circle = 2131231258;
    public static final int ic_mtrl_chip_checked_black = 2131231259;
    public static final int ic_mtrl_chip_checked_circle = 2131231260;
    public static final int ic_mtrl_chip_close_circle = 2131231261;
    public static final int ic_remind_me_later = 2131231277;
    public static final int ic_select_back = 2131231288;
    public static final int ic_triangle_green = 2131231325;
    public static final int ic_triangle_white = 2131231326;
    public static final int icon_location_arrow = 2131231345;
    /**
     * icon_pd_list, icon_pd_map and image_not_found are blank finals that the static initializer
     * sets to 2131231346, 2131231347 and 2131231348, right after icon_location_arrow at
     * 2131231345. icon_ sorts after every ic_ name above because the underscore has a lower
     * character code than o.
     */
    public static final int icon_pd_list;
    public static final int icon_pd_map;
    public static final int image_not_found;
    public static final int inset_flex_state_spinner = 2131231351;
    public static final int layer_flex_arrow_right = 2131231354;
    public static final int layer_flex_miss_error = 2131231355;
    public static final int layer_flex_true = 2131231357;
    /**
     * This blank final gets 2131231385 in the static initializer, between layer_flex_true at
     * 2131231357 and material_ic_calendar_black_24dp at 2131231395. map_ precedes material because
     * p comes before t.
     */
    public static final int map_icon_dealer;
    /**
     * The material_ic_ and mdtp_ names, together with menu_back, fill the fifteen values from
     * 2131231395 to 2131231409 without a gap.
     */
    public static final int material_ic_calendar_black_24dp = 2131231395;
    public static final int material_ic_clear_black_24dp = 2131231396;
    public static final int material_ic_edit_black_24dp = 2131231397;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231398;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231399;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231400;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231401;
    public static final int mdtp_done_background_color = 2131231402;
    public static final int mdtp_done_background_color_dark = 2131231403;
    public static final int mdtp_ic_chevron_left_black_24dp = 2131231404;
    public static final int mdtp_ic_chevron_right_black_24dp = 2131231405;
    public static final int mdtp_material_button_background = 2131231406;
    public static final int mdtp_material_button_selected = 2131231407;
    public static final int mdtp_month_arrow_background = 2131231408;
    public static final int menu_back = 2131231409;
    public static final int menu_flex = 2131231413;
    public static final int menu_flex_sel = 2131231414;
    public static final int menu_notification = 2131231416;
    public static final int menu_notification_sel = 2131231417;
    public static final int menu_profile = 2131231418;
    public static final int menu_profile_sel = 2131231419;
    public static final int menu_search = 2131231420;
    public static final int menu_vehicle = 2131231421;
    public static final int menu_vehicle_sel = 2131231422;
    /**
     * The nine mtrl_ names run without a gap from 2131231426 to 2131231434.
     */
    public static final int mtrl_dialog_background = 2131231426;
    public static final int mtrl_dropdown_arrow = 2131231427;
    public static final int mtrl_ic_arrow_drop_down = 2131231428;
    public static final int mtrl_ic_arrow_drop_up = 2131231429;
    public static final int mtrl_ic_cancel = 2131231430;
    public static final int mtrl_ic_error = 2131231431;
    public static final int mtrl_popupmenu_background = 2131231432;
    public static final int mtrl_popupmenu_background_dark = 2131231433;
    public static final int mtrl_tabs_default_indicator = 2131231434;
    public static final int navigation_empty_icon = 2131231436;
    /**
     * notification_action_background through notify_panel_notification_icon_bg take twelve
     * consecutive values, 2131231439 to 2131231450. notification sorts before notify because i
     * precedes y.
     */
    public static final int notification_action_background = 2131231439;
    public static final int notification_bg = 2131231440;
    public static final int notification_bg_low = 2131231441;
    public static final int notification_bg_low_normal = 2131231442;
    public static final int notification_bg_low_pressed = 2131231443;
    public static final int notification_bg_normal = 2131231444;
    public static final int notification_bg_normal_pressed = 2131231445;
    public static final int notification_icon_background = 2131231446;
    public static final int notification_template_icon_bg = 2131231447;
    public static final int notification_template_icon_low_bg = 2131231448;
    public static final int notification_tile_bg = 2131231449;
    public static final int notify_panel_notification_icon_bg = 2131231450;
    public static final int remove = 2131231482;
    public static final int selected_bg = 2131231504;
    public static final int selecter_flex_time_button = 2131231506;
    public static final int selector_flex_error_arrow = 2131231512;
    public static final int selector_flex_missing_info_button = 2131231513;
    public static final int selector_menu_notification = 2131231522;
    public static final int selector_menu_profile = 2131231523;
    public static final int selector_menu_rent = 2131231524;
    public static final int selector_menu_vehicle = 2131231525;
    public static final int shape_clear_vehicle_back = 2131231546;
    public static final int shape_flex_button_top = 2131231550;
    public static final int shape_flex_detaillanding = 2131231551;
    public static final int shape_flex_scan_button_back = 2131231552;
    public static final int shape_flex_scan_rect = 2131231553;
    public static final int shape_flex_scroll_shadow = 2131231554;
    public static final int shape_flex_search_back = 2131231555;
    public static final int shape_flex_searchlocation_block = 2131231556;
    /**
     * These two blank finals get 2131231557 and 2131231558 in the static initializer, exactly the
     * slots between shape_flex_searchlocation_block at 2131231556 and shape_flex_top_shadow at
     * 2131231559.
     */
    public static final int shape_flex_select_date_red_stroke;
    public static final int shape_flex_select_date_stroke;
    public static final int shape_flex_top_shadow = 2131231559;
    public static final int shape_flex_use_current_location_back = 2131231560;
    public static final int shape_toast = 2131231576;
    public static final int step_counter_bg = 2131231583;
    public static final int test_custom_background = 2131231590;
    /**
     * toast_check and toast_remove are blank finals set to 2131231597 and 2131231600. They are
     * three apart, which leaves 2131231598 and 2131231599 unclaimed between them.
     */
    public static final int toast_check;
    public static final int toast_remove;
    public static final int tooltip_frame_dark = 2131231603;
    public static final int tooltip_frame_light = 2131231604;
    public static final int transparent_circle = 2131231610;
    /**
     * The seven vpi__ names, double underscore as written, take the consecutive values 2131231640
     * to 2131231646.
     */
    public static final int vpi__tab_indicator = 2131231640;
    public static final int vpi__tab_selected_focused_holo = 2131231641;
    public static final int vpi__tab_selected_holo = 2131231642;
    public static final int vpi__tab_selected_pressed_holo = 2131231643;
    public static final int vpi__tab_unselected_focused_holo = 2131231644;
    public static final int vpi__tab_unselected_holo = 2131231645;
    public static final int vpi__tab_unselected_pressed_holo = 2131231646;
    /**
     * white_circle sorts last and holds the largest value in the class, 2131231650.
     */
    public static final int white_circle = 2131231650;

    static {
        // Runs once, when the class is first initialized, and gives each of the eleven blank
        // finals its only value. The compiler requires every blank static final to be definitely
        // assigned exactly once here, so deleting an assignment or adding a second one for the
        // same field fails to compile. The order of the assignments does not matter, since none of
        // them reads another field.
        ic_car_red_location = 2131231124;
        ic_flex_arrow_down2 = 2131231174;
        ic_flex_arrow_right = 2131231175;
        icon_pd_list = 2131231346;
        icon_pd_map = 2131231347;
        image_not_found = 2131231348;
        map_icon_dealer = 2131231385;
        shape_flex_select_date_red_stroke = 2131231557;
        shape_flex_select_date_stroke = 2131231558;
        // After these last two assignments, every field in the class holds its final value and
        // none changes again.
        toast_check = 2131231597;
        toast_remove = 2131231600;
    }
}
