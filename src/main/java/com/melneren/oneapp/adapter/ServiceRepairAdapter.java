/*
 * Lists repairs, each with title, price, description and a checkbox. A tap anywhere on the row
 * flips both the checkbox and the repair's selected flag, then tells the listener. The repair
 * objects hold the selection, so getSelectedRepairs gathers it by scanning the list. Binding
 * restores each checkbox from that flag when views are recycled.
 */
package com.melneren.oneapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.ServiceRepair;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ServiceRepairAdapter extends RecyclerView.Adapter<ServiceRepairAdapter.ViewHolder> {
    private List<ServiceRepair> repairs;
    private ServiceRepairAdapter.OnRepairSelectedListener listener;
    /**
     * Used only to render a zero amount for repairs that have no price.
     */
    private final NumberFormat priceFormat;

    public ServiceRepairAdapter(List<ServiceRepair> mRepairs, OnRepairSelectedListener mListener, NumberFormat mFormat) {
        repairs = mRepairs;
        listener = mListener;
        priceFormat = mFormat;
    }

    @Override
    public int getItemCount() {
        return repairs != null ? repairs.size() : 0;
    }

    /**
     * Builds a new list on each call, in list order, so changing it leaves the adapter untouched.
     */
    public ArrayList<ServiceRepair> getSelectedRepairs() {
        ArrayList<ServiceRepair> selectedRepairs = new ArrayList<>();
        for(ServiceRepair r : repairs) {
            if(r.getSelected())
                selectedRepairs.add(r);
        }
        return selectedRepairs;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView priceView;
        TextView descriptionView;
        CheckBox checkBox;

        public ViewHolder(View v) {
            super(v);
            checkBox = v.findViewById(R.id.chk_one);
            // Non-clickable so the row's click handler below is the one place that toggles the box
            // and the model together.
            checkBox.setClickable(false);
            titleView = v.findViewById(R.id.tv_rep_title);
            priceView = v.findViewById(R.id.tv_rep_price);
            descriptionView = v.findViewById(R.id.tv_rep_desc);

            // getLayoutPosition is read at click time, so the repair now bound to this row is the
            // one toggled.
            ViewClickBinder.setOnClickListener(v, v1 -> {
                checkBox.setChecked(!checkBox.isChecked());
                ServiceRepair repair = repairs.get(getLayoutPosition());
                // The model is flipped on its own rather than copied from the box; both start
                // equal because binding sets the box from getSelected.
                repair.setSelected(!repair.getSelected());
                listener.onRepairSelected(repair);
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_repair, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (repairs != null && repairs.get(position) != null) {
            ServiceRepair repair = repairs.get(position);
            holder.checkBox.setChecked(repair.getSelected());
            holder.titleView.setText(repair.getName());
            String price = repair.getPrice();
            // A repair with a null price shows the formatter's own zero amount instead of an empty
            // field.
            holder.priceView.setText(price == null ? priceFormat.format(0L) : price);
            holder.descriptionView.setText(repair.getDescription());
        }
    }

    public interface OnRepairSelectedListener {
        void onRepairSelected(ServiceRepair repair);
    }
}
