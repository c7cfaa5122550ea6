/*
 * Gathers layout resource identifiers as public static final ints, so callers can name a layout
 * through this class instead of through R.layout. Most entries copy the R.layout field of the same
 * name, so their value follows whatever the resource build generates. Seven entries instead hold
 * fixed integer literals: one is set in its declaration, and six are declared blank and assigned
 * in the static initializer, which Java runs once when the class is first initialized. Nothing in
 * the class changes a field after initialization; callers only read them.
 */
package com.melneren.one_ui;

/**
 * Declared final so it cannot be subclassed; every member is a static field, so no instance is
 * needed to read a value.
 */
public final class LayoutResourceIds {
    /**
     * Entries from here to abc_tooltip each copy the R.layout field with the same name. If that
     * field is a compile-time constant, this one is a constant too, and javac inlines the number
     * into classes that read it, so those classes must be recompiled when the resource numbering
     * changes.
     */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material =
        R.layout.abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item =
        R.layout.abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material =
        R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    public static final int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout =
        R.layout.abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static final int abc_screen_simple = R.layout.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode =
        R.layout.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line =
        R.layout.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view = R.layout.abc_search_view;
    public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    public static final int abc_tooltip = R.layout.abc_tooltip;
    /**
     * This entry is a same-name copy like those above. Across all prefixes the list runs in
     * alphabetical order of name, so a new entry goes at its sorted place.
     */
    public static final int custom_dialog = R.layout.custom_dialog;
    /**
     * Declared without an initializer, so Java requires the static block at the end of the class
     * to assign it exactly once. It is not a constant expression, so readers get its value at run
     * time from this class after it initializes, rather than having it inlined at compile time.
     */
    public static final int dashboard_card_layout;
    /**
     * Like the abc_ entries, the design_ entries mirror R.layout one for one. Renaming or removing
     * one of these layouts in the resources makes this line fail to compile before any caller is
     * reached.
     */
    public static final int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;
    public static final int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
    public static final int design_layout_snackbar = R.layout.design_layout_snackbar;
    public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
    public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;
    public static final int design_layout_tab_text = R.layout.design_layout_tab_text;
    public static final int design_menu_item_action_area = R.layout.design_menu_item_action_area;
    public static final int design_navigation_item = R.layout.design_navigation_item;
    public static final int design_navigation_item_header = R.layout.design_navigation_item_header;
    public static final int design_navigation_item_separator =
        R.layout.design_navigation_item_separator;
    public static final int design_navigation_item_subheader =
        R.layout.design_navigation_item_subheader;
    public static final int design_navigation_menu = R.layout.design_navigation_menu;
    public static final int design_navigation_menu_item = R.layout.design_navigation_menu_item;
    public static final int design_text_input_end_icon = R.layout.design_text_input_end_icon;
    public static final int design_text_input_start_icon = R.layout.design_text_input_start_icon;
    /**
     * Unlike its neighbours, this entry is given a fixed literal in its declaration, which makes
     * it a compile-time constant. Classes that read it embed 2131559020 directly, and the value
     * does not follow later changes to R.layout.
     */
    public static final int layout_date_picker = 2131559020;
    /**
     * This entry and the next four are blank finals like dashboard_card_layout and are filled in
     * by the static block. Their literals there, such as 2131559021 for this one, are not taken
     * from R.layout.
     */
    public static final int layout_date_spinner;
    public static final int layout_multi_select_spinner;
    public static final int layout_temperature_slider;
    public static final int layout_time_spinner;
    public static final int layout_vehicle_climate;
    /**
     * The mtrl_ entries go back to same-name copies of R.layout. Each value equals the generated
     * one, so it can be passed anywhere an R.layout id is accepted, for example to
     * LayoutInflater.inflate.
     */
    public static final int mtrl_alert_dialog = R.layout.mtrl_alert_dialog;
    public static final int mtrl_alert_dialog_actions = R.layout.mtrl_alert_dialog_actions;
    public static final int mtrl_alert_dialog_title = R.layout.mtrl_alert_dialog_title;
    public static final int mtrl_alert_select_dialog_item = R.layout.mtrl_alert_select_dialog_item;
    public static final int mtrl_alert_select_dialog_multichoice =
        R.layout.mtrl_alert_select_dialog_multichoice;
    public static final int mtrl_alert_select_dialog_singlechoice =
        R.layout.mtrl_alert_select_dialog_singlechoice;
    public static final int mtrl_calendar_day = R.layout.mtrl_calendar_day;
    public static final int mtrl_calendar_day_of_week = R.layout.mtrl_calendar_day_of_week;
    public static final int mtrl_calendar_days_of_week = R.layout.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_horizontal = R.layout.mtrl_calendar_horizontal;
    public static final int mtrl_calendar_month = R.layout.mtrl_calendar_month;
    public static final int mtrl_calendar_month_labeled = R.layout.mtrl_calendar_month_labeled;
    public static final int mtrl_calendar_month_navigation = R.layout.mtrl_calendar_month_navigation;
    public static final int mtrl_calendar_months = R.layout.mtrl_calendar_months;
    public static final int mtrl_calendar_vertical = R.layout.mtrl_calendar_vertical;
    public static final int mtrl_calendar_year = R.layout.mtrl_calendar_year;
    public static final int mtrl_layout_snackbar = R.layout.mtrl_layout_snackbar;
    public static final int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
    public static final int mtrl_picker_actions = R.layout.mtrl_picker_actions;
    public static final int mtrl_picker_dialog = R.layout.mtrl_picker_dialog;
    public static final int mtrl_picker_fullscreen = R.layout.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header_dialog = R.layout.mtrl_picker_header_dialog;
    public static final int mtrl_picker_header_fullscreen = R.layout.mtrl_picker_header_fullscreen;
    public static final int mtrl_picker_header_selection_text = R.layout.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_text = R.layout.mtrl_picker_header_title_text;
    public static final int mtrl_picker_header_toggle = R.layout.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.layout.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_date_range =
        R.layout.mtrl_picker_text_input_date_range;
    /**
     * The notification entries are also plain copies. Several names differ only by a suffix such
     * as _custom or _narrow, and each maps to its own R.layout field, so a caller must choose by
     * the exact name.
     */
    public static final int notification_action = R.layout.notification_action;
    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
    public static final int notification_media_action = R.layout.notification_media_action;
    public static final int notification_media_cancel_action =
        R.layout.notification_media_cancel_action;
    public static final int notification_template_big_media = R.layout.notification_template_big_media;
    public static final int notification_template_big_media_custom =
        R.layout.notification_template_big_media_custom;
    public static final int notification_template_big_media_narrow =
        R.layout.notification_template_big_media_narrow;
    public static final int notification_template_big_media_narrow_custom =
        R.layout.notification_template_big_media_narrow_custom;
    public static final int notification_template_custom_big =
        R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group =
        R.layout.notification_template_icon_group;
    public static final int notification_template_lines_media =
        R.layout.notification_template_lines_media;
    public static final int notification_template_media = R.layout.notification_template_media;
    public static final int notification_template_media_custom =
        R.layout.notification_template_media_custom;
    public static final int notification_template_part_chronometer =
        R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = R.layout.notification_template_part_time;
    /**
     * The select_dialog and support entries copy R.layout like the rest. No value in this class is
     * computed, so each entry's number is exactly its source field's.
     */
    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material =
        R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material =
        R.layout.select_dialog_singlechoice_material;
    public static final int support_simple_spinner_dropdown_item =
        R.layout.support_simple_spinner_dropdown_item;
    /**
     * The test_ entries are ordinary public constants like the others; nothing here restricts who
     * reads them.
     */
    public static final int test_action_chip = R.layout.test_action_chip;
    public static final int test_chip_zero_corner_radius = R.layout.test_chip_zero_corner_radius;
    public static final int test_design_checkbox = R.layout.test_design_checkbox;
    public static final int test_design_radiobutton = R.layout.test_design_radiobutton;
    public static final int test_reflow_chipgroup = R.layout.test_reflow_chipgroup;
    public static final int test_toolbar = R.layout.test_toolbar;
    public static final int test_toolbar_custom_background = R.layout.test_toolbar_custom_background;
    public static final int test_toolbar_elevation = R.layout.test_toolbar_elevation;
    public static final int test_toolbar_surface = R.layout.test_toolbar_surface;
    /**
     * The text_view entries are the last group and also mirror R.layout. After them the class ends
     * with the static block that completes the blank finals declared above.
     */
    public static final int text_view_with_line_height_from_appearance =
        R.layout.text_view_with_line_height_from_appearance;
    public static final int text_view_with_line_height_from_layout =
        R.layout.text_view_with_line_height_from_layout;
    public static final int text_view_with_line_height_from_style =
        R.layout.text_view_with_line_height_from_style;
    public static final int text_view_with_theme_line_height =
        R.layout.text_view_with_theme_line_height;
    public static final int text_view_without_line_height = R.layout.text_view_without_line_height;

    static {
        // Static initializers run in textual order during class initialization, and this block
        // comes after all the inline initializers above. Each of the six blank finals gets exactly
        // one assignment here, and removing any of them would stop the class from compiling.
        dashboard_card_layout = 2131558683;
        layout_date_spinner = 2131559021;
        layout_multi_select_spinner = 2131559025;
        layout_temperature_slider = 2131559026;
        layout_time_spinner = 2131559027;
        layout_vehicle_climate = 2131559029;
    }
}
