/*
 * Shows services as rows of product name and trial text. On a tap it passes the product name of
 * the row's current service to the listener. Rows are inflated from the stored context, and a null
 * list counts as empty.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.Services;

import java.util.List;

public class ServicesItemAdapter extends RecyclerView.Adapter<ServicesItemAdapter.ViewHolder> {
    private Context context;
    private OnServiceSelectedListener listener;
    private List<Services> services;

    @Override
    public int getItemCount() {
        return services != null ? services.size() : 0;
    }

    public interface OnServiceSelectedListener {
        /**
         * Receives only the product name, not the Services object.
         */
        void onServiceSelected(String serviceName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView trialView;

        public ViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.tv_svc_txt);
            trialView = v.findViewById(R.id.tv_svc_subtxt);

            ViewClickBinder.setOnClickListener(v, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the name comes from the service
                    // now bound to this row.
                    listener.onServiceSelected(services.get(getLayoutPosition()).getProductName());
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_service_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry is skipped, leaving that row's views as they were.
        if (services != null && services.get(position) != null) {
            Services service = services.get(position);
            holder.nameView.setText(service.getProductName());
            holder.trialView.setText(service.getTrial());
        }
    }
}
