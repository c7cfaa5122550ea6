/*
 * Holds a fixed table of named int codes, one per color name, all public static final fields of a
 * single class with no methods and no mutable state. Most fields are compile-time constants set
 * where they are declared, so the compiler copies their values straight into any class that reads
 * them. Thirteen fields are blank finals that get their values in the static initializer at the
 * end instead. Those are read at run time, and the first such read runs class initialization.
 * Values rise strictly from the first field to the last, so no two names share a code.
 */
package com.melneren.oneapp.flex;

/**
 * Being final, the class cannot be subclassed, so no subtype can hide these names with other
 * values. Every field is static and final, so the table stays the same after class initialization,
 * and callers share it without any copying or locking.
 */
public final class FlexColors {
    /**
     * These first 27 fields run without a break from 2131099665 to 2131099691, one step per field.
     * For example, abc_tint_default is 2131099685, and that is 2131099665 plus its 20 places below
     * the first field. Because these are constant expressions, a caller compiled against one value
     * keeps that value until it is compiled again.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099665;
    public static final int abc_background_cache_hint_selector_material_light = 2131099666;
    public static final int abc_btn_colored_borderless_text_material = 2131099667;
    public static final int abc_btn_colored_text_material = 2131099668;
    public static final int abc_color_highlight_material = 2131099669;
    public static final int abc_decor_view_status_guard = 2131099670;
    public static final int abc_decor_view_status_guard_light = 2131099671;
    public static final int abc_hint_foreground_material_dark = 2131099672;
    public static final int abc_hint_foreground_material_light = 2131099673;
    public static final int abc_primary_text_disable_only_material_dark = 2131099674;
    public static final int abc_primary_text_disable_only_material_light = 2131099675;
    public static final int abc_primary_text_material_dark = 2131099676;
    public static final int abc_primary_text_material_light = 2131099677;
    public static final int abc_search_url_text = 2131099678;
    public static final int abc_search_url_text_normal = 2131099679;
    public static final int abc_search_url_text_pressed = 2131099680;
    public static final int abc_search_url_text_selected = 2131099681;
    public static final int abc_secondary_text_material_dark = 2131099682;
    public static final int abc_secondary_text_material_light = 2131099683;
    public static final int abc_tint_btn_checkable = 2131099684;
    public static final int abc_tint_default = 2131099685;
    public static final int abc_tint_edittext = 2131099686;
    public static final int abc_tint_seek_thumb = 2131099687;
    public static final int abc_tint_spinner = 2131099688;
    public static final int abc_tint_switch_track = 2131099689;
    public static final int accent_material_dark = 2131099690;
    public static final int accent_material_light = 2131099691;
    /**
     * The codes jump from 2131099691 to 2131099698 here. A new name cannot get its code just by
     * counting places from a neighbour, so each value has to be copied exactly.
     */
    public static final int androidx_core_ripple_material_light = 2131099698;
    public static final int androidx_core_secondary_text_default_material_light = 2131099699;
    public static final int anyline_blue_darker = 2131099700;
    public static final int anyline_red = 2131099701;
    /**
     * Another jump, from 2131099701 to 2131099735, follows the anyline_ pair. Inside this
     * four-field run the step is again one per field, with the dark variant always one below the
     * light one.
     */
    public static final int background_floating_material_dark = 2131099735;
    public static final int background_floating_material_light = 2131099736;
    public static final int background_material_dark = 2131099737;
    public static final int background_material_light = 2131099738;
    public static final int bb_background = 2131099742;
    public static final int bg_grey = 2131099743;
    public static final int bg_toolbar = 2131099747;
    /**
     * black is 2131099749 and black_full is 2131099753, four apart, while bg_toolbar is 2131099747
     * just above. The step between listed names varies throughout the table.
     */
    public static final int black = 2131099749;
    public static final int black_full = 2131099753;
    public static final int bright_foreground_disabled_material_dark = 2131099755;
    public static final int bright_foreground_disabled_material_light = 2131099756;
    public static final int bright_foreground_inverse_material_dark = 2131099757;
    public static final int bright_foreground_inverse_material_light = 2131099758;
    public static final int bright_foreground_material_dark = 2131099759;
    public static final int bright_foreground_material_light = 2131099760;
    public static final int browser_actions_bg_grey = 2131099762;
    public static final int browser_actions_divider_color = 2131099763;
    public static final int browser_actions_text_color = 2131099764;
    public static final int browser_actions_title_color = 2131099765;
    /**
     * button_back_color_disable is a constant expression, but its two neighbours below are blank
     * finals. Code that needs a constant, such as a switch case label, can use this field but not
     * them.
     */
    public static final int button_back_color_disable = 2131099766;
    /**
     * This field has no initializer, so it is a blank final and the static block must assign it
     * exactly once, here 2131099767. Java rejects the class if that assignment is dropped or
     * doubled. Because it is not a constant expression, a caller reads the current value at run
     * time instead of a copy compiled into the caller.
     */
    public static final int button_back_color_enable;
    /**
     * This blank final is set to 2131099768 in the static block, one above
     * button_back_color_enable and one below button_material_dark's 2131099769, so the rising
     * order holds across both kinds of field.
     */
    public static final int button_back_color_white;
    public static final int button_material_dark = 2131099769;
    public static final int button_material_light = 2131099770;
    /**
     * This blank final is set to 2131099771 in the static block, filling the single step between
     * button_material_light at 2131099770 and cardview_dark_background at 2131099772.
     */
    public static final int button_text_color;
    public static final int cardview_dark_background = 2131099772;
    public static final int cardview_light_background = 2131099773;
    public static final int cardview_shadow_end_color = 2131099774;
    public static final int cardview_shadow_start_color = 2131099775;
    public static final int checkbox_themeable_attribute_color = 2131099776;
    public static final int ci_yellow_primary = 2131099777;
    public static final int ci_yellow_secondary = 2131099778;
    /**
     * This blank final is set to 2131099789 in the static block, which leaves a gap after
     * ci_yellow_secondary at 2131099778. Unlike colorPrimary below it, it cannot appear in a
     * switch case label or an annotation element value, because neither accepts a blank final.
     */
    public static final int colorAccent;
    /**
     * colorPrimary at 2131099790 and colorPrimaryDark at 2131099791 follow colorAccent directly.
     * Only these two of the three are compile-time constants.
     */
    public static final int colorPrimary = 2131099790;
    public static final int colorPrimaryDark = 2131099791;
    /**
     * This run of eleven fields covers 2131099803 to 2131099813 with no break. Each text variant
     * is one above the variant before it, and the tint name closes the run.
     */
    public static final int common_google_signin_btn_text_dark = 2131099803;
    public static final int common_google_signin_btn_text_dark_default = 2131099804;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099805;
    public static final int common_google_signin_btn_text_dark_focused = 2131099806;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099807;
    public static final int common_google_signin_btn_text_light = 2131099808;
    public static final int common_google_signin_btn_text_light_default = 2131099809;
    public static final int common_google_signin_btn_text_light_disabled = 2131099810;
    public static final int common_google_signin_btn_text_light_focused = 2131099811;
    public static final int common_google_signin_btn_text_light_pressed = 2131099812;
    public static final int common_google_signin_btn_tint = 2131099813;
    /**
     * The default_ names form one unbroken run of 26 codes from 2131099819 to 2131099844. For
     * example, default_text_color is 2131099838, which is 19 places after 2131099819.
     */
    public static final int default_background_color = 2131099819;
    public static final int default_border_color = 2131099820;
    public static final int default_calendar_background_color = 2131099821;
    public static final int default_circle_indicator_fill_color = 2131099822;
    public static final int default_circle_indicator_page_color = 2131099823;
    public static final int default_circle_indicator_stroke_color = 2131099824;
    public static final int default_connected_day_selected_text_color = 2131099825;
    public static final int default_connected_day_text_color = 2131099826;
    public static final int default_day_text_color = 2131099827;
    public static final int default_disabled_day_text_color = 2131099828;
    public static final int default_line_indicator_selected_color = 2131099829;
    public static final int default_line_indicator_unselected_color = 2131099830;
    public static final int default_month_text_color = 2131099831;
    public static final int default_other_day_text_color = 2131099832;
    public static final int default_selected_day_background_color = 2131099833;
    public static final int default_selected_day_background_end_color = 2131099834;
    public static final int default_selected_day_background_start_color = 2131099835;
    public static final int default_selected_day_text_color = 2131099836;
    public static final int default_selection_bar_month_title_text_color = 2131099837;
    public static final int default_text_color = 2131099838;
    public static final int default_title_indicator_footer_color = 2131099839;
    public static final int default_title_indicator_selected_color = 2131099840;
    public static final int default_title_indicator_text_color = 2131099841;
    public static final int default_underline_indicator_selected_color = 2131099842;
    public static final int default_week_day_title_text_color = 2131099843;
    public static final int default_weekend_day_text_color = 2131099844;
    /**
     * This run of 38 codes, 2131099845 to 2131099882, carries on straight from the default_ block.
     * Each dark variant sits 13 below its plain counterpart, for example
     * design_dark_default_color_error at 2131099848 against design_default_color_error at
     * 2131099861.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099845;
    public static final int design_box_stroke_color = 2131099846;
    public static final int design_dark_default_color_background = 2131099847;
    public static final int design_dark_default_color_error = 2131099848;
    public static final int design_dark_default_color_on_background = 2131099849;
    public static final int design_dark_default_color_on_error = 2131099850;
    public static final int design_dark_default_color_on_primary = 2131099851;
    public static final int design_dark_default_color_on_secondary = 2131099852;
    public static final int design_dark_default_color_on_surface = 2131099853;
    public static final int design_dark_default_color_primary = 2131099854;
    public static final int design_dark_default_color_primary_dark = 2131099855;
    public static final int design_dark_default_color_primary_variant = 2131099856;
    public static final int design_dark_default_color_secondary = 2131099857;
    public static final int design_dark_default_color_secondary_variant = 2131099858;
    public static final int design_dark_default_color_surface = 2131099859;
    public static final int design_default_color_background = 2131099860;
    public static final int design_default_color_error = 2131099861;
    public static final int design_default_color_on_background = 2131099862;
    public static final int design_default_color_on_error = 2131099863;
    public static final int design_default_color_on_primary = 2131099864;
    public static final int design_default_color_on_secondary = 2131099865;
    public static final int design_default_color_on_surface = 2131099866;
    public static final int design_default_color_primary = 2131099867;
    public static final int design_default_color_primary_dark = 2131099868;
    public static final int design_default_color_primary_variant = 2131099869;
    public static final int design_default_color_secondary = 2131099870;
    public static final int design_default_color_secondary_variant = 2131099871;
    public static final int design_default_color_surface = 2131099872;
    public static final int design_error = 2131099873;
    public static final int design_fab_shadow_end_color = 2131099874;
    public static final int design_fab_shadow_mid_color = 2131099875;
    public static final int design_fab_shadow_start_color = 2131099876;
    public static final int design_fab_stroke_end_inner_color = 2131099877;
    public static final int design_fab_stroke_end_outer_color = 2131099878;
    public static final int design_fab_stroke_top_inner_color = 2131099879;
    public static final int design_fab_stroke_top_outer_color = 2131099880;
    public static final int design_icon_tint = 2131099881;
    public static final int design_snackbar_background_color = 2131099882;
    /**
     * The codes skip 2131099883 before this group, then skip 2131099889 through 2131099893 after
     * divider. So adjacent names here are not always one apart.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099884;
    public static final int dim_foreground_disabled_material_light = 2131099885;
    public static final int dim_foreground_material_dark = 2131099886;
    public static final int dim_foreground_material_light = 2131099887;
    public static final int divider = 2131099888;
    /**
     * The error_color pair takes 2131099894 and 2131099895, and the flex_ block that follows
     * starts at 2131099902.
     */
    public static final int error_color_material_dark = 2131099894;
    public static final int error_color_material_light = 2131099895;
    /**
     * This blank final is set to 2131099902 in the static block. That puts it one below
     * flex_black6 at 2131099903, so "black54" sorts and numbers ahead of "black6" here.
     */
    public static final int flex_black54;
    public static final int flex_black6 = 2131099903;
    public static final int flex_clear_vehicle_item = 2131099904;
    public static final int flex_color0f0f1a = 2131099905;
    public static final int flex_color0f0f1a_17 = 2131099906;
    public static final int flex_color0f0f1a_6 = 2131099907;
    public static final int flex_filter_checkbox = 2131099908;
    public static final int flex_green = 2131099909;
    public static final int flex_grey_back = 2131099910;
    /**
     * This blank final is set to 2131099911 in the static block, between flex_grey_back at
     * 2131099910 and flex_line at 2131099912. Any read of it first triggers class initialization
     * if that has not yet happened.
     */
    public static final int flex_grey_screen;
    public static final int flex_line = 2131099912;
    public static final int flex_lipstick_red = 2131099913;
    public static final int flex_select_date_hint = 2131099914;
    public static final int flex_select_date_red_stroke = 2131099915;
    public static final int flex_select_date_stroke = 2131099916;
    /**
     * flex_select_date_tint_black and flex_select_date_tint_grey are both blank finals, set to
     * 2131099917 and 2131099918 in the static block. They directly follow flex_select_date_stroke
     * at 2131099916.
     */
    public static final int flex_select_date_tint_black;
    public static final int flex_select_date_tint_grey;
    /**
     * This blank final is set to 2131099919 in the static block. flex_select_selected at
     * 2131099920 then separates it from flex_select_start at 2131099921, so "start" carries the
     * higher code than "end", following name order rather than meaning.
     */
    public static final int flex_select_end;
    public static final int flex_select_selected = 2131099920;
    /**
     * This blank final is set to 2131099921 in the static block, two above flex_select_end, with
     * flex_select_selected sitting between the two.
     */
    public static final int flex_select_start;
    public static final int flex_select_vehicle = 2131099922;
    public static final int flex_select_week_back = 2131099923;
    public static final int flex_spinner_back = 2131099924;
    public static final int flex_summary_back = 2131099925;
    public static final int flex_transparent = 2131099926;
    public static final int flex_use_current_location = 2131099927;
    /**
     * This blank final is set to 2131099928 in the static block. That closes the flex_ block,
     * which runs from 2131099902 through 2131099928 with no gap, 27 codes in all.
     */
    public static final int flex_white_card;
    public static final int foreground_material_dark = 2131099929;
    public static final int foreground_material_light = 2131099930;
    /**
     * The largest jump so far happens here, from foreground_material_light at 2131099930 to
     * 2131100096, a difference of 166. Code that assumes near-dense numbering across the table
     * would go wrong at this point.
     */
    public static final int highlighted_text_material_dark = 2131100096;
    public static final int highlighted_text_material_light = 2131100097;
    public static final int insurance_card_stroke = 2131100103;
    /**
     * This group of 28 fields, 2131100117 to 2131100144, has no gaps. Names that sort as text,
     * such as material_grey_50 after material_grey_300, keep that text order in their codes too.
     */
    public static final int material_blue_grey_800 = 2131100117;
    public static final int material_blue_grey_900 = 2131100118;
    public static final int material_blue_grey_950 = 2131100119;
    public static final int material_deep_teal_200 = 2131100120;
    public static final int material_deep_teal_500 = 2131100121;
    public static final int material_grey_100 = 2131100122;
    public static final int material_grey_300 = 2131100123;
    public static final int material_grey_50 = 2131100124;
    public static final int material_grey_600 = 2131100125;
    public static final int material_grey_800 = 2131100126;
    public static final int material_grey_850 = 2131100127;
    public static final int material_grey_900 = 2131100128;
    public static final int material_on_background_disabled = 2131100129;
    public static final int material_on_background_emphasis_high_type = 2131100130;
    public static final int material_on_background_emphasis_medium = 2131100131;
    public static final int material_on_primary_disabled = 2131100132;
    public static final int material_on_primary_emphasis_high_type = 2131100133;
    public static final int material_on_primary_emphasis_medium = 2131100134;
    public static final int material_on_surface_disabled = 2131100135;
    public static final int material_on_surface_emphasis_high_type = 2131100136;
    public static final int material_on_surface_emphasis_medium = 2131100137;
    public static final int material_on_surface_stroke = 2131100138;
    public static final int material_slider_active_tick_marks_color = 2131100139;
    public static final int material_slider_active_track_color = 2131100140;
    public static final int material_slider_halo_color = 2131100141;
    public static final int material_slider_inactive_tick_marks_color = 2131100142;
    public static final int material_slider_inactive_track_color = 2131100143;
    public static final int material_slider_thumb_color = 2131100144;
    /**
     * The 41 mdtp_ names run without a break from 2131100145 to 2131100185. For example, mdtp_red
     * is 2131100182, which is 37 places after 2131100145.
     */
    public static final int mdtp_accent_color = 2131100145;
    public static final int mdtp_accent_color_dark = 2131100146;
    public static final int mdtp_accent_color_focused = 2131100147;
    public static final int mdtp_ampm_text_color = 2131100148;
    public static final int mdtp_background_color = 2131100149;
    public static final int mdtp_button_color = 2131100150;
    public static final int mdtp_button_selected = 2131100151;
    public static final int mdtp_calendar_header = 2131100152;
    public static final int mdtp_calendar_selected_date_text = 2131100153;
    public static final int mdtp_circle_background = 2131100154;
    public static final int mdtp_circle_background_dark_theme = 2131100155;
    public static final int mdtp_circle_color = 2131100156;
    public static final int mdtp_dark_gray = 2131100157;
    public static final int mdtp_date_picker_month_day = 2131100158;
    public static final int mdtp_date_picker_month_day_dark_theme = 2131100159;
    public static final int mdtp_date_picker_selector = 2131100160;
    public static final int mdtp_date_picker_text_disabled = 2131100161;
    public static final int mdtp_date_picker_text_disabled_dark_theme = 2131100162;
    public static final int mdtp_date_picker_text_highlighted = 2131100163;
    public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131100164;
    public static final int mdtp_date_picker_text_normal = 2131100165;
    public static final int mdtp_date_picker_text_normal_dark_theme = 2131100166;
    public static final int mdtp_date_picker_view_animator = 2131100167;
    public static final int mdtp_date_picker_view_animator_dark_theme = 2131100168;
    public static final int mdtp_date_picker_year_selector = 2131100169;
    public static final int mdtp_done_disabled_dark = 2131100170;
    public static final int mdtp_done_text_color = 2131100171;
    public static final int mdtp_done_text_color_dark = 2131100172;
    public static final int mdtp_done_text_color_dark_disabled = 2131100173;
    public static final int mdtp_done_text_color_dark_normal = 2131100174;
    public static final int mdtp_done_text_color_disabled = 2131100175;
    public static final int mdtp_done_text_color_normal = 2131100176;
    public static final int mdtp_light_gray = 2131100177;
    public static final int mdtp_line_background = 2131100178;
    public static final int mdtp_line_dark = 2131100179;
    public static final int mdtp_neutral_pressed = 2131100180;
    public static final int mdtp_numbers_text_color = 2131100181;
    public static final int mdtp_red = 2131100182;
    public static final int mdtp_red_focused = 2131100183;
    public static final int mdtp_transparent_black = 2131100184;
    public static final int mdtp_white = 2131100185;
    /**
     * The mtrl_ names run without a break from 2131100188 to 2131100238, 51 codes. The step from
     * mdtp_white at 2131100185 skips two values.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100188;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100189;
    public static final int mtrl_bottom_nav_item_tint = 2131100190;
    public static final int mtrl_bottom_nav_ripple_color = 2131100191;
    public static final int mtrl_btn_bg_color_selector = 2131100192;
    public static final int mtrl_btn_ripple_color = 2131100193;
    public static final int mtrl_btn_stroke_color_selector = 2131100194;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100195;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100196;
    public static final int mtrl_btn_text_color_disabled = 2131100197;
    public static final int mtrl_btn_text_color_selector = 2131100198;
    public static final int mtrl_btn_transparent_bg_color = 2131100199;
    public static final int mtrl_calendar_item_stroke_color = 2131100200;
    public static final int mtrl_calendar_selected_range = 2131100201;
    public static final int mtrl_card_view_foreground = 2131100202;
    public static final int mtrl_card_view_ripple = 2131100203;
    public static final int mtrl_chip_background_color = 2131100204;
    public static final int mtrl_chip_close_icon_tint = 2131100205;
    public static final int mtrl_chip_ripple_color = 2131100206;
    public static final int mtrl_chip_surface_color = 2131100207;
    public static final int mtrl_chip_text_color = 2131100208;
    public static final int mtrl_choice_chip_background_color = 2131100209;
    public static final int mtrl_choice_chip_ripple_color = 2131100210;
    public static final int mtrl_choice_chip_text_color = 2131100211;
    public static final int mtrl_error = 2131100212;
    public static final int mtrl_fab_bg_color_selector = 2131100213;
    public static final int mtrl_fab_icon_text_color_selector = 2131100214;
    public static final int mtrl_fab_ripple_color = 2131100215;
    public static final int mtrl_filled_background_color = 2131100216;
    public static final int mtrl_filled_icon_tint = 2131100217;
    public static final int mtrl_filled_stroke_color = 2131100218;
    public static final int mtrl_indicator_text_color = 2131100219;
    public static final int mtrl_navigation_item_background_color = 2131100220;
    public static final int mtrl_navigation_item_icon_tint = 2131100221;
    public static final int mtrl_navigation_item_text_color = 2131100222;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100223;
    public static final int mtrl_outlined_icon_tint = 2131100224;
    public static final int mtrl_outlined_stroke_color = 2131100225;
    public static final int mtrl_popupmenu_overlay_color = 2131100226;
    public static final int mtrl_scrim_color = 2131100227;
    public static final int mtrl_tabs_colored_ripple_color = 2131100228;
    public static final int mtrl_tabs_icon_color_selector = 2131100229;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100230;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100231;
    public static final int mtrl_tabs_ripple_color = 2131100232;
    public static final int mtrl_text_btn_text_color_selector = 2131100233;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100234;
    public static final int mtrl_textinput_disabled_color = 2131100235;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100236;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100237;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100238;
    /**
     * These three notification codes, 2131100239 to 2131100241, carry on straight from the mtrl_
     * run with no gap.
     */
    public static final int notification_action_color_filter = 2131100239;
    public static final int notification_icon_bg_color = 2131100240;
    public static final int notification_material_background_media_default_color = 2131100241;
    /**
     * The oneUi names start at 2131100242, directly after the notification codes. They skip one
     * value between oneUiColorGrayText at 2131100255 and oneUiColorNegativeBase at 2131100257, so
     * the codes are not one per name across the whole group.
     */
    public static final int oneUiActionMenuTextColor = 2131100242;
    public static final int oneUiButtonColorBackgroundContent = 2131100243;
    public static final int oneUiColorBackground1 = 2131100244;
    public static final int oneUiColorBackground2 = 2131100245;
    public static final int oneUiColorBackground3 = 2131100246;
    public static final int oneUiColorBackgroundContent = 2131100247;
    public static final int oneUiColorBackgroundContentDivider = 2131100248;
    public static final int oneUiColorBackgroundContentHint = 2131100249;
    public static final int oneUiColorBackgroundContentSecondary = 2131100250;
    public static final int oneUiColorControlNormal = 2131100251;
    public static final int oneUiColorErrorBase = 2131100252;
    public static final int oneUiColorErrorContent = 2131100253;
    public static final int oneUiColorErrorDark = 2131100254;
    public static final int oneUiColorGrayText = 2131100255;
    public static final int oneUiColorNegativeBase = 2131100257;
    public static final int oneUiColorNegativeContent = 2131100258;
    public static final int oneUiColorNegativeDark = 2131100259;
    public static final int oneUiColorPrimaryAccent = 2131100260;
    public static final int oneUiColorPrimaryBase = 2131100261;
    public static final int oneUiColorPrimaryContent = 2131100262;
    public static final int oneUiColorPrimaryDark = 2131100263;
    public static final int oneUiColorSecondaryBase = 2131100264;
    public static final int oneUiColorSecondaryContent = 2131100265;
    public static final int oneUiColorSecondaryDark = 2131100266;
    public static final int oneUiLayoutBackGround = 2131100267;
    public static final int oneUiParkingColorButtonPrimaryBase = 2131100268;
    public static final int oneUiParkingColorButtonPrimaryContent = 2131100269;
    public static final int oneUiParkingColorButtonPrimaryDark = 2131100270;
    /**
     * pale_red at 2131100277 sits alone between two gaps. The next field jumps to 2131100304.
     */
    public static final int pale_red = 2131100277;
    public static final int primary_dark_material_dark = 2131100304;
    public static final int primary_dark_material_light = 2131100305;
    public static final int primary_material_dark = 2131100306;
    public static final int primary_material_light = 2131100307;
    public static final int primary_text_default_material_dark = 2131100308;
    public static final int primary_text_default_material_light = 2131100309;
    public static final int primary_text_disabled_material_dark = 2131100310;
    public static final int primary_text_disabled_material_light = 2131100311;
    /**
     * The three prompt_ codes, 2131100312 to 2131100314, end a run of eleven that starts at
     * primary_dark_material_dark.
     */
    public static final int prompt_error = 2131100312;
    public static final int prompt_success = 2131100313;
    public static final int prompt_warning = 2131100314;
    /**
     * The codes jump from 2131100314 to 2131100658 here, the widest gap in the table at 344. The
     * order still rises without a break in name order.
     */
    public static final int radiobutton_themeable_attribute_color = 2131100658;
    public static final int ripple_material_dark = 2131100663;
    public static final int ripple_material_light = 2131100664;
    public static final int scrabble_green = 2131100665;
    public static final int search_sliding_block = 2131100679;
    public static final int secondary_text_default_material_dark = 2131100680;
    public static final int secondary_text_default_material_light = 2131100681;
    public static final int secondary_text_disabled_material_dark = 2131100682;
    public static final int secondary_text_disabled_material_light = 2131100683;
    /**
     * The three selector_ codes, 2131100688 to 2131100690, are one apart. The next field, silver,
     * jumps to 2131100694.
     */
    public static final int selector_flex_checkbox_color = 2131100688;
    public static final int selector_flex_missing_info_color = 2131100689;
    public static final int selector_menu_item_tint = 2131100690;
    public static final int silver = 2131100694;
    public static final int snack_background_color = 2131100695;
    public static final int snack_text_color = 2131100696;
    /**
     * This run of nine, 2131100706 to 2131100714, goes from swiss_post_yellow through the two
     * test_mtrl_calendar names without a gap.
     */
    public static final int swiss_post_yellow = 2131100706;
    public static final int switch_thumb_disabled_material_dark = 2131100707;
    public static final int switch_thumb_disabled_material_light = 2131100708;
    public static final int switch_thumb_material_dark = 2131100709;
    public static final int switch_thumb_material_light = 2131100710;
    public static final int switch_thumb_normal_material_dark = 2131100711;
    public static final int switch_thumb_normal_material_light = 2131100712;
    public static final int test_mtrl_calendar_day = 2131100713;
    public static final int test_mtrl_calendar_day_selected = 2131100714;
    /**
     * text_black and text_red are blank finals set in the static block to 2131100716 and
     * 2131100718. They straddle text_grey at 2131100717, and text_white at 2131100719 follows
     * them.
     */
    public static final int text_black;
    public static final int text_grey = 2131100717;
    public static final int text_red;
    public static final int text_white = 2131100719;
    public static final int tool_bar_arrow_color = 2131100721;
    public static final int toolbar_title_color = 2131100722;
    public static final int tooltip_background_dark = 2131100723;
    public static final int tooltip_background_light = 2131100724;
    /**
     * transparent is 2131100729 and view_end_color is 2131100733. After that the vpi__ names run
     * without a break to 2131100743.
     */
    public static final int transparent = 2131100729;
    public static final int view_end_color = 2131100733;
    public static final int vpi__background_holo_dark = 2131100734;
    public static final int vpi__background_holo_light = 2131100735;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131100736;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131100737;
    public static final int vpi__bright_foreground_holo_dark = 2131100738;
    public static final int vpi__bright_foreground_holo_light = 2131100739;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131100740;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131100741;
    public static final int vpi__dark_theme = 2131100742;
    public static final int vpi__light_theme = 2131100743;
    /**
     * white holds the largest code in the table, 2131100745. That is still below Java's int
     * maximum of 2147483647, so every value fits without overflow, and every value is positive.
     */
    public static final int white = 2131100745;

    static {
        // These three values, 2131099767, 2131099768 and 2131099771, fill the slots left between
        // the button constants declared above. So the rising order from top to bottom holds only
        // once this block has run.
        button_back_color_enable = 2131099767;
        button_back_color_white = 2131099768;
        button_text_color = 2131099771;
        // colorAccent gets 2131099789, one below colorPrimary at 2131099790. Changing it here
        // reaches callers without recompiling them, unlike a change to a constant field.
        colorAccent = 2131099789;
        // The eight flex_ assignments fill slots inside the unbroken block that runs from
        // 2131099902 to 2131099928. Giving any of them a value already used elsewhere would leave
        // two names with the same code.
        flex_black54 = 2131099902;
        flex_grey_screen = 2131099911;
        flex_select_date_tint_black = 2131099917;
        flex_select_date_tint_grey = 2131099918;
        // flex_select_end gets 2131099919 and flex_select_start gets 2131099921. The constant
        // flex_select_selected, at 2131099920, sits between them.
        flex_select_end = 2131099919;
        flex_select_start = 2131099921;
        flex_white_card = 2131099928;
        // text_black gets 2131100716 and text_red gets 2131100718, the two odd codes around
        // text_grey at 2131100717. These are the last assignments the block makes.
        text_black = 2131100716;
        text_red = 2131100718;
    }
}
