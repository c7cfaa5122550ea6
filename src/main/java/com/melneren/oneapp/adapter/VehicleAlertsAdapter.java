/*
 * Displays vehicle alerts as cards with a title, a description, a formatted date and an icon.
 * Month names come from a string array read once in the constructor, and each alert's date string
 * is cut into parts to build "month day, year". Tapping a card toggles a hidden detail view and
 * switches the description between two lines and unlimited lines. This expanded state lives only
 * in the row's views.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.vehicle.VehicleAlert;
import com.melneren.oneapp.util.GlideUtil;

import java.util.List;

public class VehicleAlertsAdapter extends RecyclerView.Adapter<VehicleAlertsAdapter.ViewHolder> {

    private Context context;
    private List<VehicleAlert> alerts;
    /**
     * Indexed by month number minus one, so it needs one entry per calendar month in order.
     */
    private String[] months;

    public VehicleAlertsAdapter(Context context, List<VehicleAlert> alerts) {

        months = context.getResources().getStringArray(R.array.simple_months);
        this.context = context;
        this.alerts = alerts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vehicle_error_card_white, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // A null list or null entry returns early, leaving the recycled holder unchanged.
        if (alerts == null || alerts.get(position) == null)
            return;

        final VehicleAlert vehicleAlert = alerts.get(position);
        holder.titleView.setText(vehicleAlert.getWngname());
        holder.descriptionView.setText(vehicleAlert.getWngdesc());
        // year, month and day are read from characters 0-4, 5-7 and 8-10 of the date
        try {
            // A month field of "07" gives index 6, the seventh name. Any failure, such as a null
            // or short date, a non-numeric month or a month outside the array, is caught and
            // leaves the time blank.
            holder.timeView.setText(months[Integer.parseInt(vehicleAlert.getWngdate().substring(5, 7)) - 1]
                    + " " + vehicleAlert.getWngdate().substring(8, 10) + ", " + vehicleAlert.getWngdate().substring(0, 4));
        } catch (Exception ex) {
            holder.timeView.setText("");
        }

        // set the icons.
        if (vehicleAlert.getIconUrl("mobile-3") != null) {
            GlideUtil.loadImage(context, vehicleAlert.getIconUrl("mobile-3"), holder.iconView);
            holder.iconView.setBackgroundResource(R.drawable.ic_mask_red_circle);
        } else {
            holder.iconView.setImageBitmap(null);
            holder.iconView.setBackgroundResource(R.drawable.alert_red);
        }

        // set the Click handlers.
        ViewClickBinder.setOnClickListener(holder.cardView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state is read from the hidden view's visibility rather than the
                // alert, so a recycled holder keeps whatever state it last had.
                if (holder.hiddenView.getVisibility() == View.VISIBLE) {
                    holder.hiddenView.setVisibility(View.GONE);
                    holder.descriptionView.setMaxLines(2);
                } else {
                    holder.hiddenView.setVisibility(View.VISIBLE);
                    holder.descriptionView.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return alerts != null ? alerts.size() : 0;
    }

    /**
     * viewholder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView descriptionView;
        TextView timeView;
        ImageView iconView;
        TextView hiddenView;
        View cardView;

        public ViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.cv_title);
            descriptionView = view.findViewById(R.id.cv_desc);
            timeView = view.findViewById(R.id.cv_time);
            iconView = view.findViewById(R.id.iv_alert_type);
            hiddenView = view.findViewById(R.id.cv_hidden);
            // The whole row view serves as the click target.
            cardView = view;
        }
    }
}
