/*
 * Lists safety recalls as cards showing a title, a description, a remedy-availability line with a
 * formatted recall date, and an icon loaded through GlideUtil. Tapping a card toggles an extra
 * remedy line and switches the description between two lines and unlimited lines. Month names are
 * loaded once from a string array and indexed by the month parsed from each recall date.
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
import com.melneren.oneapp.model.vehicle.SafetyRecall;
import com.melneren.oneapp.util.GlideUtil;

import java.util.List;

public class SafetyReCallsAdapter extends RecyclerView.Adapter<SafetyReCallsAdapter.ViewHolder> {

    private Context context;
    private List<SafetyRecall> recalls;
    private String[] months;

    public SafetyReCallsAdapter(@NonNull Context context, List<SafetyRecall> items, String uniqueId) {
        // Read once here. The month number parsed from each date is used as an index into this
        // array.
        months = context.getResources().getStringArray(R.array.simple_months);
        this.context = context;
        recalls = items;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return recalls != null ? recalls.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // A null entry skips binding entirely.
        if (recalls != null && recalls.get(position) != null) {
            final SafetyRecall recall = recalls.get(position);

            holder.titleText.setText(recall.getTitle());
            holder.descText.setText(recall.getDescription());

            // The date is read as MM/dd/yyyy. Characters 0–1 give the month, 3–4 the day and 6–9
            // the year. A month of "03" selects months[2], and the line becomes "remedy - month
            // day, year".
            String time = recall.getNhtsarecallDate();
            try {
                holder.timeText.setText(String.format("%s - %s %s, %s", recall.getRemedyAvailable(),
                        months[Integer.parseInt(time.substring(0, 2)) - 1], time.substring(3, 5), time.substring(6, 10)));// MM/dd/yyyy
            } catch (Exception e) {
                holder.timeText.setText(recall.getRemedyAvailable());
            }

            GlideUtil.loadImage(context, recall.getIcon(), holder.alertIcon);

            // The listener is replaced on every bind, so it always refers to the current recall.
            // The remedy text is built only when the card expands.
            ViewClickBinder.setOnClickListener(holder.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.hiddenText.getVisibility() == View.VISIBLE) {
                        holder.hiddenText.setVisibility(View.GONE);
                        // Collapsing restores the two-line description limit.
                        holder.descText.setMaxLines(2);
                    } else {
                        holder.hiddenText.setText(String.format("%s - %s", context.getString(R.string.remedy), recall.getRemedy()));
                        holder.hiddenText.setVisibility(View.VISIBLE);
                        holder.descText.setMaxLines(Integer.MAX_VALUE);

                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_vehicle_error_card_campaign, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView timeText;
        TextView descText;
        ImageView alertIcon;
        TextView hiddenText;
        View root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.cv_title);
            descText = itemView.findViewById(R.id.cv_desc);
            timeText = itemView.findViewById(R.id.cv_time);
            alertIcon = itemView.findViewById(R.id.iv_alert_type);
            hiddenText = itemView.findViewById(R.id.cv_hidden);

            root = itemView;
        }
    }
}
