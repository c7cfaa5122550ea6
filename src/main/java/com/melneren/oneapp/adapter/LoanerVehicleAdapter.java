/*
 * Lists loaner vehicles, with each row showing a car image from the vehicle's stock picture
 * reference and its brand code. A tap on a row's selection image reports that row's vehicle to an
 * OnVehicleSelectListener. The vehicle list, the inflation context and the listener are fields
 * shared by binding, view creation and the click handler.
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
import com.melneren.oneapp.model.Vehicle;

import java.util.List;

/**
 * Adapter for a list of loaner {@link Vehicle}s.
 */
public class LoanerVehicleAdapter extends RecyclerView.Adapter<LoanerVehicleAdapter.ViewHolder> {

    private List<Vehicle> vehicles;
    private Context context;
    private OnVehicleSelectListener listener;

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return vehicles != null ? vehicles.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry is skipped, so its row is not filled.
        if (vehicles != null && vehicles.get(position) != null) {
            Vehicle vehicle = vehicles.get(position);
            // The stock picture reference is parsed as an integer drawable resource id. A
            // non-numeric value throws NumberFormatException.
            holder.carImage.setImageResource(Integer.parseInt(vehicle.getStockPicReference()));
            holder.modelText.setText(vehicle.getBrandCode());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_loaner_vehicle, parent, false);
        return new ViewHolder(view);
    }

    public interface OnVehicleSelectListener {
        void onVehicleSelected(Vehicle vehicle);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView carImage;
        TextView modelText;
        ImageView selectedImage;

        public ViewHolder(View itemView) {
            super(itemView);
            carImage = itemView.findViewById(R.id.iv_my_car);
            modelText = itemView.findViewById(R.id.tv_model);
            selectedImage = itemView.findViewById(R.id.iv_selected);
            // Set once per holder. getLayoutPosition is read at click time, so a recycled row
            // reports the vehicle it currently shows.
            ViewClickBinder.setOnClickListener(selectedImage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onVehicleSelected(vehicles.get(getLayoutPosition()));
                }
            });
        }
    }

}
