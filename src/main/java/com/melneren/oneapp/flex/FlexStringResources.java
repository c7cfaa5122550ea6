/*
 * Declares a flat table of named int constants, grouped under plain section comments by screen or
 * feature. Every field is public, static, final and set from an int literal, so each is a
 * compile-time constant that the Java compiler copies into any class that reads it. A changed
 * value here reaches a caller only after that caller is recompiled. No methods, shared state or
 * call order exist: readers just name a field, and nothing here checks that fields hold different
 * values.
 */
package com.melneren.oneapp.flex;

/**
 * Final with no declared constructor, so it cannot be subclassed but still gets Java's implicit
 * public no-argument constructor; an instance carries nothing, since every member is static.
 */
public final class FlexStringResources {


    /**
     * Search_Address and Search__use_current_location are separate constants with different
     * values; the double underscore is part of the identifier and must be typed exactly so by any
     * reader.
     */
    public static final int Search_Address = 2131952652;
    public static final int Search__use_current_location = 2131952654;


    // FLEX Error messages
    public static final int generic_error = 2131953805;


    /**
     * Each card field has distinct required and invalid values, for example 2131953196 for the
     * required card number against 2131953195 for the invalid one, so a validator must pick the
     * field that matches the failure it found.
     */
    public static final int bt_card_number_required = 2131953196;
    public static final int bt_card_number_invalid = 2131953195;
    public static final int bt_expiration_required = 2131953206;
    public static final int bt_expiration_invalid = 2131953205;
    public static final int bt_cvv_required = 2131953204;
    public static final int bt_cvv_invalid = 2131953203;
    /**
     * payment_default and payment_figure sit in this error block but are plain ints like the rest;
     * nothing in this class ties a field's block to how it is used.
     */
    public static final int payment_default = 2131954161;
    public static final int payment_figure = 2131954162;
    public static final int bt_postal_code_required = 2131953216;


    // Login
    public static final int Login_error = 2131952450;
    // Account Settings
    public static final int AccountSettings_not_valid_zip = 2131951641;

    // Driving License extra Messages
    public static final int driving_license_categories = 2131953436;
    /**
     * These license-form labels are separate from the validation fields further down:
     * driving_license_first_names is 2131953444 while driving_license_first_name_cant_be_blank is
     * 2131953443, so a label and its blank-check message are not interchangeable.
     */
    public static final int driving_license_last_names = 2131953448;
    public static final int driving_license_first_names = 2131953444;
    public static final int driving_license_given_names = 2131953445;
    public static final int driving_license_apt_suite = 2131953432;
    public static final int driving_license_street_address = 2131953451;
    public static final int driving_license_city = 2131953437;
    public static final int driving_license_country = 2131953439;
    public static final int driving_license_DOB = 2131953429;
    public static final int driving_license_POB = 2131953430;
    public static final int driving_license_document_code = 2131953440;
    public static final int driving_license_issuing_date = 2131953446;
    public static final int driving_license_expiring_date = 2131953442;
    public static final int driving_license_authority = 2131953433;

    // Payment Messages
    public static final int bt_cvv = 2131953202;
    /**
     * bt_month and bt_year are independent values; neighbouring fields often differ by small
     * steps, but no field is computed from another, so callers must not derive one value by adding
     * an offset to another.
     */
    public static final int bt_month = 2131953215;
    public static final int bt_year = 2131953217;
    public static final int bt_cardholder_name_required = 2131953197;
    public static final int bt_country_code_required = 2131953199;
    public static final int bt_mobile_number_required = 2131953214;
    /**
     * bt_cid, bt_cvc, bt_cvn and bt_cvv each hold their own value; which one a screen ends up with
     * depends only on which of the four fields its code names, as this class keeps no mapping
     * between them.
     */
    public static final int bt_cid = 2131953198;
    public static final int bt_cvc = 2131953200;
    public static final int bt_cvn = 2131953201;
    /**
     * The form-hint fields are a separate set from the required-field errors:
     * bt_form_hint_card_number is 2131953207 while bt_card_number_required is 2131953196. Both are
     * int, so swapping one for the other still compiles and simply names a different entry.
     */
    public static final int bt_form_hint_card_number = 2131953207;
    public static final int bt_form_hint_expiration = 2131953211;
    public static final int bt_form_hint_cvv = 2131953210;
    public static final int bt_form_hint_postal_code = 2131953213;
    public static final int bt_form_hint_cardholder_name = 2131953208;
    public static final int bt_form_hint_country_code = 2131953209;
    public static final int bt_form_hint_mobile_number = 2131953212;

    /**
     * Similar names do not share values: general_ok is 2131953804, Common_ok is 2131951875 and ok
     * is 2131954131, and the cancel fields likewise all differ, so choosing one of them is not the
     * same as choosing another.
     */
    public static final int general_cancel = 2131953802;
    public static final int general_never = 2131953803;
    public static final int general_ok = 2131953804;
    // Common messages
    public static final int Common_cancel = 2131951843;
    public static final int Common_save = 2131951888;
    public static final int Common_ok = 2131951875;
    public static final int Common_permission_msg = 2131951880;
    public static final int Common_proceed = 2131951881;
    /**
     * The field on the next line is an int like every other field here; only this number is held
     * in the class, not any key text.
     */
    public static final int google_maps_key = 2131953826;

    // Appointment messages
    public static final int Appointment_schedule_maintenance_call_dealer =
            2131951770;


    // Driving license validation messages
    public static final int driving_license_must_be_18or21 = 2131953449;
    /**
     * Each validation message has its own value, such as 2131953450 for the blank number and
     * 2131953443 for the blank first name, so a form that checks several fields must pair each
     * check with its own field.
     */
    public static final int driving_license_number_cant_be_blank = 2131953450;
    public static final int driving_license_first_name_cant_be_blank =
            2131953443;
    public static final int driving_license_last_name_cant_be_blank = 2131953447;
    public static final int driving_license_birth_cant_be_blank = 2131953435;
    /**
     * The birth "above" and "blank" fields are separate values, 2131953434 and 2131953435, so
     * those two cases reach different entries depending on which field the check names.
     */
    public static final int driving_license_birth_cant_be_above = 2131953434;
    public static final int driving_license_address_cant_be_blank = 2131953431;
    public static final int driving_license_city_cant_be_blank = 2131953438;
    public static final int driving_license_expiration_cant_be_above =
            2131953441;


    /**
     * filter_pick_up and filter_drop_off share the filter_ prefix with the Filters block below but
     * are declared here; position has no effect, since constants set from literals need no
     * initialization order.
     */
    public static final int filter_pick_up = 2131953610;
    public static final int filter_drop_off = 2131953608;
    public static final int filter_vehicle_hint = 2131953621;
    public static final int select_date_hint_detail = 2131954303;
    public static final int filter_vehicle_hint_detail = 2131953622;
    public static final int select_time_within_24hrs = 2131954315;
    public static final int select_time_placeholder = 2131954314;
    public static final int filter_vehicle_search_nearby = 2131953625;
    public static final int select_is_vehicle = 2131954305;
    public static final int select_is_time = 2131954304;
    /**
     * The reserve-fail title and its _detail partner are separate values, 2131953623 and
     * 2131953624, so showing both parts means naming both fields.
     */
    public static final int filter_vehicle_reserve_fail = 2131953623;
    public static final int filter_vehicle_reserve_fail_detail = 2131953624;
    public static final int select_time_hint_detail = 2131954313;
    public static final int filter_vehicle_change_date = 2131953615;
    public static final int filter_search_title = 2131953612;

    // signUp / Complete
    public static final int signUp_Complete_Distance = 2131954349;

    /**
     * signUp_Complete fields are split between this block and a later one beside signUp_Intro; the
     * shared prefix, not the position in the file, is what groups them.
     */
    public static final int signUp_Complete_Address = 2131954347;


    // Vehicle Type
    public static final int vehicle_type_minivan = 2131954589;
    /**
     * Vehicle-type fields are declared out of numeric order; nothing in this class reads them by
     * position, so a new one needs only its own line and literal.
     */
    public static final int vehicle_type_sedans_detail = 2131954595;
    public static final int vehicle_type_yaris_detail = 2131954604;
    public static final int vehicle_type_corolla_detail = 2131954583;
    /**
     * Every literal must fit in an int, whose maximum is 2147483647; the value on the next line,
     * 2131954605, is the largest in the class and still below that, and a larger literal would
     * fail to compile.
     */
    public static final int vehicle_type_yaris_or_similar = 2131954605;
    public static final int vehicle_type_corolla_hybrid = 2131954584;
    public static final int vehicle_type_avalon_hybrid = 2131954582;
    public static final int vehicle_type_sienna_minivan = 2131954597;
    public static final int vehicle_type_suv = 2131954598;
    public static final int vehicle_type_rav4 = 2131954592;
    public static final int vehicle_type_rav4_hybrid = 2131954593;
    public static final int vehicle_type_prius_hybrid = 2131954590;
    public static final int vehicle_type_prius_hybrid_hybrid = 2131954591;
    public static final int vehicle_type_4runner_suv = 2131954581;
    public static final int vehicle_type_truck = 2131954601;
    public static final int vehicle_type_tacoma_truck = 2131954599;
    public static final int vehicle_type_tundra_truck = 2131954603;
    public static final int vehicle_type_tundra_ext_truck = 2131954602;
    public static final int vehicle_type_hybrid = 2131954587;
    public static final int vehicle_type_detail = 2131954585;
    public static final int vehicle_type_sedan = 2131954594;
    public static final int vehicle_type_hybrids = 2131954588;
    public static final int vehicle_type_sedans_include = 2131954596;
    public static final int vehicle_type_hint = 2131954586;
    public static final int vehicle_type_title = 2131954600;
    // Filters
    public static final int filter_date_select = 2131953606;
    /**
     * filter_date_title and filter_date_header are distinct values; as both are int, the compiler
     * accepts either wherever an int is expected and cannot flag a mix-up.
     */
    public static final int filter_date_title = 2131953607;
    public static final int filter_date_pick_up_header = 2131953605;
    public static final int filter_date_drop_off_header = 2131953603;
    public static final int filter_date_any = 2131953602;
    public static final int filter_date_header = 2131953604;
    /**
     * The pick-up and drop-off invalid-time fields differ, 2131953611 and 2131953609, so a check
     * covering both ends of a time range reports each end with its own field.
     */
    public static final int filter_pick_up_time_invalid = 2131953611;
    public static final int filter_drop_off_time_invalid = 2131953609;
    public static final int filter_vehicle_header = 2131953620;
    public static final int filter_any_vehicle = 2131953601;
    public static final int filter_specific_model = 2131953613;
    public static final int filter_vehicle_classes = 2131953616;
    /**
     * filter_any_time_txt (2131953600), filter_any_date_txt (2131953599) and filter_date_any
     * (2131953602) are three separate constants; the last belongs to the date block and is not the
     * same value as filter_any_date_txt.
     */
    public static final int filter_any_time_txt = 2131953600;
    public static final int filter_any_date_txt = 2131953599;
    public static final int filter_vehicle_filters_all = 2131953617;
    public static final int filter_vehicle_filters_see = 2131953619;
    public static final int filter_vehicle_filters_any = 2131953618;
    public static final int filter_vehicle_all = 2131953614;

    // Missing step
    public static final int signUp_Missing_Title = 2131954362;
    /**
     * The missing-step block holds seven fields, a title, a description, three items and two
     * buttons, each with its own value, so a screen listing them names each field separately.
     */
    public static final int signUp_Missing_Description = 2131954358;
    public static final int signUp_Missing_License = 2131954360;
    public static final int signUp_Missing_Insurance = 2131954359;
    public static final int signUp_Missing_Payment = 2131954361;
    public static final int signUp_Missing_Button_Next = 2131954356;
    public static final int signUp_Missing_Button_Skip = 2131954357;

    // Summary Details
    public static final int summary_Bags = 2131954419;
    /**
     * summary_Bags (2131954419) and summary_bags (2131954426) differ only by case; Java treats
     * them as two fields with two values, so the capital letter decides which one a caller gets.
     */
    public static final int summary_MPG = 2131954420;
    public static final int summary_USD = 2131954421;
    public static final int summary_day = 2131954433;
    public static final int summary_hint = 2131954440;
    public static final int summary_est_mpg = 2131954436;
    public static final int summary_est_total = 2131954437;
    public static final int summary_expired = 2131954438;
    public static final int summary_add_driver_license = 2131954424;
    public static final int summary_add_insurance = 2131954425;
    public static final int summary_bags = 2131954426;
    public static final int summary_seats = 2131954453;
    public static final int summary_pick_up = 2131954448;
    public static final int summary_drop_off = 2131954435;
    public static final int summary_reserve = 2131954452;
    public static final int summary_missing = 2131954445;
    public static final int summary_modify = 2131954446;
    public static final int summary_cancel = 2131954428;
    /**
     * Cancel success and fail are separate values, 2131954430 and 2131954429, so the outcome of a
     * cancel decides which field a caller passes.
     */
    public static final int summary_cancel_success = 2131954430;
    public static final int summary_cancel_fail = 2131954429;
    public static final int summary_reservation_hint = 2131954450;
    public static final int summary_reservation_summary = 2131954451;
    public static final int summary_special_request = 2131954454;
    public static final int summary_update_driver_license = 2131954456;
    public static final int summary_update_insurance = 2131954457;


    // FAQS
    public static final int faqs_title = 2131953588;
    /**
     * FAQ fields keep their names exactly as declared, spelling included; renaming one here breaks
     * every class that names it, while changing its value only affects classes compiled
     * afterwards.
     */
    public static final int faqs_general_infomation = 2131953580;
    public static final int faqs_why_should_use_toyota_app = 2131953591;
    public static final int faqs_how_to_toyota_app = 2131953583;
    public static final int faqs_eligibility_cusomer_support = 2131953578;
    public static final int faqs_eligible_to_rent_a = 2131953579;
    public static final int faqs_rent_a_toyota_by_walking_up = 2131953586;
    public static final int faqs_toyota_with_other_rental_agencies =
            2131953589;
    public static final int faqs_when_pickup_or_fropoff = 2131953590;
    public static final int faqs_how_can_arrange_pickup_or_dropoff =
            2131953581;
    public static final int faqs_schedule_normal_operating_hours =
            2131953587;
    public static final int faqs_many_miles_in_my_rental = 2131953585;
    public static final int faqs_how_to_view_modify_extend_cancel =
            2131953584;
    public static final int faqs_how_to_return = 2131953582;

    // Postal code messages
    public static final int personal_info_postal_code = 2131954186;
    /**
     * Postal-code and zip-code, and province and state, come in pairs of distinct values; nothing
     * in this class chooses between the members of a pair.
     */
    public static final int personal_info_zip_code = 2131954191;
    public static final int personal_info_postal_code_not_valid =
            2131954187;
    public static final int personal_info_province = 2131954188;
    public static final int personal_info_state = 2131954190;

    // Anyline messages
    public static final int anyline_license_key = 2131953086;
    /**
     * The four flex_scan_msg fields run from 2131953647 to 2131953650; they are independent
     * fields, not an array, so code cannot step through them by index.
     */
    public static final int flex_scan_msg_align = 2131953647;
    public static final int flex_scan_msg_camera_too_high = 2131953648;
    public static final int flex_scan_msg_partial_detected = 2131953649;
    public static final int flex_scan_msg_processing = 2131953650;

    public static final int flex_clear_all = 2131953643;
    public static final int flex_continue = 2131953644;
    public static final int flex_details = 2131953645;

    // FLEX text
    public static final int flex_module_name = 2131953646;
    public static final int flex_select = 2131953651;

    /**
     * Search_Select_Button and flex_select are different values, 2131952653 and 2131953651, even
     * though both names mention selecting.
     */
    public static final int Search_Select_Button = 2131952653;

    public static final int rental_terms_title = 2131954264;
    public static final int rental_terms_hint = 2131954263;
    public static final int rent_available_infom_message = 2131954262;

    public static final int Common_lexus = 2131951865;
    public static final int Common_toyota = 2131951895;
    public static final int toyota_brand = 2131954523;

    // Reservation Summary
    public static final int detail_upcoming = 2131953414;
    /**
     * Reservation-detail fields come in short, _detail and _history forms, for example
     * detail_no_retrieve_action at 2131953404, its _detail_action at 2131953405 and
     * _history_action at 2131953406, each its own field.
     */
    public static final int detail_history = 2131953403;
    public static final int detail_no_retrieve_action = 2131953404;
    public static final int detail_without_reserver_action = 2131953416;
    public static final int detail_without_reserver_detail_action =
            2131953417;
    public static final int detail_no_retrieve_detail_action = 2131953405;
    public static final int detail_pick_up = 2131953407;
    public static final int detail_reservation_hint = 2131953409;
    /**
     * Reserve and modify outcomes each have a success and a fail field, four values from
     * 2131953410 to 2131953413, so code chooses by both the action taken and its result.
     */
    public static final int detail_reserver_fail = 2131953410;
    public static final int detail_reserver_success = 2131953413;
    public static final int detail_reserver_modify_fail = 2131953411;
    public static final int detail_reserver_modify_success = 2131953412;
    public static final int detail_no_retrieve_history_action = 2131953406;
    public static final int detail_without_reserver_history = 2131953418;
    public static final int detail_reservation = 2131953408;
    public static final int detail_Title = 2131953402;


    // toolbar
    public static final int toolBar_Title = 2131954518;
    // Summary Details
    public static final int summary_tell_me = 2131954455;
    /**
     * These summary_ fields continue the earlier Summary Details block; since position carries no
     * meaning, new summary fields can go in either block.
     */
    public static final int summary_consenting_contacted = 2131954432;
    public static final int summary_call_modify = 2131954427;
    public static final int summary_love = 2131954444;
    public static final int summary_active_hint = 2131954422;
    public static final int summary_keep_hint = 2131954442;
    public static final int summary_modify_reservation = 2131954447;
    public static final int summary_reservation_detail = 2131954449;
    public static final int summary_charges_title = 2131954431;
    public static final int summary_fuel_charge = 2131954439;
    public static final int summary_location_detail = 2131954443;
    public static final int summary_driver_details = 2131954434;
    public static final int summary_add_calendar = 2131954423;
    public static final int summary_vehicle_charge = 2131954458;
    public static final int summary_vehicle_taxes = 2131954459;
    public static final int summary_hr = 2131954441;


    // Details Summary Toolbar
    public static final int insurance_toolBar = 2131953877;
    /**
     * insurance_toolBar and license_toolBar_Title are separate values, and the capital B in
     * toolBar is part of both names.
     */
    public static final int license_toolBar_Title = 2131953937;

    // Insurance and license messages
    public static final int insurance_hint = 2131953872;
    /**
     * The insurance blank-field messages are three separate values, one each for company name,
     * policy number and date, so a form checking all three reports each failure with its own
     * field.
     */
    public static final int insurance_company_name_cant_be_blank =
            2131953869;
    public static final int insurance_policy_number_cant_be_blank =
            2131953873;
    public static final int insurance_date_cant_be_blank = 2131953870;
    public static final int insurance_Expiration = 2131953864;
    /**
     * license_Birth (2131953917) is a different field and value from driving_license_DOB
     * (2131953429); the two naming families are not aliases of each other.
     */
    public static final int license_Birth = 2131953917;
    public static final int license_Expiration = 2131953918;
    public static final int license_scan_detail = 2131953935;

    public static final int detail_view_reservation = 2131953415;

    public static final int AppFeedback_select_vehicle = 2131951731;
    // License Add messages
    public static final int license_scan_content = 2131953934;
    /**
     * license_scan, license_scan_title, license_scan_content and license_scan_detail are four
     * separate values; the _detail one is declared earlier, in the insurance-and-license block.
     */
    public static final int license_scan_title = 2131953936;
    public static final int license_Title = 2131953921;
    public static final int license_Number = 2131953920;
    public static final int license_Hint = 2131953919;
    public static final int license_scan = 2131953933;

    // Payment card
    public static final int card_actions_content_desp = 2131953236;

    /**
     * driving_license_sur_names sits apart from the other driving-license name fields; its value
     * 2131953452 happens to follow driving_license_street_address at 2131953451, and nothing
     * relies on that.
     */
    public static final int driving_license_sur_names = 2131953452;
    //Inconsistent License
    public static final int license_inconsistent_content = 2131953924;

    // Copied to clipboard toast message
    public static final int copy_toast_msg = 2131953368;


    // Bottom Navigation
    public static final int bottom_menu_flex = 2131953187;
    /**
     * The four bottom-menu constants are independent ints; any order of menu entries is set
     * wherever they are used, not by declaration order here.
     */
    public static final int bottom_menu_vehicle = 2131953189;
    public static final int bottom_menu_notifications = 2131953188;
    public static final int bottom_menu_account = 2131953186;

    public static final int card_image = 2131953239;

    public static final int license_inconsistent_title = 2131953925;
    public static final int license_effective = 2131953922;
    public static final int license_expiry_info = 2131953923;

    /**
     * license_region_US, license_region_CA and license_region_enter_manually are three separate
     * values, so a region choice maps each option to its own field.
     */
    public static final int license_region_US = 2131953931;
    public static final int license_region_CA = 2131953930;
    public static final int license_region_enter_manually = 2131953932;

    /**
     * location_Hint and location_Hint_Title differ only by the suffix in name but hold different
     * values, 2131953940 and 2131953941.
     */
    public static final int location_Hint = 2131953940;
    public static final int location_Hint_Title = 2131953941;
    public static final int location_search_bar_hint = 2131953944;

    public static final int location_Filters = 2131953939;
    public static final int location_Use_Current_Location = 2131953942;

    // Class selection messages
    public static final int class_detail_hint = 2131953279;
    public static final int class_detail_warn = 2131953280;

    public static final int signUp_Complete_Hint_Description = 2131954350;
    public static final int signUp_Complete_Location = 2131954351;
    public static final int signUp_Complete_Description = 2131954348;
    public static final int signUp_Complete_Search = 2131954352;

    // signUp / Intro
    public static final int signUp_Intro_Button = 2131954353;
    /**
     * The intro set has exactly three fields, button, description and title, each with its own
     * value.
     */
    public static final int signUp_Intro_Description = 2131954354;
    public static final int signUp_Intro_Title = 2131954355;


    // Insurance Messages
    public static final int insurance_scan_content = 2131953874;
    /**
     * Insurance scan and form fields mirror the license ones in shape, but every value differs, so
     * reusing a license field on an insurance screen compiles and still names the wrong entry.
     */
    public static final int insurance_scan_title = 2131953876;
    public static final int insurance_Title = 2131953867;
    public static final int insurance_Number = 2131953866;
    public static final int insurance_Name = 2131953865;
    public static final int insurance_Effective = 2131953863;
    public static final int insurance_scan_detail = 2131953875;

    /**
     * climate_dial_min and climate_dial_mins are two fields, 2131953308 and 2131953309; the
     * trailing s is part of the name and selects a different value.
     */
    public static final int climate_dial_min = 2131953308;
    public static final int climate_dial_mins = 2131953309;
    public static final int climate_dial_max_cold = 2131953306;
    public static final int climate_dial_max_heat = 2131953307;
    public static final int climate_dial_place_holder_temp = 2131953310;
    public static final int climate_dial_target_temp = 2131953311;
    public static final int climate_dial_end_time = 2131953305;
    public static final int climate_dial_current_temp = 2131953304;

    // Other app messages
    public static final int allow_camera_permission = 2131953083;
    public static final int app_name = 2131953089;
    public static final int cancel_label = 2131953223;
    public static final int chip_text = 2131953278;
    public static final int contact_info = 2131953360;
    public static final int done_label = 2131953425;
    /**
     * flash_auto, flash_off and flash_on are three separate values, so each flash state maps to
     * its own field.
     */
    public static final int flash_auto = 2131953639;
    public static final int flash_off = 2131953640;
    public static final int flash_on = 2131953641;
    public static final int lib_name = 2131953905;
    public static final int not_available = 2131954114;
    public static final int ok = 2131954131;
    public static final int open_permission_settings = 2131954137;
    /**
     * read_less and read_more are two values, 2131954229 and 2131954230, so a toggle between them
     * names both fields rather than deriving one from the other.
     */
    public static final int read_less = 2131954229;
    public static final int read_more = 2131954230;

    // Library resources
    public static final int abc_action_bar_home_description = 2131953008;
    /**
     * The fields from here to the end are plain ints like the rest, so the same rule holds:
     * classes that read them keep the copied value until recompiled.
     */
    public static final int abc_action_bar_up_description = 2131953009;
    public static final int abc_action_menu_overflow_description = 2131953010;
    public static final int abc_action_mode_done = 2131953011;
    public static final int abc_activity_chooser_view_see_all = 2131953012;
    public static final int abc_activitychooserview_choose_application = 2131953013;
    public static final int abc_capital_off = 2131953014;
    public static final int abc_capital_on = 2131953015;
    public static final int abc_menu_alt_shortcut_label = 2131953016;
    public static final int abc_menu_ctrl_shortcut_label = 2131953017;
    public static final int abc_menu_delete_shortcut_label = 2131953018;
    public static final int abc_menu_enter_shortcut_label = 2131953019;
    public static final int abc_menu_function_shortcut_label = 2131953020;
    public static final int abc_menu_meta_shortcut_label = 2131953021;
    public static final int abc_menu_shift_shortcut_label = 2131953022;
    public static final int abc_menu_space_shortcut_label = 2131953023;
    public static final int abc_menu_sym_shortcut_label = 2131953024;
    public static final int abc_prepend_shortcut_label = 2131953025;
    public static final int abc_search_hint = 2131953026;
    public static final int abc_searchview_description_clear = 2131953027;
    public static final int abc_searchview_description_query = 2131953028;
    public static final int abc_searchview_description_search = 2131953029;
    public static final int abc_searchview_description_submit = 2131953030;
    public static final int abc_searchview_description_voice = 2131953031;
    public static final int abc_shareactionprovider_share_with = 2131953032;
    public static final int abc_shareactionprovider_share_with_application = 2131953033;
    public static final int abc_toolbar_collapse_description = 2131953034;
    public static final int appbar_scrolling_view_behavior = 2131953091;
    public static final int bottom_sheet_behavior = 2131953190;
    public static final int character_counter_content_description = 2131953242;
    public static final int character_counter_overflowed_content_description = 2131953243;
    public static final int character_counter_pattern = 2131953244;
    public static final int clear_text_end_icon_content_description = 2131953303;
    /**
     * This run of fifteen enable, install, notification and update fields holds a separate int for
     * each entry, with no shared or computed value among them.
     */
    public static final int common_google_play_services_enable_button = 2131953327;
    public static final int common_google_play_services_enable_text = 2131953328;
    public static final int common_google_play_services_enable_title = 2131953329;
    public static final int common_google_play_services_install_button = 2131953330;
    public static final int common_google_play_services_install_text = 2131953331;
    public static final int common_google_play_services_install_title = 2131953332;
    public static final int common_google_play_services_notification_channel_name = 2131953333;
    public static final int common_google_play_services_notification_ticker = 2131953334;
    public static final int common_google_play_services_unknown_issue = 2131953335;
    public static final int common_google_play_services_unsupported_text = 2131953336;
    public static final int common_google_play_services_update_button = 2131953337;
    public static final int common_google_play_services_update_text = 2131953338;
    public static final int common_google_play_services_update_title = 2131953339;
    public static final int common_google_play_services_updating_text = 2131953340;
    public static final int common_google_play_services_wear_update_text = 2131953341;
    public static final int common_open_on_phone = 2131953343;
    public static final int common_signin_button_text = 2131953344;
    public static final int common_signin_button_text_long = 2131953345;
    public static final int error_icon_content_description = 2131953500;
    public static final int exposed_dropdown_menu_content_description = 2131953569;
    public static final int fab_transformation_scrim_behavior = 2131953571;
    public static final int fab_transformation_sheet_behavior = 2131953572;
    public static final int fallback_menu_item_copy_link = 2131953573;
    public static final int fallback_menu_item_open_in_browser = 2131953574;
    public static final int fallback_menu_item_share_link = 2131953575;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953835;
    public static final int icon_content_description = 2131953852;
    public static final int item_view_role_description = 2131953886;
    /**
     * Whatever the mdtp_ names suggest, such as multipliers, typefaces or sizes, each is stored
     * here only as an int; no float or font value lives in this class.
     */
    public static final int mdtp_am = 2131953984;
    public static final int mdtp_ampm_circle_radius_multiplier = 2131953985;
    public static final int mdtp_button_typeface = 2131953986;
    public static final int mdtp_cancel = 2131953987;
    public static final int mdtp_circle_radius_multiplier = 2131953988;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131953989;
    public static final int mdtp_date = 2131953990;
    public static final int mdtp_date_v1_monthyear = 2131953991;
    public static final int mdtp_date_v2_daymonthyear = 2131953992;
    public static final int mdtp_day_of_week_label_typeface = 2131953993;
    public static final int mdtp_day_picker_description = 2131953994;
    public static final int mdtp_deleted_key = 2131953995;
    public static final int mdtp_done_label = 2131953996;
    public static final int mdtp_hour_picker_description = 2131953997;
    public static final int mdtp_item_is_selected = 2131953998;
    public static final int mdtp_minute_picker_description = 2131953999;
    public static final int mdtp_next_month_arrow = 2131954000;
    public static final int mdtp_next_month_arrow_description = 2131954001;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131954002;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131954003;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131954004;
    public static final int mdtp_ok = 2131954005;
    public static final int mdtp_pm = 2131954006;
    public static final int mdtp_previous_month_arrow = 2131954007;
    public static final int mdtp_previous_month_arrow_description = 2131954008;
    public static final int mdtp_radial_numbers_typeface = 2131954009;
    public static final int mdtp_sans_serif = 2131954010;
    public static final int mdtp_second_picker_description = 2131954011;
    public static final int mdtp_select_day = 2131954012;
    public static final int mdtp_select_hours = 2131954013;
    public static final int mdtp_select_minutes = 2131954014;
    public static final int mdtp_select_seconds = 2131954015;
    public static final int mdtp_select_year = 2131954016;
    public static final int mdtp_selection_radius_multiplier = 2131954017;
    public static final int mdtp_text_size_multiplier_inner = 2131954018;
    public static final int mdtp_text_size_multiplier_inner_v2 = 2131954019;
    public static final int mdtp_text_size_multiplier_normal = 2131954020;
    public static final int mdtp_text_size_multiplier_outer = 2131954021;
    public static final int mdtp_text_size_multiplier_outer_v2 = 2131954022;
    public static final int mdtp_time = 2131954023;
    public static final int mdtp_time_placeholder = 2131954024;
    public static final int mdtp_time_separator = 2131954025;
    public static final int mdtp_year_picker_description = 2131954026;
    /**
     * The mtrl_ block runs from 2131954042 to 2131954077 in declaration order; each field is
     * separate and nothing in this class treats the run as a range.
     */
    public static final int mtrl_badge_numberless_content_description = 2131954042;
    public static final int mtrl_chip_close_icon_content_description = 2131954043;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131954044;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131954045;
    public static final int mtrl_picker_a11y_next_month = 2131954046;
    public static final int mtrl_picker_a11y_prev_month = 2131954047;
    public static final int mtrl_picker_announce_current_selection = 2131954048;
    public static final int mtrl_picker_cancel = 2131954049;
    public static final int mtrl_picker_confirm = 2131954050;
    public static final int mtrl_picker_date_header_selected = 2131954051;
    public static final int mtrl_picker_date_header_title = 2131954052;
    public static final int mtrl_picker_date_header_unselected = 2131954053;
    public static final int mtrl_picker_day_of_week_column_header = 2131954054;
    public static final int mtrl_picker_invalid_format = 2131954055;
    public static final int mtrl_picker_invalid_format_example = 2131954056;
    public static final int mtrl_picker_invalid_format_use = 2131954057;
    public static final int mtrl_picker_invalid_range = 2131954058;
    public static final int mtrl_picker_navigate_to_year_description = 2131954059;
    public static final int mtrl_picker_out_of_range = 2131954060;
    public static final int mtrl_picker_range_header_only_end_selected = 2131954061;
    public static final int mtrl_picker_range_header_only_start_selected = 2131954062;
    public static final int mtrl_picker_range_header_selected = 2131954063;
    public static final int mtrl_picker_range_header_title = 2131954064;
    public static final int mtrl_picker_range_header_unselected = 2131954065;
    public static final int mtrl_picker_save = 2131954066;
    public static final int mtrl_picker_text_input_date_hint = 2131954067;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131954068;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131954069;
    public static final int mtrl_picker_text_input_day_abbr = 2131954070;
    public static final int mtrl_picker_text_input_month_abbr = 2131954071;
    public static final int mtrl_picker_text_input_year_abbr = 2131954072;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131954073;
    public static final int mtrl_picker_toggle_to_day_selection = 2131954074;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131954075;
    public static final int mtrl_picker_toggle_to_year_selection = 2131954076;
    public static final int mtrl_slider_range_content_description = 2131954077;
    /**
     * The password-toggle and path_password fields are ints like the rest, whatever their names
     * suggest about drawing.
     */
    public static final int password_toggle_content_description = 2131954155;
    public static final int path_password_eye = 2131954157;
    public static final int path_password_eye_mask_strike_through = 2131954158;
    public static final int path_password_eye_mask_visible = 2131954159;
    public static final int path_password_strike_through = 2131954160;
    public static final int search_menu_title = 2131954293;
    /**
     * Last field in the table; a new constant can be added anywhere in the class body, since no
     * field depends on another and none is computed.
     */
    public static final int status_bar_notification_info_overflow = 2131954385;

}
