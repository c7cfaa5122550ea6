/*
 * Shows repair services, each with a name, price, description and checkbox, and lets the user
 * toggle selection by tapping the row. Selection is stored on the ServiceRepair objects
 * themselves. setRepairs copies the incoming repairs into the adapter's own list and restores
 * earlier choices by service id. Row clicks flip the flag, and getSelectedRepairs collects the
 * flagged entries in list order.
 */
package com.melneren.oneapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.ServiceRepair;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class RepairServiceListAdapter extends RecyclerView.Adapter<RepairServiceListAdapter.RepairViewHolder> {

    @NonNull
    private final NumberFormat priceFormat;
    /**
     * Owned by the adapter and only cleared and refilled, never replaced. The list returned by
     * getRepairs therefore reflects later setRepairs calls.
     */
    private List<ServiceRepair> repairs = new ArrayList<ServiceRepair>();

    public RepairServiceListAdapter(@NonNull final NumberFormat priceFormat) {
        this.priceFormat = priceFormat;
    }

    @Override
    public int getItemCount() {
        return repairs.size();
    }

    public List<ServiceRepair> getRepairs() {
        return repairs;
    }

    public ServiceRepair getRepair(final int position) {
        return repairs.get(position);
    }

    /**
     * Builds a new list on each call, holding the same ServiceRepair objects in adapter order. It
     * is empty when nothing is selected.
     */
    public List<ServiceRepair> getSelectedRepairs() {
        final List<ServiceRepair> selectedServiceRepairs = new ArrayList<ServiceRepair>();

        for (ServiceRepair serviceRepair : repairs) {
            if (serviceRepair.getSelected()) {
                selectedServiceRepairs.add(serviceRepair);
            }
        }

        return selectedServiceRepairs;
    }

    @Override
    public void onBindViewHolder(@NonNull RepairViewHolder holder, int position) {
        holder.bind(getRepair(position));
    }

    @NonNull
    @Override
    public RepairViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RepairViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_service, parent, false));
    }

    /**
     * The list is cleared first, so a null or empty newRepairs leaves the adapter empty. Each
     * previous selection then copies its selected flag onto every repair with an equal service id.
     * For example, if the previous list holds id A selected and the new list holds A and B, then A
     * becomes selected and B keeps its own flag. When an id appears twice in the previous list,
     * the later entry wins. Flags are written onto the objects from newRepairs themselves.
     */
    public void setRepairs(List<ServiceRepair> newRepairs, final ArrayList<ServiceRepair> prevSelectedRepairs) {
        repairs.clear();

        if (newRepairs == null || newRepairs.isEmpty()) {
            // do nothing
        } else {
            repairs.addAll(newRepairs);
        }

        if (prevSelectedRepairs != null && !prevSelectedRepairs.isEmpty()) {
            for (ServiceRepair serviceRepair : prevSelectedRepairs) {
                for (ServiceRepair allRepair : repairs) {
                    if (serviceRepair.getServiceId().equals(allRepair.getServiceId())) {
                        allRepair.setSelected(serviceRepair.getSelected());
                    }
                }
            }
        }

        // Rebinds every row so the checkboxes show the restored flags.
        notifyDataSetChanged();
    }

    final class RepairViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatCheckBox checkBox;
        TextView titleText, priceText, contentText;

        RepairViewHolder(final View itemView) {
            super(itemView);
            ViewClickBinder.setOnClickListener(itemView, this);
            titleText = itemView.findViewById(R.id.item_repair_service_title_txt);
            priceText = itemView.findViewById(R.id.item_repair_service_price_txt);
            contentText = itemView.findViewById(R.id.item_repair_service_content_txt);

            checkBox = itemView.findViewById(R.id.item_repair_service_checkbox);
            // Not clickable, so taps reach the row's click handler, which keeps the model flag and
            // the checkbox in step.
            checkBox.setClickable(false);
        }

        void bind(final ServiceRepair repair) {
            titleText.setText(repair.getName());
            final String priceString = repair.getPrice();
            // A null price shows priceFormat.format(0L), which is zero in the supplied number
            // format.
            priceText.setText(priceString == null ? priceFormat.format(0L) : priceString);
            contentText.setText(repair.getDescription());
            checkBox.setChecked(repair.getSelected());
        }

        @Override
        public void onClick(View v) {
            // Flips the model flag and updates only this row's checkbox, without notifying the
            // adapter.
            final ServiceRepair repair = getRepair(getAdapterPosition());
            repair.setSelected(!repair.getSelected());
            checkBox.setChecked(repair.getSelected());
        }
    }
}
