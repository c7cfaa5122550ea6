/*
 * Holds int constants under drawable-style names and does nothing with them; their meaning lies
 * with the code that reads them. Every value is distinct, and the values rise strictly in
 * declaration order, which is also the alphabetical order of the names. All fields except
 * ic_climate_cool and ic_climate_heat are compile-time constants. Those two are blank finals set
 * in the static block at the end, and that changes how other classes see them.
 */
package com.melneren.one_ui;

/**
 * Each field initialised with a literal is a compile-time constant, so javac copies its number
 * into every class that reads it. Changing a number here does not reach callers that are already
 * compiled until they are rebuilt. Such fields can also serve as switch case labels and annotation
 * values.
 */
public final class DrawableIds {
  /**
   * From here through abc_text_select_handle_right_mtrl_light the values climb by exactly one per
   * field: 80 fields spanning 2131230729 to 2131230808.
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

  /**
   * The run of consecutive values breaks here, because 2131230809 is skipped and the next field
   * skips 2131230811. A new field placed between these names cannot be assumed to take its
   * predecessor's value plus one.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230810;

  public static final int abc_textfield_default_mtrl_alpha = 2131230812;

  /**
   * From 2131230813 the values are consecutive again, up to abc_vector_test at 2131230816.
   */
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230813;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230814;

  public static final int abc_textfield_search_material = 2131230815;

  public static final int abc_vector_test = 2131230816;

  /**
   * The values jump here: 2131230817 through 2131230864, 48 numbers, fall between abc_vector_test
   * and avd_hide_password.
   */
  public static final int avd_hide_password = 2131230865;

  public static final int avd_show_password = 2131230866;

  /**
   * The eight btn_ fields take consecutive values 2131230940 to 2131230947, in pairs of a state
   * followed by its animation.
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

  /**
   * The six climate_ fields run from 2131230978 to 2131230983 with no gaps.
   */
  public static final int climate_circle = 2131230978;

  public static final int climate_cool_button = 2131230979;

  public static final int climate_gradient = 2131230980;

  public static final int climate_heat_button = 2131230981;

  public static final int climate_pointer = 2131230982;

  public static final int climate_temperature_circle = 2131230983;

  public static final int dashboard_more_icon = 2131231024;

  /**
   * The six design_ fields run from 2131231035 to 2131231040 with no gaps.
   */
  public static final int design_bottom_navigation_item_background = 2131231035;

  public static final int design_fab_background = 2131231036;

  public static final int design_ic_visibility = 2131231037;

  public static final int design_ic_visibility_off = 2131231038;

  public static final int design_password_eye = 2131231039;

  public static final int design_snackbar_background = 2131231040;

  public static final int feedback_thumbs_down_circle = 2131231049;

  public static final int feedback_thumbs_up_circle = 2131231050;

  /**
   * gray_circle at 2131231084 and green_circle at 2131231086 differ by two, so 2131231085 is not
   * used here.
   */
  public static final int gray_circle = 2131231084;

  public static final int green_circle = 2131231086;

  public static final int ic_android_black = 2131231100;

  /**
   * This field has no initialiser. As a blank final it must be assigned exactly once in the static
   * block, or compilation fails. It is therefore not a compile-time constant. Callers read it at
   * run time, which first initialises DrawableIds, and it cannot be used as a switch case label or
   * an annotation value.
   */
  public static final int ic_climate_cool;

  /**
   * This field follows the same blank-final rules as ic_climate_cool. Its value of 2131231142 sits
   * between ic_climate_cool at 2131231140 and ic_climate_schedule at 2131231144, so the ascending
   * order is kept.
   */
  public static final int ic_climate_heat;

  /**
   * This field is a compile-time constant again and is inlined into callers, unlike its two
   * neighbours above.
   */
  public static final int ic_climate_schedule = 2131231144;

  /**
   * The four ic_mtrl_ fields run from 2131231258 to 2131231261.
   */
  public static final int ic_mtrl_checked_circle = 2131231258;

  public static final int ic_mtrl_chip_checked_black = 2131231259;

  public static final int ic_mtrl_chip_checked_circle = 2131231260;

  public static final int ic_mtrl_chip_close_circle = 2131231261;

  /**
   * The seven material_ic_ fields run from 2131231395 to 2131231401 with no gaps.
   */
  public static final int material_ic_calendar_black_24dp = 2131231395;

  public static final int material_ic_clear_black_24dp = 2131231396;

  public static final int material_ic_edit_black_24dp = 2131231397;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231398;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231399;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231400;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231401;

  /**
   * The nine mtrl_ fields run from 2131231426 to 2131231434. navigation_empty_icon follows at
   * 2131231436, which skips 2131231435.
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
   * The twelve fields from here through notify_panel_notification_icon_bg take consecutive values
   * from 2131231439 to 2131231450.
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

  /**
   * The values jump by 133 here, from 2131231450 to 2131231583.
   */
  public static final int step_counter_bg = 2131231583;

  public static final int test_custom_background = 2131231590;

  /**
   * The two tooltip_frame_ fields are adjacent at 2131231603 and 2131231604.
   */
  public static final int tooltip_frame_dark = 2131231603;

  public static final int tooltip_frame_light = 2131231604;

  public static final int transparent_circle = 2131231610;

  /**
   * The seven vpi__ fields run from 2131231640 to 2131231646 with no gaps.
   */
  public static final int vpi__tab_indicator = 2131231640;

  public static final int vpi__tab_selected_focused_holo = 2131231641;

  public static final int vpi__tab_selected_holo = 2131231642;

  public static final int vpi__tab_selected_pressed_holo = 2131231643;

  public static final int vpi__tab_unselected_focused_holo = 2131231644;

  public static final int vpi__tab_unselected_holo = 2131231645;

  public static final int vpi__tab_unselected_pressed_holo = 2131231646;

  /**
   * At 2131231650, white_circle holds the largest value in the class.
   */
  public static final int white_circle = 2131231650;

  static {
    // Java requires each blank final static field to be assigned by the end of class
    // initialisation, and this block does so for the two climate icons. The two assignments may
    // come in either order, because neither reads the other. If code reaches these fields during a
    // circular class initialisation, before this block runs, it sees 0.
    ic_climate_cool = 2131231140;
    ic_climate_heat = 2131231142;
  }
}
