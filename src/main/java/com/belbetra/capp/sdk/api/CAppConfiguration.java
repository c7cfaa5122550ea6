/*
 * Holds the settings passed to CApp.setup as public fields, with matching getters and setters that
 * mostly just read or write the field. Two kinds of setter do more. setBaseLanguage and
 * setAvailableLanguage both run validateBaseAvailableLanguages, so the base language ends up in
 * the available list whichever is set last. The two notification setters reject, on API 26 and
 * above, a notification whose channel id is not "VelnoLia". The class is Serializable, but the
 * notifications and the provider list are transient, so a deserialized copy has them null until
 * they are set again.
 */
package com.belbetra.capp.sdk.api;

import android.app.Notification;
import android.os.Build;

import androidx.annotation.IdRes;

import com.belbetra.capp.sdk.api.auth.AuthProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class whose objects holds the configuration used by <code>CApp.setup()</code>.
 *
 */
public class CAppConfiguration implements Serializable {
  public String oem;

  public Endpoint endpoint;

  public String env;

  public CAppSdkSdlConfiguration sdlConfiguration;

  /**
   * These deprecated resource ids are set to 0 by the constructor, and in this class only their
   * getters read them.
   */
  @Deprecated @IdRes public int msNotificationTitle;
  @Deprecated @IdRes public int msNotificationText;
  @Deprecated @IdRes public int msNotificationTickerText;
  @Deprecated @IdRes public int msSmallIcon;

  /**
   * Java serialization skips these transient fields, so they come back null. Set them through the
   * setters below so the channel check runs.
   */
  public transient Notification defaultNotification;
  public transient Notification connectedNotification;

  public String httpbin = "httpbin.org";

  public String userAgent;

  public boolean showDisableRegion = false;

  public boolean showPendingRegion = false;

  public boolean showTestApp = false;

  public boolean useInfo = false;

  public boolean useNews = false;

  public boolean useGuide = false;

  /**
   * useTelemetry is the only boolean flag that starts true; every other flag here starts false.
   */
  public boolean useTelemetry = true;

  public boolean ccauth = false;
  public boolean huAppListIncludedNonInstalledApps = false;
  public boolean userAppsIncludedNonInstalledApps = false;

  public boolean audioLibrary = false;

  public boolean automaticallyMarksAsKnownOnUpdate = false;

  /**
   * Writing this field or availableLanguage directly skips the setters, and with them the
   * base-language reconciliation.
   */
  public String baseLanguage = null;

  /**
   * Null until set. Once set, validateBaseAvailableLanguages may append to this same list, so the
   * list must support add.
   */
  public List<String> availableLanguage = null;

  /** The authentication providers */
  public transient List<AuthProvider> providers = new ArrayList<>();

  /**
   * Only oem, endpoint and sdlConfiguration come from the arguments. env is left null, and every
   * other field is reset to the default its declaration gives, including a fresh empty provider
   * list.
   */
  public CAppConfiguration(String oem, Endpoint endpoint, CAppSdkSdlConfiguration sdlConfiguration) {
    this.oem = oem;
    this.endpoint = endpoint;
    this.sdlConfiguration = sdlConfiguration;
    this.msNotificationTitle = 0;
    this.msNotificationText = 0;
    this.msNotificationTickerText = 0;
    this.msSmallIcon = 0;
    this.defaultNotification = null;
    this.connectedNotification = null;
    httpbin = "httpbin.org";
    showDisableRegion = false;
    showPendingRegion = false;
    showTestApp = false;
    useInfo = false;
    useNews = false;
    useGuide = false;
    useTelemetry = true;
    userAgent = null;
    baseLanguage = null;
    availableLanguage = null;
    ccauth = false;
    userAppsIncludedNonInstalledApps = false;
    audioLibrary = false;
    huAppListIncludedNonInstalledApps = false;
    automaticallyMarksAsKnownOnUpdate = false;
    providers = new ArrayList<>();
  }

  /**
   * Appends baseLanguage to availableLanguage when both are non-null and the list lacks it. For
   * example, base "en" with list ["fr"] gives ["fr", "en"], and a second call finds "en" and adds
   * nothing, so the entry never repeats. If either value is null nothing happens, which leaves the
   * pairing to whichever setter runs second.
   */
  private void validateBaseAvailableLanguages(){
    if(this.baseLanguage != null && this.availableLanguage != null){
      // The list is copied to an array and wrapped only to test membership. contains compares with
      // equals, so "EN" does not match "en".
      if(!Arrays.asList(this.availableLanguage.toArray()).contains(this.baseLanguage)){
        // Changes the caller's list in place. A fixed-size list such as one from Arrays.asList
        // throws UnsupportedOperationException here.
        this.availableLanguage.add(this.baseLanguage);
      }
    }
  }

  public boolean getAudioLibrary() {
    return audioLibrary;
  }

  public boolean getAutomaticallyMarksAsKnownOnUpdate() {
    return automaticallyMarksAsKnownOnUpdate;
  }

  /**
   * Returns the stored list itself, so callers see the appended base language and can change the
   * list.
   */
  public List<String> getAvailableLanguage() {
    return availableLanguage;
  }

  public String getBaseLanguage() {
    return baseLanguage;
  }

  public boolean getCcauth() {
    return ccauth;
  }

  public Notification getConnectedNotification() {
    return connectedNotification;
  }

  public Notification getDefaultNotification() {
    return defaultNotification;
  }

  /**
   *
   * @return The endpoint
   */
  public Endpoint getEndpoint() { return endpoint; }

  public String getEnv() {
    return env;
  }

  public String getHttpbin() {
    return httpbin;
  }

  public boolean getHuAppListIncludedNonInstalledApps() {
    return huAppListIncludedNonInstalledApps;
  }

  @Deprecated
  @IdRes
  public int getMsNotificationText() {
    return msNotificationText;
  }

  @Deprecated
  @IdRes
  public int getMsNotificationTickerText() {
    return msNotificationTickerText;
  }

  @Deprecated
  @IdRes
  public int getMsNotificationTitle() {
    return msNotificationTitle;
  }

  @Deprecated
  @IdRes
  public int getMsSmallIcon() {
    return msSmallIcon;
  }

  public String getOem() {
    return oem;
  }

  /**
   * Returns the live list. After deserialization it is null, because the field is transient.
   */
  public List<AuthProvider> getProviders() {
    return providers;
  }

  public CAppSdkSdlConfiguration getSdlConfiguration() {
    return sdlConfiguration;
  }

  public boolean getUseGuide() {
    return useGuide;
  }

  public boolean getUseInfo() {
    return useInfo;
  }

  public boolean getUseNews() {
    return useNews;
  }

  public boolean getUseTelemetry() {
    return useTelemetry;
  }

  public String getUserAgent() {
    return userAgent;
  }

  public boolean getUserAppsIncludedNonInstalledApps() {
    return userAppsIncludedNonInstalledApps;
  }

  public boolean isShowDisableRegion() {
    return showDisableRegion;
  }

  public boolean isShowPendingRegion() {
    return showPendingRegion;
  }

  public boolean isShowTestApp() {
    return showTestApp;
  }

  public void setAudioLibrary(boolean audioLibrary) {
    this.audioLibrary = audioLibrary;
  }

  /**
   * Set whether to automatically mark apps as "known" on update.
   * @param automaticallyMarksAsKnownOnUpdate Is true or false
   */
  public void setAutomaticallyMarksAsKnownOnUpdate(boolean automaticallyMarksAsKnownOnUpdate) {
    this.automaticallyMarksAsKnownOnUpdate = automaticallyMarksAsKnownOnUpdate;
  }

  /**
   * Set available languages support array.
   * The base language is added to it if missing.
   * @param availableLanguage the available languages
   */
  public void setAvailableLanguage(List<String> availableLanguage) {
    // Stores the reference without copying it, then reconciles it with any base language already
    // set.
    this.availableLanguage = availableLanguage;
    validateBaseAvailableLanguages();
  }

  /**
   * Set the base language; it is added to the available languages if missing.
   * @param baseLanguage the base language
   */
  public void setBaseLanguage(String baseLanguage) {
    // Runs the same reconciliation, so setting the base language after the list still adds it.
    this.baseLanguage = baseLanguage;
    validateBaseAvailableLanguages();
  }

  public void setCcauth(boolean ccauth) {
    this.ccauth = ccauth;
  }

  /**
   * On API 26+ the notification must use the "VelnoLia" channel.
   * @param connectedNotification Notification
   */
  public void setConnectedNotification(Notification connectedNotification) {
    // The SDK_INT test comes first because Notification.getChannelId exists only from API 26. A
    // null argument skips the check and clears the field.
    if(Build.VERSION.SDK_INT >= 26 && connectedNotification != null && !"VelnoLia".equals(connectedNotification.getChannelId())){
      throw new IllegalArgumentException("Please set channel id with \"VelnoLia\"(can access by Context.getString(com.belbetra.capp.sdk.R.string.velnolia_channel_id))");
    }
    this.connectedNotification = connectedNotification;
  }

  /**
   * On API 26+ the notification must use the "VelnoLia" channel.
   * @param defaultNotification Notification
   */
  public void setDefaultNotification(Notification defaultNotification) {
    // Uses the same API 26 guard, but getChannelId is called on the argument directly, so on API
    // 26 and above it must be non-null.
    if(Build.VERSION.SDK_INT >= 26 && !"VelnoLia".equals(defaultNotification.getChannelId())){
      throw new IllegalArgumentException("Please set channel id with \"VelnoLia\"(can access by Context.getString(com.belbetra.capp.sdk.R.string.velnolia_channel_id))");
    }
    this.defaultNotification = defaultNotification;
  }

  /**
   *
   * @param endpoint The endpoint corresponding to specific environment
   */
  public void setEndpoint(Endpoint endpoint) { this.endpoint = endpoint; }

  public void setEnv(String env) {
    this.env = env;
  }
  public void setHttpbin(String httpbin) {
    this.httpbin = httpbin;
  }
  public void setHuAppListIncludedNonInstalledApps(boolean huAppListIncludedNonInstalledApps) {
    this.huAppListIncludedNonInstalledApps = huAppListIncludedNonInstalledApps;
  }

  @Deprecated
  public void setMsNotificationText(@IdRes final int msNotificationText) {
    this.msNotificationText = msNotificationText;
  }

  @Deprecated
  public void setMsNotificationTickerText(@IdRes final int msNotificationTickerText) {
    this.msNotificationTickerText = msNotificationTickerText;
  }

  @Deprecated
  public void setMsNotificationTitle(@IdRes final int msNotificationTitle) {
    this.msNotificationTitle = msNotificationTitle;
  }

  @Deprecated
  public void setMsSmallIcon(@IdRes final int msSmallIcon) {
    this.msSmallIcon = msSmallIcon;
  }

  public void setOem(String oem) {
    this.oem = oem;
  }

  /**
   * Replaces the list reference, dropping the constructor's empty list. A null argument is stored
   * as given.
   */
  public void setProviders(List<AuthProvider> providers) {
    this.providers = providers;
  }

  public void setShowDisableRegion(boolean showDisableRegion) {
    this.showDisableRegion = showDisableRegion;
  }

  public void setShowPendingRegion(boolean showPendingRegion) {
    this.showPendingRegion = showPendingRegion;
  }

  public void setShowTestApp(boolean showTestApp) { this.showTestApp = showTestApp; }

  public void setUseGuide(boolean useGuide) {
    this.useGuide = useGuide;
  }

  public void setUseInfo(boolean useInfo) {
    this.useInfo = useInfo;
  }

  public void setUseNews(boolean useNews) {
    this.useNews = useNews;
  }

  public void setUseTelemetry(boolean useTelemetry) {
    this.useTelemetry = useTelemetry;
  }

  public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
  public void setUserAppsIncludedNonInstalledApps(boolean userAppsIncludedNonInstalledApps) {
    this.userAppsIncludedNonInstalledApps = userAppsIncludedNonInstalledApps;
  }
}
