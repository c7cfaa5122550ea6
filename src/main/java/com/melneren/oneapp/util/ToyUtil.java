/*
 * Gathers static helpers used across the app's screens: choosing brand- and region-specific URLs,
 * phone numbers and support labels, converting and formatting dates, phone numbers and currency,
 * testing strings, and starting web pages, the dialer and email through Android intents. Most
 * lookups first pick one of two brand constant holders from the isToyota flag, then pick a variant
 * by country code or by LocaleHelper region and language, ending in a US default. Date helpers
 * share three public static SimpleDateFormat fields. parseDateOrNow, which falls back to the
 * current time, feeds formatTimeAgo and formatDisplayDate. State comes only from those fields,
 * ApplicationData's vehicle list and LocaleHelper, all read at call time, so no call order is
 * required.
 */
package com.melneren.oneapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.constants.ACCOUNT_TERMS_AND_PRIVACY_URLS;
import com.melneren.oneapp.constants.FINANCIAL_SERVICES_PHONE_NUMBERS;
import com.melneren.oneapp.constants.FINANCIAL_SERVICES_URLS;
import com.melneren.oneapp.constants.Lexus_Account_URLS;
import com.melneren.oneapp.constants.Lexus_FINANCIAL_SERVICES_PHONE_NUMBERS;
import com.melneren.oneapp.constants.Lexus_Financial_Services_URLS;
import com.melneren.oneapp.constants.Lexus_ROADSIDE_ASSISTANCE_URLS;
import com.melneren.oneapp.constants.Lexus_Vehicle_URLS;
import com.melneren.oneapp.constants.Toy_Account_URLS;
import com.melneren.oneapp.constants.Toy_FINANCIAL_SERVICES_PHONE_NUMBERS;
import com.melneren.oneapp.constants.Toy_Financial_Services_URLS;
import com.melneren.oneapp.constants.Toy_ROADSIDE_ASSISTANCE_URLS;
import com.melneren.oneapp.constants.Toy_Vehicle_URLS;
import com.melneren.oneapp.constants.VEHICLE_ROADSIDE_ASSISTANCE;
import com.melneren.oneapp.constants.VEHICLE_TERMS_AND_PRIVACY_URLS;
import com.melneren.oneapp.model.ServiceTime;
import com.melneren.oneapp.model.vehicle.CapabilityItem;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.web.InternalWebActivity;

import app.sdk.logging.AppLogger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members and nested enums; callers use it through the class name and nothing
 * here keeps per-instance state.
 */
public class ToyUtil {

    /**
     * Three public static formatters, created once at class load with the locale LocaleHelper
     * reports at that moment; later locale changes don't rebuild them, and any caller may reassign
     * them. serverDateFormat is what formatTimeAgo and formatDisplayDate hand to parseDateOrNow,
     * so its pattern decides how server timestamps are read.
     */
    public static SimpleDateFormat defaultDateFormat = new SimpleDateFormat("", LocaleHelper.getCurrentLocale());
    public static SimpleDateFormat serverDateFormat = new SimpleDateFormat("", LocaleHelper.getCurrentLocale());
    public static SimpleDateFormat displayDateFormat = new SimpleDateFormat("", LocaleHelper.getCurrentLocale());


    /**
     * Converts raw server strings into ServiceTime objects one by one, keeping the input order. A
     * null list throws NullPointerException from the loop; an empty list returns an empty
     * ArrayList.
     */
    public static ArrayList<ServiceTime> parseServiceTimes(List<String> serviceTimesFromServer) {
        ArrayList<ServiceTime> serviceTimes = new ArrayList<>();

        for (String time : serviceTimesFromServer) {
            // Any exception from the ServiceTime constructor is printed and that entry is dropped,
            // so the result can be shorter than the input without the caller being told.
            try {
                serviceTimes.add(new ServiceTime(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return serviceTimes;
    }

    /**
     * Turns a server timestamp into an elapsed-time label using only the single largest whole
     * unit, measured against the device clock.
     */
    public static String formatTimeAgo(Context ctx, String dateString) {

        // Without a Context no resource labels can be loaded, so an empty string is returned.
        if (ctx == null) {
            return "";
        }

        // A null or empty timestamp short-circuits to a zero-hours label built from Common_hr,
        // with a space after the number and another after the unit.
        if (TextUtils.isEmpty(dateString)) {
            return "0 " + ctx.getString(R.string.Common_hr) + " ";
        }

        // A timestamp that fails to parse also becomes the current time here rather than an error,
        // so diff lands near zero and the method falls through to the zero-hours result.
        Calendar relativeTime = ToyUtil.parseDateOrNow(ToyUtil.serverDateFormat, dateString);
        long diff = System.currentTimeMillis() - relativeTime.getTime().getTime();
        // Each unit comes from integer division of the same millisecond difference, truncating
        // toward zero. A month is 2629800000 ms, which is 30.4375 days (365.25 / 12); a year is a
        // flat 365 days. Example: a difference of 50 hours gives diffHours 50, diffDays 2,
        // diffMonths 0 and diffYears 0.
        long diffHours = diff / (60 * 60 * 1000);
        long diffDays = diff / (24 * 60 * 60 * 1000);
        long diffMonths = diff / 2629800000L;
        long diffYears = diff / (365L * 24 * 60 * 60 * 1000);

        // The unit labels are read from string resources on every call and passed through
        // String.format, so their text follows the Context's current configuration.
        String diffYearsString = String.format("", ctx.getString(R.string.Common_years));
        String diffYearString = String.format("", ctx.getString(R.string.Common_year));
        String diffDaysString = String.format("", ctx.getString(R.string.Common_days));
        String diffDayString = String.format("", ctx.getString(R.string.Common_day));
        String diffMonthsString = String.format("", ctx.getString(R.string.Common_months));
        String diffMonthString = String.format("", ctx.getString(R.string.Common_month));
        String diffHoursString = String.format("", ctx.getString(R.string.Common_hrs));
        String diffHourString = String.format("", ctx.getString(R.string.Common_hr));

        // Checks run from the largest unit down and return at the first non-zero count; in the
        // 50-hour example years and months are 0, so the result is 2 followed by the plural days
        // label. A timestamp in the future makes the counts negative, which passes the != 0 tests
        // and, being <= 1, picks the singular label.
        if (diffYears != 0) {
            return diffYears + (diffYears <= 1 ? diffYearString : diffYearsString);
        }
        if (diffMonths != 0) {
            return diffMonths + (diffMonths <= 1 ? diffMonthString : diffMonthsString);
        }
        if (diffDays != 0) {
            return diffDays + (diffDays <= 1 ? diffDayString : diffDaysString);
        }
        // Hours test for the plural with > 1 while the larger units test for the singular with <=
        // 1; for positive counts both give the singular only at exactly 1.
        if (diffHours != 0) {
            return diffHours + (diffHours > 1 ? diffHoursString : diffHourString);
        }

        // Reached when less than one hour has passed; unlike the empty-input case there is no
        // space after the number and no trailing padding.
        return "0" + diffHourString;
    }


    /**
     * Returns the vehicle privacy URL for a brand and country. The country code is tested against
     * fixed literals in order and the first match wins; within the first match the language comes
     * from LocaleHelper.isSpanish(), within the second from LocaleHelper.isFrench(), so the same
     * code can return different URLs as the app language changes.
     */
    public static String getVehiclePrivacyUrl(boolean isToyota, String countryCode) {

        // Both brand holders share this type, so the rest of the method reads the same getters
        // whichever brand was chosen.
        VEHICLE_TERMS_AND_PRIVACY_URLS vehiclePrivacyUrl;
        if (isToyota) {
            vehiclePrivacyUrl = Toy_Vehicle_URLS.INSTANCE;
        } else {
            vehiclePrivacyUrl = Lexus_Vehicle_URLS.INSTANCE;
        }

        if ("".equalsIgnoreCase(countryCode)) {
            return LocaleHelper.isSpanish()
                    ? vehiclePrivacyUrl.getPR_PRIVACY_ES()
                    : vehiclePrivacyUrl.getPR_PRIVACY_EN();
        }

        if ("".equalsIgnoreCase(countryCode)) {
            return LocaleHelper.isFrench() ?
                    vehiclePrivacyUrl.getTCI_VEHICLE_DETAIL_FR_PRIVACY()
                    : vehiclePrivacyUrl.getTCI_VEHICLE_DETAIL_EN_PRIVACY();
        }

        // Also reached for a null countryCode, because equalsIgnoreCase(null) returns false for
        // every comparison above.
        return vehiclePrivacyUrl.getUS_PRIVACY();
    }


    /**
     * Same selection scheme as getVehiclePrivacyUrl, applied to roadside-assistance URLs: brand
     * holder first, then the region compared against two literals in order with Spanish or French
     * chosen from LocaleHelper, and the US URL when nothing matches or region is null.
     */
    public static String getRoadsideAssistanceUrl(boolean isToyota, String region) {

        VEHICLE_ROADSIDE_ASSISTANCE roadsideAssistanceUrl;
        if (isToyota) {
            roadsideAssistanceUrl = Toy_ROADSIDE_ASSISTANCE_URLS.INSTANCE;
        } else {
            roadsideAssistanceUrl = Lexus_ROADSIDE_ASSISTANCE_URLS.INSTANCE;
        }

        if ("".equalsIgnoreCase(region)) {
            return LocaleHelper.isSpanish()
                    ? roadsideAssistanceUrl.getPR_ES_ROADSIDE_ASSISTANCE()
                    : roadsideAssistanceUrl.getPR_EN_ROADSIDE_ASSISTANCE();
        }

        if ("".equalsIgnoreCase(region)) {
            return LocaleHelper.isFrench()
                    ? roadsideAssistanceUrl.getCANADA_FR_ROADSIDE_ASSISTANCE()
                    : roadsideAssistanceUrl.getCANADA_EN_ROADSIDE_ASSISTANCE();
        }

        return roadsideAssistanceUrl.getUS_ROADSIDE_ASSISTANCE();
    }


    /**
     * Vehicle terms URL chosen by brand, the is17 flag and country code. Three literal comparisons
     * are tried in order; the first two pick a language from LocaleHelper, the third uses only
     * English variants, and anything else, including null, returns the single US terms URL, which
     * ignores is17.
     */
    public static String getVehicleTermsUrl(boolean isToyota, boolean is17, String countryCode) {

        VEHICLE_TERMS_AND_PRIVACY_URLS vehicleTermsUrl;
        if (isToyota) {
            vehicleTermsUrl = Toy_Vehicle_URLS.INSTANCE;
        } else {
            vehicleTermsUrl = Lexus_Vehicle_URLS.INSTANCE;
        }

        if ("".equalsIgnoreCase(countryCode)) {
            // is17 selects between two terms documents inside each matched country; for example,
            // with the first country matched, is17 true and LocaleHelper.isSpanish() true, the
            // result is getPR_TERMS_17_ES().
            if (is17) {
                return LocaleHelper.isSpanish()
                        ? vehicleTermsUrl.getPR_TERMS_17_ES()
                        : vehicleTermsUrl.getPR_TERMS_17_EN();
            }
            return LocaleHelper.isSpanish()
                    ? vehicleTermsUrl.getPR_TERMS_ES()
                    : vehicleTermsUrl.getPR_TERMS_EN();
        }

        if ("".equalsIgnoreCase(countryCode)) {
            if (is17) {
                return LocaleHelper.isFrench() ?
                        vehicleTermsUrl.getTCI_VEHICLE_DETAIL_17_FR_TERMS()
                        : vehicleTermsUrl.getTCI_VEHICLE_DETAIL_17_EN_TERMS();
            }

            return LocaleHelper.isFrench() ?
                    vehicleTermsUrl.getTCI_VEHICLE_DETAIL_17PLUS_FR_TERMS()
                    : vehicleTermsUrl.getTCI_VEHICLE_DETAIL_17PLUS_EN_TERMS();
        }

        if ("".equalsIgnoreCase(countryCode)) {
            // This branch has no language check and returns an English URL whatever the app
            // language.
            return is17 ? vehicleTermsUrl.getHI_TERMS_17_EN() : vehicleTermsUrl.getHI_TERMS_EN();
        }

        return vehicleTermsUrl.getUS_TERMS();
    }

    /**
     * Reports connectivity only when the active network is both connected and marked validated by
     * the system, so a network that is connected but not validated, such as one behind a sign-in
     * portal, yields false.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // turns into false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean isValidated = false;

        if (isAvailable) {
            // The capabilities lookup runs only after the legacy check passed; a null capabilities
            // result leaves isValidated false.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                isValidated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        return isAvailable && isValidated;
    }

    public static boolean isHttpUrl(String url) {
        if (url == null) return false;

        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * trim() strips leading and trailing control and space characters, so null, empty and strings
     * made only of spaces, tabs or newlines all count as blank.
     */
    public static boolean isBlank(String input) {
        return input == null || input.trim().length() <= 0;
    }

    /**
     * True when the input equals, ignoring case, either of two fixed literals; a null input
     * returns false because equalsIgnoreCase(null) is false.
     */
    public static boolean isUnset(String input) {
        return "".equalsIgnoreCase(input) || "".equalsIgnoreCase(input);
    }


    /**
     * Copies every installed package name into a list and checks membership, a linear scan over
     * all packages on each call. The answer depends on which packages the platform lets
     * getInstalledPackages return to this app.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pkgInfoList = packageManager.getInstalledPackages(0);
        List<String> packageNamesList = new ArrayList<>();
        if (pkgInfoList != null) {
            for (int i = 0; i < pkgInfoList.size(); i++) {
                packageNamesList.add(pkgInfoList.get(i).packageName);
            }
        }
        return packageNamesList.contains(packageName);
    }

    public static boolean isNotBlank(String input) {
        return !isBlank(input);
    }

    /**
     * Requires at least one character and only ASCII digits across the whole string, since
     * matches() anchors the pattern at both ends: "0123" is true, "12 3" and "-5" are false, and
     * null or empty return false before the pattern is used.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) return false;
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);

        return isNum.matches();
    }

    /**
     * Looks for an item named RemoteCapable, ignoring case and skipping items whose name is null;
     * a null or empty list returns false.
     */
    public static boolean hasRemoteCapability(ArrayList<CapabilityItem> capabilityItemArrayList) {
        if (capabilityItemArrayList == null || capabilityItemArrayList.isEmpty()) {
            return false;
        }
        for (CapabilityItem capabilityItem : capabilityItemArrayList) {
            if (capabilityItem.getName() != null && capabilityItem.getName().equalsIgnoreCase("RemoteCapable")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Formats an amount as currency for the locale but shows the ISO currency code and a space in
     * place of the symbol; for Locale.US and 1234.5 this gives "USD 1,234.50" instead of
     * "$1,234.50". A formatter that isn't a DecimalFormat keeps the locale's own symbol.
     */
    public static String formatCurrency(Locale locale, Double valueToFormat) {

        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        if (numberFormat instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
            DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
            // getDecimalFormatSymbols returns a copy, so the edited symbols only take effect once
            // written back with setDecimalFormatSymbols.
            decimalFormatSymbols.setCurrency(decimalFormat.getCurrency());
            decimalFormatSymbols.setCurrencySymbol(decimalFormat.getCurrency().getCurrencyCode() + " ");
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        }
        return numberFormat.format(valueToFormat);
    }

    /**
     * Chooses one of two regular expressions from the country code and requires the whole value to
     * match it; a null value throws NullPointerException from matcher().
     */
    public static boolean matchesLocaleTag(String value, String countryCode) {
        String regex = "".equalsIgnoreCase(countryCode) ? "" : "";
        Pattern localePattern = Pattern.compile(regex);
        Matcher localeMatcher = localePattern.matcher(value);
        return localeMatcher.matches();
    }

    /**
     * Null or empty text is accepted outright; otherwise the entire text must match the fixed
     * pattern. matchesPattern returns false for the same empty input.
     */
    public static boolean isEmptyOrMatch(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }

        Pattern pattern = Pattern.compile("");
        Matcher m = pattern.matcher(text);
        return m.matches();
    }

    /**
     * Passes the URL and optional title as string extras keyed URL and TITLE; a null title is
     * still put as an extra. Any failure to start the activity is printed and swallowed, so
     * callers get no signal.
     */
    public static void openInternalWebPage(Context context, String url, @Nullable String title) {
        try {
            Intent intent = new Intent(context, InternalWebActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("TITLE", title);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the url in a custom tab.
     */
    public static void openCustomTab(Context ctx, String url) {
        CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder()
                .build();
        // Unlike openInternalWebPage there is no catch here, so a NullPointerException from
        // Uri.parse on a null url, or ActivityNotFoundException from launchUrl when nothing can
        // open the link, reaches the caller.
        tabsIntent.launchUrl(ctx, Uri.parse(url));
    }

    /**
     * Wraps a document URL in a hosted viewer URL with embedded=true; the given URL is appended
     * verbatim after url=.
     */
    public static String buildDocsViewerUrl(String urlToDownload) {
        return "http://docs.google.com/viewer?embedded=true&url=" + urlToDownload;
    }

    /**
     * ACTION_DIAL shows the number in the dialer for the user to confirm and doesn't place the
     * call. A null number is ignored.
     */
    public static void dialPhone(Context context, String phoneNumber) {

        if (phoneNumber == null) return;

        try {
            // Spaces anywhere in the number are removed, so " 555 123 4567 " becomes "5551234567"
            // before the URI is built; other separators such as hyphens stay.
            phoneNumber = phoneNumber.trim();
            phoneNumber = phoneNumber.replace(" ", "");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + phoneNumber));
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
            // application context; failures are printed and swallowed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats phone number (separates AC with parentheses, whitespace and hyphen)
     * Does not deal with country codes.
     *
     * @param phoneNumber Phone number to parse to string
     * @return Formatted phone number string
     */
    public static String formatPhoneNumber(String phoneNumber) {
        // Only a value that is exactly ten digits once spaces are removed is reformatted: "555 123
        // 4567" becomes "(555) 123-4567". Anything else, such as eleven digits or text with
        // hyphens, is returned unchanged with its original spaces, and null returns null.
        if (phoneNumber != null) {
            String digits = phoneNumber.replace(" ", "");
            if (digits.length() == 10 && isNumeric(digits)) {
                phoneNumber = "(" + digits.substring(0, 3) + ") " +
                        digits.substring(3, 6) + "-" + digits.substring(6);
            }
        }
        return phoneNumber;
    }

    /**
     * returns formatted phone number (separates AC with parentheses, whitespace and hyphen)
     * Does not deal with country codes.
     *
     * @param phoneNumber Phone number in digits
     * @throws IllegalArgumentException If phone number is not in digit format or it exceeds 10 digits.
     */
    public static String formatPhoneNumberDigits(String phoneNumber) {
        // Null and empty are returned as they are. Otherwise spaces are removed and the digits are
        // split into groups of 3, 3 and up to 4, so shorter inputs give partial formats: "55512"
        // gives "(555) 12", "5551234" gives "(555) 123-4" and "12" gives "(12) ".
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return phoneNumber;
        }
        phoneNumber = phoneNumber.replace(" ", "");
        StringBuilder parcel1 = new StringBuilder();
        StringBuilder parcel2 = new StringBuilder();
        StringBuilder parcel3 = new StringBuilder();
        // The digit check runs after spaces are removed, so "555 1234" passes but "555-1234"
        // throws.
        if (!isNumeric(phoneNumber)) {
            throw new IllegalArgumentException("Phone number should be a numeric value");
        }

        for (int i = 0; i < phoneNumber.length(); i++) {
            if (i < 3) {
                parcel1.append(phoneNumber.charAt(i));
            } else if (i < 6) {
                parcel2.append(phoneNumber.charAt(i));
            } else if (i < 10) {
                parcel3.append(phoneNumber.charAt(i));
            } else {
                // An eleventh digit throws partway through the loop; nothing is returned for
                // over-long input.
                throw new IllegalArgumentException("Phone number should not exceed 10 digits");
            }
        }

        StringBuilder s1 = new StringBuilder();
        s1.append("(").append(parcel1).append(") ").append(parcel2);
        // substring(6) equals parcel3 here, because the loop has already rejected anything longer
        // than ten digits.
        if (!parcel3.toString().isEmpty()) {
            s1.append("-").append(phoneNumber.substring(6));
        }
        return s1.toString();
    }

    /**
     * @param context Context to perform request
     * @param emails  List of addresses
     * @param subject Email subject string
     * @param text    Email content
     */
    public static void sendEmail(
            @NonNull Context context,
            @NonNull String[] emails,
            @NonNull String subject,
            @NonNull String text) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // EXTRA_EMAIL takes the recipients as a String array, which is the form passed in.
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, emails);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        try {
            // If starting the chooser throws ActivityNotFoundException, a short toast with
            // email_client_not_available is shown instead of the exception propagating.
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context,
                    context.getString(R.string.email_client_not_available),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Helper method to set the status bar to transparent.
     */
    public static void setTransparentStatusBar(Activity ctx) {
        Window window = ctx.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        // set changed flags
        // .. change the status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing the translucent flag lets the window draw its own status-bar background,
            // which is then made fully transparent; KitKat only has the translucent flag, and
            // below KitKat neither branch runs.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Applied on every API level: these layout flags let content extend under the status bar
        // while keeping insets stable, so the content shows through the transparent bar.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Uppercase first letter of passed string, leaving the rest intact.
     *
     * @param str String to uppercase first letter.
     * @return String with first letter uppercase
     */
    public static String capitalizeFirst(String str) {
        // Subtracting 32 turns an ASCII lowercase letter into its uppercase form, 'a' (97)
        // becoming 'A' (65), and leaves the rest of the array as is. An empty string throws
        // ArrayIndexOutOfBoundsException and null throws NullPointerException.
        char[] arr = str.toCharArray();
        arr[0] -= 32;
        return String.valueOf(arr);
    }

    /**
     * Checks if a string matches a pattern. Disregards null and empty strings.
     *
     * @param str String to test
     * @return True if the string matches pattern. False otherwise.
     */
    public static boolean matchesPattern(String str) {
        // Null and empty strings return false before the pattern is compiled; otherwise the whole
        // string must match, as matches() anchors both ends.
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        Pattern p = Pattern.compile("");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Case each word first letter and lowercase all the rest.
     * Whitespace, periods and apostrophes start a new word.
     *
     * @param str String to capitalize each word.
     */
    public static String toTitleCase(String str) {
        // The whole string is lowercased first, then the first letter of each word is uppercased.
        // capitalizeNext is false while a word's first letter is still awaited and true once it
        // has been uppercased; whitespace, '.' and the apostrophe reset it. Trace: "O'NEIL
        // JR.SMITH" gives "O'Neil Jr.Smith", and "3RD ST" gives "3Rd St" because a digit neither
        // capitalizes nor resets. Null throws NullPointerException.
        char[] arr = str.toLowerCase().toCharArray();
        boolean capitalizeNext = false;

        for (int i = 0; i < arr.length; i++) {
            if (!capitalizeNext && Character.isLetter(arr[i])) {
                arr[i] = Character.toUpperCase(arr[i]);
                capitalizeNext = true;
            } else if (Character.isWhitespace(arr[i]) || arr[i] == '.' || arr[i] == '\'') {
                capitalizeNext = false;
            }
        }
        return String.valueOf(arr);
    }

    /**
     * Unlike isBlank and isNotBlank this needs a non-null argument, since text.trim() throws
     * NullPointerException on null; whitespace-only text returns false.
     */
    public static boolean hasText(String text) {
        return !TextUtils.isEmpty(text.trim());
    }

    /**
     * Resolves the SVL support string resource for country and brand and passes its text to
     * dialPhone as the number, so that resource text is what the dialer receives after spaces are
     * stripped.
     */
    public static void dialSvlSupport(FragmentActivity fragmentActivity, String countryCode, boolean isToyota) {
        String telephoneNumber = getSvlSupportLabel(fragmentActivity, countryCode, isToyota);
        dialPhone(fragmentActivity, telephoneNumber);
    }

    /**
     * Same as dialSvlSupport with the customer-support label; for a null country code that label
     * is an empty string, which dialPhone still hands to the dialer because it only skips null.
     */
    public static void dialCustomerSupport(FragmentActivity fragmentActivity, String countryCode, boolean isToyota) {
        String telephoneNumber = getCustomerSupportLabel(fragmentActivity, countryCode, isToyota);
        dialPhone(fragmentActivity, telephoneNumber);
    }

    /**
     * Only CUSTOMER_SUPPORT exists, so getFinancialPhoneNumber's fallback is reached only for a
     * null argument.
     */
    public enum PhoneNumberType {
        CUSTOMER_SUPPORT
    }

    /**
     * Keys for getFinancialUrl; every constant has its own case in that switch.
     */
    public enum UrlType {
        PRIVACY_POLICY,
        ONLINE_POLICIES_AND_AGREEMENTS,
        PASSWORD_RESET,
        SOFT_LOCK,
        PRIVACY_CHOICES,
        BASE_URL,
        LOAN_PAY_OFF
    }

    /**
     * parses the date in the UTC time zone and formats it
     * with the same format string in the default time zone
     *
     * @return formatted date, or the input date if it cannot be parsed
     */
    public static String convertUtcDate(String date, String outputFormatString) {
        // The same pattern is used to parse and to format: parsing happens in UTC and formatting
        // in the device's default zone, so only the time zone changes. With pattern "HH:mm" and a
        // default zone five hours behind UTC, "12:00" becomes "07:00".
        try {
            String inputFormatString = outputFormatString;
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputFormatString, LocaleHelper.getCurrentLocale());
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date myDate = inputFormat.parse(date);
            GregorianCalendar greg = new GregorianCalendar();
            greg.setTimeInMillis(myDate.getTime());
            SimpleDateFormat formatter = new SimpleDateFormat(outputFormatString, LocaleHelper.getCurrentLocale());

            return formatter.format(greg.getTime());
        } catch (ParseException | NullPointerException error) {
            // Parse failures and a null date or pattern are logged when they carry a message and
            // the original input is returned, so callers can't tell a failed conversion from an
            // unchanged one. An invalid pattern throws IllegalArgumentException, which is not
            // caught.
            if (error.getMessage() != null) {
                AppLogger.log("", error.getMessage());
            }
            return date;
        }
    }

    /**
     * Like convertUtcDate but with separate patterns: the input is read as UTC with
     * inputFormatString and written in the default zone with outputFormatString, and on a parse
     * failure or null argument the input is returned unchanged.
     */
    public static String convertDateFormat(String date, String inputFormatString, String outputFormatString) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputFormatString, LocaleHelper.getCurrentLocale());
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date myDate = inputFormat.parse(date);
            GregorianCalendar greg = new GregorianCalendar();
            greg.setTimeInMillis(myDate.getTime());
            SimpleDateFormat formatter = new SimpleDateFormat(outputFormatString, LocaleHelper.getCurrentLocale());

            return formatter.format(greg.getTime());
        } catch (ParseException | NullPointerException error) {
            if (error.getMessage() != null) {
                AppLogger.log("", error.getMessage());
            }
            return date;
        }
    }

    public static String convertDateWithLocale(String date, @NonNull String inputFormatString, String outputFormatString, Locale locale) {
        try {
            // Neither formatter gets a time zone, so both use the device default and the
            // wall-clock time is kept; the caller's locale governs both parsing and output, so
            // with Locale.FRENCH a pattern containing MMMM reads and writes French month names.
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputFormatString, locale);

            Date myDate = inputFormat.parse(date);
            GregorianCalendar greg = new GregorianCalendar();
            greg.setTimeInMillis(myDate.getTime());
            SimpleDateFormat formatter = new SimpleDateFormat(outputFormatString, locale);

            return formatter.format(greg.getTime());
        } catch (ParseException | NullPointerException error) {
            if (error.getMessage() != null) {
                AppLogger.log("", error.getMessage());
            }
            return date;
        }
    }

    /**
     * parses the date in the default time zone and formats it
     * with the same format string in the UTC time zone
     *
     * @return formatted date (UTC), or the input date if it cannot be parsed
     */
    public static String formatUtcDate(String date, String formatString) {
        // Inverse of convertUtcDate: the input is read in the default zone and written in UTC with
        // the same pattern, so with "HH:mm" and a default zone five hours behind UTC, "07:00"
        // becomes "12:00".
        try {
            SimpleDateFormat outputFormat = new SimpleDateFormat(formatString, LocaleHelper.getCurrentLocale());
            outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            SimpleDateFormat inputFormat = new SimpleDateFormat(formatString, LocaleHelper.getCurrentLocale());
            Date myDate = inputFormat.parse(date);
            GregorianCalendar greg = new GregorianCalendar();
            greg.setTimeInMillis(myDate.getTime());

            return outputFormat.format(greg.getTime());
        } catch (ParseException | NullPointerException error) {
            if (error.getMessage() != null) {
                AppLogger.log("", error.getMessage());
            }
            return date;
        }
    }

    /**
     * Unlike the vehicle lookups, region comes from LocaleHelper rather than an argument. The
     * Puerto Rico check runs before the Canada check, so if both reported true the Puerto Rico URL
     * would win; otherwise the US URL is returned.
     */
    public static String getAccountPrivacyUrl(boolean isToyota) {
        ACCOUNT_TERMS_AND_PRIVACY_URLS accountPrivacyUrl;
        if (isToyota) {
            accountPrivacyUrl = Toy_Account_URLS.INSTANCE;
        } else {
            accountPrivacyUrl = Lexus_Account_URLS.INSTANCE;
        }

        if (LocaleHelper.isPuertoRicoRegion()) {
            return LocaleHelper.isSpanish()
                    ? accountPrivacyUrl.getPR_ES_PRIVACY()
                    : accountPrivacyUrl.getPR_EN_PRIVACY();
        }

        if (LocaleHelper.isCanadaRegion()) {
            return LocaleHelper.isFrench()
                    ? accountPrivacyUrl.getCANADA_FR_PRIVACY()
                    : accountPrivacyUrl.getCANADA_EN_PRIVACY();
        }

        return accountPrivacyUrl.getUS_PRIVACY();
    }

    /**
     * Same brand, region and language selection as getAccountPrivacyUrl, returning the matching
     * terms URL instead.
     */
    public static String getAccountTermsUrl(boolean isToyota) {
        ACCOUNT_TERMS_AND_PRIVACY_URLS accountTermsUrl;
        if (isToyota) {
            accountTermsUrl = Toy_Account_URLS.INSTANCE;
        } else {
            accountTermsUrl = Lexus_Account_URLS.INSTANCE;
        }

        if (LocaleHelper.isPuertoRicoRegion()) {
            return LocaleHelper.isSpanish()
                    ? accountTermsUrl.getPR_ES_TERMS()
                    : accountTermsUrl.getPR_EN_TERMS();
        }

        if (LocaleHelper.isCanadaRegion()) {
            return LocaleHelper.isFrench()
                    ? accountTermsUrl.getCANADA_FR_TERMS()
                    : accountTermsUrl.getCANADA_EN_TERMS();
        }

        return accountTermsUrl.getUS_TERMS();
    }

    /**
     * Walks the vehicle list from ApplicationData, which must be non-null, and builds a string
     * from two fixed markers; an empty list returns the initial value.
     */
    public static String getToyotaBrandSummary() {
        ArrayList<VehicleInfo> vehicles = ApplicationData.getInstance().getVehicleList();
        String toyotaVehicle = "";
        for (VehicleInfo v : vehicles) {
            // A vehicle with isToyotaBrand() true appends the first marker when it is absent; any
            // other vehicle, or a brand vehicle whose marker is already present, falls to the
            // second branch, which appends the other marker when that one is absent.
            if (v.isToyotaBrand() && !toyotaVehicle.contains("")) {
                toyotaVehicle = toyotaVehicle.concat("");

            } else if (!toyotaVehicle.contains("")) {
                toyotaVehicle = toyotaVehicle.concat("");
            }
        }
        return toyotaVehicle;
    }

    /**
     * Returns one of two fixed markers: the first when any vehicle reports isCY17(), the second
     * when none does or the list is null.
     */
    public static String getVehicleMarker() {
        ArrayList<VehicleInfo> vehicles = ApplicationData.getInstance().getVehicleList();
        if (vehicles != null && vehicles.stream().anyMatch(VehicleInfo::isCY17)) {
            return "";
        }
        return "";
    }

    /**
     * Returns a Calendar holding the parsed date, or the current time when the formatter is null,
     * the string is blank or parsing fails; it never returns null. Failures are only logged, so
     * callers can't tell the current time from a failed parse.
     */
    public static Calendar parseDateOrNow(SimpleDateFormat formatter, String dateString) {
        Calendar calendar = Calendar.getInstance();
        try {
            // The calendar starts at the current time and is overwritten only on a successful
            // parse.
            if (formatter != null && isNotBlank(dateString)) {
                calendar.setTime(formatter.parse(dateString));
            }
        } catch (ParseException | NullPointerException error) {
            if (error.getMessage() != null) {
                AppLogger.log("", error.getMessage());
            }
        }
        return calendar;
    }

    /**
     * sort array list of float values and find closest item
     */
    public static float findClosestFloat(Object[] v, float target) {
        // Returns the element nearest to target. The caller's array is sorted in place, so its
        // order changes; elements must be Float for both the sort and the casts, and an empty
        // array throws ArrayIndexOutOfBoundsException.
        Arrays.sort(v);

        int index = 0;
        int loIndex = 0, hiIndex = v.length - 1;
        // Binary search narrows loIndex and hiIndex to a bracket around target, returning early on
        // an exact hit. Trace with {1, 4, 7, 10} and 6: index 1 (4) moves loIndex to 1; index 2
        // (7) moves hiIndex to 2, and because that span was 2 the loop breaks with the pair 4 and
        // 7.
        while (loIndex != hiIndex) {
            index = (hiIndex + loIndex) / 2;
            int diff = hiIndex - loIndex;
            float value = (float) v[index];

            if (target == value) return (float) v[index];
            if (target > value) loIndex = index;
            else hiIndex = index;

            // The span was measured before this step, so breaking at 2 or less leaves the two
            // indices adjacent or equal.
            if (diff <= 2) break;
        }

        // checking if target is 'close' to hi or low value
        float midpoint = (((float) v[hiIndex]) + ((float) v[loIndex])) / 2;
        // In the trace 6 is above the midpoint 5.5, so 7 is returned. A target exactly at the
        // midpoint returns the lower value, and a single-element array skips the loop and returns
        // that element.
        return target > midpoint ? ((float) v[hiIndex]) : ((float) v[loIndex]);
    }

    /**
     * Integer twin of findClosestFloat with the same in-place sort and bracket search; elements
     * must be Integer.
     */
    public static int findClosestInt(Object[] v, int target) {
        Arrays.sort(v);

        int index = 0;
        int loIndex = 0, hiIndex = v.length - 1;
        while (loIndex != hiIndex) {
            index = (hiIndex + loIndex) / 2;
            int diff = hiIndex - loIndex;
            int value = (int) v[index];

            if (target == value) return (int) v[index];
            if (target > value) loIndex = index;
            else hiIndex = index;

            if (diff <= 2) break;
        }

        // checking if target is 'close' to hi or low value
        int midpoint = ((int) v[loIndex]) + (((int) v[hiIndex]) - ((int) v[loIndex])) / 2;
        // The midpoint is computed with integer division, which rounds down: for the pair 4 and 7
        // it is 5, so target 5 returns 4 and target 6 returns 7.
        return target > midpoint ? ((int) v[hiIndex]) : ((int) v[loIndex]);
    }

    public static String formatDate(SimpleDateFormat d, Date date) {

        // A null formatter or null date gives an empty string instead of an exception.
        if (d == null || date == null) return "";
        String dateStringResult = "";
        dateStringResult = d.format(date);
        return dateStringResult;
    }

    /**
     * Formats the current device time with the given formatter, or returns an empty string if the
     * formatter is null.
     */
    public static String formatNow(SimpleDateFormat d) {
        return formatDate(d, new Date());
    }

    /**
     * Picks one of two brand-specific string resources; the value comes from resources, not from
     * the URL constant holders.
     */
    public static String getLearnMoreUrl(boolean isToyota, Context context) {
        return isToyota
                ? context.getString(R.string.toyota_learn_more_about_dynamic_navigation)
                : context.getString(R.string.lexus_learn_more_url);
    }

    /**
     * Picks the brand phone-number holder, then returns its US customer-service number for
     * CUSTOMER_SUPPORT; a null type falls through to an empty string.
     */
    public static String getFinancialPhoneNumber(boolean isToyota, ToyUtil.PhoneNumberType countryWiseFsPhoneNumberType) {
        FINANCIAL_SERVICES_PHONE_NUMBERS financialUrlConstants;
        if (isToyota) {
            financialUrlConstants = Toy_FINANCIAL_SERVICES_PHONE_NUMBERS.INSTANCE;
        } else {
            financialUrlConstants = Lexus_FINANCIAL_SERVICES_PHONE_NUMBERS.INSTANCE;
        }

        if (countryWiseFsPhoneNumberType == PhoneNumberType.CUSTOMER_SUPPORT) {
            return financialUrlConstants.getUS_CUSTOMER_SERVICE();
        }
        return "";
    }

    /**
     * Maps a UrlType to a getter on the brand's financial-services URL holder. A null type throws
     * NullPointerException at the switch; since every constant has a case, the initial url value
     * is returned only for a constant without one.
     */
    public static String getFinancialUrl(boolean isToyota, UrlType countryWiseFsUrlType) {
        FINANCIAL_SERVICES_URLS financialUrlConstants;
        if (isToyota) {
            financialUrlConstants = Toy_Financial_Services_URLS.INSTANCE;
        } else {
            financialUrlConstants = Lexus_Financial_Services_URLS.INSTANCE;
        }

        String url = "";
        switch (countryWiseFsUrlType) {
            case BASE_URL:
                url = financialUrlConstants.getTFS_WEBSITE_BASE_URL();
                break;
            case PRIVACY_POLICY:
                url = financialUrlConstants.getUS_PRIVACY_POLICY();
                break;
            case ONLINE_POLICIES_AND_AGREEMENTS:
                url = financialUrlConstants.getUS_ONLINE_PILICIES_AND_AGREEMENTS();
                break;
            case PASSWORD_RESET:
                url = financialUrlConstants.getUS_PASSWORD_RESET();
                break;
            case SOFT_LOCK:
                url = financialUrlConstants.getUS_SOFT_LOCK();
                break;
            case PRIVACY_CHOICES:
                url = financialUrlConstants.getPRIVACY_CHOICES();
                break;
            case LOAN_PAY_OFF:
                url = financialUrlConstants.getLOAN_PAY_OFF();
                break;
        }
        return url;
    }

    /**
     * Formats a server date string for display.
     */
    public static String formatDisplayDate(String displayDateString) {
        // The input is read with the shared serverDateFormat through parseDateOrNow, so a blank or
        // unparsable string shows today's date instead of failing.
        Calendar calendar = ToyUtil.parseDateOrNow(ToyUtil.serverDateFormat, displayDateString);
        Date displayDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", LocaleHelper.getCurrentLocale());
        // displayDate.getTime() is a long, and DateFormat.format(Object) accepts a Number as epoch
        // milliseconds, so the same instant is formatted as abbreviated month, two-digit day and
        // four-digit year in the current locale.
        return dateFormat.format(displayDate.getTime());
    }

    /**
     * Builds a new formatter on each call, choosing between two patterns by
     * LocaleHelper.isEnglish(); unlike the static fields it reflects the locale at the time of the
     * call.
     */
    public static SimpleDateFormat createDefaultDateFormat() {
        SimpleDateFormat dateFormat;
        if (LocaleHelper.isEnglish()) {
            dateFormat = new SimpleDateFormat("", LocaleHelper.getCurrentLocale());
        } else {
            dateFormat = new SimpleDateFormat("", LocaleHelper.getCurrentLocale());
        }
        return dateFormat;
    }


    /**
     * Maps a country code and brand to a customer-support string resource. Four literal
     * comparisons run in order and the first match wins; an unmatched code falls back to the US
     * resource for the brand, while a null code returns an empty string.
     */
    public static String getCustomerSupportLabel(FragmentActivity fragmentActivity, String countryCode, boolean isToyota) {

        if (countryCode != null) {
            if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.TCI_Toyota_customer_support);
                } else {
                    return fragmentActivity.getString(R.string.TCI_Lexus_customer_support);
                }
            } else if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.US_Toyota_customer_support);
                } else {
                    return fragmentActivity.getString(R.string.US_Lexus_customer_support);
                }
            } else if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.TDPR_Toyota_customer_support);
                } else {
                    return fragmentActivity.getString(R.string.TDPR_Lexus_customer_support);
                }
            } else if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.SERVCO_Toyota_customer_support);
                } else {
                    return fragmentActivity.getString(R.string.SERVCO_Lexus_customer_support);
                }
            } else {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.US_Toyota_customer_support);
                } else {
                    return fragmentActivity.getString(R.string.US_Lexus_customer_support);
                }
            }
        } else {
            return "";
        }
    }


    /**
     * Same country and brand mapping as getCustomerSupportLabel, over roadside-assistance
     * resources.
     */
    public static String getRoadsideAssistanceLabel(FragmentActivity fragmentActivity, String countryCode, boolean isToyota) {
        if (countryCode != null) {
            if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.TCI_Toyota_Roadside_Assistance);
                } else {
                    return fragmentActivity.getString(R.string.TCI_Lexus_Roadside_Assistance);
                }
            } else if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.US_Toyota_Roadside_Assistance);
                } else {
                    return fragmentActivity.getString(R.string.US_Lexus_Roadside_Assistance);
                }
            } else if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.TDPR_Toyota_Roadside_Assistance);
                } else {
                    return fragmentActivity.getString(R.string.TDPR_Lexus_Roadside_Assistance);
                }
            } else if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.SERVCO_Toyota_Roadside_Assistance);
                } else {
                    return fragmentActivity.getString(R.string.SERVCO_Lexus_Roadside_Assistance);
                }
            } else {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.US_Toyota_Roadside_Assistance);
                } else {
                    return fragmentActivity.getString(R.string.US_Lexus_Roadside_Assistance);
                }
            }
        } else {
            // A null country code returns the US roadside resource of the isToyota branch whatever
            // the brand flag, unlike getCustomerSupportLabel's empty string.
            return fragmentActivity.getString(R.string.US_Toyota_Roadside_Assistance);
        }
    }

    /**
     * Same mapping over SVL-support resources; dialSvlSupport dials the returned text.
     */
    public static String getSvlSupportLabel(FragmentActivity fragmentActivity, String countryCode, boolean isToyota) {

        if (countryCode != null) {
            if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.TCI_Toyota_SVL_support);
                } else {
                    return fragmentActivity.getString(R.string.TCI_Lexus_SVL_support);
                }
            } else if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.US_Toyota_SVL_support);
                } else {
                    return fragmentActivity.getString(R.string.US_Lexus_SVL_support);
                }
            } else if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.TDPR_Toyota_SVL_support);
                } else {
                    return fragmentActivity.getString(R.string.TDPR_Lexus_SVL_support);
                }
            } else if ("".equalsIgnoreCase(countryCode)) {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.SERVCO_Toyota_SVL_support);
                } else {
                    return fragmentActivity.getString(R.string.SERVCO_Lexus_SVL_support);
                }
            } else {
                if (isToyota) {
                    return fragmentActivity.getString(R.string.US_Toyota_SVL_support);
                } else {
                    return fragmentActivity.getString(R.string.US_Lexus_SVL_support);
                }
            }
        } else {
            // As in getRoadsideAssistanceLabel, a null code returns the isToyota-branch US
            // resource regardless of the brand flag.
            return fragmentActivity.getString(R.string.US_Toyota_SVL_support);
        }
    }


    // The callers name these openers and checks differently; each hands on to the one above.

    public static void openWebPage(Context context, String url) {
        // The only opener alias that uses InternalWebActivity rather than a custom tab, and it
        // passes no title.
        openInternalWebPage(context, url, null);
    }

    public static void openUrl(Context context, String url) {
        openCustomTab(context, url);
    }

    public static void openWebUrl(Context context, String url) {
        openCustomTab(context, url);
    }

    public static void openWebsite(Context context, String url) {
        openCustomTab(context, url);
    }

    public static void openExternalWebPage(Context context, String url) {
        openCustomTab(context, url);
    }

    public static void openExternalUrl(Context context, String url) {
        openCustomTab(context, url);
    }

    public static void openLink(Context context, String url) {
        openCustomTab(context, url);
    }

    public static void handleAction(Context context, String action) {
        // The action string is used as a URL and goes through Uri.parse like any other link.
        openCustomTab(context, action);
    }

    public static void callPhone(Context context, String phoneNumber) {
        dialPhone(context, phoneNumber);
    }

    public static void dialPhoneNumber(Context context, String phoneNumber) {
        dialPhone(context, phoneNumber);
    }

    public static void dialNumber(Context context, String phoneNumber) {
        dialPhone(context, phoneNumber);
    }

    public static boolean isValidUrl(String url) {
        return isHttpUrl(url);
    }

    public static boolean isNotEmpty(String input) {
        // Unlike isNotBlank, whitespace-only input counts as not empty here.
        return input != null && !input.isEmpty();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }
}
