/*
 * Gives the app's screens their view ids as fields of one final class, each read from this app's
 * R.id when ViewIds is first touched. The values are plain ints usable wherever Android takes a
 * view id, such as findViewById, which returns null for an id the inflated layout lacks. No type
 * ties an id to a view class, so pairing an id with the wrong layout or cast fails only at run
 * time.
 */
package com.melneren.oneapp;

/**
 * View ids of the app's layouts: each field copies the R.id entry of the same name, so the
 * values follow whatever R holds in the build.
 */
public final class ViewIds {
    /**
     * Fields are kept in ASCII order of their names, where an upper-case letter sorts before an
     * underscore and an underscore before a lower-case letter. That is why ac_switch precedes
     * account_legal_terms and, further down, locationTitle precedes location_title_text.
     */
    public static final int ac_on_title = R.id.ac_on_title;
    public static final int ac_switch = R.id.ac_switch;
    public static final int account_legal_terms = R.id.account_legal_terms;
    /**
     * Long names wrap the initializer onto a second line. The field still reads the R.id entry
     * whose name it repeats.
     */
    public static final int account_settings_subscriptions_recyclerview =
        R.id.account_settings_subscriptions_recyclerview;
    public static final int add_new_card_layout = R.id.add_new_card_layout;
    public static final int add_new_license_plate = R.id.add_new_license_plate;
    public static final int additionalInformation = R.id.additionalInformation;
    /**
     * This is a view id, not a binding property. BR.address in the same package is a separate
     * number, and the two are not interchangeable.
     */
    public static final int address = R.id.address;
    public static final int advisor_line = R.id.advisor_line;
    public static final int alert_item_switch = R.id.alert_item_switch;
    public static final int apply_button = R.id.apply_button;
    public static final int appointment_advisor_txt = R.id.appointment_advisor_txt;
    public static final int appointment_item_address = R.id.appointment_item_address;
    public static final int appointment_item_address_txt = R.id.appointment_item_address_txt;
    public static final int appointment_item_date_txt = R.id.appointment_item_date_txt;
    public static final int appointment_item_dealer_name_txt =
        R.id.appointment_item_dealer_name_txt;
    public static final int appointment_item_phone_txt = R.id.appointment_item_phone_txt;
    public static final int appointment_item_time_txt = R.id.appointment_item_time_txt;
    public static final int appointment_transportation_txt = R.id.appointment_transportation_txt;
    public static final int authorize_remote_driver_assign_my_self =
        R.id.authorize_remote_driver_assign_my_self;
    public static final int authorize_remote_driver_delete = R.id.authorize_remote_driver_delete;
    public static final int authorize_remote_driver_name = R.id.authorize_remote_driver_name;
    /**
     * back_button, button_back and the btn_ fields are distinct R.id entries, each with its own
     * value. Swapping one for another finds a different view or none.
     */
    public static final int back_button = R.id.back_button;
    public static final int bar_chart_clean_energy_charged = R.id.bar_chart_clean_energy_charged;
    public static final int bar_chart_co2_emissions_avoided = R.id.bar_chart_co2_emissions_avoided;
    public static final int base_card = R.id.base_card;
    public static final int biometric_signout = R.id.biometric_signout;
    public static final int biometric_unlock = R.id.biometric_unlock;
    /**
     * The bottom_sheet_ names sit together only because of name order. Nothing in the class groups
     * or links them.
     */
    public static final int bottom_sheet_layout_charging_station_text =
        R.id.bottom_sheet_layout_charging_station_text;
    public static final int bottom_sheet_layout_current_loc_text =
        R.id.bottom_sheet_layout_current_loc_text;
    public static final int bottom_sheet_station_address = R.id.bottom_sheet_station_address;
    public static final int bottom_sheet_station_hours_divider =
        R.id.bottom_sheet_station_hours_divider;
    public static final int bottom_sheet_station_hours_layout =
        R.id.bottom_sheet_station_hours_layout;
    public static final int bottom_sheet_station_hours_time = R.id.bottom_sheet_station_hours_time;
    public static final int bottom_sheet_station_info_layout =
        R.id.bottom_sheet_station_info_layout;
    public static final int bottom_sheet_station_layout = R.id.bottom_sheet_station_layout;
    public static final int bottom_sheet_station_name = R.id.bottom_sheet_station_name;
    public static final int bottom_sheet_station_phone_divider =
        R.id.bottom_sheet_station_phone_divider;
    public static final int bottom_sheet_station_phone_layout =
        R.id.bottom_sheet_station_phone_layout;
    public static final int bottom_sheet_station_phone_number =
        R.id.bottom_sheet_station_phone_number;
    public static final int bottom_sheet_station_status_layout =
        R.id.bottom_sheet_station_status_layout;
    public static final int bottom_sheet_station_status_layout_bottom_divider =
        R.id.bottom_sheet_station_status_layout_bottom_divider;
    public static final int bottom_sheet_station_website_layout =
        R.id.bottom_sheet_station_website_layout;
    public static final int bottom_sheet_station_website_layout_bottom_divider =
        R.id.bottom_sheet_station_website_layout_bottom_divider;
    public static final int bottom_sheet_station_website_url =
        R.id.bottom_sheet_station_website_url;
    public static final int btn_add2calendar = R.id.btn_add2calendar;
    public static final int btn_back_to_dashboard_to_dashboard =
        R.id.btn_back_to_dashboard_to_dashboard;
    public static final int btn_contact_dealer = R.id.btn_contact_dealer;
    public static final int btn_edit = R.id.btn_edit;
    public static final int btn_help = R.id.btn_help;
    public static final int btn_save = R.id.btn_save;
    public static final int btn_signout = R.id.btn_signout;
    public static final int button_back = R.id.button_back;
    public static final int button_get_started = R.id.button_get_started;
    public static final int button_learn_more_about_dynamic_navigation =
        R.id.button_learn_more_about_dynamic_navigation;
    public static final int button_purchase_navigation_renewal =
        R.id.button_purchase_navigation_renewal;
    public static final int button_vertical_divider = R.id.button_vertical_divider;
    public static final int call_roadside_assistance = R.id.call_roadside_assistance;
    public static final int cancel_appointment_txt = R.id.cancel_appointment_txt;
    public static final int cancel_button = R.id.cancel_button;
    public static final int cancel_paid_services = R.id.cancel_paid_services;
    public static final int cancellation_success_address = R.id.cancellation_success_address;
    public static final int cancellation_success_confirm = R.id.cancellation_success_confirm;
    public static final int car_name = R.id.car_name;
    public static final int cardaction_hide_img = R.id.cardaction_hide_img;
    public static final int cardaction_hide_title = R.id.cardaction_hide_title;
    public static final int cardaction_move_rl = R.id.cardaction_move_rl;
    public static final int cardaction_txt1 = R.id.cardaction_txt1;
    public static final int change_ownership_cancel = R.id.change_ownership_cancel;
    public static final int change_ownership_confirm = R.id.change_ownership_confirm;
    public static final int charge_station_car_loc_btn = R.id.charge_station_car_loc_btn;
    public static final int charge_station_control_ll = R.id.charge_station_control_ll;
    public static final int charge_station_info_btn = R.id.charge_station_info_btn;
    public static final int charge_station_my_location_btn = R.id.charge_station_my_location_btn;
    public static final int charge_station_redo_search_button =
        R.id.charge_station_redo_search_button;
    public static final int charge_station_search = R.id.charge_station_search;
    public static final int charge_station_search_bar = R.id.charge_station_search_bar;
    public static final int charge_station_toolbar = R.id.charge_station_toolbar;
    public static final int chart_title = R.id.chart_title;
    public static final int city = R.id.city;
    public static final int city_layout = R.id.city_layout;
    public static final int climate_description = R.id.climate_description;
    /**
     * The combined_data_consent_ fields are view ids. BR.CombinedDataConsentViewModel is a binding
     * id in another number space.
     */
    public static final int combined_data_consent_decline_view =
        R.id.combined_data_consent_decline_view;
    public static final int combined_data_consent_recyclerview =
        R.id.combined_data_consent_recyclerview;
    public static final int combined_data_consent_toolbar = R.id.combined_data_consent_toolbar;
    public static final int complete_purchase = R.id.complete_purchase;
    public static final int country = R.id.country;
    public static final int country_layout = R.id.country_layout;
    public static final int cts_tool_bar = R.id.cts_tool_bar;
    public static final int cts_webview = R.id.cts_webview;
    public static final int customerEmailAddress = R.id.customerEmailAddress;
    public static final int dashboard_hidden_recyclerview_new =
        R.id.dashboard_hidden_recyclerview_new;
    public static final int data_consent_confirm_button = R.id.data_consent_confirm_button;
    public static final int day_of_week_spinner = R.id.day_of_week_spinner;
    public static final int days_selected_spinner = R.id.days_selected_spinner;
    public static final int dealerInfoItems = R.id.dealerInfoItems;
    /**
     * The twelve demo_ fields sit on consecutive lines only through name order.
     */
    public static final int demo_already_account = R.id.demo_already_account;
    public static final int demo_bottom_ll = R.id.demo_bottom_ll;
    public static final int demo_by_clicking = R.id.demo_by_clicking;
    public static final int demo_controls = R.id.demo_controls;
    public static final int demo_email = R.id.demo_email;
    public static final int demo_exit_acct = R.id.demo_exit_acct;
    public static final int demo_phone_number = R.id.demo_phone_number;
    public static final int demo_request_btn = R.id.demo_request_btn;
    public static final int demo_request_email = R.id.demo_request_email;
    public static final int demo_request_mobile = R.id.demo_request_mobile;
    public static final int demo_sign_up = R.id.demo_sign_up;
    public static final int demo_skip = R.id.demo_skip;
    public static final int departure_time_text = R.id.departure_time_text;
    /**
     * depature_time and depature_time_spinner are named as R.id spells them and are separate from
     * departure_time_text. A field whose initializer names an R.id entry that does not exist, even
     * by one letter, does not compile.
     */
    public static final int depature_time = R.id.depature_time;
    public static final int depature_time_spinner = R.id.depature_time_spinner;
    public static final int dont_show_me_box = R.id.dont_show_me_box;
    public static final int duration_text = R.id.duration_text;
    public static final int eco_data_recyclerview = R.id.eco_data_recyclerview;
    public static final int eco_graph = R.id.eco_graph;
    public static final int eco_loading = R.id.eco_loading;
    public static final int eco_ranking_graph = R.id.eco_ranking_graph;
    public static final int eco_tabs = R.id.eco_tabs;
    public static final int enable_trial_subscriptions = R.id.enable_trial_subscriptions;
    public static final int end_time_text = R.id.end_time_text;
    public static final int entered_address_textview = R.id.entered_address_textview;
    public static final int errorLayout = R.id.errorLayout;
    public static final int error_scr_back_btn = R.id.error_scr_back_btn;
    public static final int et_edit_email_phone = R.id.et_edit_email_phone;
    public static final int et_email_address = R.id.et_email_address;
    public static final int et_first_name = R.id.et_first_name;
    public static final int et_last_name = R.id.et_last_name;
    public static final int et_phone_number = R.id.et_phone_number;
    public static final int et_prefer_language = R.id.et_prefer_language;
    public static final int et_station_search = R.id.et_station_search;
    public static final int et_verify_email_phone = R.id.et_verify_email_phone;
    /**
     * The ev_schedule_ names follow R.id letter for letter. Changing a spelling means renaming the
     * layout id, the R entry it produces and this field together.
     */
    public static final int ev_schedule_no_schedulde_placeholder =
        R.id.ev_schedule_no_schedulde_placeholder;
    public static final int ev_schedule_recylerview = R.id.ev_schedule_recylerview;
    public static final int feedback_layout = R.id.feedback_layout;
    /**
     * The ...tick names and the number words one to seven are unrelated ids. The number in a name
     * says nothing about the int the field holds.
     */
    public static final int fifteentick = R.id.fifteentick;
    public static final int five = R.id.five;
    public static final int fivetick = R.id.fivetick;
    public static final int four = R.id.four;
    public static final int front_defrost_icon = R.id.front_defrost_icon;
    public static final int get_start_button_for_installation =
        R.id.get_start_button_for_installation;
    /**
     * gps_off_set_ and gps_offset_ are different prefixes as R.id has them.
     * gps_offset_sub_header_txt sorts after the gps_off_set_ names because the underscore comes
     * before s.
     */
    public static final int gps_off_set_description_txt = R.id.gps_off_set_description_txt;
    public static final int gps_off_set_header_txt = R.id.gps_off_set_header_txt;
    public static final int gps_off_set_learn_more_txt = R.id.gps_off_set_learn_more_txt;
    public static final int gps_offset_sub_header_txt = R.id.gps_offset_sub_header_txt;
    public static final int groupLocation = R.id.groupLocation;
    public static final int help_btn = R.id.help_btn;
    public static final int hidden_card_activity_tool_bar = R.id.hidden_card_activity_tool_bar;
    public static final int img_support_with_issue = R.id.img_support_with_issue;
    public static final int immtick = R.id.immtick;
    public static final int invite_authorized_driver = R.id.invite_authorized_driver;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_edit = R.id.iv_edit;
    public static final int iv_gps_off_set_logo = R.id.iv_gps_off_set_logo;
    public static final int iv_profile_pic = R.id.iv_profile_pic;
    public static final int iv_search = R.id.iv_search;
    public static final int iv_warning_image = R.id.iv_warning_image;
    public static final int layout_data_consent_decline_body =
        R.id.layout_data_consent_decline_body;
    public static final int layout_data_consent_decline_negative_button =
        R.id.layout_data_consent_decline_negative_button;
    public static final int layout_data_consent_decline_positive_button =
        R.id.layout_data_consent_decline_positive_button;
    public static final int layout_data_consent_decline_title =
        R.id.layout_data_consent_decline_title;
    public static final int layout_decline_master_consent_view =
        R.id.layout_decline_master_consent_view;
    public static final int layout_master_consent_address_view =
        R.id.layout_master_consent_address_view;
    public static final int legal_layout = R.id.legal_layout;
    public static final int license_plate_image = R.id.license_plate_image;
    public static final int license_plate_no = R.id.license_plate_no;
    public static final int license_plate_text = R.id.license_plate_text;
    public static final int line_1 = R.id.line_1;
    public static final int line_1_layout = R.id.line_1_layout;
    public static final int line_2_layout = R.id.line_2_layout;
    public static final int locationTitle = R.id.locationTitle;
    public static final int location_title_text = R.id.location_title_text;
    public static final int manage_account_text = R.id.manage_account_text;
    public static final int map_no_show = R.id.map_no_show;
    public static final int map_view = R.id.map_view;
    public static final int max_heat_cold_label = R.id.max_heat_cold_label;
    public static final int modify_services = R.id.modify_services;
    public static final int ms_trial_packages = R.id.ms_trial_packages;
    public static final int nav_exit_btn = R.id.nav_exit_btn;
    public static final int noUpdateLayout = R.id.noUpdateLayout;
    public static final int no_code_text = R.id.no_code_text;
    public static final int no_hidden_cards_tv = R.id.no_hidden_cards_tv;
    public static final int notification_security_layout = R.id.notification_security_layout;
    public static final int notification_settings_layout = R.id.notification_settings_layout;
    public static final int np_switch_email = R.id.np_switch_email;
    public static final int np_switch_pn = R.id.np_switch_pn;
    public static final int np_switch_sms = R.id.np_switch_sms;
    public static final int np_toolbar = R.id.np_toolbar;
    public static final int odometer_line = R.id.odometer_line;
    /**
     * one, onehourtick and onetick are three ids. one sorts first because a name sorts before any
     * longer name it begins.
     */
    public static final int one = R.id.one;
    public static final int onehourtick = R.id.onehourtick;
    public static final int onetick = R.id.onetick;
    public static final int order_line = R.id.order_line;
    public static final int password_reset_text = R.id.password_reset_text;
    public static final int payment_method_layout = R.id.payment_method_layout;
    public static final int payment_webview = R.id.payment_webview;
    public static final int pcoProgressBar = R.id.pcoProgressBar;
    public static final int pco_image_back_btn = R.id.pco_image_back_btn;
    public static final int pco_tv_exit_btn = R.id.pco_tv_exit_btn;
    /**
     * pco_webView, pdfWebView and the other webview ids carry no view class. A cast has to match
     * the view the layout declares under that id.
     */
    public static final int pco_webView = R.id.pco_webView;
    public static final int pdfWebView = R.id.pdfWebView;
    public static final int personal_info_layout = R.id.personal_info_layout;
    public static final int personal_info_toolbar = R.id.personal_info_toolbar;
    public static final int previous_update_content = R.id.previous_update_content;
    /**
     * primary_button and secondary_button differ from BR.primaryButton and BR.secondaryButton,
     * which are binding ids. Passing one where the other is expected still compiles, since both
     * are int, but it addresses something else.
     */
    public static final int primary_button = R.id.primary_button;
    public static final int radioButtonWeSuggest = R.id.radioButtonWeSuggest;
    public static final int radioButtonYouEntered = R.id.radioButtonYouEntered;
    public static final int rear_defrost_icon = R.id.rear_defrost_icon;
    public static final int rl_advisor = R.id.rl_advisor;
    public static final int rl_services = R.id.rl_services;
    public static final int rl_transportation = R.id.rl_transportation;
    public static final int ro_subtotal = R.id.ro_subtotal;
    public static final int ro_tax = R.id.ro_tax;
    public static final int ro_total = R.id.ro_total;
    /**
     * If two layouts declare a view under the same id name, both share this one R.id entry, so
     * this single field and value serve them all.
     */
    public static final int rootLayout = R.id.rootLayout;
    public static final int rv_advisor_list = R.id.rv_advisor_list;
    public static final int rv_date_list = R.id.rv_date_list;
    public static final int rv_dealers_list = R.id.rv_dealers_list;
    public static final int rv_detail_lines_list = R.id.rv_detail_lines_list;
    public static final int rv_maintenance_timeline = R.id.rv_maintenance_timeline;
    public static final int rv_paid_services = R.id.rv_paid_services;
    public static final int rv_services_list = R.id.rv_services_list;
    public static final int rv_services_pkg_header = R.id.rv_services_pkg_header;
    public static final int rv_station_list = R.id.rv_station_list;
    public static final int rv_timeslot_list = R.id.rv_timeslot_list;
    public static final int rv_transport_list = R.id.rv_transport_list;
    public static final int rv_vehicle_critical_alerts = R.id.rv_vehicle_critical_alerts;
    public static final int rv_vehicles_list = R.id.rv_vehicles_list;
    public static final int seat_heating_icon = R.id.seat_heating_icon;
    public static final int secondary_button = R.id.secondary_button;
    public static final int separator1 = R.id.separator1;
    public static final int separator4 = R.id.separator4;
    /**
     * services_line, services_list, rl_services and rv_services_list are four separate ids despite
     * their shared word.
     */
    public static final int services_line = R.id.services_line;
    public static final int services_list = R.id.services_list;
    public static final int set_temperature_label = R.id.set_temperature_label;
    public static final int seven = R.id.seven;
    public static final int six = R.id.six;
    public static final int sixhourtick = R.id.sixhourtick;
    public static final int slider = R.id.slider;
    public static final int slider_settings = R.id.slider_settings;
    public static final int start_day = R.id.start_day;
    public static final int start_time = R.id.start_time;
    public static final int start_time_spinner = R.id.start_time_spinner;
    public static final int start_time_text = R.id.start_time_text;
    public static final int state = R.id.state;
    public static final int state_dropdown = R.id.state_dropdown;
    public static final int state_layout = R.id.state_layout;
    public static final int station_list_layout = R.id.station_list_layout;
    public static final int steering_heating_icon = R.id.steering_heating_icon;
    public static final int subscription_status = R.id.subscription_status;
    public static final int suggested_address_textview = R.id.suggested_address_textview;
    public static final int supportCategory = R.id.supportCategory;
    public static final int swipe_to_pay_label = R.id.swipe_to_pay_label;
    public static final int sxm_webview = R.id.sxm_webview;
    public static final int terms_and_conditions_text = R.id.terms_and_conditions_text;
    /**
     * textRetrnToDashboard is spelled as in R.id. It and textViewAddressVerification come before
     * the text_ entries because upper-case letters sort ahead of the underscore.
     */
    public static final int textRetrnToDashboard = R.id.textRetrnToDashboard;
    public static final int textViewAddressVerification = R.id.textViewAddressVerification;
    public static final int text_cancel_dynamic_navigation = R.id.text_cancel_dynamic_navigation;
    public static final int text_contact_dealer = R.id.text_contact_dealer;
    public static final int text_error_exit_btn = R.id.text_error_exit_btn;
    public static final int text_installation_support = R.id.text_installation_support;
    public static final int text_my_map_info = R.id.text_my_map_info;
    public static final int text_no_new_update_content = R.id.text_no_new_update_content;
    public static final int text_no_thanks = R.id.text_no_thanks;
    public static final int text_support_with_issue = R.id.text_support_with_issue;
    public static final int text_update_dynamic_navigation = R.id.text_update_dynamic_navigation;
    public static final int three = R.id.three;
    /**
     * Each til_ field has an et_ field with the same suffix, such as til_first_name and
     * et_first_name. They are two ids, so code that needs both views has to read both fields.
     */
    public static final int til_edit_email_phone = R.id.til_edit_email_phone;
    public static final int til_email_address = R.id.til_email_address;
    public static final int til_first_name = R.id.til_first_name;
    public static final int til_last_name = R.id.til_last_name;
    public static final int til_phone_number = R.id.til_phone_number;
    public static final int til_prefer_language = R.id.til_prefer_language;
    public static final int til_verify_email_phone = R.id.til_verify_email_phone;
    public static final int timer_save_id = R.id.timer_save_id;
    /**
     * toolbar is the one id for every layout that names a view toolbar. Screen-specific names such
     * as np_toolbar and charge_station_toolbar have their own fields.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_proceed = R.id.toolbar_proceed;
    public static final int toolbar_web_title_txt = R.id.toolbar_web_title_txt;
    public static final int tp_cancel_btn = R.id.tp_cancel_btn;
    public static final int transportation_line = R.id.transportation_line;
    /**
     * tvCall shares the tv prefix with the tv_ fields but is its own id. It sorts ahead of them
     * because the upper-case C comes before the underscore.
     */
    public static final int tvCall = R.id.tvCall;
    public static final int tv_advisor_val = R.id.tv_advisor_val;
    public static final int tv_ecolist_date = R.id.tv_ecolist_date;
    public static final int tv_ecolist_title = R.id.tv_ecolist_title;
    public static final int tv_exit = R.id.tv_exit;
    public static final int tv_greetings_name = R.id.tv_greetings_name;
    public static final int tv_odometer = R.id.tv_odometer;
    public static final int tv_odometer_val = R.id.tv_odometer_val;
    public static final int tv_order = R.id.tv_order;
    public static final int tv_order_val = R.id.tv_order_val;
    public static final int tv_paid_services = R.id.tv_paid_services;
    public static final int tv_request_new_code = R.id.tv_request_new_code;
    public static final int tv_transportation_val = R.id.tv_transportation_val;
    public static final int tv_update_email_or_phone_sub_header =
        R.id.tv_update_email_or_phone_sub_header;
    public static final int tv_user_ranking_mpg = R.id.tv_user_ranking_mpg;
    public static final int tv_user_ranking_name = R.id.tv_user_ranking_name;
    public static final int tv_user_ranking_rating = R.id.tv_user_ranking_rating;
    public static final int tv_verify_email_phone = R.id.tv_verify_email_phone;
    public static final int tv_verify_email_phone_body = R.id.tv_verify_email_phone_body;
    public static final int tv_verify_email_phone_header = R.id.tv_verify_email_phone_header;
    public static final int tv_warning_description = R.id.tv_warning_description;
    public static final int tv_warning_title = R.id.tv_warning_title;
    public static final int twelvehourtick = R.id.twelvehourtick;
    public static final int two = R.id.two;
    public static final int update_constraint_layout = R.id.update_constraint_layout;
    public static final int update_email_or_phone = R.id.update_email_or_phone;
    public static final int user_ranking_layout = R.id.user_ranking_layout;
    /**
     * The _new suffix here and in dashboard_hidden_recyclerview_new is part of the R.id name.
     * Dropping it names an entry this class does not read.
     */
    public static final int vehicle_alerts_bg_view_new = R.id.vehicle_alerts_bg_view_new;
    public static final int vehicle_critical_alert_cta_1 = R.id.vehicle_critical_alert_cta_1;
    public static final int vehicle_critical_alert_dismiss = R.id.vehicle_critical_alert_dismiss;
    public static final int vehicle_critical_alert_image = R.id.vehicle_critical_alert_image;
    public static final int verify_email_or_phone = R.id.verify_email_or_phone;
    public static final int version_installed_previous = R.id.version_installed_previous;
    public static final int version_name = R.id.version_name;
    public static final int vertical_divider = R.id.vertical_divider;
    /**
     * A new field goes at its place in name order and has to copy the R.id entry of exactly the
     * same name.
     */
    public static final int zip_code = R.id.zip_code;
    public static final int zip_code_layout = R.id.zip_code_layout;
}
