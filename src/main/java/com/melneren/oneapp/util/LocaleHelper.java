/*
 * Decides the app's locale from the saved language and region preferences and from the selected
 * vehicle, mapping every combination onto six fixed locales: English or Spanish for the US and
 * Puerto Rico, English or French for Canada, with en-US for anything unmatched. Preferences are
 * read through SharePreferenceHelper on each call, while applyLocale both reconfigures the
 * application Resources and writes the language back, so later getters see the change. Region and
 * language lists come from one of three JSON assets parsed with Gson, chosen by the saved region
 * and language.
 */
package com.melneren.oneapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.model.language.LanguageItem;
import com.melneren.oneapp.model.language.LanguageResponse;
import com.melneren.oneapp.model.language.RegionItem;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.util.language.SupportedLanguages;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class LocaleHelper {
    /**
     * Locale lowercases the language argument, so these become en-US, es-US and so on, matching
     * the lowercase-language tags that localeTag builds and parseLocale compares.
     */
    private static final Locale localeEnUs = new Locale("EN", "US", "");
    private static final Locale localeEsUs = new Locale("ES", "US", "");
    private static final Locale localeEnPr = new Locale("EN", "PR", "");
    private static final Locale localeEsPr = new Locale("ES", "PR", "");
    private static final Locale localeEnCa = new Locale("EN", "CA", "");
    private static final Locale localeFrCa = new Locale("FR", "CA", "");

    public static String cachedLanguage;

    /*** Returns the saved language, or English if none is saved ***/
    @Deprecated
    public static String getLanguage2() {
        if (SharePreferenceHelper.getLanguagePreference().getLanguage() != null){
            return SharePreferenceHelper.getLanguagePreference().getLanguage();
        } else {
            return SupportedLanguages.ENGLISH.getAcronym();
        }
    }
    /**
     * US always yields English whatever was saved; every other value, including null or an unknown
     * code, yields the saved language, which defaults to English.
     */
    public static String languageForRegion(String region) {
        if ("US".equalsIgnoreCase(region)) {
            return SupportedLanguages.ENGLISH.getAcronym();
        } else if ("CA".equalsIgnoreCase(region)) {
            return getLanguage2();
        } else if ("PR".equalsIgnoreCase(region)) {
            return getLanguage2();
        } else {
            return getLanguage2();
        }
    }
    /* Return RegionItem from the language file for current language  */
    public static RegionItem findRegionForLanguage() {
        // Matches on language alone and returns the first region in the asset's order that lists
        // it; with current locale fr-CA, the first region offering code fr is returned. Null when
        // the asset cannot be read or no region offers the language.
        LanguageResponse languageResponse = loadLanguageResponse();
        if (languageResponse != null && languageResponse.getPayload() != null) {
            /* Find Payload with supported language */
            Locale currentLocale = LocaleHelper.getCurrentLocale();
            for (RegionItem region : languageResponse.getPayload()) {
                for (LanguageItem language : region.getLanguages()) {
                    /* Match Current Locale Language */
                    if (currentLocale.getLanguage().equalsIgnoreCase(language.getCode())) {
                        return region;
                    }
                }
            }
        }
        return null;
    }
    

    /**
     * Case-insensitive match on region code; the first match wins, and null is returned when the
     * asset fails to load or nothing matches.
     */
    public static RegionItem findRegionByCode(String regionCode) {
        LanguageResponse languageResponse = loadLanguageResponse();
        RegionItem returnRegionItem = null;

        if (languageResponse != null && languageResponse.getPayload() != null) {

            for (RegionItem regionItem : languageResponse.getPayload()){
                if (regionItem.getRegionCode().equalsIgnoreCase(regionCode)){
                    returnRegionItem =  regionItem;
                    break;
                }
            }
        }
        return returnRegionItem;
    }
    /**
     * The asset depends on both saved region and saved language: Canada with French reads
     * LanguageCA.json, Puerto Rico with Spanish reads LanguageSP.json, and every other pair, such
     * as Puerto Rico with English, reads Language.json.
     */
    public static LanguageResponse loadLanguageResponse(){
        //Get list of languages from the language file for the saved region and language
        Gson gson = new Gson();
        LanguageResponse returnResponse = null;
        try {
            if(isCanadaRegion() && getLanguage2().equalsIgnoreCase(SupportedLanguages.FRENCH.getAcronym())){
                returnResponse = gson.fromJson(readAsset("LanguageCA.json"), LanguageResponse.class);
            }
            else if(isPuertoRicoRegion() && getLanguage2().equalsIgnoreCase(SupportedLanguages.SPANISH.getAcronym())){
                returnResponse = gson.fromJson(readAsset("LanguageSP.json"), LanguageResponse.class);
            }
            else{
                returnResponse = gson.fromJson(readAsset("Language.json"), LanguageResponse.class);
            }

        } catch (IOException e) {
            // A read failure is only printed, so callers receive null and must handle it.
            e.printStackTrace();
        }

        return returnResponse;
    }
    public static String getLanguageDisplayName(Context context){
        // The saved acronym is uppercased before the lookup, so es is looked up as ES.
        String languageList = getLanguage2().toUpperCase();
        return SupportedLanguages.getLanguageNameFromAcronym(languageList, context);
    }
    public static String regionCodeOf(String tag) {
        // Substring tests run in the order US, CA, PR and the first hit wins, so fr-CA gives CA
        // and es-US gives US; null or a tag containing none of them gives US.
        if (tag != null) {
            if (tag.toUpperCase().contains("US")) {
                return "US";
            } else if (tag.toUpperCase().contains("CA")) {
                return "CA";
            } else if (tag.toUpperCase().contains("PR")) {
                return "PR";
            }
        }
        return "US";
    }


    /*** Returns the locale tag for the given locale ***/
    private static String localeTag(Locale l){
        // Builds language-COUNTRY with the language lowercased and the country uppercased;
        // localeFrCa gives fr-CA, and a locale with no country gets US, giving for example en-US.
        String country;

        //For US, PR, CA region. if the country is empty we default to US
        if (TextUtils.isEmpty(l.getCountry())){
            country = "US";
        } else {
            country = l.getCountry();
        }

        return l.getLanguage().toLowerCase() + '-' + country.toUpperCase();
    }
    public static Locale getVehicleLocale(){
        // Follows the selected vehicle rather than the saved region: a Canadian vehicle gives
        // fr-CA when the saved language is French and en-CA otherwise, so Spanish also lands on
        // en-CA; a Puerto Rican one gives es-PR or en-PR; a US vehicle, any other region or no
        // vehicle gives en-US.
        VehicleInfo selectedVehicle = ApplicationData.getInstance().getSelectedVehicle();

        if (selectedVehicle!=null){
            if ("CA".equalsIgnoreCase(selectedVehicle.getRegion()) ) {
                if(getLanguage2().equalsIgnoreCase("FR"))
                    return localeFrCa;
                return LocaleHelper.localeEnCa;
            } else if ("PR".equalsIgnoreCase(selectedVehicle.getRegion()) ) {
                if(getLanguage2().equalsIgnoreCase("ES"))
                    return LocaleHelper.localeEsPr;
                return  LocaleHelper.localeEnPr;
            }
        }

        return LocaleHelper.localeEnUs;
    }

    /*** Returns the current locale ***/
    public static Locale getCurrentLocale() {

        // The saved language, or English, is joined with the saved region code and parsed, so es
        // with PR gives es-PR, while an unsupported pair such as fr with US falls back to en-US in
        // parseLocale.
        RegionItem selectedRegion = SharePreferenceHelper.getLanguagePreference().getRegion();
        String language = SharePreferenceHelper.getLanguagePreference().getLanguage();
        language = (language == null ) ? SupportedLanguages.ENGLISH.getAcronym() : language;

        if (selectedRegion != null) {
            return parseLocale(language + '-' + selectedRegion.getRegionCode());
        }
        // Without a saved region the default is en-US
        else {
            return localeEnUs;
        }
    }

    /*** Get the selected locale tag ***/
    public static String getLocaleTag() {
        return localeTag(getCurrentLocale());
    }
  
    /*** Returns the tag of the first system locale ***/
    public static String getSystemLocaleTag(Context appContext) {
        String country; //For US, PR, CA region. if the country is empty we default to US

        // Takes the first entry of the system configuration's locale list, not the app's saved
        // choice, and formats it the same way as localeTag.
        Locale loc = appContext.getResources().getConfiguration().getLocales().get(0);

        if (TextUtils.isEmpty(loc.getCountry())){
            country = "US";
        } else {
            country = loc.getCountry();
        }

        return loc.getLanguage().toLowerCase() + '-' + country.toUpperCase();
    }

    public static String normalizeLocaleTag(String tag) {
        // Collapses the supported tags into three, ignoring case: English in any region becomes
        // en-US, Spanish in the US or Puerto Rico becomes es-US, fr-CA stays, and any other tag
        // becomes en-US. tag must not be null.
        if(tag.equalsIgnoreCase("en-us")
                || tag.equalsIgnoreCase("en-ca")
                || tag.equalsIgnoreCase("en-pr")) {
            return "en-US";
        } else if(tag.equalsIgnoreCase("es-pr")
                || tag.equalsIgnoreCase("es-us")) {
            return "es-US";
        } else if(tag.equalsIgnoreCase("fr-ca")) {
            return "fr-CA";
        } else {
            return "en-US";
        }
    }

    public static String getRegionName(Context appContext, String region) {
        // The USA name is the default, returned for null and for any code other than US, CA or PR.
        String retVal = appContext.getString(R.string.Region_USA);
        if(region != null) {
            if (region.equalsIgnoreCase("US")) {
                retVal = appContext.getString(R.string.Region_USA);
            } else if (region.equalsIgnoreCase("CA")) {
                retVal = appContext.getString(R.string.Region_Canada);
            } else if (region.equalsIgnoreCase("PR")) {
                retVal = appContext.getString(R.string.Region_TDPR);
            }
        }
        return retVal;
    }

    /*** Applies the locale for the given language to the app resources ***/
    public static void setLanguage2(String language2){
        // Pairs the language with the saved region, and applyLocale then also saves the language.
        applyLocale(localeForRegion(language2));
    }
    public static void refreshLocale(){
        applyLocale(LocaleHelper.getCurrentLocale());
    }
    private static void applyLocale(Locale locale) {

        // Reconfigures the application-context Resources in place, using setLocale from Android N
        // onward and the locale field on older versions.
        Resources resources = ToyotaApplication.getAppContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        resources.updateConfiguration(config, dm);

        // Saves the applied locale's lowercase language, which may differ from the request:
        // setLanguage2 with de and region US parses de-US, falls back to en-US and saves en.
        SharePreferenceHelper.getLanguagePreference().setLanguage(locale.getLanguage());
    }

    public static void recreateWithLanguage(Activity activity, String language2){
        // A null activity makes this a no-op. The locale is reapplied only when language2 differs
        // from the saved language, ignoring case, but the activity is recreated either way so it
        // reloads with the current configuration. language2 must not be null when activity is set.
        if (activity!=null){
            if (!isLanguageSelected(language2)){
                applyLocale(localeForRegion(language2));
            }
            activity.recreate();
        }
    }

    /*** Returns the locale for the given language in the saved region ***/
    public static Locale localeForRegion(String language2) {
        // Same tag building as getCurrentLocale but with the given language; a null language or no
        // saved region gives en-US rather than the saved language.
        RegionItem selectedRegion = SharePreferenceHelper.getLanguagePreference().getRegion();
        if (selectedRegion != null && language2!=null) {
            return parseLocale(language2 + '-' + selectedRegion.getRegionCode());
        }
        // Without a saved region or language the default is en-US
        else {
            return localeEnUs;
        }
    }

    public static Locale parseLocale(String localeTag) {

        // Compares against each constant's localeTag output ignoring case, so FR-ca matches fr-CA;
        // any unmatched tag gives en-US. localeTag must not be null.
        if (localeTag.equalsIgnoreCase(localeTag(localeEnUs))) {
            return  localeEnUs;
        } else if (localeTag.equalsIgnoreCase(localeTag(localeEsUs))) {
            return localeEsUs;
        } else if (localeTag.equalsIgnoreCase(localeTag(localeEnPr))) {
            return localeEnPr;
        } else if (localeTag.equalsIgnoreCase(localeTag(localeEsPr))) {
            return localeEsPr;
        } else if (localeTag.equalsIgnoreCase(localeTag(localeEnCa))) {
            return localeEnCa;
        } else if (localeTag.equalsIgnoreCase(localeTag(localeFrCa))) {
            return localeFrCa;
        } else {
            return localeEnUs;
        }
    }

    private static String readStream(InputStream is) throws IOException {
        // readLine strips line endings and the lines are appended directly, so the result is the
        // file without its newlines, which is harmless for JSON.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while((line=bufferedReader.readLine())!=null){
            sb.append(line);
        }
        is.close();
        return sb.toString();
    }

    private static String readAsset(String fileName) throws IOException {
        // Opens the file from the application's assets; an IOException such as a missing file
        // propagates to loadLanguageResponse.
        AssetManager assets = ToyotaApplication.getAppContext().getAssets();
        InputStream is = assets.open(fileName);
        return readStream(is);
    }

    /*** Returns true if the given language tag is the same as the current language ***/
    public static boolean isSameLanguage(String localeTag){
        // Compares language display names, rendered in the default locale, rather than codes; an
        // unrecognised tag counts as English because parseLocale falls back to en-US.
        return getCurrentLocale().getDisplayLanguage()
                .equals(parseLocale(localeTag).getDisplayLanguage());
    }

    /*** Returns false only if the language matches the current one but the country differs ***/
    public static boolean isSameRegion(String localeTag){
        // With current locale en-US, en-CA gives false because the language matches and the
        // country differs, while fr-CA gives true because the languages already differ.
        return getCurrentLocale().getDisplayLanguage()
                .equals(parseLocale(localeTag).getDisplayLanguage()) ? getCurrentLocale().getDisplayCountry()
                .equals(parseLocale(localeTag).getDisplayCountry()) : true;
    }

    /*** Returns true if current locale string  has Spanish language ***/
    public static boolean isSpanish(){
        return SupportedLanguages.SPANISH.doesMatchAcronym(getLanguage2());
    }

    /*** Returns true if current locale string has French language ***/
    public static boolean isFrench(){
        return SupportedLanguages.FRENCH.doesMatchAcronym(getLanguage2());
    }

    /*** Returns true if current locale string has English language ***/
    public static boolean isEnglish(){
        return SupportedLanguages.ENGLISH.doesMatchAcronym(getLanguage2());
    }

    public static boolean isLanguageSelected(String language2){
        // A missing saved language counts as English; the comparison ignores case, and language2
        // must not be null.
        String language = SharePreferenceHelper.getLanguagePreference().getLanguage();

        if (language == null){
            language = SupportedLanguages.ENGLISH.getAcronym();
        }

        return language2.equalsIgnoreCase(language);
    }

    @Deprecated
    public static boolean isUsVehicleRegion(){
        // No selected vehicle gives false.
        VehicleInfo currentVehicle = ApplicationData.getInstance().getSelectedVehicle();
        if (currentVehicle!=null){
            return "US".equalsIgnoreCase(currentVehicle.getRegion());
        }
        return false;
    }

    /** Distances are in miles unless the selected vehicle is a Canadian one. */
    public static boolean usesMiles() {
        // With no selected vehicle this is true, since isCanadaVehicleRegion then returns false.
        return !isCanadaVehicleRegion();
    }

    public static boolean isCanadaVehicleRegion(){
        // Reads the selected vehicle's region, which can disagree with the saved region used by
        // isCanadaRegion.
        VehicleInfo currentVehicle = ApplicationData.getInstance().getSelectedVehicle();
        if (currentVehicle!=null){
            return "CA".equalsIgnoreCase(currentVehicle.getRegion());
        }
        return false;
    }

    public static boolean isPuertoRicoVehicleRegion(){
        // Same check for PR, false without a selected vehicle.
        VehicleInfo currentVehicle = ApplicationData.getInstance().getSelectedVehicle();
        if (currentVehicle!=null){
            return "PR".equalsIgnoreCase(currentVehicle.getRegion());
        }
        return false;
    }

    @Deprecated
    public static boolean isCanadaRegion(){
        // Uses the saved preference region, not the vehicle, and is false when no region is saved.
        RegionItem region = SharePreferenceHelper.getLanguagePreference().getRegion();
        if (region!=null){
            return "CA".equalsIgnoreCase(region.getRegionCode());
        }
        return false;
    }

    public static boolean isPuertoRicoRegion(){
        // Saved-region counterpart of isPuertoRicoVehicleRegion, false when no region is saved.
        RegionItem region = SharePreferenceHelper.getLanguagePreference().getRegion();
        if (region!=null){
            return "PR".equalsIgnoreCase(region.getRegionCode());
        }
        return false;
    }
}
