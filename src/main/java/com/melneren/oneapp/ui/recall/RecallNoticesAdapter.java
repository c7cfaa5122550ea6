/*
 * Keeps its own copy of the recalls, which setItems replaces as a whole, and shows each recall in
 * the platform's single-line list row. Each bind registers a fresh click listener that holds the
 * item at that position, so a recycled row reports the recall it now shows.
 */
package com.melneren.oneapp.ui.recall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.model.campaignrecall.RecallItem;

import instrumentation.view.click.listener.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per recall, showing its summary. A tap hands the recall to the listener.
 */
public class RecallNoticesAdapter extends RecyclerView.Adapter<RecallNoticesAdapter.ViewHolder> {

    public interface OnRecallClickListener {
        void onRecallClicked(RecallItem item);
    }

    private final OnRecallClickListener listener;
    /**
     * This is a private copy, so changes to the caller's list reach the rows only through another
     * setItems call.
     */
    private final List<RecallItem> items = new ArrayList<>();

    public RecallNoticesAdapter(OnRecallClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RecallItem> recallItems) {
        items.clear();
        items.addAll(recallItems);
        // Every row is redrawn because no per-item change is computed, and an empty list empties
        // the adapter.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself while the row still takes
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecallItem item = items.get(position);
        holder.summary.setText(item.getSummary());
        ViewClickBinder.setOnClickListener(holder.itemView, v -> listener.onRecallClicked(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView summary;

        ViewHolder(View itemView) {
            super(itemView);
            summary = itemView.findViewById(android.R.id.text1);
        }
    }
}
