/*
 * Drives the area limit map screen by choosing a fence centre from one of three sources: the
 * vehicle's reported position, the device's own fix, or a geocoded address. It keeps that point in
 * mGeoLocation and mGeoAddress and sizes a circle of radius meters around it. Each source path
 * ends the same way, telling the view to draw the circle and move the camera, and the async
 * callbacks check isViewAttached first. Device fixes come from a FusedLocationUpdater created in
 * onCreate and started and stopped in onResume and onPause, so onCreate must come first.
 * saveGeoFence writes the chosen point, radius level and unit to the shared edit profile.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.location.Address;
import android.location.Location;

import com.evernote.android.state.State;
import com.google.android.gms.maps.GoogleMap;
import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.model.remote.GuestProfileSettingsProfile;
import com.melneren.oneapp.model.remote.VehicleLocationResponse;
import com.melneren.oneapp.model.remote.VehicleStatusResponse;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.util.LocaleHelper;

import geocoding.address.reactive.provider.GeocoderRx;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import elbenex.commonlib.location.FusedLocationUpdater;
import elbenex.commonlib.location.LocationListener2;

public class AreaLimitPresenter extends BasePresenter<AreaLimitPresenter.AreaLimitView> implements
    LocationListener2 {

  /**
   * Fence radius in meters, set as level * unit; for example level 5 with unit 1610 gives 8050.
   */
  @State double radius = 0;
  // Meters per distance unit (mile or kilometer)
  @State float unit = 1610f;

  /**
   * The centre that saveGeoFence writes; while it is null, saveGeoFence does nothing.
   */
  @State Location mGeoLocation;
  @State String mGeoAddress;

  /**
   * Latest device fix, null until the first onLocationChanged; geocodeCurrentLocation and
   * restoreGeoFence both branch on it.
   */
  @State Location mCurrentLocation;
  
  private final RemoteServiceAPIManager remoteServiceAPIManager;
  private final ApplicationData applicationData;
  /**
   * Created in onCreate; onPause and onResume use it without a null check.
   */
  private FusedLocationUpdater locationTracker;

  // Set when the current location was requested before the first location fix arrived
  private boolean pendingLocationRequest = false;

  AreaLimitPresenter(RemoteServiceAPIManager remoteServiceAPIManager,
                     ApplicationData applicationData) {
    this.remoteServiceAPIManager = remoteServiceAPIManager;
    this.applicationData = applicationData;
  }

  public void showAreaLimitMenu() {
    getView().showFloatMenu(true);
    getView().setMenuLayoutVisible(false);
  }

  /**
   * Path for vehicles that are not CY17 (see refreshLocation); this payload carries latitude and
   * longitude as strings that are parsed below, so a non-numeric value throws
   * NumberFormatException inside the callback.
   */
  public void loadVehicleStatusLocation() {
    getView().showLoading();
    remoteServiceAPIManager.sendGetVehicleStatusRequest(
        applicationData.getSelectedVehicle().getVin(),
        applicationData.getSelectedVehicle().getBrand(), new BaseCallback<VehicleStatusResponse>() {

          @Override public void onSuccess(VehicleStatusResponse result) {
            // The map changes only when both coordinates are present and the view is still
            // attached, so a response that arrives after the view detaches is dropped.
            if (result != null &&
                result.getPayload() != null &&
                result.getPayload().getLatitude() != null &&
                result.getPayload().getLongitude() != null &&
                isViewAttached()) {

              mGeoAddress = result.getPayload().getAddress();

              double lat = Double.parseDouble(result.getPayload().getLatitude());
              double lng = Double.parseDouble(result.getPayload().getLongitude());
              getView().updateCarMarker(lat, lng);
              getView().drawAreaCircle(lat, lng, radius);
              // Zoom 8 is the level used by every camera move in this class.
              getView().animateCameraTo(lat, lng, 8.0F, true);

              // This Location only carries the coordinates that saveGeoFence later reads.
              mGeoLocation = new Location("");
              mGeoLocation.setLatitude(lat);
              mGeoLocation.setLongitude(lng);
            }
          }

          @Override public void onComplete() {
            if (isViewAttached()) {
              getView().hideLoading();
            }
          }

          @Override public void onFailError(int code, String message) {
            if (isViewAttached()) {
              getView().showToast(message);
            }
          }

        });
  }

  /**
   * Converts the profile's stored radius to meters: mi, mile and km values are multiplied by unit,
   * m and meter values are taken as they are, and any other unit leaves radius at its previous
   * value. For example, 5 mi with unit 1610 gives 8050 m, and the option index becomes 8050/1610 =
   * 5.
   */
  public void restoreGeoFence() {
    GuestProfileSettingSingleton sgtn = GuestProfileSettingSingleton.getInstance();
    GuestProfileSettingsProfile profile = sgtn.getEditProfile();
    if (isViewAttached() && profile != null) {

      if (profile.getGeoFencingRadius() != null) {
        if ("mi".equalsIgnoreCase(profile.getGeoFencingRadius().getUnit()) ||
            "mile".equalsIgnoreCase(profile.getGeoFencingRadius().getUnit())) {
          radius = Double.valueOf(profile.getGeoFencingRadius().getValue()) * unit;
        } else if ("km".equalsIgnoreCase(profile.getGeoFencingRadius().getUnit())) {
          radius = Double.valueOf(profile.getGeoFencingRadius().getValue()) * unit;
        } else if ("m".equalsIgnoreCase(profile.getGeoFencingRadius().getUnit()) ||
            "meter".equalsIgnoreCase(profile.getGeoFencingRadius().getUnit())) {
          radius = Double.valueOf(profile.getGeoFencingRadius().getValue());
        }
      }

      // The int cast truncates, so 2500 m with unit 1000 selects option 2.
      getView().selectDistanceOption((int)(radius/unit));

      mGeoAddress = profile.getGeoFencingAddress();

      mGeoLocation = new Location("");
      mGeoLocation.setLongitude(profile.getGeoFencingLongitude());
      mGeoLocation.setLatitude(profile.getGeoFencingLatitude());

      getView().drawAreaCircle(profile.getGeoFencingLatitude(), profile.getGeoFencingLongitude(),
          radius);

      // A stored point of exactly 0,0 counts as no fence, so when a device fix exists the camera
      // jumps to it without animation instead.
      if (mCurrentLocation != null && profile.getGeoFencingLatitude() == 0 && profile.getGeoFencingLongitude() == 0) {
        getView().animateCameraTo(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(),
                8.0F, false);
      } else {
        getView().animateCameraTo(profile.getGeoFencingLatitude(), profile.getGeoFencingLongitude(),
                8.0F, true);
      }
    }
  }

  /**
   * Stores the radius as a whole number of units, for example 4830/1610 gives "3", with "mi" or
   * "km" chosen by region.
   */
  public void saveGeoFence(boolean enabled) {
    if (mGeoLocation != null) {
      GuestProfileSettingSingleton.getInstance().setGeoFence(mGeoAddress, mGeoLocation.getLatitude(), mGeoLocation.getLongitude(),
              String.valueOf((int)(radius/unit)),
              LocaleHelper.isUsVehicleRegion() ? "mi" : "km", enabled);
    }
  }

  /**
   * Requests at most one address on the io scheduler and handles it on the main thread; the
   * address's own coordinates, not the requested ones, become the new centre.
   */
  public void reverseGeocode(double latitude, double longitude) {
    GeocoderRx geocoder = new GeocoderRx(ToyotaApplication.getAppContext());

    geocoder.getFromLocation(latitude, longitude, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<Address>>() {

              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(List<Address> addresses) {
                if (isViewAttached()) {
                  if (addresses != null && !addresses.isEmpty()) {
                    Address foundAddress = addresses.get(0);

                    mGeoAddress = foundAddress.getAddressLine(0);

                    // The car marker is removed here because the centre now follows the current
                    // location marker.
                    getView().removeCarMarker();
                    getView().updateCurrentLocationMarker(
                        foundAddress.getLatitude(),
                        foundAddress.getLongitude());
                    getView().drawAreaCircle(foundAddress.getLatitude(),
                        foundAddress.getLongitude(), radius);
                    getView().animateCameraTo(foundAddress.getLatitude(),
                        foundAddress.getLongitude(),
                        8.0F, true);

                    mGeoLocation = new Location("");
                    mGeoLocation.setLatitude(foundAddress.getLatitude());
                    mGeoLocation.setLongitude(foundAddress.getLongitude());
                  } else {
                    getView().showToast(getString2(R.string.no_result_found));
                  }
                }
              }

              // RxJava does not call onComplete after onError, so on this path hideLoading is not
              // reached.
              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
              }

              @Override
              public void onComplete() {
                if (isViewAttached()) {
                  getView().hideLoading();
                }
              }
            });
  }

  /**
   * Searches only within the map's currently visible bounds and takes at most one match; an
   * attached view without a map yet returns before loading starts.
   */
  public void geocodeAddress(String addressLine) {
    if (isViewAttached()) {
      if (getView().getMap() == null) {
        return;
      }
      getView().showLoading();
    }

    GeocoderRx geocoder = new GeocoderRx(ToyotaApplication.getAppContext());
    geocoder.getFromLocationName(addressLine, 1, getView().getMap().getProjection()
        .getVisibleRegion().latLngBounds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<Address>>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(List<Address> addresses) {
                if (isViewAttached()) {
                  if (addresses != null && !addresses.isEmpty()) {
                    Address foundAddress = addresses.get(0);

                    mGeoAddress = foundAddress.getAddressLine(0);

                    getView().drawAreaCircle(foundAddress.getLatitude(),
                        foundAddress.getLongitude(), radius);
                    getView().animateCameraTo(foundAddress.getLatitude(),
                        foundAddress.getLongitude(),
                        8.0F, true);

                    mGeoLocation = new Location("");
                    mGeoLocation.setLatitude(foundAddress.getLatitude());
                    mGeoLocation.setLongitude(foundAddress.getLongitude());

                  } else {
                    getView().showToast(getString2(R.string.no_result_found));
                  }
                }
              }

              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
              }

              @Override
              public void onComplete() {
                if (isViewAttached()) {
                  getView().hideLoading();
                }
              }
            });
  }

  /**
   * Path for CY17 vehicles; this payload's coordinates go straight to the view without parsing.
   */
  public void loadVehicleLocation() {
    getView().showLoading();
    remoteServiceAPIManager.sendGetVehicleLocationRequest(applicationData.getSelectedVehicle(),
        new BaseCallback<VehicleLocationResponse>() {

          @Override public void onSuccess(VehicleLocationResponse result) {
            if (result != null &&
                result.getPayload() != null &&
                isViewAttached()) {

              mGeoAddress = result.getPayload().getAddress();

              getView().updateCarMarker(result.getPayload().getLatitude(),
                  result.getPayload().getLongitude());
              getView().drawAreaCircle(result.getPayload().getLatitude(),
                      result.getPayload().getLongitude(), radius);
              getView().animateCameraTo(result.getPayload().getLatitude(),
                  result.getPayload().getLongitude(),
                      8.0F, true);

              mGeoLocation = new Location("");
              mGeoLocation.setLatitude(result.getPayload().getLatitude());
              mGeoLocation.setLongitude(result.getPayload().getLongitude());
            }
          }

          @Override public void onComplete() {
            if (isViewAttached()) {
              getView().hideLoading();
            }
          }

          @Override public void onFailError(int code, String message) {
            if (isViewAttached()) {
              getView().showToast(message);
            }
          }
        });
  }

  /**
   * level is the distance option index; for example, level 3 with unit 1000 gives a 3000 m radius,
   * which the view then zooms to fit.
   */
  public void setRadiusLevel(int level) {
    radius = level * unit;
    getView().fitAreaInView(radius);
    getView().selectDistanceOption(level);
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // 1610 m per mile for US region vehicles and 1000 m per kilometre otherwise, replacing the
    // field's initial value.
    unit = LocaleHelper.isUsVehicleRegion() ? 1610f : 1000f;

    locationTracker = new FusedLocationUpdater(this);
    locationTracker.initialize(ToyotaApplication.getAppContext());

    GuestProfileSettingSingleton sgtn = GuestProfileSettingSingleton.getInstance();
    GuestProfileSettingsProfile profileSettings = sgtn.getEditProfile();

    if (isViewAttached() && profileSettings != null) {
      // The switch is on only when the profile's geo fencing flag equals "1".
      getView().setAreaLimitEnabled("1".equalsIgnoreCase(profileSettings.getGeoFencingOn()));
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    // The camera moves only on the first fix, and only when the profile holds no stored fence
    // (0,0); later fixes just update the stored location.
    if (mCurrentLocation == null) {
      GuestProfileSettingSingleton sgtn = GuestProfileSettingSingleton.getInstance();
      GuestProfileSettingsProfile profileSettings = sgtn.getEditProfile();

      if (getView() != null && profileSettings != null &&
              profileSettings.getGeoFencingLatitude() == 0 &&
              profileSettings.getGeoFencingLongitude() == 0) {
        getView().animateCameraTo(location.getLatitude(), location.getLongitude(),
                8.0F, false);
      }
    }

    mCurrentLocation = location;
    // The fix is also shared through ApplicationData for other screens.
    applicationData.setCurrentUserLocation(location);

    // Replays a geocodeCurrentLocation call made before any fix existed; the flag is cleared first
    // so the replay happens once.
    if (pendingLocationRequest) {
      pendingLocationRequest = false;
      geocodeCurrentLocation();
    }
  }

  @Override public void onPause() {
    super.onPause();
    locationTracker.stopLocationUpdates();
  }

  @Override public void onResume() {
    super.onResume();
    locationTracker.startLocationUpdates();
  }

  /**
   * Selects the car button and loads the vehicle position through the endpoint that matches the
   * vehicle type.
   */
  public void refreshLocation() {
    getView().setLocationButtonSelected(false);
    getView().setCarButtonSelected(true);
    getView().clearSearchText();

    if (applicationData.getSelectedVehicle().isCY17()) {
      loadVehicleLocation();
    } else {
      loadVehicleStatusLocation();
    }
  }

  /**
   * Without a fix the request is deferred through pendingLocationRequest, and onLocationChanged
   * replays it.
   */
  public void geocodeCurrentLocation() {
    if (mCurrentLocation != null) {
      getView().setLocationButtonSelected(true);
      getView().setCarButtonSelected(false);
      getView().clearSearchText();
      reverseGeocode(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
    } else {
      pendingLocationRequest = true;
    }
  }

  /**
   * Screen operations the presenter calls; every radius passed to drawAreaCircle and fitAreaInView
   * is in meters.
   */
  interface AreaLimitView extends BasePresenter.PresenterView {
    void setAreaLimitEnabled(boolean enabled);

    void drawAreaCircle(double latitude, double longitude, double radius);

    void updateCurrentLocationMarker(double latitude, double longitude);

    void updateCarMarker(double latitude, double longitude);

    void animateCameraTo(double latitude, double longitude, float zoom, boolean animate);

    void setLocationButtonSelected(boolean selected);

    void setCarButtonSelected(boolean selected);

    void clearSearchText();

    void selectDistanceOption(int index);

    GoogleMap getMap();

    void showFloatMenu(boolean show);

    void setMenuLayoutVisible(boolean value);
    
    void removeCarMarker();

    void fitAreaInView(double radius);
  }
}
