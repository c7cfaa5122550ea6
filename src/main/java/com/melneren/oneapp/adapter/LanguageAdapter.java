/*
 * RecyclerView adapter that lists language items and reports which one was tapped. Each row shows
 * the full language name looked up from the item's code by SupportedLanguages. A click listener is
 * bound once per view holder; on a tap it reads the holder's current adapter position and passes
 * the matching item to LanguageSelectListener, so the callback always gets the item shown in that
 * row at that moment.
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
import com.melneren.oneapp.util.language.SupportedLanguages;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * A callback interface that applications can use to monitor when a language is selected
     */
    public interface LanguageSelectListener {
        void onLanguageSelected(LanguageItem selected);
    }

    private List<LanguageItem> languages;
    private LanguageSelectListener listener;

    public LanguageAdapter(@NonNull List<LanguageItem> languages, LanguageSelectListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    @NonNull
    public LanguageAdapter.LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageAdapter.LanguageViewHolder holder, int position) {
        holder.bindItem(languages.get(position));
    }

    @Override
    public int getItemCount() {
        // Null counts as an empty list, even though the constructor marks the argument as
        // non-null.
        return languages != null ? languages.size() : 0;
    }

    final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.item_language_txt);
            // Bound once, when the holder is created, rather than on every bind; the position is
            // looked up when the tap happens.
            ViewClickBinder.setOnClickListener(itemView, this);
        }

        void bindItem(LanguageItem languageItem) {
            // The stored code is turned into a display name using the view's own context.
            String languageFull = SupportedLanguages.getLanguageNameFromAcronym(languageItem.getCode(), nameText.getContext());
            nameText.setText(languageFull);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition gives the row's current position, which stays right after
                // items before it are moved or removed.
                listener.onLanguageSelected(languages.get(getAdapterPosition()));
            }
        }
    }
}
