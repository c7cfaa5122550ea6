/*
 * Copies thirteen DashboardPresenter fields into an Android Bundle and reads them back, using the
 * field's own name as each key. save and restore must use the same key and the same typed call for
 * each field, so a field added, renamed or retyped on the presenter needs matching changes in both
 * methods.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class DashboardPresenter$$StateSaver<T extends com.melneren.oneapp.ui.newdashboard.DashboardPresenter> extends Injector.Object<T> {
  /**
   * Nothing is put into this map here, so every field goes through the helper's plain typed get
   * and put calls.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();

  /**
   * The helper is built from this class's name and the empty bundler map.
   */
  private static final InjectionHelper HELPER = new InjectionHelper("com.melneren.oneapp.ui.newdashboard.DashboardPresenter$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle source) {
    // Fields are assigned directly on the target, so they must not be private. A key that differs
    // from the one save used would read an entry that was never written.
    target.campaignItems = HELPER.getParcelableArrayList(source, "campaignItems");
    target.currentVehicle = (com.melneren.oneapp.model.vehicle.VehicleInfo) HELPER.getParcelable(source, "currentVehicle");
    target.deepLinking = HELPER.getBoolean(source, "deepLinking");
    target.hasShownPushStatusSheet = HELPER.getBoolean(source, "hasShownPushStatusSheet");
    target.hazardLightsONDisplay = HELPER.getBoolean(source, "hazardLightsONDisplay");
    target.pushMessage = HELPER.getString(source, "pushMessage");
    target.pushStatus = HELPER.getString(source, "pushStatus");
    target.recallItems = HELPER.getParcelableArrayList(source, "recallItems");
    target.requestStatus = HELPER.getInt(source, "requestStatus");
    target.startDisplay = HELPER.getBoolean(source, "startDisplay");
    // The two maps come back as Serializable and are cast to raw HashMap, so their key and value
    // types are not checked at this point.
    target.stateMap = (java.util.HashMap) HELPER.getSerializable(source, "stateMap");
    target.storeMap = (java.util.HashMap) HELPER.getSerializable(source, "storeMap");
    target.supportNotification = HELPER.getBoolean(source, "supportNotification");
  }

  @Override
  public void save(T target, Bundle outState) {
    // Keys and call types here mirror restore line for line; for example, requestStatus is written
    // with putInt and read with getInt.
    HELPER.putParcelableArrayList(outState, "campaignItems", target.campaignItems);
    HELPER.putParcelable(outState, "currentVehicle", target.currentVehicle);
    HELPER.putBoolean(outState, "deepLinking", target.deepLinking);
    HELPER.putBoolean(outState, "hasShownPushStatusSheet", target.hasShownPushStatusSheet);
    HELPER.putBoolean(outState, "hazardLightsONDisplay", target.hazardLightsONDisplay);
    HELPER.putString(outState, "pushMessage", target.pushMessage);
    HELPER.putString(outState, "pushStatus", target.pushStatus);
    HELPER.putParcelableArrayList(outState, "recallItems", target.recallItems);
    HELPER.putInt(outState, "requestStatus", target.requestStatus);
    HELPER.putBoolean(outState, "startDisplay", target.startDisplay);
    HELPER.putSerializable(outState, "stateMap", target.stateMap);
    HELPER.putSerializable(outState, "storeMap", target.storeMap);
    HELPER.putBoolean(outState, "supportNotification", target.supportNotification);
  }
}
