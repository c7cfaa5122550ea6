/*
 * Displays vehicle health warnings in a RecyclerView as cards. Each card shows the warning's
 * description, its owner's manual text, a formatted timestamp and an icon tinted by the warning's
 * filter type. onCreateViewHolder inflates the card layout, and onBindViewHolder fills it from the
 * warning at that position. Each ViewHolder wires a card click that hands the icon view and the
 * current warning to the OnErrorClickListener. The adapter keeps a reference to the caller's list,
 * so changes to that list appear only after the adapter is notified.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusWarn;
import com.melneren.oneapp.util.GlideUtil;
import com.melneren.oneapp.util.ToyUtil;

import java.util.List;

public class VehicleErrorsAdapter extends RecyclerView.Adapter<VehicleErrorsAdapter.ViewHolder> {
    private Context context;
    private OnErrorClickListener listener;
    private List<VehicleHealthStatusWarn> warnings;

    public VehicleErrorsAdapter(Context context, List<VehicleHealthStatusWarn> warnings, OnErrorClickListener listener){
        this.context = context;
        this.warnings = warnings;
        this.listener = listener;
    }


    // Colors the alert icon by the warning's filter type
    private void applyAlertStyle(RoundedImageView imageView, String alertType) {
        // Only the exact strings "MIL-ON" and "Maintenance" get red or tan styling; "Report" and
        // any other value fall through to the silver default. A null type makes the String switch
        // throw NullPointerException, so the filter type must be non-null.
        switch(alertType) {
            case "MIL-ON":
                imageView.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), R.color.maskRed));
                imageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.colord92429), PorterDuff.Mode.SRC_ATOP));
                break;
            case "Maintenance":
                imageView.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), R.color.yellowTan));
                imageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.black8_19_31), PorterDuff.Mode.SRC_ATOP));
                break;
            case "Report":
            default:
                imageView.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), R.color.silver));
                imageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.black8_19_31), PorterDuff.Mode.SRC_ATOP));
                break;
        }
    }

    private String formatTime(String s, String time) {
        return String.format("%s", time);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks to bind any position.
        return warnings != null ? warnings.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry is skipped, leaving the holder's views with whatever they showed before.
        if(warnings != null && warnings.get(position) != null){
            VehicleHealthStatusWarn warning = warnings.get(position);
            holder.title.setText(warning.getWngdesc());
            holder.description.setText(warning.getWngownersManual());

            String timeStamp = ToyUtil.formatDisplayDate(warning.getWngdcmtime());
            holder.time.setText(formatTime(warning.getWngfilterType(), timeStamp));
            GlideUtil.loadWithPlaceholder(holder.itemView.getContext(), warning.getWngicon(), R.drawable.vehiclehealth_circle_red, holder.icon);
            // Styling runs after the image load is requested and sets both the background colour
            // and an SRC_ATOP tint, which recolours only the icon's opaque pixels.
            applyAlertStyle(holder.icon, warning.getWngfilterType());
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself, while passing
        // parent still lets the layout's params resolve against it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_vehicle_error_card, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Non-static inner class so the click handler can read the adapter's listener and warnings
     * list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        RoundedImageView icon;
        TextView title;
        TextView description;
        TextView time;
        CardView card;
        
        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_alert_type);
            title = itemView.findViewById(R.id.cv_title);
            description = itemView.findViewById(R.id.cv_desc);
            time = itemView.findViewById(R.id.cv_time);
            card = itemView.findViewById(R.id.cv);

            // getLayoutPosition is read at click time, so the warning passed matches where the
            // card sits now rather than where it sat when the holder was created. The icon view,
            // not the card, is passed as the listener's view argument.
            ViewClickBinder.setOnClickListener(card, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(icon, getOuter().warnings.get(getLayoutPosition()));
                }
            });
        }

        final VehicleErrorsAdapter getOuter(){
            return VehicleErrorsAdapter.this;
        }
    }

    public interface OnErrorClickListener {
        void onItemClick(View v, VehicleHealthStatusWarn warning);
    }
}
