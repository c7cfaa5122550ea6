/*
 * RecyclerView adapter that lists regions by name and reports which one was tapped. It reuses the
 * language row layout. On a tap, the holder reads its current adapter position and passes both the
 * region and the first language of that region to RegionSelectListener. So every region reached
 * through a click must hold at least one language.
 */
package com.melneren.oneapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.language.LanguageItem;
import com.melneren.oneapp.model.language.RegionItem;

import java.util.List;

public class LanguageRegionAdapter extends RecyclerView.Adapter<LanguageRegionAdapter.RegionViewHolder> {

    /**
     * A callback interface that applications can use to monitor when a region is selected
     */
    public interface RegionSelectListener {
        void onRegionSelected(RegionItem selected, LanguageItem languageItem);
    }

    private List<RegionItem> regions;
    private RegionSelectListener listener;

    public LanguageRegionAdapter(@NonNull List<RegionItem> regions, RegionSelectListener listener) {
        this.regions = regions;
        this.listener = listener;
    }

    @Override
    @NonNull
    public RegionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout and text view id as the language list.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new RegionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RegionViewHolder holder, int position) {
        holder.bindItem(regions.get(position));
    }

    @Override
    public int getItemCount() {
        // No null check, unlike LanguageAdapter; the list must be non-null, as the constructor's
        // annotation requires.
        return regions.size();
    }

    final class RegionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;

        public RegionViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.item_language_txt);
            // Bound once per holder; the region is resolved when the tap happens.
            ViewClickBinder.setOnClickListener(itemView, this);
        }

        void bindItem(RegionItem regionItem) {
            textView.setText(regionItem.getRegionName());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The language passed is always index 0 of that region's languages, so a region
                // with an empty list throws here.
                listener.onRegionSelected(regions.get(getAdapterPosition()), regions.get(getAdapterPosition()).getLanguages().get(0));
            }
        }
    }
}
