/*
 * RecyclerView adapter that shows capability items as single text rows, one per capability that
 * has a usable translation. updateItems replaces the whole list, keeping only items whose
 * translation gives a non-empty string for the language passed in, and then redraws every row.
 * Each row shows the translated name for the language preference given to the constructor, which
 * can differ from the one used to filter.
 */
package com.melneren.oneapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.vehicle.CapabilityItem;

import java.util.ArrayList;
import java.util.List;

public class CapabilityAdapter extends RecyclerView.Adapter<CapabilityAdapter.CapabilityViewHolder> {

    private final LanguagePreferenceModel languagePreferenceModel;
    /**
     * Owned by the adapter and refilled in place by updateItems; every position handed to
     * onBindViewHolder indexes into it.
     */
    private ArrayList<CapabilityItem> items;

    public CapabilityAdapter(LanguagePreferenceModel languagePreferenceModel) {
        this.items = new ArrayList<>();
        this.languagePreferenceModel = languagePreferenceModel;
    }

    @Override
    @NonNull
    public CapabilityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vehicle_capability, parent, false);
        return new CapabilityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CapabilityAdapter.CapabilityViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateItems(List<CapabilityItem> capabilities, LanguagePreferenceModel languagePreferenceModel) {
        // Cleared first, so a null or empty argument leaves zero rows rather than the old ones.
        items.clear();
        if (capabilities != null && !capabilities.isEmpty()) {
            for (CapabilityItem item : capabilities) {
                // An item is dropped when its translation is null or gives an empty string; for
                // example, 3 capabilities with one blank translation give 2 rows.
                if (item.getTranslation() != null && !TextUtils.isEmpty(item.getTranslation().getString(languagePreferenceModel))) {
                    items.add(item);
                }
            }
        }
        // A full refresh, because the whole list may have changed.
        notifyDataSetChanged();
    }

    final class CapabilityViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public CapabilityViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_vehicle_capability_txt);
        }

        void bindItem(CapabilityItem item) {
            text.setText(item.getTranslationName(languagePreferenceModel));
        }
    }

}
