/*
 * Shows vehicles in a RecyclerView, one row per VehicleInfo, with the model name, a secondary line
 * and a car image. The showVin flag is fixed at construction and decides whether the secondary
 * line shows the vehicle status or its VIN. Clicking a row passes the VehicleInfo at the row's
 * current position to the OnVehicleClickListener.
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
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.util.GlideUtil;

import java.util.List;

public class VehiclesListAdapter
    extends RecyclerView.Adapter<VehiclesListAdapter.ViewHolder>
{
    private Context context;
    private OnVehicleClickListener listener;
    private List<VehicleInfo> vehicles;
    /**
     * Defaults to false, so the three-argument constructor shows status text.
     */
    private boolean showVin = false;

    public VehiclesListAdapter(Context context, List<VehicleInfo> vehicles, OnVehicleClickListener listener) {
        this.context = context;
        this.vehicles = vehicles;
        this.listener = listener;
    }

    public VehiclesListAdapter(Context context, List<VehicleInfo> vehicles, OnVehicleClickListener listener, boolean showVin) {
        this.context = context;
        this.vehicles = vehicles;
        this.showVin = showVin;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return vehicles != null ? vehicles.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (vehicles != null && vehicles.get(position) != null) {
            // Any exception while binding is caught and printed, so one bad vehicle leaves its row
            // partly filled instead of crashing the list.
            try {
                VehicleInfo vehicle = vehicles.get(position);
                holder.model.setText(vehicle.getModelDescription());
                if (!showVin) {
                    holder.info.setText(vehicle.getStatus());
                } else {
                    holder.info.setText(vehicle.getVin());
                }

                // The image is loaded through CropTransparentTransform, with
                // R.drawable.car_placeholder passed as the placeholder.
                GlideUtil.loadTransformed(context,
                    vehicle.getImage(),
                    new GlideUtil.CropTransparentTransform(),
                    R.drawable.car_placeholder,
                    holder.image);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_vehicle, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView model;
        TextView info;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_my_car);
            model = itemView.findViewById(R.id.tv_model);
            info = itemView.findViewById(R.id.tv_entune_info);

            // The listener sits on the whole row. getLayoutPosition is looked up at click time, so
            // the vehicle passed matches the row's current place.
            ViewClickBinder.setOnClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVehicleClick(vehicles.get(getLayoutPosition()));
                }
            });
        }
    }

    public interface OnVehicleClickListener {
        void onVehicleClick(VehicleInfo vehicleInfo);
    }
}
