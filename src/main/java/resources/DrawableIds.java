/*
 * Lets Java and Kotlin code read drawable resource ids from the com.melneren.oneapp R class under
 * fixed names. Every member is a public static final int set from R.drawable, with no methods or
 * instance state; an id becomes an image only through a later Resources or Context lookup. Entries
 * follow the ASCII order of their names, and each compiles only while a drawable of exactly that
 * name exists.
 */
package resources;

import com.melneren.oneapp.R;

/**
 * Drawable resource ids by name: each field copies the R.drawable entry of the same name.
 */
public final class DrawableIds {
    /**
     * Place follows the full name alone: alert_enrollment_failure_charge_assist comes first for
     * its leading 'a', while the charge_assist_ names sit under 'c' after ca_arrow_percentage,
     * where 'a' is below 'h'.
     */
    public static final int alert_enrollment_failure_charge_assist =
        R.drawable.alert_enrollment_failure_charge_assist;
    public static final int battery_plug_charge_assist_active =
        R.drawable.battery_plug_charge_assist_active;
    public static final int ca_arrow_percentage = R.drawable.ca_arrow_percentage;
    public static final int charge_assist_announcement_img =
        R.drawable.charge_assist_announcement_img;
    public static final int charge_assist_logo_new_today = R.drawable.charge_assist_logo_new_today;
    public static final int charge_assist_logo_schedule = R.drawable.charge_assist_logo_schedule;
    public static final int charge_assist_zip_unavailable_logo_home =
        R.drawable.charge_assist_zip_unavailable_logo_home;
    public static final int circle = R.drawable.circle;
    public static final int dk_notification = R.drawable.dk_notification;
    public static final int ic_alert_no_background = R.drawable.ic_alert_no_background;
    /**
     * Most entries share ic_ and are ordered by what follows it: ic_alert_no_background precedes
     * ic_arrow_right because 'l' is below 'r', and ic_back_arrow follows both.
     */
    public static final int ic_arrow_right = R.drawable.ic_arrow_right;
    public static final int ic_back_arrow = R.drawable.ic_back_arrow;
    public static final int ic_baseline_done_primary_24 = R.drawable.ic_baseline_done_primary_24;
    public static final int ic_calendar = R.drawable.ic_calendar;
    public static final int ic_caution = R.drawable.ic_caution;
    public static final int ic_charge_flash = R.drawable.ic_charge_flash;
    public static final int ic_charge_flash_red = R.drawable.ic_charge_flash_red;
    /**
     * ic_charge_flash_red follows ic_charge_flash as its longer form, and ic_charger_dc_fast comes
     * after both because '_' (95) is below 'r' (114).
     */
    public static final int ic_charger_dc_fast = R.drawable.ic_charger_dc_fast;
    public static final int ic_charger_level_2 = R.drawable.ic_charger_level_2;
    public static final int ic_charger_nacs = R.drawable.ic_charger_nacs;
    public static final int ic_check_icon = R.drawable.ic_check_icon;
    public static final int ic_detail_direction = R.drawable.ic_detail_direction;
    public static final int ic_drag_indicator = R.drawable.ic_drag_indicator;
    public static final int ic_eco_badge = R.drawable.ic_eco_badge;
    public static final int ic_enrolled = R.drawable.ic_enrolled;
    public static final int ic_ev_charge_point = R.drawable.ic_ev_charge_point;
    public static final int ic_ev_wallet = R.drawable.ic_ev_wallet;
    public static final int ic_guest_remote = R.drawable.ic_guest_remote;
    public static final int ic_guest_valet = R.drawable.ic_guest_valet;
    public static final int ic_info_secondary = R.drawable.ic_info_secondary;
    public static final int ic_location = R.drawable.ic_location;
    public static final int ic_manual_schedule = R.drawable.ic_manual_schedule;
    public static final int ic_nav_dashboard_refresh = R.drawable.ic_nav_dashboard_refresh;
    public static final int ic_no_schedule = R.drawable.ic_no_schedule;
    public static final int ic_payment = R.drawable.ic_payment;
    public static final int ic_plus = R.drawable.ic_plus;
    public static final int ic_pricing = R.drawable.ic_pricing;
    public static final int ic_refresh = R.drawable.ic_refresh;
    /**
     * ic_remote_door_lock and ic_remote_unlock precede ic_remove because 't' is below 'v', the
     * same split AppStrings shows between remote_ and remove.
     */
    public static final int ic_remote_door_lock = R.drawable.ic_remote_door_lock;
    public static final int ic_remote_unlock = R.drawable.ic_remote_unlock;
    public static final int ic_remove = R.drawable.ic_remove;
    public static final int ic_schedule = R.drawable.ic_schedule;
    public static final int ic_schedule_watt_time = R.drawable.ic_schedule_watt_time;
    public static final int ic_search = R.drawable.ic_search;
    public static final int ic_small_alert = R.drawable.ic_small_alert;
    public static final int ic_status_indicator = R.drawable.ic_status_indicator;
    public static final int ic_subscription_disclaimer = R.drawable.ic_subscription_disclaimer;
    public static final int ic_toast_check = R.drawable.ic_toast_check;
    public static final int ic_toast_sign = R.drawable.ic_toast_sign;
    public static final int ic_trash = R.drawable.ic_trash;
    public static final int ic_valet_key_icon = R.drawable.ic_valet_key_icon;
    public static final int ic_wall_socket_1_1 = R.drawable.ic_wall_socket_1_1;
    /**
     * map_car is the last field and sorts after every ic_ name; since the values are bare ints, a
     * string id from AppStrings can be passed where one of these is expected without a compile
     * error.
     */
    public static final int map_car = R.drawable.map_car;
}
