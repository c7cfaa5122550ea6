package com.melneren.oneapp.xcapp;

/**
 * View ids of the head-unit app suite's layouts: each field copies the R.id entry of the same
 * name, so the values follow whatever R holds in the build.
 */
public final class XcappIds {
    public static final int app_icon = R.id.app_icon;
    public static final int app_name = R.id.app_name;
    public static final int app_status = R.id.app_status;
    public static final int call_to_action = R.id.call_to_action;
    public static final int explicit_info = R.id.explicit_info;
    public static final int explicit_item = R.id.explicit_item;
    public static final int explicit_switch = R.id.explicit_switch;
    public static final int genre_item = R.id.genre_item;
    public static final int icon = R.id.icon;
    public static final int location_item = R.id.location_item;
    public static final int location_switch = R.id.location_switch;
    public static final int market_item = R.id.market_item;
    public static final int screenshot = R.id.screenshot;
    public static final int xcapp_banner = R.id.xcapp_banner;
    public static final int xcapp_button_log = R.id.xcapp_button_log;
    public static final int xcapp_button_primary = R.id.xcapp_button_primary;
    public static final int xcapp_button_secondary = R.id.xcapp_button_secondary;
    public static final int xcapp_button_tertiary = R.id.xcapp_button_tertiary;
    public static final int xcapp_debug_environment_text = R.id.xcapp_debug_environment_text;
    public static final int xcapp_debug_language_code_text = R.id.xcapp_debug_language_code_text;
    public static final int xcapp_debug_language_name_text = R.id.xcapp_debug_language_name_text;
    public static final int xcapp_debug_region_code_text = R.id.xcapp_debug_region_code_text;
    public static final int xcapp_debug_region_name_text = R.id.xcapp_debug_region_name_text;
    public static final int xcapp_debug_version_text = R.id.xcapp_debug_version_text;
    public static final int xcapp_description = R.id.xcapp_description;
    public static final int xcapp_fragment_container = R.id.xcapp_fragment_container;
    public static final int xcapp_header = R.id.xcapp_header;
    public static final int xcapp_indicator = R.id.xcapp_indicator;
    public static final int xcapp_lockview = R.id.xcapp_lockview;
    public static final int xcapp_password_edittext = R.id.xcapp_password_edittext;
    public static final int xcapp_progress_layout = R.id.xcapp_progress_layout;
    public static final int xcapp_recyclerview = R.id.xcapp_recyclerview;
    public static final int xcapp_screenshots_viewpager = R.id.xcapp_screenshots_viewpager;
    public static final int xcapp_step_counter = R.id.xcapp_step_counter;
    public static final int xcapp_toolbar = R.id.xcapp_toolbar;
    public static final int xcapp_username_edittext = R.id.xcapp_username_edittext;
    public static final int xcapp_webview = R.id.xcapp_webview;
}
