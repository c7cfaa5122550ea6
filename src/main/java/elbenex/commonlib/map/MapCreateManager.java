/*
 * Pre-creates a pool of Google MapViews with no base map type and forwards the host lifecycle
 * events to each of them. Callers must call setCount, then createMapViews, and register the
 * manager as a lifecycle observer before ON_CREATE, so that every view is created and gets its
 * ready callback. Views and handlers are handed out by an index that wraps modulo the count. Each
 * MapReadyHandler keeps its GoogleMap once ready, with controls hidden.
 */
package elbenex.commonlib.map;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

public class MapCreateManager implements LifecycleObserver {
    private Context context;
    /**
     * Pool size, set before createMapViews. It must not be zero when the getters run, since they
     * take index % count.
     */
    private int count;
    private SparseArray<MapView> mapViews = new SparseArray<>();
    private SparseArray<MapReadyHandler> callbacks = new SparseArray<>();

    public MapCreateManager(Context context) {
        this.context = context;
    }

    public void createMapViews() {
        // Keys are 0..count-1 with no gaps, which lets the lifecycle loops use size() as their key
        // bound. A second call overwrites entries under the same keys.
        for (int i = 0; i < count; i++) {
            MapView mapView = new MapView(context, new GoogleMapOptions().mapType(GoogleMap.MAP_TYPE_NONE));
            mapViews.put(i, mapView);
            callbacks.put(i, new MapReadyHandler(i));
        }
    }


    public MapReadyHandler getCallback(int index) {
        // The index wraps: index 7 with count 3 gives handler 1. A count of 0 throws
        // ArithmeticException.
        return callbacks.get(index % count);
    }

    public MapView getMapView(int index) {
        return mapViews.get(index % count);
    }

    public void setCount(int count) {
        this.count = count;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        for (int i = 0; i < mapViews.size(); i++) {
            MapView mapView = mapViews.get(i);
            // Each view is created without saved state before its map is requested, and the
            // handler with the same key serves as the ready callback.
            mapView.onCreate(null);

            mapView.getMapAsync(callbacks.get(i));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        for (int i = 0; i < mapViews.size(); i++) {
            mapViews.get(i).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        for (int i = 0; i < mapViews.size(); i++) {
            mapViews.get(i).onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        for (int i = 0; i < mapViews.size(); i++) {
            mapViews.get(i).onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        for (int i = 0; i < mapViews.size(); i++) {
            mapViews.get(i).onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        for (int i = 0; i < mapViews.size(); i++) {
            mapViews.get(i).onDestroy();
        }
    }

    public final class MapReadyHandler implements OnMapReadyCallback {
        private GoogleMap map;

        public MapReadyHandler(int index) {
        }

        public GoogleMap getMap() {
            return map;
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // The map is null until this runs, so getMap returns null before then.
            map = googleMap;

            googleMap.getUiSettings().setZoomControlsEnabled(false); //缩放按钮
            map.getUiSettings().setCompassEnabled(false);           //指南针
            map.getUiSettings().setRotateGesturesEnabled(true);       //旋转手势
            map.getUiSettings().setMyLocationButtonEnabled(false);   //定位按钮
            map.getUiSettings().setIndoorLevelPickerEnabled(false);  //楼层按钮
            // This turns off every gesture, including rotation enabled just above.
            map.getUiSettings().setAllGesturesEnabled(false);
        }
    }

}
