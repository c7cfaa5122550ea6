/*
 * Maps dimension resource names to fixed int identifiers, one public static final int per name,
 * grouped by name prefix and listed in name order. A caller reads a field such as
 * DimenResources.margin_16_dp to get its int. Nothing in this class turns an identifier into a
 * size. Most fields get their value in the declaration, while ten are blank finals that the static
 * block at the end fills in during class initialization. Every value has the upper half 0x7f07,
 * and the values rise strictly down the list, including the ten set in the static block.
 */
package app.res;

/**
 * Holds only static state, with no instance fields or methods, and final stops subclasses from
 * adding any, so every read goes through the class name. No field is written after class
 * initialization. Fields with an initializer are constant variables, and the rest are assigned
 * once each in the static block, which the compiler enforces for blank finals.
 */
public final class DimenResources {
    /**
     * Each field holds only an identifier. The size, unit or fraction it names is not stored in
     * this class, so the name is the only hint at what it refers to, and nothing here checks that
     * hint. The abc_ block from here to abc_text_size_title_material_toolbar has no gaps: 78
     * fields take the 78 values 0x7f07000c to 0x7f070059 in order.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07000c;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f07000d;
    public static final int abc_action_bar_default_height_material = 0x7f07000e;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07000f;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070010;
    public static final int abc_action_bar_elevation_material = 0x7f070011;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070012;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070013;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070014;
    public static final int abc_action_bar_stacked_max_height = 0x7f070015;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070016;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070017;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070018;
    public static final int abc_action_button_min_height_material = 0x7f070019;
    public static final int abc_action_button_min_width_material = 0x7f07001a;
    public static final int abc_action_button_min_width_overflow_material = 0x7f07001b;
    public static final int abc_alert_dialog_button_bar_height = 0x7f07001c;
    public static final int abc_alert_dialog_button_dimen = 0x7f07001d;
    public static final int abc_button_inset_horizontal_material = 0x7f07001e;
    public static final int abc_button_inset_vertical_material = 0x7f07001f;
    public static final int abc_button_padding_horizontal_material = 0x7f070020;
    public static final int abc_button_padding_vertical_material = 0x7f070021;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070022;
    public static final int abc_config_prefDialogWidth = 0x7f070023;
    public static final int abc_control_corner_material = 0x7f070024;
    public static final int abc_control_inset_material = 0x7f070025;
    public static final int abc_control_padding_material = 0x7f070026;
    public static final int abc_dialog_corner_radius_material = 0x7f070027;
    public static final int abc_dialog_fixed_height_major = 0x7f070028;
    public static final int abc_dialog_fixed_height_minor = 0x7f070029;
    public static final int abc_dialog_fixed_width_major = 0x7f07002a;
    public static final int abc_dialog_fixed_width_minor = 0x7f07002b;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07002c;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f07002d;
    public static final int abc_dialog_min_width_major = 0x7f07002e;
    public static final int abc_dialog_min_width_minor = 0x7f07002f;
    public static final int abc_dialog_padding_material = 0x7f070030;
    public static final int abc_dialog_padding_top_material = 0x7f070031;
    public static final int abc_dialog_title_divider_material = 0x7f070032;
    /**
     * Although these two names mention alpha rather than a length, they are declared exactly like
     * the size entries around them, as plain int identifiers with the consecutive values
     * 0x7f070033 and 0x7f070034. The class draws no distinction between kinds of entry.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070033;
    public static final int abc_disabled_alpha_material_light = 0x7f070034;
    public static final int abc_dropdownitem_icon_width = 0x7f070035;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070036;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070037;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070038;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070039;
    public static final int abc_edit_text_inset_top_material = 0x7f07003a;
    public static final int abc_floating_window_z = 0x7f07003b;
    public static final int abc_list_item_height_large_material = 0x7f07003c;
    public static final int abc_list_item_height_material = 0x7f07003d;
    public static final int abc_list_item_height_small_material = 0x7f07003e;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07003f;
    public static final int abc_panel_menu_list_width = 0x7f070040;
    public static final int abc_progress_bar_height_material = 0x7f070041;
    public static final int abc_search_view_preferred_height = 0x7f070042;
    public static final int abc_search_view_preferred_width = 0x7f070043;
    public static final int abc_seekbar_track_background_height_material = 0x7f070044;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070045;
    public static final int abc_select_dialog_padding_start_material = 0x7f070046;
    public static final int abc_switch_padding = 0x7f070047;
    public static final int abc_text_size_body_1_material = 0x7f070048;
    public static final int abc_text_size_body_2_material = 0x7f070049;
    public static final int abc_text_size_button_material = 0x7f07004a;
    public static final int abc_text_size_caption_material = 0x7f07004b;
    public static final int abc_text_size_display_1_material = 0x7f07004c;
    public static final int abc_text_size_display_2_material = 0x7f07004d;
    public static final int abc_text_size_display_3_material = 0x7f07004e;
    public static final int abc_text_size_display_4_material = 0x7f07004f;
    public static final int abc_text_size_headline_material = 0x7f070050;
    public static final int abc_text_size_large_material = 0x7f070051;
    public static final int abc_text_size_medium_material = 0x7f070052;
    public static final int abc_text_size_menu_header_material = 0x7f070053;
    public static final int abc_text_size_menu_material = 0x7f070054;
    public static final int abc_text_size_small_material = 0x7f070055;
    public static final int abc_text_size_subhead_material = 0x7f070056;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070057;
    public static final int abc_text_size_title_material = 0x7f070058;
    public static final int abc_text_size_title_material_toolbar = 0x7f070059;
    /**
     * Past the abc_ block the numbering has gaps. action_bar_size is 0x7f07005b, skipping
     * 0x7f07005a after 0x7f070059, and appcompat_dialog_background_inset jumps to 0x7f07005e. Code
     * must not derive one identifier from another by adding an offset, because neighbours in the
     * list are not always one apart.
     */
    public static final int action_bar_size = 0x7f07005b;
    public static final int appcompat_dialog_background_inset = 0x7f07005e;
    /**
     * The cardview_ and compat_ groups each form a short consecutive run, 0x7f0700d0 to 0x7f0700d2
     * and then 0x7f0700d8 to 0x7f0700de, with a jump of six between them. The order of the fields
     * still matches the order of their values.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0700d0;
    public static final int cardview_default_elevation = 0x7f0700d1;
    public static final int cardview_default_radius = 0x7f0700d2;
    public static final int compat_button_inset_horizontal_material = 0x7f0700d8;
    public static final int compat_button_inset_vertical_material = 0x7f0700d9;
    public static final int compat_button_padding_horizontal_material = 0x7f0700da;
    public static final int compat_button_padding_vertical_material = 0x7f0700db;
    public static final int compat_control_corner_material = 0x7f0700dc;
    public static final int compat_notification_large_icon_max_height = 0x7f0700dd;
    public static final int compat_notification_large_icon_max_width = 0x7f0700de;
    /**
     * Names in the default_ group sort character by character, so default_circle_indicator_
     * entries come before default_corner_radius and default_dimension. Their values 0x7f0700ea,
     * 0x7f0700eb, 0x7f0700ec and 0x7f0700ed rise in the same sequence.
     */
    public static final int default_circle_indicator_radius = 0x7f0700ea;
    public static final int default_circle_indicator_stroke_width = 0x7f0700eb;
    /**
     * This field has no initializer: it is a blank final that the static block sets to 0x7f0700ec.
     * That value fits between default_circle_indicator_stroke_width at 0x7f0700eb and
     * default_dimension at 0x7f0700ed, so the ascending order holds even though the value is not
     * written here. It is not a constant expression, so it cannot appear as a switch case label or
     * as an annotation element value.
     */
    public static final int default_corner_radius;
    /**
     * Unlike default_corner_radius above, this field is initialized in place, so it is a constant
     * variable. A class compiled against it stores 0x7f0700ed in its own code, so a later change
     * to this line has no effect there until that class is recompiled.
     */
    public static final int default_dimension = 0x7f0700ed;
    public static final int default_line_indicator_gap_width = 0x7f0700ef;
    public static final int default_line_indicator_line_width = 0x7f0700f0;
    public static final int default_line_indicator_stroke_width = 0x7f0700f1;
    public static final int default_oneui_card_margin = 0x7f0700f6;
    public static final int default_text_size = 0x7f0700fc;
    public static final int default_title_indicator_clip_padding = 0x7f0700fd;
    public static final int default_title_indicator_footer_indicator_height = 0x7f0700fe;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0700ff;
    public static final int default_title_indicator_footer_line_height = 0x7f070100;
    public static final int default_title_indicator_footer_padding = 0x7f070101;
    public static final int default_title_indicator_text_size = 0x7f070102;
    public static final int default_title_indicator_title_padding = 0x7f070103;
    public static final int default_title_indicator_top_padding = 0x7f070104;
    /**
     * The design_ entries from design_appbar_elevation to design_textinput_caption_translate_y
     * have no gaps: 46 fields cover 0x7f07010c through 0x7f070139. That run includes the two
     * snackbar padding fields whose values come from the static block.
     */
    public static final int design_appbar_elevation = 0x7f07010c;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f07010d;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07010e;
    public static final int design_bottom_navigation_active_text_size = 0x7f07010f;
    public static final int design_bottom_navigation_elevation = 0x7f070110;
    public static final int design_bottom_navigation_height = 0x7f070111;
    public static final int design_bottom_navigation_icon_size = 0x7f070112;
    public static final int design_bottom_navigation_item_max_width = 0x7f070113;
    public static final int design_bottom_navigation_item_min_width = 0x7f070114;
    public static final int design_bottom_navigation_margin = 0x7f070115;
    public static final int design_bottom_navigation_shadow_height = 0x7f070116;
    public static final int design_bottom_navigation_text_size = 0x7f070117;
    public static final int design_bottom_sheet_elevation = 0x7f070118;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070119;
    public static final int design_bottom_sheet_peek_height_min = 0x7f07011a;
    public static final int design_fab_border_width = 0x7f07011b;
    public static final int design_fab_elevation = 0x7f07011c;
    public static final int design_fab_image_size = 0x7f07011d;
    public static final int design_fab_size_mini = 0x7f07011e;
    public static final int design_fab_size_normal = 0x7f07011f;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070120;
    public static final int design_fab_translation_z_pressed = 0x7f070121;
    public static final int design_navigation_elevation = 0x7f070122;
    public static final int design_navigation_icon_padding = 0x7f070123;
    public static final int design_navigation_icon_size = 0x7f070124;
    public static final int design_navigation_item_horizontal_padding = 0x7f070125;
    public static final int design_navigation_item_icon_padding = 0x7f070126;
    public static final int design_navigation_max_width = 0x7f070127;
    public static final int design_navigation_padding_bottom = 0x7f070128;
    public static final int design_navigation_separator_vertical_padding = 0x7f070129;
    public static final int design_snackbar_action_inline_max_width = 0x7f07012a;
    public static final int design_snackbar_action_text_color_alpha = 0x7f07012b;
    public static final int design_snackbar_background_corner_radius = 0x7f07012c;
    public static final int design_snackbar_elevation = 0x7f07012d;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07012e;
    public static final int design_snackbar_max_width = 0x7f07012f;
    public static final int design_snackbar_min_width = 0x7f070130;
    public static final int design_snackbar_padding_horizontal = 0x7f070131;
    /**
     * Both snackbar vertical padding fields are blank finals, assigned 0x7f070132 and 0x7f070133
     * in the static block. A class reading either one fetches the field at run time rather than a
     * copied literal, and that read first causes this class to be initialized if it has not been
     * yet.
     */
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size = 0x7f070134;
    public static final int design_tab_max_width = 0x7f070135;
    public static final int design_tab_scrollable_min_width = 0x7f070136;
    public static final int design_tab_text_size = 0x7f070137;
    public static final int design_tab_text_size_2line = 0x7f070138;
    public static final int design_textinput_caption_translate_y = 0x7f070139;
    /**
     * These two names lack the abc_ prefix and are separate from the abc_ pair above. They have
     * different names and the values 0x7f07013f and 0x7f070140, against 0x7f070033 and 0x7f070034,
     * so one cannot stand in for the other in a lookup by identifier.
     */
    public static final int disabled_alpha_material_dark = 0x7f07013f;
    public static final int disabled_alpha_material_light = 0x7f070140;
    public static final int drawable_padding = 0x7f070141;
    /**
     * The three fastscroll_ values 0x7f070147 to 0x7f070149 follow drawable_padding after a gap of
     * six. The next group jumps to 0x7f07027b, a difference of 306, which is the widest step
     * anywhere in the list.
     */
    public static final int fastscroll_default_thickness = 0x7f070147;
    public static final int fastscroll_margin = 0x7f070148;
    public static final int fastscroll_minimum_range = 0x7f070149;
    public static final int highlight_alpha_material_colored = 0x7f07027b;
    public static final int highlight_alpha_material_dark = 0x7f07027c;
    public static final int highlight_alpha_material_light = 0x7f07027d;
    public static final int hint_alpha_material_dark = 0x7f07027e;
    public static final int hint_alpha_material_light = 0x7f07027f;
    public static final int hint_pressed_alpha_material_dark = 0x7f070280;
    public static final int hint_pressed_alpha_material_light = 0x7f070281;
    /**
     * Another blank final, set to 0x7f070282 in the static block. It keeps the run from
     * hint_pressed_alpha_material_light at 0x7f070281 unbroken before the jump to
     * item_touch_helper_max_drag_scroll_per_frame at 0x7f070286.
     */
    public static final int icon_size;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070286;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070287;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070288;
    /**
     * The margin_ names are ordered as text, not by the number inside them. margin_100_dp comes
     * before margin_10_dp because '0' sorts before '_', and their values 0x7f070290 and 0x7f070291
     * follow that order. The number is only part of the name: no field here holds 100 or 10 as a
     * size.
     */
    public static final int margin_100_dp = 0x7f070290;
    public static final int margin_10_dp = 0x7f070291;
    public static final int margin_12_dp = 0x7f070292;
    public static final int margin_150_dp = 0x7f070295;
    public static final int margin_15_dp = 0x7f070296;
    public static final int margin_16_dp = 0x7f070298;
    public static final int margin_180_dp = 0x7f070299;
    public static final int margin_1_dp = 0x7f07029b;
    public static final int margin_200_dp = 0x7f07029c;
    public static final int margin_20_dp = 0x7f07029d;
    public static final int margin_230_dp = 0x7f07029f;
    /**
     * Blank final set to 0x7f0702a0 in the static block. That keeps it between margin_230_dp at
     * 0x7f07029f and margin_276_dp at 0x7f0702a2, so its declared position and its value agree
     * with the rest of the margin_ group.
     */
    public static final int margin_24_dp;
    public static final int margin_276_dp = 0x7f0702a2;
    public static final int margin_300_dp = 0x7f0702a4;
    public static final int margin_30_dp = 0x7f0702a5;
    public static final int margin_32_dp = 0x7f0702a6;
    public static final int margin_38_dp = 0x7f0702a7;
    public static final int margin_400_dp = 0x7f0702a9;
    public static final int margin_40_dp = 0x7f0702aa;
    public static final int margin_45_dp = 0x7f0702ac;
    public static final int margin_4_dp = 0x7f0702ad;
    public static final int margin_500_dp = 0x7f0702ae;
    public static final int margin_55_dp = 0x7f0702b1;
    public static final int margin_60_dp = 0x7f0702b3;
    public static final int margin_6_dp = 0x7f0702b4;
    public static final int margin_75_dp = 0x7f0702b5;
    public static final int margin_8_dp = 0x7f0702b6;
    /**
     * A separate field from margin_8_dp on the line above, with its own value 0x7f0702b7 against
     * 0x7f0702b6. No two fields in the class share a value, so these two identifiers never compare
     * equal even though their names differ only by one underscore.
     */
    public static final int margin_8dp = 0x7f0702b7;
    public static final int margin_90_dp = 0x7f0702b8;
    /**
     * The material_ entries run from 0x7f0702bf through 0x7f0702c3 without gaps. The mdtp_ group
     * then starts at 0x7f0702c5, one value later than a gapless sequence would give.
     */
    public static final int material_emphasis_disabled = 0x7f0702bf;
    public static final int material_emphasis_high_type = 0x7f0702c0;
    public static final int material_emphasis_medium = 0x7f0702c1;
    public static final int material_text_view_test_line_height = 0x7f0702c2;
    public static final int material_text_view_test_line_height_override = 0x7f0702c3;
    /**
     * The mdtp_ group is one unbroken run of 57 fields, from 0x7f0702c5 to 0x7f0702fd. Names
     * ending in _v2 are separate entries placed right after their base name: for example,
     * mdtp_date_picker_component_width is 0x7f0702c7 and mdtp_date_picker_component_width_v2 is
     * 0x7f0702c8.
     */
    public static final int mdtp_ampm_label_size = 0x7f0702c5;
    public static final int mdtp_ampm_left_padding = 0x7f0702c6;
    public static final int mdtp_date_picker_component_width = 0x7f0702c7;
    public static final int mdtp_date_picker_component_width_v2 = 0x7f0702c8;
    public static final int mdtp_date_picker_header_height = 0x7f0702c9;
    public static final int mdtp_date_picker_header_text_size = 0x7f0702ca;
    public static final int mdtp_date_picker_header_width = 0x7f0702cb;
    public static final int mdtp_date_picker_title_height = 0x7f0702cc;
    public static final int mdtp_date_picker_title_padding = 0x7f0702cd;
    public static final int mdtp_date_picker_view_animator_height = 0x7f0702ce;
    public static final int mdtp_date_picker_view_animator_height_v2 = 0x7f0702cf;
    public static final int mdtp_date_picker_view_animator_month_header_margin_v2 = 0x7f0702d0;
    public static final int mdtp_date_picker_view_animator_padding = 0x7f0702d1;
    public static final int mdtp_date_picker_view_animator_padding_bottom_v2 = 0x7f0702d2;
    public static final int mdtp_date_picker_view_animator_padding_v2 = 0x7f0702d3;
    public static final int mdtp_datepicker_selection_text_size = 0x7f0702d4;
    public static final int mdtp_datepicker_year_selection_text_size = 0x7f0702d5;
    public static final int mdtp_day_highlight_circle_margin = 0x7f0702d6;
    public static final int mdtp_day_highlight_circle_radius = 0x7f0702d7;
    public static final int mdtp_day_number_select_circle_radius = 0x7f0702d8;
    public static final int mdtp_day_number_select_circle_radius_v2 = 0x7f0702d9;
    public static final int mdtp_day_number_size = 0x7f0702da;
    public static final int mdtp_dialog_height = 0x7f0702db;
    public static final int mdtp_done_button_height = 0x7f0702dc;
    public static final int mdtp_done_label_size = 0x7f0702dd;
    public static final int mdtp_extra_time_label_margin = 0x7f0702de;
    public static final int mdtp_footer_height = 0x7f0702df;
    public static final int mdtp_header_height = 0x7f0702e0;
    public static final int mdtp_left_side_width = 0x7f0702e1;
    public static final int mdtp_material_button_height = 0x7f0702e2;
    public static final int mdtp_material_button_minwidth = 0x7f0702e3;
    public static final int mdtp_material_button_textpadding_horizontal = 0x7f0702e4;
    public static final int mdtp_material_button_textsize = 0x7f0702e5;
    public static final int mdtp_minimum_margin_sides = 0x7f0702e6;
    public static final int mdtp_minimum_margin_top_bottom = 0x7f0702e7;
    public static final int mdtp_month_day_label_text_size = 0x7f0702e8;
    public static final int mdtp_month_label_size = 0x7f0702e9;
    public static final int mdtp_month_list_item_header_height = 0x7f0702ea;
    public static final int mdtp_month_list_item_header_height_v2 = 0x7f0702eb;
    public static final int mdtp_month_list_item_padding = 0x7f0702ec;
    public static final int mdtp_month_list_item_size = 0x7f0702ed;
    public static final int mdtp_month_select_circle_radius = 0x7f0702ee;
    public static final int mdtp_picker_dimen = 0x7f0702ef;
    public static final int mdtp_selected_calendar_layout_height = 0x7f0702f0;
    public static final int mdtp_selected_date_day_size = 0x7f0702f1;
    public static final int mdtp_selected_date_height = 0x7f0702f2;
    public static final int mdtp_selected_date_month_size = 0x7f0702f3;
    public static final int mdtp_selected_date_year_size = 0x7f0702f4;
    public static final int mdtp_separator_padding = 0x7f0702f5;
    public static final int mdtp_time_label_right_padding = 0x7f0702f6;
    public static final int mdtp_time_label_shift = 0x7f0702f7;
    public static final int mdtp_time_label_size = 0x7f0702f8;
    public static final int mdtp_time_label_subscript_size = 0x7f0702f9;
    public static final int mdtp_time_picker_header_text_size = 0x7f0702fa;
    public static final int mdtp_time_picker_height = 0x7f0702fb;
    public static final int mdtp_year_label_height = 0x7f0702fc;
    public static final int mdtp_year_label_text_size = 0x7f0702fd;
    /**
     * From here to mtrl_transition_shared_axis_slide_distance, 166 fields take every value from
     * 0x7f070301 to 0x7f0703a6, the longest gapless run in the class. Within it, mixed-case names
     * sort by character code, so mtrl_bottomappbar_fabOffsetEndMode at 0x7f07030c comes before
     * mtrl_bottomappbar_fab_bottom_margin at 0x7f07030d, because 'O' orders before '_'.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070301;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070302;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070303;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070304;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070305;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070306;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070307;
    public static final int mtrl_badge_radius = 0x7f070308;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070309;
    public static final int mtrl_badge_text_size = 0x7f07030a;
    public static final int mtrl_badge_with_text_radius = 0x7f07030b;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07030c;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07030d;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07030e;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07030f;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070310;
    public static final int mtrl_bottomappbar_height = 0x7f070311;
    /**
     * The mtrl_btn_ entries from 0x7f070312 to 0x7f070327 mix z and elevation names with padding
     * and size names. All are plain identifiers in one run ordered purely by name, which is why
     * mtrl_btn_z at 0x7f070327 lands last in the group.
     */
    public static final int mtrl_btn_corner_radius = 0x7f070312;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070313;
    public static final int mtrl_btn_disabled_elevation = 0x7f070314;
    public static final int mtrl_btn_disabled_z = 0x7f070315;
    public static final int mtrl_btn_elevation = 0x7f070316;
    public static final int mtrl_btn_focused_z = 0x7f070317;
    public static final int mtrl_btn_hovered_z = 0x7f070318;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070319;
    public static final int mtrl_btn_icon_padding = 0x7f07031a;
    public static final int mtrl_btn_inset = 0x7f07031b;
    public static final int mtrl_btn_letter_spacing = 0x7f07031c;
    public static final int mtrl_btn_padding_bottom = 0x7f07031d;
    public static final int mtrl_btn_padding_left = 0x7f07031e;
    public static final int mtrl_btn_padding_right = 0x7f07031f;
    public static final int mtrl_btn_padding_top = 0x7f070320;
    public static final int mtrl_btn_pressed_z = 0x7f070321;
    public static final int mtrl_btn_stroke_size = 0x7f070322;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070323;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070324;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070325;
    public static final int mtrl_btn_text_size = 0x7f070326;
    public static final int mtrl_btn_z = 0x7f070327;
    /**
     * The mtrl_calendar_ fields fill 0x7f070328 through 0x7f070350. A name that extends a shorter
     * one sits directly after it: mtrl_calendar_header_height and
     * mtrl_calendar_header_height_fullscreen get the consecutive values 0x7f070337 and 0x7f070338.
     */
    public static final int mtrl_calendar_action_height = 0x7f070328;
    public static final int mtrl_calendar_action_padding = 0x7f070329;
    public static final int mtrl_calendar_bottom_padding = 0x7f07032a;
    public static final int mtrl_calendar_content_padding = 0x7f07032b;
    public static final int mtrl_calendar_day_corner = 0x7f07032c;
    public static final int mtrl_calendar_day_height = 0x7f07032d;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f07032e;
    public static final int mtrl_calendar_day_today_stroke = 0x7f07032f;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f070330;
    public static final int mtrl_calendar_day_width = 0x7f070331;
    public static final int mtrl_calendar_days_of_week_height = 0x7f070332;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070333;
    public static final int mtrl_calendar_header_content_padding = 0x7f070334;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070335;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f070336;
    public static final int mtrl_calendar_header_height = 0x7f070337;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070338;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f070339;
    public static final int mtrl_calendar_header_text_padding = 0x7f07033a;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07033b;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07033c;
    public static final int mtrl_calendar_landscape_header_width = 0x7f07033d;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07033e;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f07033f;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070340;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070341;
    public static final int mtrl_calendar_navigation_height = 0x7f070342;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070343;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070344;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070345;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070346;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070347;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070348;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070349;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07034a;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07034b;
    public static final int mtrl_calendar_year_corner = 0x7f07034c;
    public static final int mtrl_calendar_year_height = 0x7f07034d;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07034e;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f07034f;
    public static final int mtrl_calendar_year_width = 0x7f070350;
    public static final int mtrl_card_checked_icon_margin = 0x7f070351;
    public static final int mtrl_card_checked_icon_size = 0x7f070352;
    public static final int mtrl_card_corner_radius = 0x7f070353;
    public static final int mtrl_card_dragged_z = 0x7f070354;
    public static final int mtrl_card_elevation = 0x7f070355;
    public static final int mtrl_card_spacing = 0x7f070356;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070357;
    public static final int mtrl_chip_text_size = 0x7f070358;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f070359;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07035a;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07035b;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07035c;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07035d;
    public static final int mtrl_extended_fab_corner_radius = 0x7f07035e;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f07035f;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070360;
    public static final int mtrl_extended_fab_elevation = 0x7f070361;
    public static final int mtrl_extended_fab_end_padding = 0x7f070362;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070363;
    public static final int mtrl_extended_fab_icon_size = 0x7f070364;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070365;
    public static final int mtrl_extended_fab_min_height = 0x7f070366;
    public static final int mtrl_extended_fab_min_width = 0x7f070367;
    public static final int mtrl_extended_fab_start_padding = 0x7f070368;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070369;
    public static final int mtrl_extended_fab_top_padding = 0x7f07036a;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f07036b;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07036c;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07036d;
    public static final int mtrl_fab_elevation = 0x7f07036e;
    public static final int mtrl_fab_min_touch_target = 0x7f07036f;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070370;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070371;
    /**
     * The high and low ripple alpha sets are distinct identifiers, 0x7f070372 to 0x7f070375 and
     * 0x7f070377 to 0x7f07037a. They are split by mtrl_large_touch_target at 0x7f070376 because
     * "la" sorts between "hi" and "lo".
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f070372;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070373;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070374;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070375;
    public static final int mtrl_large_touch_target = 0x7f070376;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070377;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070378;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070379;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07037a;
    public static final int mtrl_min_touch_target_size = 0x7f07037b;
    public static final int mtrl_navigation_elevation = 0x7f07037c;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07037d;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07037e;
    public static final int mtrl_navigation_item_icon_size = 0x7f07037f;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070380;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070381;
    public static final int mtrl_progress_circular_inset = 0x7f070382;
    public static final int mtrl_progress_circular_radius = 0x7f070383;
    public static final int mtrl_progress_indicator_width = 0x7f070384;
    public static final int mtrl_shape_corner_size_large_component = 0x7f070385;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070386;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070387;
    public static final int mtrl_slider_halo_radius = 0x7f070388;
    public static final int mtrl_slider_label_padding = 0x7f070389;
    public static final int mtrl_slider_label_radius = 0x7f07038a;
    public static final int mtrl_slider_label_square_side = 0x7f07038b;
    public static final int mtrl_slider_thumb_elevation = 0x7f07038c;
    public static final int mtrl_slider_thumb_radius = 0x7f07038d;
    public static final int mtrl_slider_track_height = 0x7f07038e;
    public static final int mtrl_slider_track_side_padding = 0x7f07038f;
    public static final int mtrl_slider_track_top = 0x7f070390;
    public static final int mtrl_slider_widget_height = 0x7f070391;
    /**
     * mtrl_snackbar_background_corner_radius at 0x7f070393 is a different identifier from
     * design_snackbar_background_corner_radius at 0x7f07012c. Moving a caller from one to the
     * other changes which resource it names, even though the names end alike.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070392;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070393;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070394;
    public static final int mtrl_snackbar_margin = 0x7f070395;
    public static final int mtrl_switch_thumb_elevation = 0x7f070396;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070397;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070398;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070399;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f07039a;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07039b;
    public static final int mtrl_textinput_counter_margin_start = 0x7f07039c;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f07039d;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07039e;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f07039f;
    public static final int mtrl_toolbar_default_height = 0x7f0703a0;
    /**
     * The mtrl_tooltip_ names use camel-case tails such as arrowSize and minHeight. They are
     * unrelated to the plain tooltip_ group at the end of the list: mtrl_tooltip_ covers
     * 0x7f0703a1 to 0x7f0703a5, and tooltip_ starts at 0x7f070427.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f0703a1;
    public static final int mtrl_tooltip_cornerSize = 0x7f0703a2;
    public static final int mtrl_tooltip_minHeight = 0x7f0703a3;
    public static final int mtrl_tooltip_minWidth = 0x7f0703a4;
    public static final int mtrl_tooltip_padding = 0x7f0703a5;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0703a6;
    /**
     * The notification_ run has no gaps: 15 fields from 0x7f0703a9 to 0x7f0703b7. It begins two
     * values after the end of the mtrl_ run at 0x7f0703a6.
     */
    public static final int notification_action_icon_size = 0x7f0703a9;
    public static final int notification_action_text_size = 0x7f0703aa;
    public static final int notification_big_circle_margin = 0x7f0703ab;
    public static final int notification_content_margin_start = 0x7f0703ac;
    public static final int notification_large_icon_height = 0x7f0703ad;
    public static final int notification_large_icon_width = 0x7f0703ae;
    public static final int notification_main_column_padding_top = 0x7f0703af;
    public static final int notification_media_narrow_margin = 0x7f0703b0;
    public static final int notification_right_icon_size = 0x7f0703b1;
    public static final int notification_right_side_padding_top = 0x7f0703b2;
    public static final int notification_small_icon_background_padding = 0x7f0703b3;
    public static final int notification_small_icon_size_as_large = 0x7f0703b4;
    public static final int notification_subtext_size = 0x7f0703b5;
    public static final int notification_top_pad = 0x7f0703b6;
    public static final int notification_top_pad_large_text = 0x7f0703b7;
    /**
     * The one_ui_widget_ entries sort after notification_ and before padding_10dp. Their values
     * 0x7f0703ba to 0x7f0703bc sit just below padding_10dp at 0x7f0703bd.
     */
    public static final int one_ui_widget_button_radius = 0x7f0703ba;
    public static final int one_ui_widget_card_margin = 0x7f0703bb;
    public static final int one_ui_widget_margin = 0x7f0703bc;
    public static final int padding_10dp = 0x7f0703bd;
    /**
     * Blank final set to 0x7f0703c0 in the static block. The next declared value, size_32_dp at
     * 0x7f0703e7, is 39 higher, so this field is the only one between 0x7f0703bd and 0x7f0703e7.
     */
    public static final int pickerview_textsize;
    /**
     * size_32_dp and size_48dp follow different naming styles, one with an underscore before dp
     * and one without. Both are kept exactly as written, and a lookup must use the exact spelling,
     * since there is no size_48_dp or size_32dp field.
     */
    public static final int size_32_dp = 0x7f0703e7;
    public static final int size_48dp = 0x7f0703ea;
    public static final int standard_card_corner_radius = 0x7f070401;
    public static final int standard_card_elevation = 0x7f070402;
    /**
     * Blank final set to 0x7f070403 in the static block, one above standard_card_elevation at
     * 0x7f070402. The next field, step_counter_text_margin, jumps to 0x7f070408.
     */
    public static final int standard_line_spacing;
    public static final int step_counter_text_margin = 0x7f070408;
    public static final int step_counter_text_padding = 0x7f070409;
    public static final int subtitle_corner_radius = 0x7f07040b;
    public static final int subtitle_outline_width = 0x7f07040c;
    public static final int subtitle_shadow_offset = 0x7f07040d;
    public static final int subtitle_shadow_radius = 0x7f07040e;
    /**
     * Despite the shared mtrl_calendar_day text, this identifier at 0x7f070411 is separate from
     * mtrl_calendar_day_corner at 0x7f07032c. The two are not interchangeable.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070411;
    /**
     * The text_ fields use the same character ordering as the margin_ group. text_18_sp at
     * 0x7f070417 comes before text_1_sp at 0x7f070419 because '8' sorts before '_', and text_4_sp
     * follows at 0x7f07041c.
     */
    public static final int text_12_sp = 0x7f070412;
    public static final int text_14_sp = 0x7f070413;
    public static final int text_16_sp = 0x7f070415;
    public static final int text_18_sp = 0x7f070417;
    public static final int text_1_sp = 0x7f070419;
    public static final int text_4_sp = 0x7f07041c;
    /**
     * toast_horizontal_padding keeps an initializer, while the three toast_ fields after it are
     * blank finals. Together the four take 0x7f070423 to 0x7f070426 consecutively, with the last
     * three assigned in the static block.
     */
    public static final int toast_horizontal_padding = 0x7f070423;
    public static final int toast_horizontal_padding_empty_side;
    public static final int toast_horizontal_padding_icon_side;
    public static final int toast_vertical_padding;
    /**
     * The tooltip_ fields close the list with an unbroken run from 0x7f070427 to 0x7f07042e. That
     * run starts one above the last static-block value, 0x7f070426, and tooltip_y_offset_touch
     * holds the highest identifier in the class.
     */
    public static final int tooltip_corner_radius = 0x7f070427;
    public static final int tooltip_horizontal_padding = 0x7f070428;
    public static final int tooltip_margin = 0x7f070429;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f07042a;
    public static final int tooltip_precise_anchor_threshold = 0x7f07042b;
    public static final int tooltip_vertical_padding = 0x7f07042c;
    public static final int tooltip_y_offset_non_touch = 0x7f07042d;
    public static final int tooltip_y_offset_touch = 0x7f07042e;

    static {
        // Runs once when the class is initialized, before any of these ten fields can be read from
        // outside it. Each blank final gets exactly one assignment here, and the compiler rejects
        // both a missing assignment and a second one. The statements follow declaration order,
        // though with plain int literals the order does not change any result.
        default_corner_radius = 0x7f0700ec;
        design_snackbar_padding_vertical = 0x7f070132;
        design_snackbar_padding_vertical_2lines = 0x7f070133;
        // icon_size and margin_24_dp get values that sit inside runs defined on their declaration
        // lines, 0x7f070282 after 0x7f070281 and 0x7f0702a0 after 0x7f07029f. That is why moving
        // these values elsewhere would break the strictly rising order.
        icon_size = 0x7f070282;
        margin_24_dp = 0x7f0702a0;
        // pickerview_textsize and standard_line_spacing receive 0x7f0703c0 and 0x7f070403. Both
        // are above the mtrl_ range and below the text_ values, matching where their names fall in
        // the listing.
        pickerview_textsize = 0x7f0703c0;
        standard_line_spacing = 0x7f070403;
        // The three toast_ fields receive the consecutive values 0x7f070424, 0x7f070425 and
        // 0x7f070426 in their declaration order, right after toast_horizontal_padding at
        // 0x7f070423.
        toast_horizontal_padding_empty_side = 0x7f070424;
        toast_horizontal_padding_icon_side = 0x7f070425;
        toast_vertical_padding = 0x7f070426;
    }
}
