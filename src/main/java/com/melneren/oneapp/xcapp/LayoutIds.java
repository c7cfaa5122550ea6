/*
 * Maps layout names to fixed int identifiers, one public static final field per name, with no
 * methods and no mutable state. Each initializer is a compile-time constant, so the compiler
 * copies the number into every class that reads the field, and the field can serve as a switch
 * case label; a changed value here reaches a caller only when that caller is recompiled. The
 * values rise strictly in the same character order as the field names, so no two fields share a
 * value.
 */
package com.melneren.oneapp.xcapp;

/**
 * Declared final, so it cannot be subclassed, and with no constructor declared Java gives it a
 * public no-argument one, so instances can be created even though they carry no instance state.
 */
public final class LayoutIds {
    /**
     * Holds the lowest value in the class; the abc_ fields that follow rise in steps of exactly
     * one, twenty-eight values from 2131558435 through abc_tooltip at 2131558462.
     */
    public static final int abc_action_bar_title_item = 2131558435;
    public static final int abc_action_bar_up_container = 2131558436;
    public static final int abc_action_menu_item_layout = 2131558437;
    public static final int abc_action_menu_layout = 2131558438;
    public static final int abc_action_mode_bar = 2131558439;
    public static final int abc_action_mode_close_item_material = 2131558440;
    public static final int abc_activity_chooser_view = 2131558441;
    public static final int abc_activity_chooser_view_list_item = 2131558442;
    public static final int abc_alert_dialog_button_bar_material = 2131558443;
    public static final int abc_alert_dialog_material = 2131558444;
    public static final int abc_alert_dialog_title_material = 2131558445;
    public static final int abc_cascading_menu_item_layout = 2131558446;
    public static final int abc_dialog_title_material = 2131558447;
    public static final int abc_expanded_menu_layout = 2131558448;
    public static final int abc_list_menu_item_checkbox = 2131558449;
    public static final int abc_list_menu_item_icon = 2131558450;
    public static final int abc_list_menu_item_layout = 2131558451;
    public static final int abc_list_menu_item_radio = 2131558452;
    public static final int abc_popup_menu_header_item_layout = 2131558453;
    public static final int abc_popup_menu_item_layout = 2131558454;
    public static final int abc_screen_content_include = 2131558455;
    public static final int abc_screen_simple = 2131558456;
    public static final int abc_screen_simple_overlay_action_mode = 2131558457;
    public static final int abc_screen_toolbar = 2131558458;
    public static final int abc_search_dropdown_item_icons_2line = 2131558459;
    public static final int abc_search_view = 2131558460;
    public static final int abc_select_dialog_material = 2131558461;
    public static final int abc_tooltip = 2131558462;
    /**
     * Sits 100 above abc_tooltip (2131558562 minus 2131558462), so neighbouring fields are not
     * always consecutive: adding an offset to one ID does not reliably give another, and
     * abc_tooltip plus one matches no field here.
     */
    public static final int activity_sdllock_screen = 2131558562;
    public static final int activity_xcapp = 2131558612;
    public static final int amu_info_window = 2131558617;
    public static final int amu_text_bubble = 2131558618;
    public static final int amu_webview = 2131558619;
    public static final int bottom_bar_layout = 2131558660;
    public static final int custom_dialog = 2131558679;
    public static final int dashboard_card_layout = 2131558683;
    /**
     * One above dashboard_card_layout, and the fifteen design_ fields run in unbroken steps of one
     * from 2131558684 to 2131558698.
     */
    public static final int design_bottom_navigation_item = 2131558684;
    public static final int design_bottom_sheet_dialog = 2131558685;
    public static final int design_layout_snackbar = 2131558686;
    public static final int design_layout_snackbar_include = 2131558687;
    public static final int design_layout_tab_icon = 2131558688;
    public static final int design_layout_tab_text = 2131558689;
    public static final int design_menu_item_action_area = 2131558690;
    public static final int design_navigation_item = 2131558691;
    public static final int design_navigation_item_header = 2131558692;
    public static final int design_navigation_item_separator = 2131558693;
    public static final int design_navigation_item_subheader = 2131558694;
    public static final int design_navigation_menu = 2131558695;
    public static final int design_navigation_menu_item = 2131558696;
    public static final int design_text_input_end_icon = 2131558697;
    public static final int design_text_input_start_icon = 2131558698;
    /**
     * Lies 24 above design_text_input_start_icon, while fragment_picker lies a further 68 above
     * it; only the seven fragment_xcapp_ fields, 2131558824 to 2131558830, form an unbroken run
     * here.
     */
    public static final int fragment_date_filter = 2131558722;
    public static final int fragment_picker = 2131558790;
    public static final int fragment_xcapp_auth = 2131558824;
    public static final int fragment_xcapp_debug = 2131558825;
    public static final int fragment_xcapp_details = 2131558826;
    public static final int fragment_xcapp_home = 2131558827;
    public static final int fragment_xcapp_lockscreen = 2131558828;
    public static final int fragment_xcapp_terms = 2131558829;
    public static final int fragment_xcapp_tutorial = 2131558830;
    /**
     * Leaves a gap of 188 after fragment_xcapp_tutorial, and the layout_ fields skip 2131559022 to
     * 2131559024 and 2131559028, so a field's place in the list does not give its value.
     */
    public static final int item_xcapp = 2131559018;
    public static final int layout_date_picker = 2131559020;
    public static final int layout_date_spinner = 2131559021;
    public static final int layout_multi_select_spinner = 2131559025;
    public static final int layout_temperature_slider = 2131559026;
    public static final int layout_time_spinner = 2131559027;
    public static final int layout_vehicle_climate = 2131559029;
    public static final int layout_xcapp_terms_view = 2131559030;
    public static final int layout_xcappauthview = 2131559031;
    public static final int layout_xcappdebugview = 2131559032;
    public static final int layout_xcappdetailsview = 2131559033;
    public static final int layout_xcapphomeview = 2131559034;
    public static final int layout_xcapplockview = 2131559035;
    public static final int layout_xcappotherview = 2131559036;
    /**
     * Starts a run of sixteen consecutive values, 2131559038 to 2131559053; every _v2 field here
     * is exactly one above its counterpart without the suffix, as 2131559038 and 2131559039 show,
     * because appending _v2 sorts directly after the base name.
     */
    public static final int mdtp_date_picker_dialog = 2131559038;
    public static final int mdtp_date_picker_dialog_v2 = 2131559039;
    public static final int mdtp_date_picker_header_view = 2131559040;
    public static final int mdtp_date_picker_header_view_v2 = 2131559041;
    public static final int mdtp_date_picker_selected_date = 2131559042;
    public static final int mdtp_date_picker_selected_date_v2 = 2131559043;
    public static final int mdtp_date_picker_view_animator = 2131559044;
    public static final int mdtp_date_picker_view_animator_v2 = 2131559045;
    public static final int mdtp_daypicker_group = 2131559046;
    public static final int mdtp_done_button = 2131559047;
    public static final int mdtp_time_header_label = 2131559048;
    public static final int mdtp_time_picker_dialog = 2131559049;
    public static final int mdtp_time_picker_dialog_v2 = 2131559050;
    public static final int mdtp_time_title_view = 2131559051;
    public static final int mdtp_time_title_view_v2 = 2131559052;
    public static final int mdtp_year_label_text_view = 2131559053;
    /**
     * 2131559054 belongs to no field, so this run starts one step past mdtp_year_label_text_view
     * and holds twenty-eight mtrl_ values ending at 2131559082.
     */
    public static final int mtrl_alert_dialog = 2131559055;
    public static final int mtrl_alert_dialog_actions = 2131559056;
    public static final int mtrl_alert_dialog_title = 2131559057;
    public static final int mtrl_alert_select_dialog_item = 2131559058;
    public static final int mtrl_alert_select_dialog_multichoice = 2131559059;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131559060;
    public static final int mtrl_calendar_day = 2131559061;
    public static final int mtrl_calendar_day_of_week = 2131559062;
    public static final int mtrl_calendar_days_of_week = 2131559063;
    public static final int mtrl_calendar_horizontal = 2131559064;
    public static final int mtrl_calendar_month = 2131559065;
    public static final int mtrl_calendar_month_labeled = 2131559066;
    public static final int mtrl_calendar_month_navigation = 2131559067;
    public static final int mtrl_calendar_months = 2131559068;
    public static final int mtrl_calendar_vertical = 2131559069;
    public static final int mtrl_calendar_year = 2131559070;
    public static final int mtrl_layout_snackbar = 2131559071;
    public static final int mtrl_layout_snackbar_include = 2131559072;
    public static final int mtrl_picker_actions = 2131559073;
    public static final int mtrl_picker_dialog = 2131559074;
    public static final int mtrl_picker_fullscreen = 2131559075;
    public static final int mtrl_picker_header_dialog = 2131559076;
    public static final int mtrl_picker_header_fullscreen = 2131559077;
    public static final int mtrl_picker_header_selection_text = 2131559078;
    public static final int mtrl_picker_header_title_text = 2131559079;
    public static final int mtrl_picker_header_toggle = 2131559080;
    public static final int mtrl_picker_text_input_date = 2131559081;
    public static final int mtrl_picker_text_input_date_range = 2131559082;
    /**
     * Follows mtrl_picker_text_input_date_range with no gap, so the mtrl_ and notification_ fields
     * together form one run of forty-three values, 2131559055 to 2131559097.
     */
    public static final int notification_action = 2131559083;
    public static final int notification_action_tombstone = 2131559084;
    public static final int notification_media_action = 2131559085;
    public static final int notification_media_cancel_action = 2131559086;
    public static final int notification_template_big_media = 2131559087;
    public static final int notification_template_big_media_custom = 2131559088;
    public static final int notification_template_big_media_narrow = 2131559089;
    public static final int notification_template_big_media_narrow_custom = 2131559090;
    public static final int notification_template_custom_big = 2131559091;
    public static final int notification_template_icon_group = 2131559092;
    public static final int notification_template_lines_media = 2131559093;
    public static final int notification_template_media = 2131559094;
    public static final int notification_template_media_custom = 2131559095;
    public static final int notification_template_part_chronometer = 2131559096;
    public static final int notification_template_part_time = 2131559097;
    /**
     * Sits 24 above notification_template_part_time; after it, only the three select_dialog_
     * fields, 2131559127 to 2131559129, are consecutive among themselves.
     */
    public static final int screenshot_item = 2131559121;
    public static final int select_dialog_item_material = 2131559127;
    public static final int select_dialog_multichoice_material = 2131559128;
    public static final int select_dialog_singlechoice_material = 2131559129;
    public static final int styleable_layout = 2131559135;
    public static final int support_simple_spinner_dropdown_item = 2131559136;
    /**
     * The nine test_ fields continue the run begun by styleable_layout at 2131559135, which
     * extends without a break through text_view_without_line_height, sixteen values ending at
     * 2131559150.
     */
    public static final int test_action_chip = 2131559137;
    public static final int test_chip_zero_corner_radius = 2131559138;
    public static final int test_design_checkbox = 2131559139;
    public static final int test_design_radiobutton = 2131559140;
    public static final int test_reflow_chipgroup = 2131559141;
    public static final int test_toolbar = 2131559142;
    public static final int test_toolbar_custom_background = 2131559143;
    public static final int test_toolbar_elevation = 2131559144;
    public static final int test_toolbar_surface = 2131559145;
    public static final int text_view_with_line_height_from_appearance = 2131559146;
    public static final int text_view_with_line_height_from_layout = 2131559147;
    public static final int text_view_with_line_height_from_style = 2131559148;
    public static final int text_view_with_theme_line_height = 2131559149;
    public static final int text_view_without_line_height = 2131559150;
    /**
     * Sits seven above text_view_without_line_height; the view_ fields that follow are 2131559172,
     * then 2131559178 and 2131559179, so only the last two are adjacent.
     */
    public static final int ui_progress_dialog = 2131559157;
    public static final int view_bsnackbar_layout = 2131559172;
    public static final int view_tsnackbar_layout = 2131559178;
    public static final int view_tsnackbar_layout_include = 2131559179;
    /**
     * The five xcapp_ fields are consecutive from 2131559181 to 2131559185, one past the unused
     * 2131559180.
     */
    public static final int xcapp_app_item = 2131559181;
    public static final int xcapp_card_app_item = 2131559182;
    public static final int xcapp_card_custom_view = 2131559183;
    public static final int xcapp_iheart_loc_prefs_layout = 2131559184;
    /**
     * Holds the highest value in the class; the span from 2131558435 up to here is 750, yet only
     * 162 fields are declared, so many numbers in that range belong to no field in this class.
     */
    public static final int xcapp_iheart_prefs_layout = 2131559185;
}
