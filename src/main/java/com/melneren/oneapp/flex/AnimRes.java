/*
 * Holds animation resource ids as named int constants, all declared in one statement so callers
 * can refer to each animation by name.
 */
package com.melneren.oneapp.flex;

/**
 * Animation resource ids.
 */
public final class AnimRes {
  /**
   * Each value is a compile-time constant, so Java inlines it into every class that reads it, and
   * a changed value reaches a caller only after that caller is recompiled. The list is not in
   * ascending order: the bottom_button and bt_ entries at the end carry smaller numbers than
   * top_in and top_out above them, so no code should rely on list order matching numeric order.
   * All values shown are distinct, so any one can serve as a lookup key.
   */
  public static final int abc_fade_in = 2130771968,
      abc_fade_out = 2130771969,
      abc_grow_fade_in_from_bottom = 2130771970,
      abc_popup_enter = 2130771971,
      abc_popup_exit = 2130771972,
      abc_shrink_fade_out_from_bottom = 2130771973,
      abc_slide_in_bottom = 2130771974,
      abc_slide_in_top = 2130771975,
      abc_slide_out_bottom = 2130771976,
      abc_slide_out_top = 2130771977,
      abc_tooltip_enter = 2130771978,
      abc_tooltip_exit = 2130771979,
      btn_checkbox_to_checked_box_inner_merged_animation = 2130771998,
      btn_checkbox_to_checked_box_outer_merged_animation = 2130771999,
      btn_checkbox_to_checked_icon_null_animation = 2130772000,
      btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772001,
      btn_checkbox_to_unchecked_check_path_merged_animation = 2130772002,
      btn_checkbox_to_unchecked_icon_null_animation = 2130772003,
      btn_radio_to_off_mtrl_dot_group_animation = 2130772004,
      btn_radio_to_off_mtrl_ring_outer_animation = 2130772005,
      btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772006,
      btn_radio_to_on_mtrl_dot_group_animation = 2130772007,
      btn_radio_to_on_mtrl_ring_outer_animation = 2130772008,
      btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772009,
      design_bottom_sheet_slide_in = 2130772010,
      design_bottom_sheet_slide_out = 2130772011,
      design_snackbar_in = 2130772012,
      design_snackbar_out = 2130772013,
      fragment_close_enter = 2130772014,
      fragment_close_exit = 2130772015,
      fragment_fade_enter = 2130772016,
      fragment_fade_exit = 2130772017,
      fragment_fast_out_extra_slow_in = 2130772018,
      fragment_open_enter = 2130772019,
      fragment_open_exit = 2130772020,
      mtrl_bottom_sheet_slide_in = 2130772021,
      mtrl_bottom_sheet_slide_out = 2130772022,
      mtrl_card_lowers_interpolator = 2130772023,
      top_in = 2130772035,
      top_out = 2130772036,
      bottom_button_translate_down = 2130771991,
      bottom_button_translate_up = 2130771992,
      bt_error_animation = 2130771995,
      bt_expiration_date_dialog_close = 2130771996,
      bt_expiration_date_dialog_open = 2130771997;
}
