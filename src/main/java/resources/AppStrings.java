/*
 * Lets Java and Kotlin code read string resource ids under fixed names, all taken from the
 * com.melneren.oneapp R class. The class has no methods or instance state: every member is a
 * public static final int set from R.string, so reading one gives only an id, and text comes from
 * a later Context or Resources lookup. Entries are kept in ASCII order of their full names, where
 * capitals sort below '_' and '_' sorts below lower-case letters. A field compiles only while a
 * string resource of exactly that name exists, so renaming or deleting the resource turns its line
 * here into a compile error.
 */
package resources;

import com.melneren.oneapp.R;

/**
 * String resource ids by name: each field copies the R.string entry of the same name.
 */
public final class AppStrings {
    /**
     * Names that start with a capital come first because in ASCII 'A' to 'Z' (65 to 90) sort below
     * every lower-case letter, so AccountSettings_sign_out precedes account_created even though
     * both begin with the same letter.
     */
    public static final int AccountSettings_sign_out = R.string.AccountSettings_sign_out;
    /**
     * A shorter name precedes any longer name it begins, and the first differing character decides
     * the rest: AccountSettings_sign_out, then its _confirmation form, then its _note form, since
     * 'c' is below 'n'.
     */
    public static final int AccountSettings_sign_out_confirmation =
        R.string.AccountSettings_sign_out_confirmation;
    public static final int AccountSettings_sign_out_note = R.string.AccountSettings_sign_out_note;
    public static final int Common_Subaru = R.string.Common_Subaru;
    public static final int Common_back = R.string.Common_back;
    /**
     * Java rejects two fields of one name in a class, so each resource can appear here at most
     * once, and adding a name that is already present fails to compile rather than replacing the
     * earlier entry.
     */
    public static final int Common_confirm = R.string.Common_confirm;
    public static final int Common_error = R.string.Common_error;
    public static final int Common_lexus = R.string.Common_lexus;
    public static final int Common_short_api_error_401 = R.string.Common_short_api_error_401;
    public static final int Common_toyota = R.string.Common_toyota;
    /**
     * Dashboard_lock, Dashboard_locking and Dashboard_long_press_prompt show both rules at once:
     * the bare name comes first, then 'i' before 'o' where the two longer names part.
     */
    public static final int Dashboard_lock = R.string.Dashboard_lock;
    public static final int Dashboard_locking = R.string.Dashboard_locking;
    public static final int Dashboard_long_press_prompt = R.string.Dashboard_long_press_prompt;
    public static final int Dashboard_remote_command_prompt =
        R.string.Dashboard_remote_command_prompt;
    public static final int Dashboard_start_engine = R.string.Dashboard_start_engine;
    public static final int Dashboard_stop_engine = R.string.Dashboard_stop_engine;
    public static final int Dashboard_unlock = R.string.Dashboard_unlock;
    public static final int Dashboard_unlocking = R.string.Dashboard_unlocking;
    public static final int Login_success = R.string.Login_success;
    /**
     * Login_success and UBI_disagree_title close the capitalised run; every name from
     * account_created down starts with a lower-case letter, so any new capitalised name belongs
     * above this point.
     */
    public static final int UBI_disagree_title = R.string.UBI_disagree_title;
    public static final int account_created = R.string.account_created;
    public static final int account_created_mgs = R.string.account_created_mgs;
    public static final int add_card = R.string.add_card;
    /**
     * The add_ev_wallet_ entries stay adjacent because they share a long prefix; inside it
     * credit_card_info comes before credit_card_number since 'i' is below 'n', and each wrapped
     * one still names its resource on the following line.
     */
    public static final int add_ev_wallet_billing_address = R.string.add_ev_wallet_billing_address;
    public static final int add_ev_wallet_city = R.string.add_ev_wallet_city;
    public static final int add_ev_wallet_country = R.string.add_ev_wallet_country;
    public static final int add_ev_wallet_credit_card_info =
        R.string.add_ev_wallet_credit_card_info;
    public static final int add_ev_wallet_credit_card_number =
        R.string.add_ev_wallet_credit_card_number;
    public static final int add_ev_wallet_cvv_code = R.string.add_ev_wallet_cvv_code;
    public static final int add_ev_wallet_expiration_date = R.string.add_ev_wallet_expiration_date;
    public static final int add_ev_wallet_first_name = R.string.add_ev_wallet_first_name;
    public static final int add_ev_wallet_last_name = R.string.add_ev_wallet_last_name;
    public static final int add_ev_wallet_state = R.string.add_ev_wallet_state;
    public static final int add_ev_wallet_zip_code = R.string.add_ev_wallet_zip_code;
    /**
     * add_utility_account_number follows the whole add_ev_wallet_ run because 'u' sorts above 'e'
     * at the fifth character.
     */
    public static final int add_utility_account_number = R.string.add_utility_account_number;
    public static final int agree = R.string.agree;
    public static final int announcements = R.string.announcements;
    public static final int api_failure = R.string.api_failure;
    public static final int background_image_desc = R.string.background_image_desc;
    /**
     * A name too long for one line is split after the equals sign; the field and the R.string
     * reference keep identical names, so a search for either finds the same declaration.
     */
    public static final int bottom_schedule_toggle_card_description =
        R.string.bottom_schedule_toggle_card_description;
    public static final int buzzer_on = R.string.buzzer_on;
    public static final int cancel = R.string.cancel;
    /**
     * Digits are ordinary characters in the ordering: ccs1 comes before chademo only because 'c'
     * is below 'h' at the second letter.
     */
    public static final int ccs1 = R.string.ccs1;
    public static final int chademo = R.string.chademo;
    /**
     * chargePointLowerCase precedes charge_assist since capital 'P' (80) sorts below '_' (95);
     * mixed-case names interleave with underscored ones by code value, not by word.
     */
    public static final int chargePointLowerCase = R.string.chargePointLowerCase;
    public static final int charge_assist = R.string.charge_assist;
    /**
     * The charge_assist names run from the bare one through _entry_card, _is_not_..., _logo and
     * _one_... to _title_..., each placed by the first letter after charge_assist_.
     */
    public static final int charge_assist_entry_card = R.string.charge_assist_entry_card;
    public static final int charge_assist_is_not_available_in_your_area =
        R.string.charge_assist_is_not_available_in_your_area;
    public static final int charge_assist_logo = R.string.charge_assist_logo;
    public static final int charge_assist_one_toggle_at_a_time_text =
        R.string.charge_assist_one_toggle_at_a_time_text;
    public static final int charge_assist_title_content_description =
        R.string.charge_assist_title_content_description;
    public static final int charge_info_title = R.string.charge_info_title;
    /**
     * charge_info_title and charge_point come after every charge_assist name because 'i' and 'p'
     * are above 'a' at the eighth character.
     */
    public static final int charge_point = R.string.charge_point;
    /**
     * Every charging_ name follows every charge_ name because 'e' sorts below 'i' at the sixth
     * character, so a new charging_ entry goes after charge_point.
     */
    public static final int charging_interrupted_message = R.string.charging_interrupted_message;
    public static final int charging_interrupted_title = R.string.charging_interrupted_title;
    public static final int charging_station_settings_title =
        R.string.charging_station_settings_title;
    public static final int charging_stations = R.string.charging_stations;
    public static final int charging_wait_description = R.string.charging_wait_description;
    public static final int charging_wait_title = R.string.charging_wait_title;
    public static final int close = R.string.close;
    public static final int common_and = R.string.common_and;
    public static final int complimentary_until = R.string.complimentary_until;
    public static final int confirm_password = R.string.confirm_password;
    public static final int content_drag = R.string.content_drag;
    public static final int continue_button = R.string.continue_button;
    public static final int create_schedule = R.string.create_schedule;
    public static final int create_schedule_success = R.string.create_schedule_success;
    public static final int current_location = R.string.current_location;
    public static final int customize_your_own_charge_schedule_as_needed =
        R.string.customize_your_own_charge_schedule_as_needed;
    public static final int dashboard_light_search = R.string.dashboard_light_search;
    /**
     * decline, declined and delete_card show both rules: the prefix sorts first, then 'c' before
     * 'l' at the fourth character separates decl from dele.
     */
    public static final int decline = R.string.decline;
    public static final int declined = R.string.declined;
    public static final int delete_card = R.string.delete_card;
    public static final int delete_schedule_success = R.string.delete_schedule_success;
    public static final int digital_key = R.string.digital_key;
    public static final int directions_card = R.string.directions_card;
    public static final int disclaimer = R.string.disclaimer;
    public static final int dk_connect_vehicle = R.string.dk_connect_vehicle;
    public static final int dk_loading = R.string.dk_loading;
    public static final int dk_luk_revoke_message = R.string.dk_luk_revoke_message;
    public static final int dk_manage_share = R.string.dk_manage_share;
    public static final int download = R.string.download;
    public static final int downloading = R.string.downloading;
    public static final int drive_pulse_and_trips_header_label =
        R.string.drive_pulse_and_trips_header_label;
    /**
     * This name shares drive_pulse_and_trips_ with the one above and follows it because 'o' is
     * above 'h' where they part; both are wrapped for length only.
     */
    public static final int drive_pulse_and_trips_opt_out_header_label =
        R.string.drive_pulse_and_trips_opt_out_header_label;
    public static final int dsa_loading = R.string.dsa_loading;
    public static final int dsa_service_details = R.string.dsa_service_details;
    public static final int eco_charging = R.string.eco_charging;
    public static final int eco_charging_description = R.string.eco_charging_description;
    public static final int eco_learn_more = R.string.eco_learn_more;
    /**
     * Both enroll_to_ names precede enrollment_not_approved_... because '_' (95) is below 'm'
     * (109) right after enroll.
     */
    public static final int enroll_to_for_incentives_text = R.string.enroll_to_for_incentives_text;
    public static final int enroll_to_personalize_your_home_charging =
        R.string.enroll_to_personalize_your_home_charging;
    public static final int enroll_to_personalize_your_home_charging_img_overlay_text =
        R.string.enroll_to_personalize_your_home_charging_img_overlay_text;
    public static final int enrollment_not_approved_check_your_email_for_details =
        R.string.enrollment_not_approved_check_your_email_for_details;
    public static final int enter_zip_to_check_CA_program_availability =
        R.string.enter_zip_to_check_CA_program_availability;
    /**
     * error_message_something_went_wrong follows enter_zip_... because 'r' is above 'n' at the
     * second character.
     */
    public static final int error_message_something_went_wrong =
        R.string.error_message_something_went_wrong;
    /**
     * The ev_ names come before the names that continue ev with a letter, because '_' (95) sorts
     * below every lower-case letter, including 'g' (103).
     */
    public static final int ev_card_default_title = R.string.ev_card_default_title;
    public static final int ev_estimated_remaining = R.string.ev_estimated_remaining;
    public static final int ev_filter_clear_all = R.string.ev_filter_clear_all;
    public static final int ev_schedule = R.string.ev_schedule;
    public static final int evgo = R.string.evgo;
    public static final int evgo_main_screen_desc = R.string.evgo_main_screen_desc;
    public static final int exit_button = R.string.exit_button;
    public static final int failed_stop_charging = R.string.failed_stop_charging;
    public static final int favorites = R.string.favorites;
    public static final int find_nearby_stations_btn = R.string.find_nearby_stations_btn;
    public static final int find_stations = R.string.find_stations;
    public static final int finding_nearby_stations = R.string.finding_nearby_stations;
    public static final int full_charge_estimated = R.string.full_charge_estimated;
    public static final int generic_error = R.string.generic_error;
    public static final int go_back = R.string.go_back;
    public static final int go_now = R.string.go_now;
    public static final int go_now_desc = R.string.go_now_desc;
    public static final int go_to_dashboard = R.string.go_to_dashboard;
    /**
     * guestProfile_guest and guestProfile_valet precede guest_drivers because capital 'P' (80) is
     * below '_' (95) right after guest.
     */
    public static final int guestProfile_guest = R.string.guestProfile_guest;
    public static final int guestProfile_valet = R.string.guestProfile_valet;
    public static final int guest_drivers = R.string.guest_drivers;
    public static final int guest_icon = R.string.guest_icon;
    public static final int guest_icon_selected = R.string.guest_icon_selected;
    public static final int hazards_on = R.string.hazards_on;
    public static final int horn_on = R.string.horn_on;
    public static final int hundred_percentage = R.string.hundred_percentage;
    public static final int in_network = R.string.in_network;
    public static final int ionna_uppercase = R.string.ionna_uppercase;
    public static final int j1772 = R.string.j1772;
    public static final int learn_more_button_text = R.string.learn_more_button_text;
    public static final int lights_on = R.string.lights_on;
    public static final int manage_dk_luk_key = R.string.manage_dk_luk_key;
    public static final int manage_schedule = R.string.manage_schedule;
    public static final int manual_scheduling = R.string.manual_scheduling;
    public static final int multiinformation = R.string.multiinformation;
    public static final int nacs = R.string.nacs;
    public static final int nearby_stations = R.string.nearby_stations;
    public static final int no_charge_station_hint_one = R.string.no_charge_station_hint_one;
    public static final int no_charge_station_hint_two = R.string.no_charge_station_hint_two;
    /**
     * no_charge_station_hint_one and its _two form come before no_charging_history for the same
     * reason charge_ precedes charging_: 'e' is below 'i'.
     */
    public static final int no_charging_history = R.string.no_charging_history;
    public static final int no_charging_history_description =
        R.string.no_charging_history_description;
    public static final int no_charging_sessions = R.string.no_charging_sessions;
    public static final int no_charging_sessions_description =
        R.string.no_charging_sessions_description;
    public static final int no_connectors_available = R.string.no_connectors_available;
    public static final int no_favorite_station = R.string.no_favorite_station;
    public static final int no_multiday_schedule_description =
        R.string.no_multiday_schedule_description;
    public static final int no_phev_schedule_description = R.string.no_phev_schedule_description;
    public static final int no_saved_home_address = R.string.no_saved_home_address;
    /**
     * no_saved_home_address, its _description form and no_schedule_title: the prefix sorts first,
     * then 'a' is below 'c' where saved and schedule part.
     */
    public static final int no_saved_home_address_description =
        R.string.no_saved_home_address_description;
    public static final int no_schedule_title = R.string.no_schedule_title;
    public static final int no_transactions_found = R.string.no_transactions_found;
    public static final int off_peak_charging_time = R.string.off_peak_charging_time;
    public static final int one_year_complimentary = R.string.one_year_complimentary;
    public static final int out_of_network = R.string.out_of_network;
    public static final int out_of_network_note = R.string.out_of_network_note;
    /**
     * The partnerFilter names order among themselves by character code, capitals below lower case,
     * and all of them precede partners because 'F' (70) is below 's' (115).
     */
    public static final int partnerFilterEVConnect = R.string.partnerFilterEVConnect;
    public static final int partnerFilterEVgo = R.string.partnerFilterEVgo;
    public static final int partnerFilterFLONetwork = R.string.partnerFilterFLONetwork;
    public static final int partnerFilterGreenlots = R.string.partnerFilterGreenlots;
    public static final int partnerFilterShellRecharge = R.string.partnerFilterShellRecharge;
    public static final int partners = R.string.partners;
    /**
     * password precedes its longer names, which then follow the letters c, l and m:
     * password_char_rule, password_length_rule, password_mismatch.
     */
    public static final int password = R.string.password;
    public static final int password_char_rule = R.string.password_char_rule;
    public static final int password_length_rule = R.string.password_length_rule;
    public static final int password_mismatch = R.string.password_mismatch;
    public static final int pc_additional_details_evgo = R.string.pc_additional_details_evgo;
    public static final int phev_realtime_api_error = R.string.phev_realtime_api_error;
    public static final int plug_in_to_see_your_charging_schedule =
        R.string.plug_in_to_see_your_charging_schedule;
    /**
     * Both plug_ names precede plugged_in_at because '_' (95) is below 'g' (103) at the fifth
     * character.
     */
    public static final int plug_types = R.string.plug_types;
    public static final int plugged_in_at = R.string.plugged_in_at;
    public static final int pricing = R.string.pricing;
    public static final int program_is_available = R.string.program_is_available;
    public static final int register = R.string.register;
    public static final int registered = R.string.registered;
    /**
     * The remote_ names precede remove because 't' is below 'v'; removeVehicleDot follows remove
     * as its longer form, and required follows because 'q' is above 'm'.
     */
    public static final int remote_connecting = R.string.remote_connecting;
    public static final int remote_sending = R.string.remote_sending;
    public static final int remote_starting = R.string.remote_starting;
    public static final int remote_stopping = R.string.remote_stopping;
    public static final int remove = R.string.remove;
    public static final int removeVehicleDot = R.string.removeVehicleDot;
    public static final int required = R.string.required;
    /**
     * schedule and its longer names sit before see_vehicle_display since 'c' is below 'e' at the
     * second character.
     */
    public static final int schedule = R.string.schedule;
    public static final int schedule_image_description = R.string.schedule_image_description;
    public static final int schedule_not_retrieved_please_check_your_plug_in_connection =
        R.string.schedule_not_retrieved_please_check_your_plug_in_connection;
    public static final int schedule_unavailable_please_try_again_later =
        R.string.schedule_unavailable_please_try_again_later;
    public static final int schedule_will_be_available_shortly =
        R.string.schedule_will_be_available_shortly;
    public static final int see_vehicle_display = R.string.see_vehicle_display;
    public static final int service_icon_content_desc = R.string.service_icon_content_desc;
    public static final int setup_address = R.string.setup_address;
    public static final int share_poi_send = R.string.share_poi_send;
    public static final int sign_in = R.string.sign_in;
    public static final int software_error = R.string.software_error;
    public static final int software_update_agree_description =
        R.string.software_update_agree_description;
    public static final int software_update_initialized = R.string.software_update_initialized;
    public static final int software_update_later_description =
        R.string.software_update_later_description;
    public static final int subscription_disclaimer = R.string.subscription_disclaimer;
    public static final int success = R.string.success;
    public static final int sure = R.string.sure;
    public static final int switch_off_charge_assist_warning_text =
        R.string.switch_off_charge_assist_warning_text;
    /**
     * tailgate_locking precedes tailgate_un_locking because 'l' is below 'u', and
     * tariff_additional_information follows both because 'r' is above 'i' at the third character.
     */
    public static final int tailgate_locking = R.string.tailgate_locking;
    public static final int tailgate_un_locking = R.string.tailgate_un_locking;
    public static final int tariff_additional_information = R.string.tariff_additional_information;
    public static final int toggle_password_visibility = R.string.toggle_password_visibility;
    public static final int transactions = R.string.transactions;
    public static final int trunk_locking = R.string.trunk_locking;
    public static final int trunk_un_locking = R.string.trunk_un_locking;
    /**
     * unenroll_from_managed_charging_program_text precedes unenrollment_pending by the same rule
     * as the enroll_to_ names above: '_' (95) is below 'm' (109).
     */
    public static final int unenroll_from_managed_charging_program_text =
        R.string.unenroll_from_managed_charging_program_text;
    public static final int unenrollment_pending = R.string.unenrollment_pending;
    /**
     * The update_ names order by the letters after update_: personal before profile because 'e' is
     * below 'r', then schedule, then your.
     */
    public static final int update_personal_info = R.string.update_personal_info;
    public static final int update_profile = R.string.update_profile;
    public static final int update_schedule_success = R.string.update_schedule_success;
    public static final int update_your_profile = R.string.update_your_profile;
    /**
     * wallet precedes wallet_something_went_wrong as its prefix; nothing in the int type stops a
     * string id from this class being passed where a DrawableIds id is expected.
     */
    public static final int wallet = R.string.wallet;
    public static final int wallet_something_went_wrong = R.string.wallet_something_went_wrong;
    public static final int your_enrollment_and_schedule_profile_are_pending =
        R.string.your_enrollment_and_schedule_profile_are_pending;
    /**
     * This is the last field; a new entry belongs below it only when its name sorts after this
     * one, which itself follows the line above as that name's longer form.
     */
    public static final int your_enrollment_and_schedule_profile_are_pending_enrollment_state =
        R.string.your_enrollment_and_schedule_profile_are_pending_enrollment_state;
}
