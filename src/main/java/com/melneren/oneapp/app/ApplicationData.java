package com.melneren.oneapp.app;

import android.location.Location;

import com.melneren.oneapp.model.dealer.Dealer;
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber;
import com.melneren.oneapp.model.vehicle.VehicleDetail;
import com.melneren.oneapp.model.vehicle.VehicleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The signed-in session held in memory: the account's vehicles and the selected one, the
 * subscriber, last odometer readings, locations, the preferred dealer and a pending launcher
 * shortcut. getInstance() is the process's session; clear() empties it at sign-out.
 */
public final class ApplicationData {
  private static final ApplicationData INSTANCE = new ApplicationData();

  private VehicleInfo selectedVehicle;
  private final transient MutableStateFlow<VehicleInfo> selectedVehicleState = StateFlowKt.MutableStateFlow(null);
  private ArrayList<VehicleInfo> vehicleList = new ArrayList<>();
  private final ArrayList<VehicleDetail> savedVehicles = new ArrayList<>();
  private final HashMap<String, Integer> mileage = new HashMap<>();
  private AccountInfoSubscriber subscriber;
  private String generationCode = "";
  private boolean appSessionActive;
  private boolean appKilled;
  private Location currentLocation;
  private Location currentUserLocation;
  private Dealer preferredDealer;
  private String threeDShortAction;
  private final transient MutableStateFlow<Boolean> threeDShortActionStatus = StateFlowKt.MutableStateFlow(false);
  private final transient MutableStateFlow<Boolean> engineLockStatus = StateFlowKt.MutableStateFlow(false);
  private final transient MutableStateFlow<Boolean> isStartEngineAdvRemote = StateFlowKt.MutableStateFlow(false);
  private final transient MutableStateFlow<Locale> updatedLanguageState = StateFlowKt.MutableStateFlow(Locale.getDefault());
  private boolean feedbackThumbsUpProfileUpdate;

  public ApplicationData() {
  }

  public static ApplicationData getInstance() {
    return INSTANCE;
  }

  public VehicleInfo getSelectedVehicle() {
    return selectedVehicle;
  }

  public void setSelectedVehicle(VehicleInfo selectedVehicle) {
    this.selectedVehicle = selectedVehicle;
    selectedVehicleState.setValue(selectedVehicle);
  }

  public StateFlow<VehicleInfo> getSelectedVehicleState() {
    return selectedVehicleState;
  }

  /** The account's preferred vehicle (the one marked preferred, else the first). */
  public VehicleInfo getDefaultVehicle() {
    if (vehicleList == null || vehicleList.isEmpty()) {
      return null;
    }
    for (VehicleInfo vehicle : vehicleList) {
      if (vehicle.getPreferred() == 1) {
        return vehicle;
      }
    }
    return vehicleList.get(0);
  }

  public ArrayList<VehicleInfo> getVehicleList() {
    return vehicleList;
  }

  public void setVehicleList(ArrayList<VehicleInfo> vehicleList) {
    this.vehicleList = vehicleList;
  }

  /** Vehicles added in this session whose subscriptions are still being set up. */
  public ArrayList<VehicleDetail> getSavedVehicles() {
    return savedVehicles;
  }

  public void saveVehicleToList(VehicleDetail vehicle) {
    if (vehicle != null) {
      savedVehicles.add(vehicle);
    }
  }

  /** Last odometer reading by VIN. */
  public HashMap<String, Integer> getMileage() {
    return mileage;
  }

  public AccountInfoSubscriber getSubscriber() {
    return subscriber;
  }

  public void setSubscriber(AccountInfoSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  public String getGenerationCode() {
    return generationCode;
  }

  public void setGenerationCode(String generationCode) {
    this.generationCode = generationCode;
  }

  public boolean getAppSessionActive() {
    return appSessionActive;
  }

  public void setAppSessionActive(boolean appSessionActive) {
    this.appSessionActive = appSessionActive;
  }

  public boolean getAppKilled() {
    return appKilled;
  }

  public void setAppKilled(boolean appKilled) {
    this.appKilled = appKilled;
  }

  public Location getCurrentLocation() {
    return currentLocation;
  }

  public void setCurrentLocation(Location currentLocation) {
    this.currentLocation = currentLocation;
  }

  public Location getCurrentUserLocation() {
    return currentUserLocation;
  }

  public void setCurrentUserLocation(Location currentUserLocation) {
    this.currentUserLocation = currentUserLocation;
  }

  public Dealer getPreferredDealer() {
    return preferredDealer;
  }

  public void setPreferredDealer(Dealer preferredDealer) {
    this.preferredDealer = preferredDealer;
  }

  /** A launcher shortcut's action waiting for the dashboard (lock, unlock, engine start). */
  public String getThreeDShortAction() {
    return threeDShortAction;
  }

  public void setThreeDShortAction(String threeDShortAction) {
    this.threeDShortAction = threeDShortAction;
  }

  public StateFlow<Boolean> getThreeDShortActionStatus() {
    return threeDShortActionStatus;
  }

  public void updateThreeDShortActionStatus(boolean enabled) {
    threeDShortActionStatus.setValue(enabled);
  }

  public void updateEngineLockStatus(boolean locked) {
    engineLockStatus.setValue(locked);
  }

  public void updateIsStartEngineAdvRemote(boolean started) {
    isStartEngineAdvRemote.setValue(started);
  }

  public StateFlow<Locale> getUpdatedLanguageState() {
    return updatedLanguageState;
  }

  public boolean getFeedbackThumbsUpProfileUpdate() {
    return feedbackThumbsUpProfileUpdate;
  }

  public void setFeedbackThumbsUpProfileUpdate(boolean feedbackThumbsUpProfileUpdate) {
    this.feedbackThumbsUpProfileUpdate = feedbackThumbsUpProfileUpdate;
  }

  /** Forgets the session (sign-out). */
  public void clear() {
    setSelectedVehicle(null);
    vehicleList = new ArrayList<>();
    savedVehicles.clear();
    mileage.clear();
    subscriber = null;
    generationCode = "";
    appSessionActive = false;
    preferredDealer = null;
    threeDShortAction = null;
    threeDShortActionStatus.setValue(false);
    feedbackThumbsUpProfileUpdate = false;
  }
}
