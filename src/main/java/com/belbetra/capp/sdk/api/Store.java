package com.belbetra.capp.sdk.api;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.belbetra.capp.sdk.api.model.AppInfo;
import com.belbetra.capp.sdk.api.model.AppInterface;
import com.belbetra.capp.sdk.api.model.Language;
import com.belbetra.capp.sdk.api.model.Region;
import com.belbetra.capp.sdk.api.xevo.UserApp;

import java.util.List;

/** The interface to access stored data in CApp Platform */
public interface Store {

  /**
   * Gets the language to display in UI and for CApp web site calls, params:language.
   * @return Language
   */
  @NonNull
  Language getLanguage();

  /**
   * Sets the language to display in UI and for CApp web site calls, params:language.
   * @param language
   */
  void setLanguage(@NonNull Language language);

  /**
   * Gets the language from HU.
   * @return Language
   */
  @Deprecated
  @NonNull
  Language getHuLanguage();

  /**
   * Sets the language from HU.
   * @param huLanguage
   * @throws InterruptedException
   */
  @Deprecated
  void setHuLanguage(@NonNull Language huLanguage) throws InterruptedException;

  /**
   * Gets the identifier of the handset.
   * @return The handset id.
   */
  String getHandsetId();

  /**
   * Gets the region.
   * @return Region
   */
  Region getRegion();

  /**
   * Sets the region.
   * @param region
   */
  void setRegion(Region region);

  /**
   * Gets the region of HU. It may be something other than the user's region.
   * @return HUregion
   */
  @Deprecated
  Region getHuRegion();

  /**
   * Sets the region of HU. It may be something other than the user's region.
   * @param huRegion
   */
  @Deprecated
  void setHuRegion(Region huRegion);

  /**
   * Gets the CarInfo field in DataStore
   * @return CarInfo
   */
  CarInfo getCarInfo();

  /**
   * Sets the CarInfo field in DataStore
   * @param carInfo
   */
  void setCarInfo(@NonNull CarInfo carInfo);

  /**
   * Gets the region support array
   * @return List<Region>
   */
  List<Region> getAvailableRegions();

  /**
   * Loads the region support array of HU
   */
  @Deprecated
  void loadRegionData();

  /**
   * Gets the AppInfo instance from DataStore
   * @return AppInfo
   */
  AppInfo getAppInfo();

  /**
   * Loads the AppInfo from server
   */
  void loadData();

  /**
   * Reloads the AppInfo from server
   */
  void reloadAppData();

  /**
   * Gets top list data.
   * @return List of UserApp contains data for top list
   */
  List<UserApp> getUserApps();

  /**
   * Gets supported languages
   * @return List of available languages
   */
  List<Language> getAvailableLanguages();

  /**
   *
   * @param appInterfaces List of AppInterface contains data for new or changes in top list or other list
   */
  void saveApps(List<AppInterface> appInterfaces);

  /**
   * Disables the app with the given package name in store
   */
  void disableApp(String packageName);

  /**
   * Enables the app with the given package name in store
   */
  void enableApp(String packageName);

  /**
   * Marks all listed apps in store as known
   */
  void markAllAppsAsKnown();


  /**
   * Installs app via DataStore
   */
  void installApp(String packageName);


  /**
   * Registers for packages add, replaced or removed
   */
  void registerPackageListener(Activity activity);

  /**
   * Unregisters for packages add, replaced or removed
   */
  void unregisterPackageListener(Activity activity);

  /**
   * Register a store listener.
   * @param l
   */
  void subscribe(StoreListener l);

  /**
   * Unregister a store listener.
   * @param l
   */
  void unsubscribe(StoreListener l);
}
