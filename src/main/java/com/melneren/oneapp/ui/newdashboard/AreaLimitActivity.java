/*
 * Runs the area-limit screen, where the user sets a circular zone on a map, switches the limit on
 * or off, and saves it. onCreate injects the presenter, binds views, requests the map
 * asynchronously, builds the radius menu and checks location permission. onMapReady stores the map
 * and asks the presenter to restore the saved zone. From then on the presenter drives the screen
 * through the AreaLimitView methods: markers, circle, camera, menu selection. Radius taps and the
 * save icon report back to the presenter. The map, both markers, the circle and the menu animator
 * are kept as fields, and the map stays null until onMapReady runs.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbruyelle.rxpermissions2.Permission;
import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.model.remote.GuestProfileSettingsProfile;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.GeoMathKt;

import app.common.permission.LocationPermissionChecker;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

import elbenex.commonlib.animation.StaggeredViewAnimator;
import elbenex.commonlib.mvpcore.EXMVPresenter;

public class AreaLimitActivity extends MVPBaseActivity implements AreaLimitPresenter.AreaLimitView, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnMapLoadedCallback, StaggeredViewAnimator.AnimationListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Injected in onCreate before super.onCreate, so it is already set when createPresenter
     * returns it.
     */
    @Inject
    AreaLimitPresenter presenter;
    /**
     * Hidden in onCreateOptionsMenu when the selected vehicle has a remote-services exceptions
     * object whose getVehicleFinderCapable is true.
     */
    @BindView(R.id.area_limit_car_btn)
    FloatingActionButton carButton;
    @BindView(R.id.area_limit_loc_btn)
    FloatingActionButton locationButton;
    @BindView(R.id.area_limit_geo_btn)
    FloatingActionButton geoButton;
    @BindView(R.id.area_limit_float_cancel_btn)
    FloatingActionButton floatCancelButton;
    /**
     * Control row whose isShown result decides whether back presses and map taps collapse the
     * radius menu.
     */
    @BindView(R.id.area_limit_control_ll)
    View mapMenuLayout;
    /**
     * Each radius row holds a float_item_txt label; a tap maps it to its radius level (5 here,
     * then 10 to 60 for the rows below) in onViewClick.
     */
    @BindView(R.id.area_limit_float_5min)
    View mapMenuFloat5miView;
    @BindView(R.id.area_limit_float_10min)
    View mapMenuFloat10miView;
    @BindView(R.id.area_limit_float_20min)
    View mapMenuFloat20miView;

    @BindView(R.id.area_limit_float_30min)
    View mapMenuFloat30miView;

    @BindView(R.id.area_limit_float_40min)
    View mapMenuFloat40miView;

    @BindView(R.id.area_limit_float_50min)
    View mapMenuFloat50miView;

    @BindView(R.id.area_limit_float_60min)
    View mapMenuFloat60miView;

    /**
     * Overlay tied to the enable switch: setAreaLimitEnabled sets it GONE or VISIBLE, and
     * onCheckedChanged sets it INVISIBLE or VISIBLE.
     */
    @BindView(R.id.area_limit_mock_view)
    View mockView;
    @BindView(R.id.arealimit_enable_switch)
    SwitchCompat areaLimitEnableSwitch;

    /**
     * Null until onMapReady; animateCameraTo, the marker updates and drawAreaCircle call it
     * without a check, so the presenter must not reach them earlier.
     */
    private GoogleMap map;
    /**
     * Reused while visible; otherwise a new marker is added and this field is replaced.
     */
    private Marker currentLocationMarker;
    private Marker carMarker;
    /**
     * Created on the first drawAreaCircle; fitAreaInView does nothing while it is null.
     */
    private Circle areaCircle;
    private StaggeredViewAnimator floatMenuAnimator;
    /**
     * Set only when onCreateOptionsMenu finds a SearchView; clearSearchText dereferences it
     * without a check.
     */
    private EditText searchEditText;
    /**
     * Its visibility follows the guest profile's geofencing flag when the menu is built, and the
     * enable switch after that.
     */
    private MenuItem searchMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field exists when the base
        // activity's setup code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_limit);
        // Binding must come before initFloatMenu, which reads the bound menu views and the switch.
        ButterKnife.bind(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later as a callback, so the map is not yet available for the rest of
        // onCreate.
        mapFragment.getMapAsync(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initFloatMenu();
        checkLocationPermission();
    }

    private void checkLocationPermission() {
        // The consumer only acts on a permanent denial; a grant, or a denial where a rationale can
        // still be shown, leaves the screen as it is.
        LocationPermissionChecker.check(this, new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Permission denied permanently: no rationale will be shown by the system
                if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
                    showPermissionDialog();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu.
        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.menu_toolbar_search, menu);
        searchMenuItem = menu.findItem(com.melneren.oneapp.R.id.action_search);
        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // A missing menu item leaves searchView null, and the whole search setup below is skipped.
        SearchView searchView = searchMenuItem != null ? (SearchView) searchMenuItem.getActionView() : null;
        if (searchView != null) {
            searchEditText = searchView.findViewById(R.id.search_src_text);
            searchEditText.setTextColor(getColor(R.color.black));

            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // The submitted text goes to the presenter for geocoding; returning false
                    // leaves SearchView free to run its default submit handling as well.
                    presenter.geocodeAddress(s);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Typing does nothing; only a submit triggers geocoding.
                    return false;
                }
            });
        }

        // The selected vehicle is read twice here, and the exceptions object is checked for null
        // before its capability flag is read.
        if (ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions() != null && ApplicationData.getInstance().getSelectedVehicle().getRemoteServicesExceptions().getVehicleFinderCapable())
            carButton.setVisibility(View.GONE);
        GuestProfileSettingsProfile editProfile = GuestProfileSettingSingleton.getInstance().getEditProfile();
        if (editProfile != null && searchMenuItem != null) {
            // The search item shows only when geoFencingOn equals "1" in any letter case; any
            // other value, null included, hides it. A null profile leaves the inflated visibility
            // unchanged.
            searchMenuItem.setVisible("1".equalsIgnoreCase(editProfile.getGeoFencingOn()));
        }

        return super.onCreateOptionsMenu(menu);
    }

    private void initFloatMenu() {

        areaLimitEnableSwitch.setOnCheckedChangeListener(this);
        mapMenuLayout.bringToFront();
        TextView mapMenuFloat5mi = mapMenuFloat5miView.findViewById(R.id.float_item_txt);
        // Each label picks a miles or kilometre string per LocaleHelper.usesMiles; the radius
        // level sent to the presenter is the same number either way (level 10 shows area_10_mi or
        // area_10_km).
        mapMenuFloat5mi.setText(LocaleHelper.usesMiles() ? R.string.area_5_mi : R.string.area_5_km);
        TextView mapMenuFloat10mi = mapMenuFloat10miView.findViewById(R.id.float_item_txt);
        mapMenuFloat10mi.setText(LocaleHelper.usesMiles() ? R.string.area_10_mi : R.string.area_10_km);
        TextView mapMenuFloat20mi = mapMenuFloat20miView.findViewById(R.id.float_item_txt);
        mapMenuFloat20mi.setText(LocaleHelper.usesMiles() ? R.string.area_20_mi : R.string.area_20_km);
        TextView mapMenuFloat30mi = mapMenuFloat30miView.findViewById(R.id.float_item_txt);
        mapMenuFloat30mi.setText(LocaleHelper.usesMiles() ? R.string.area_30_mi : R.string.area_30_km);
        TextView mapMenuFloat40mi = mapMenuFloat40miView.findViewById(R.id.float_item_txt);
        mapMenuFloat40mi.setText(LocaleHelper.usesMiles() ? R.string.area_40_mi : R.string.area_40_km);
        TextView mapMenuFloat50mi = mapMenuFloat50miView.findViewById(R.id.float_item_txt);
        mapMenuFloat50mi.setText(LocaleHelper.usesMiles() ? R.string.area_50_mi : R.string.area_50_km);
        TextView mapMenuFloat60mi = mapMenuFloat60miView.findViewById(R.id.float_item_txt);
        mapMenuFloat60mi.setText(LocaleHelper.usesMiles() ? R.string.area_60_mi : R.string.area_60_km);

        // The animator gets its views in this order, with the cancel button second, after the 5
        // option rather than at either end.
        ArrayList<View> viewList = new ArrayList<>();
        viewList.add(mapMenuFloat5miView);
        viewList.add(floatCancelButton);
        viewList.add(mapMenuFloat10miView);
        viewList.add(mapMenuFloat20miView);
        viewList.add(mapMenuFloat30miView);
        viewList.add(mapMenuFloat40miView);
        viewList.add(mapMenuFloat50miView);
        viewList.add(mapMenuFloat60miView);

        // lineSpace_big is handed to the animator as the spacing value for the staggered views.
        floatMenuAnimator = new StaggeredViewAnimator(viewList, getResources().getDimensionPixelSize(R.dimen.lineSpace_big));
        floatMenuAnimator.setListener(this);
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Zoom controls, compass, my-location button and indoor picker are hidden; rotate gestures
        // stay enabled.
        map = googleMap;
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setIndoorLevelPickerEnabled(false);
        int padding = getResources().getDimensionPixelSize(R.dimen.standard_tv_padding);
        // The same padding on all four sides keeps map content and camera framing clear of the
        // screen edges.
        map.setPadding(padding, padding, padding, padding);
        map.setOnMarkerClickListener(this);
        map.setOnMapClickListener(this);
        map.setOnMapLoadedCallback(this);
        // Called last, so the map, padding and listeners are all in place before the presenter
        // starts drawing the saved zone.
        presenter.restoreGeoFence();
    }

    @Override
    public void onMapLoaded() {

    }

    @OnClick({R.id.area_limit_car_btn, R.id.area_limit_geo_btn, R.id.area_limit_loc_btn})
    public void onMapFloatMenuItemClick(View view) {
        // geo opens the radius menu through the presenter, car refreshes the vehicle location, and
        // loc re-runs the permission check and then geocodes the current location without waiting
        // on the check's callback.
        switch (view.getId()) {
            case R.id.area_limit_geo_btn:
                presenter.showAreaLimitMenu();
                break;
            case R.id.area_limit_car_btn:
                presenter.refreshLocation();
                break;
            case R.id.area_limit_loc_btn:
                checkLocationPermission();
                presenter.geocodeCurrentLocation();
                break;
        }
    }

    @OnClick({R.id.area_limit_float_5min, R.id.area_limit_float_10min, R.id.area_limit_float_20min,
            R.id.area_limit_float_30min, R.id.area_limit_float_40min, R.id.area_limit_float_50min, R.id.area_limit_float_60min, R.id.area_limit_float_cancel_btn, R.id.menu_check_img})
    public void onViewClick(View view) {
        // Every click in this group first collapses the menu with animateIn, whichever branch
        // follows.
        floatMenuAnimator.animateIn();
        switch (view.getId()) {
            // Levels 5 to 60 mark the geo button selected; cancel sends level 0 and clears that
            // selection.
            case R.id.area_limit_float_5min:
                presenter.setRadiusLevel(5);
                geoButton.setSelected(true);
                break;
            case R.id.area_limit_float_10min:
                presenter.setRadiusLevel(10);
                geoButton.setSelected(true);
                break;
            case R.id.area_limit_float_20min:
                presenter.setRadiusLevel(20);
                geoButton.setSelected(true);
                break;
            case R.id.area_limit_float_30min:
                presenter.setRadiusLevel(30);
                geoButton.setSelected(true);
                break;
            case R.id.area_limit_float_40min:
                presenter.setRadiusLevel(40);
                geoButton.setSelected(true);
                break;
            case R.id.area_limit_float_50min:
                presenter.setRadiusLevel(50);
                geoButton.setSelected(true);
                break;
            case R.id.area_limit_float_60min:
                presenter.setRadiusLevel(60);
                geoButton.setSelected(true);
                break;
            case R.id.area_limit_float_cancel_btn:
                presenter.setRadiusLevel(0);
                geoButton.setSelected(false);
                break;
            case R.id.menu_check_img:
                presenter.saveGeoFence(areaLimitEnableSwitch.isChecked());
                // Calls the base back handling directly, skipping this class's override, so the
                // screen closes even while the menu is expanded.
                super.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // isShown is false while the control row is hidden (the menu is open), so back collapses
        // the menu first and only a second press leaves.
        if (!mapMenuLayout.isShown()) {
            floatMenuAnimator.animateIn();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void animateCameraTo(double lat, double lng, float zoom, boolean animate) {
        if (animate) {
            // Any running camera animation is stopped before the new one starts; the non-animated
            // branch jumps straight to the target with moveCamera.
            map.stopAnimation();
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        } else
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
    }

    @Override
    public void setLocationButtonSelected(boolean selected) {
        locationButton.setSelected(selected);
    }

    @Override
    public void removeCarMarker() {
        // The field is cleared so the next updateCarMarker adds a fresh marker instead of moving a
        // removed one.
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }

    }

    @Override
    public void updateCurrentLocationMarker(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        // A visible marker is only moved; a null or hidden one is replaced by a newly added
        // marker, centred on the point by anchor (0.5, 0.5).
        if (currentLocationMarker != null && currentLocationMarker.isVisible()) {
            currentLocationMarker.setPosition(latLng);
        } else {
            currentLocationMarker = map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title("")
                    .snippet("")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_current_loc_pin))
                    .anchor(0.5f, 0.5f));
        }

    }

    @Override
    public void updateCarMarker(double lat, double lng) {

        LatLng latLng = new LatLng(lat, lng);
        // Moving the existing marker returns early, so the icon bitmap is decoded only when a new
        // marker is made.
        if (carMarker != null && carMarker.isVisible()) {
            carMarker.setPosition(latLng);
            return;
        }

        // The icon comes from a brand check on the selected vehicle, and anchor (0.5, 1.0) puts
        // the bottom centre of the pin on the car's position.
        carMarker = map.addMarker(new MarkerOptions()
                .position(latLng)
                .title("")
                .snippet("")
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), ApplicationData.getInstance().getSelectedVehicle().isToyotaBrand() ? R.drawable.ic_car_red_location : R.drawable.ic_car_black_location)))
                .anchor(0.5f, 1.0f));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes every marker tap, so the map does not run its default centring
        // and info-window behaviour.
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map collapses the menu only while it is open; otherwise taps are ignored.
        if (!mapMenuLayout.isShown()) {
            floatMenuAnimator.animateIn();
        }
    }

    @Override
    public void onInAnimationEnd() {
        setMenuLayoutVisible(true);
        floatCancelButton.setVisibility(View.INVISIBLE);
        mapMenuFloat5miView.setVisibility(View.INVISIBLE);
        mapMenuFloat10miView.setVisibility(View.INVISIBLE);
        mapMenuFloat20miView.setVisibility(View.INVISIBLE);
        mapMenuFloat30miView.setVisibility(View.INVISIBLE);
        mapMenuFloat40miView.setVisibility(View.INVISIBLE);
        mapMenuFloat50miView.setVisibility(View.INVISIBLE);
        mapMenuFloat60miView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onOutAnimationEnd() {

    }

    /**
     * For a plain view the list holds just that view. For a group, each child adds the group
     * itself followed by that child's flattened list. For a group G with leaf children A and B
     * this gives [G, A, G, B], and a group with no children gives an empty list.
     */
    private static ArrayList<View> flattenViews(View view) {
        ArrayList<View> child;
        if (!(view instanceof ViewGroup)) {
            child = new ArrayList<>();
            child.add(view);
            return child;
        }

        child = new ArrayList<>();
        ViewGroup group = (ViewGroup)view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ArrayList<View> innerChild;
            innerChild = new ArrayList<>();
            innerChild.add(view);
            innerChild.addAll(flattenViews(group.getChildAt(i) ));
            child.addAll(innerChild);
        }
        return child;
    }

    /**
     * Repeated entries from flattenViews only reapply the same flag, so a row and all its nested
     * views end up with one selected state.
     */
    private static void setViewTreeSelected(View view, boolean isSelected) {
        ArrayList<View> flattenedViews = flattenViews(view);
        for (View flattenedView : flattenedViews) {
            flattenedView.setSelected(isSelected);
        }
    }

    @Override
    public void selectDistanceOption(int rangeLevel) {
        switch (rangeLevel) {
            case 0: // Off
                setViewTreeSelected(mapMenuFloat5miView, false);
                setViewTreeSelected(mapMenuFloat10miView, false);
                setViewTreeSelected(mapMenuFloat20miView, false);
                setViewTreeSelected(mapMenuFloat30miView, false);
                setViewTreeSelected(mapMenuFloat40miView, false);
                setViewTreeSelected(mapMenuFloat50miView, false);
                setViewTreeSelected(mapMenuFloat60miView, false);
                break;
            case 5:
                setViewTreeSelected(mapMenuFloat5miView, true);
                setViewTreeSelected(mapMenuFloat10miView, false);
                setViewTreeSelected(mapMenuFloat20miView, false);
                setViewTreeSelected(mapMenuFloat30miView, false);
                setViewTreeSelected(mapMenuFloat40miView, false);
                setViewTreeSelected(mapMenuFloat50miView, false);
                setViewTreeSelected(mapMenuFloat60miView, false);
                break;
            case 10:
                setViewTreeSelected(mapMenuFloat5miView, false);
                setViewTreeSelected(mapMenuFloat10miView, true);
                setViewTreeSelected(mapMenuFloat20miView, false);
                setViewTreeSelected(mapMenuFloat30miView, false);
                setViewTreeSelected(mapMenuFloat40miView, false);
                setViewTreeSelected(mapMenuFloat50miView, false);
                setViewTreeSelected(mapMenuFloat60miView, false);
                break;
            case 20:
                setViewTreeSelected(mapMenuFloat5miView, false);
                setViewTreeSelected(mapMenuFloat10miView, false);
                setViewTreeSelected(mapMenuFloat20miView, true);
                setViewTreeSelected(mapMenuFloat30miView, false);
                setViewTreeSelected(mapMenuFloat40miView, false);
                setViewTreeSelected(mapMenuFloat50miView, false);
                setViewTreeSelected(mapMenuFloat60miView, false);
                break;
            case 30:
                setViewTreeSelected(mapMenuFloat5miView, false);
                setViewTreeSelected(mapMenuFloat10miView, false);
                setViewTreeSelected(mapMenuFloat20miView, false);
                setViewTreeSelected(mapMenuFloat30miView, true);
                setViewTreeSelected(mapMenuFloat40miView, false);
                setViewTreeSelected(mapMenuFloat50miView, false);
                setViewTreeSelected(mapMenuFloat60miView, false);
                break;
            case 40:
                setViewTreeSelected(mapMenuFloat5miView, false);
                setViewTreeSelected(mapMenuFloat10miView, false);
                setViewTreeSelected(mapMenuFloat20miView, false);
                setViewTreeSelected(mapMenuFloat30miView, false);
                setViewTreeSelected(mapMenuFloat40miView, true);
                setViewTreeSelected(mapMenuFloat50miView, false);
                setViewTreeSelected(mapMenuFloat60miView, false);
                break;
            case 50:
                setViewTreeSelected(mapMenuFloat5miView, false);
                setViewTreeSelected(mapMenuFloat10miView, false);
                setViewTreeSelected(mapMenuFloat20miView, false);
                setViewTreeSelected(mapMenuFloat30miView, false);
                setViewTreeSelected(mapMenuFloat40miView, false);
                setViewTreeSelected(mapMenuFloat50miView, true);
                setViewTreeSelected(mapMenuFloat60miView, false);
                break;
            case 60:
                setViewTreeSelected(mapMenuFloat5miView, false);
                setViewTreeSelected(mapMenuFloat10miView, false);
                setViewTreeSelected(mapMenuFloat20miView, false);
                setViewTreeSelected(mapMenuFloat30miView, false);
                setViewTreeSelected(mapMenuFloat40miView, false);
                setViewTreeSelected(mapMenuFloat50miView, false);
                setViewTreeSelected(mapMenuFloat60miView, true);
                break;
        }
    }

    @Override
    public void clearSearchText() {
        // Works only after onCreateOptionsMenu has found the SearchView's text field.
        searchEditText.setText("");
    }

    @Override
    public void fitAreaInView(double radius) {
        if (areaCircle != null) {
            areaCircle.setRadius(radius);
            if (map != null) {
                LatLngBounds bounds = LatLngBounds.builder()
                        .include(GeoMathKt.offsetSouthEast(areaCircle.getCenter(), radius))
                        .include(GeoMathKt.offsetNorthWest(areaCircle.getCenter(), radius)).build();
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDimensionPixelSize(R.dimen.space_20_dp)));
            }
        }
    }

    @Override
    public void setMenuLayoutVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the row's space in the layout while it is hidden.
        mapMenuLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public GoogleMap getMap() {
        // Returns null until onMapReady has run.
        return map;
    }

    @Override
    public void setAreaLimitEnabled(boolean enabled) {
        // setChecked fires onCheckedChanged when the state changes, which sets mockView to
        // INVISIBLE or VISIBLE; the next line then overrides that with GONE or VISIBLE.
        areaLimitEnableSwitch.setChecked(enabled);
        mockView.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void drawAreaCircle(double lat, double lng, double radius) {
        LatLng center = new LatLng(lat, lng);
        // A visible circle is resized and moved in place; otherwise a new one is added with the
        // same colour for stroke and fill.
        if (areaCircle != null && areaCircle.isVisible()) {
            areaCircle.setRadius(radius);
            areaCircle.setCenter(center);
        } else {
            areaCircle = map.addCircle(new CircleOptions()
                    .center(center)
                    .radius(radius)
                    .strokeWidth(1.0f)
                    .strokeColor(ContextCompat.getColor(this, R.color.dark_blue_grey_10))
                    .fillColor(ContextCompat.getColor(this, R.color.dark_blue_grey_10)));
        }
    }

    @Override
    public void setCarButtonSelected(boolean selected) {
        carButton.setSelected(selected);
    }

    @Override
    public void showFloatMenu(boolean needShow) {
        // The items are made visible first because onInAnimationEnd left them INVISIBLE;
        // animateOut then expands them, while false collapses the menu with animateIn.
        if (needShow) {
            floatCancelButton.setVisibility(View.VISIBLE);
            mapMenuFloat5miView.setVisibility(View.VISIBLE);
            mapMenuFloat10miView.setVisibility(View.VISIBLE);
            mapMenuFloat20miView.setVisibility(View.VISIBLE);
            mapMenuFloat30miView.setVisibility(View.VISIBLE);
            mapMenuFloat40miView.setVisibility(View.VISIBLE);
            mapMenuFloat50miView.setVisibility(View.VISIBLE);
            mapMenuFloat60miView.setVisibility(View.VISIBLE);
            floatMenuAnimator.animateOut();
        } else
            floatMenuAnimator.animateIn();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button goes through onBackPressed, so an open menu collapses first;
        // true is returned for every item, the up button included.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(searchMenuItem!=null) {
            searchMenuItem.setVisible(b);
        }
        mockView.setVisibility(b?View.INVISIBLE:View.VISIBLE);
    }
}
