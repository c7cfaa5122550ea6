/*
 * Shows the selected vehicle's position and the device's position on a map, acting as the view for
 * VehicleLocationPresenter. onCreate injects the presenter and app data, passes any car
 * coordinates from the launching intent to the presenter, and requests the map asynchronously.
 * onMapReady then configures the map, registers this activity for marker and info-window events,
 * and asks the presenter to redraw the saved position. The presenter calls back through
 * showCarMarker, moveCameraTo and the two button-selection methods, which touch the map or the
 * buttons and so assume onMapReady and view binding have already run. Tapping a marker's info
 * window sends its coordinates to the Google Maps app for directions.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.common.permission.LocationPermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.ui.MVPBaseActivity;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class VehicleLocationActivity extends MVPBaseActivity implements VehicleLocationPresenter.VehicleLocationView,
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnMapLoadedCallback, GoogleMap.OnInfoWindowClickListener {

    @BindView(R.id.current_location_car_btn)
    FloatingActionButton carButton;

    @BindView(R.id.current_location_loc_btn)
    FloatingActionButton locationButton;

    /**
     * Assigned by injection in onCreate; createPresenter returns this same instance.
     */
    VehicleLocationPresenter presenter;
    ApplicationData appData;

    /**
     * Null until onMapReady; the methods that draw on the map rely on it being set by then.
     */
    private GoogleMap map;
    /**
     * The single car marker, reused across updates; a new one is added only when it is absent or
     * hidden.
     */
    private Marker carMarker;

    /**
     * Method specific to request location permission
     */
    @SuppressLint("MissingPermission")
    private void requestLocationPermission() {
        // This can run before the map exists, in which case enabling the my-location layer is
        // skipped; the later call from onMapReady covers that case. When permission is denied and
        // no rationale should be shown, the permission dialog opens; when a rationale should be
        // shown, nothing happens here.
        LocationPermissionChecker.checkLocationPermission(this, locationPermissionResult -> {
            if (locationPermissionResult.granted) {
                if (map != null) {
                    map.setMyLocationEnabled(true);
                }
            } else if (!locationPermissionResult.shouldShowRequestPermissionRationale) {
                showPermissionDialog();
            }
        });
    }

    /**
     * Method specific to check app is install or not.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm;
        pm = context.getPackageManager();
        // Collects the name of every listed installed package and then checks membership; a null
        // list yields false. Example: if "com.google.android.apps.maps" is among the listed
        // packages, the result is true.
        List<PackageInfo> list = pm.getInstalledPackages(0);
        List<String> packagesInstalled = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PackageInfo packageInfo = list.get(i);
                packagesInstalled.add(packageInfo.packageName);
            }
        }

        return packagesInstalled.contains(packageName);
    }

    /**
     * Method specific to show the car marker at the vehicle's location
     * @param lat     Double
     * @param lng     Double
     * @param address String
     */
    @Override
    public void showCarMarker(double lat, double lng, String address) {
        LatLng latLng = new LatLng(lat, lng);

        // Adds a marker when none exists or the current one is hidden; otherwise it moves and
        // retitles the existing one, so repeated updates never stack markers. This needs map to be
        // set and a vehicle to be selected in appData.
        if (carMarker == null || !carMarker.isVisible()) {
            // Selects the red icon when the selected vehicle passes the brand check, and the black
            // one otherwise.
            boolean isToyotaBrand = appData.getSelectedVehicle().isToyotaBrand();
            // Anchor (0.5, 1.0) pins the icon's bottom centre to the coordinate. The title carries
            // the address, which the info window adapter displays.
            carMarker = map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(address)
                    .snippet("")
                    .icon(BitmapDescriptorFactory.fromResource(isToyotaBrand ? R.drawable.ic_car_red_location : R.drawable.ic_car_black_location))
                    .anchor(0.5F, 1.0F));
        } else {
            carMarker.setPosition(latLng);
            carMarker.setTitle(address);
        }
    }

	@NonNull
    @Override
    public EXMVPresenter createPresenter() {
        // Returns the injected presenter; it is null until AndroidInjection.inject has run in
        // onCreate.
        return presenter;
    }

    @Override
    public void setCarButtonSelected(boolean selected) {
        // Keeps the two buttons mutually exclusive: selecting one clears the other.
        carButton.setSelected(selected);
        locationButton.setSelected(!selected);
    }

    /**
     * Method automatically called when activity created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that presenter and appData are set before
        // base-class setup and the code below use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_location);
        ButterKnife.bind(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.current_location_complete_map);
        // getMapAsync returns at once; map stays null until onMapReady runs later.
        mapFragment.getMapAsync(this);
        setSupportActionBar((Toolbar) findViewById(R.id.current_location_toolbar));
        // Extras missing from the intent default to 0, so a launch without coordinates stores (0,
        // 0) as the car location. Storing it here, before the map is ready, lets showSavedLocation
        // in onMapReady draw it.
        if (appData.getSelectedVehicle() != null) {
            Intent intent = getIntent();
            double latitude = intent.getDoubleExtra("latitude", 0);
            double longitude = intent.getDoubleExtra("longitude", 0);
            String address = intent.getStringExtra("address");
            presenter.storeCarLocation(latitude, longitude, address);
        }
        // Called here and again in onMapReady; at this point map is still null, so only the
        // permission request itself takes effect.
        requestLocationPermission();
    }

    @OnClick({R.id.current_location_car_btn, R.id.current_location_loc_btn})
    public void onFloatButtonClick(View v) {
        switch (v.getId()) {
            case R.id.current_location_car_btn:
                // The presenter selects the car button and fetches a fresh vehicle position from
                // the server.
                presenter.showCarLocation();
                break;
            case R.id.current_location_loc_btn:
                // Re-checks permission, then asks the presenter to centre on the device; if no
                // location is known yet, the presenter defers centering until one arrives.
                requestLocationPermission();
                presenter.showCurrentLocation();
                break;
            default:
                break;
        }
    }

    /**
     * To navigate to google map from app.
     *
     * @param marker Location marker of google map
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        // Directions open only in the maps app. The URI carries the marker's latitude and
        // longitude as the destination, and setPackage keeps other apps from handling it. Without
        // the app, a toast is shown instead.
        if (isAppInstalled(this, "com.google.android.apps.maps")
                && marker.getPosition() != null) {
            Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?&daddr=" + marker.getPosition().latitude + "," + marker.getPosition().longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } else {
            Toast.makeText(this, getString(R.string.Vehicle_Location_googlemap_not_installed), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Method triggered when the map is ready to be used
     *
     * @param mapInstance GoogleMap object to display a map
     */
    @Override
    public void onMapReady(GoogleMap mapInstance) {
        // Assigned first so that the calls below, including requestLocationPermission, see a
        // non-null map.
        map = mapInstance;
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setIndoorLevelPickerEnabled(false);
        // The same pixel padding on all four sides insets the camera target and the map controls
        // from the screen edges.
        int padding = getResources().getDimensionPixelSize(R.dimen.standard_tv_padding);
        map.setPadding(padding, padding, padding, padding);
        map.setOnMarkerClickListener(this);
        map.setOnMapClickListener(this);
        map.setOnMapLoadedCallback(this);
        // Marker taps, info-window taps and info-window rendering all route back to this activity
        // and its nested adapter.
        map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
        map.setOnInfoWindowClickListener(this);
        // Repeated now that map is set, so a granted permission enables the my-location layer. The
        // presenter then draws the stored car or device position without animation.
        requestLocationPermission();
        presenter.showSavedLocation();
    }

    @Override
    public void onMapClick(LatLng point) {
    }

    @Override
    public void onMapLoaded() {
    }

    /**
     * Method triggered when a marker is clicked; shows its info window
     *
     * @param marker the clicked marker
     * @return boolean always true, the click is consumed
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the tap, which suppresses the map's default camera move and info
        // window, so the info window is opened explicitly here.
        marker.showInfoWindow();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //call the back pressed if tool bar back button is clicked
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, including items not handled here.
        return true;
    }

    /**
     * Method to move the camera based on latLng, zoom level and if it should animate or not
     *
     * @param latitude  the latitude to center in the map
     * @param longitude the longitude to center in the map
     * @param zoom      the zoom used
     * @param animate   value on if the camera should animate
     */
    @Override
    public void moveCameraTo(double latitude, double longitude, float zoom, boolean animate) {
        if (animate) {
            // Cancels any running camera animation so the new one starts from the current
            // position; the non-animated branch jumps at once. The presenter passes zoom 13 in
            // every call.
            map.stopAnimation();
            map.animateCamera(
                    CameraUpdateFactory
                            .newLatLngZoom(
                                    new LatLng(latitude, longitude), zoom
                            )
            );
        } else {
            map.moveCamera(
                    CameraUpdateFactory
                            .newLatLngZoom(
                                    new LatLng(latitude, longitude), zoom
                            )
            );
        }
    }

    @Override
    public void setLocationButtonSelected(boolean selected) {
        locationButton.setSelected(selected);
        carButton.setSelected(!selected);
    }

    @Override
    public void onCurrentLocationUpdated(double latitude, double longitude) {
    }

    /**
     * Renders marker info windows using the marker's title in the item_marker_title layout.
     */
    public static class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private Context context;

        public MarkerInfoWindowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // returning null keeps the default window frame
            View v = LayoutInflater.from(context).inflate(R.layout.item_marker_title, null);

            TextView markerTitleText = v.findViewById(R.id.marker_title_content);
            markerTitleText.setText(marker.getTitle());
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // custom style
            View v = LayoutInflater.from(context).inflate(R.layout.item_marker_title, null);

            TextView markerTitleText = v.findViewById(R.id.marker_title_content);
            // The car marker's title is the address, so this shows the address; a null title
            // leaves the text empty.
            markerTitleText.setText(marker.getTitle());
            return v;
        }
    }
}
