/*
 * Declares the operations callers use to pick a server or endpoint, load configuration, app info,
 * guide and news, store strings in private files or read them from assets, send numbered telemetry
 * events and follow whether the app is in the foreground. The load methods take a forceRefresh
 * flag and hand their result to one of the nested single-method listeners rather than returning
 * it, while matching getters expose current values. Foreground watchers are added and removed in
 * pairs through the register and unregister methods.
 */
package com.belbetra.capp.sdk.api.xevo;

import android.content.Context;
import android.content.pm.PackageManager;

import com.belbetra.capp.sdk.api.CAppConfiguration;
import com.belbetra.capp.sdk.api.model.CAppInfo;
import com.belbetra.capp.sdk.api.model.Guide;
import com.belbetra.capp.sdk.api.model.News;

import java.util.List;
import java.util.Locale;

public interface XevoInterface {
    /**
     * The declared NameNotFoundException is checked, so callers must catch or declare it.
     */
    String getCAppVersionName() throws PackageManager.NameNotFoundException;

    List<String> getServerList();

    void atomicSaveDataToPrivate(Context context, String fileName, String data);

    boolean onServerChanged(String server);

    String loadDataFromPrivate(Context context, String fileName);

    void removeInPrivate(Context context, String fileName);

    String loadDataFromAssets(Context context, String fileName);

    void saveDataToPrivate(Context context, String fileName, String data);

    void setEndPoint(String endPoint);

    void loadCAppInfo(final Boolean forceRefresh, final LoadCAppInfoListener loadCAppInfoListener);

    void loadGuide(final Boolean forceRefresh, final LoadGuideListener loadGuideListener);

    void loadNews(final Boolean forceRefresh, final LoadNewsListener loadNewsListener);

    String getOem();

    void setOem(String oem);

    /**
     * Callers must handle the declared IllegalAccessException.
     */
    boolean isAppFore() throws IllegalAccessException;

    void cancelLoading();

    void clear();

    void clearAccessToken();

    CAppConfiguration getCAppConfiguration();

    CAppInfo getCAppInfo();

    Guide getGuide();

    News getNews();

    Locale getSelectedLocale();

    boolean isUsbDisconnectedAfterReconnectUsbErrorOccured();

    void loadDataWithCallback(OnLoadDataFinishedListener onLoadDataFinishedListener);

    void putTelemetry_10_Settings();

    void putTelemetry_4_AgreeTermsAndConditions(String userId, String userAccessToken);

    void putTelemetry_5_AgreeTermsAndConditionsUpdate(String userId, String userAccessToken);

    void putTelemetry_6_SelectRegion(String isoRegion);

    void putTelemetry_7_SelectLanguage(String isoLanguage);

    void putTelemetry_8_AppList();

    void putTelemetry_9_AddApps();

    void registerAppBackForeListener(OnAppForeListener onAppForeListener);

    void unregisterAppBackForeListener(OnAppForeListener onAppForeListener);

    /**
     * Passed to loadCAppInfo, which hands its CAppInfo to onResult.
     */
    public interface LoadCAppInfoListener {
        void onResult(CAppInfo cAppInfo);
    }

    public interface LoadGuideListener {
        void onResult(Guide guide);
    }

    public interface LoadNewsListener {
        void onResult(News news);
    }

    /**
     * Added and removed through registerAppBackForeListener and unregisterAppBackForeListener; the
     * flag reports the new foreground state.
     */
    interface OnAppForeListener {
        void onAppBackForeChanged(boolean isForeground);
    }
    /**
     * Passed to loadDataWithCallback; onResult carries no data, so it only signals completion.
     */
    interface OnLoadDataFinishedListener {
        void onResult();
    }
}
