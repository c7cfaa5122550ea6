/*
 * ViewPager adapter that builds one page per vehicle, showing a warning-count badge and the
 * vehicle image, and reports taps back as page positions. The vehicle list is either passed in or
 * read once from the ApplicationData singleton at construction. Each page view stores its position
 * as a tag, which onClick reads back before calling VehicleClickListener. The indexOf,
 * getVehicleAt and findVehicleByVin helpers map between vehicles, pager indices and VINs over the
 * same list.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.util.GlideUtil;

import java.util.List;

public class DashboardVehicleAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * A callback interface that applications can use to monitor vehicle selection
     */
    public interface VehicleClickListener {
        void onVehicleSelected(int position);

    }

    private LayoutInflater inflater;
    private VehicleClickListener listener;
    private Context context;
    /**
     * Held as given, never copied; getCount and the lookup helpers treat null or empty as no
     * vehicles.
     */
    private List<VehicleInfo> vehicles;

    public DashboardVehicleAdapter(List<VehicleInfo> vehicles, VehicleClickListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.vehicles = vehicles;
    }

    public DashboardVehicleAdapter(VehicleClickListener listener, Context context) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        // Read once here, so later changes to the list held in ApplicationData show only if it is
        // the same list object.
        vehicles = ApplicationData.getInstance().getVehicleList();
    }

    /**
     * Matches on VIN with TextUtils.equals, so two null VINs also count as equal, and the first
     * match wins.
     */
    public int indexOf(VehicleInfo vehicle) {
        if (vehicles != null && !vehicles.isEmpty() && vehicle != null) {
            for (int i = 0; i < vehicles.size(); i++) {
                final VehicleInfo next = vehicles.get(i);

                if (TextUtils.equals(vehicle.getVin(), next.getVin())) {
                    return i;
                }
            }
        }

        // Also returned when nothing matches or the list is empty, so a result of 0 cannot tell
        // "first vehicle" apart from "not found".
        return 0;
    }

    public VehicleInfo getVehicleAt(int index) {
        if (vehicles == null || vehicles.isEmpty()) {
            return null;
        }

        // An index one past the end falls back to the previous vehicle
        if (index > 0 && index >= vehicles.size()) {
            return vehicles.get(index - 1);
        }

        // The index must be in 0..size; with 3 vehicles, index 3 gives the vehicle at 2 and index
        // 2 gives the vehicle at 2 as well.
        return vehicles.get(index);
    }

    public VehicleInfo findVehicleByVin(String vin) {
        if (vehicles == null || vehicles.isEmpty()) {
            return null;
        }

        for (int i = 0; i < vehicles.size(); i++) {
            final VehicleInfo nextVehicle = vehicles.get(i);
            // The first vehicle whose VIN equals the argument is returned; a null vin matches a
            // vehicle with a null VIN.
            if (TextUtils.equals(vin, nextVehicle.getVin())) {
                return nextVehicle;
            }
        }

        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (vehicles == null || vehicles.isEmpty()) {
            return 0;
        }
        return vehicles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page key returned by instantiateItem is the inflated view itself, so identity
        // comparison is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching so that it is added exactly once, by addView below.
        View layout = inflater.inflate(R.layout.item_car, container, false);

        final VehicleInfo vehicleInfo = vehicles.get(position);

        TextView carAlert = (TextView) layout.findViewById(R.id.car_alert_txt2);
        carAlert.setText(String.valueOf(vehicleInfo.getWarningCount()));
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift when
        // the count is 0.
        carAlert.setVisibility(vehicleInfo.getWarningCount() > 0 ? View.VISIBLE : View.INVISIBLE);

        GlideUtil.loadTransformed(context, vehicleInfo.getImage(), new GlideUtil.CropTransparentTransform(), 2131231348, (ImageView) layout.findViewById(R.id.car_img));

        ViewClickBinder.setOnClickListener(layout, this);
        // onClick turns this tag back into the position it reports.
        layout.setTag(position);

        container.addView(layout);
        return layout;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null) {
            // The tag is parsed through toString, which only works because instantiateItem stores
            // an Integer.
            int position = Integer.valueOf(view.getTag().toString());
            if (listener != null)
                listener.onVehicleSelected(position);
        }
    }
}
