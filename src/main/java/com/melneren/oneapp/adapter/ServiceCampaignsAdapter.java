/*
 * Lists service campaigns as cards showing a title, a description, a remedy-availability line with
 * a formatted campaign date, and an icon loaded through GlideUtil. Empty titles and descriptions
 * fall back to fixed string resources. Tapping a card toggles an extra remedy line and switches
 * the description between two lines and unlimited lines. Month names are loaded once in the
 * constructor and indexed by the month parsed from each date.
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
import com.melneren.oneapp.model.vehicle.ServiceCampaign;
import com.melneren.oneapp.util.GlideUtil;

import java.util.List;

public class ServiceCampaignsAdapter extends RecyclerView.Adapter<ServiceCampaignsAdapter.ViewHolder> {

    private Context context;
    private List<ServiceCampaign> campaigns;
    private String[] months;

    public ServiceCampaignsAdapter(Context context, List<ServiceCampaign> campaigns) {
        this.context = context;
        this.campaigns = campaigns;
        // Read once. The month number parsed from each campaign date is used as an index into this
        // array.
        months = context.getResources().getStringArray(R.array.simple_months);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return campaigns != null ? campaigns.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // A null entry skips binding entirely.
        if (campaigns != null && campaigns.get(position) != null) {
            final ServiceCampaign campaign = campaigns.get(position);

            // Both null and an empty title show the generic service campaign string instead.
            holder.titleText.setText(
                    campaign.getTitle() == null || campaign.getTitle().equals("") ?
                            context.getString(R.string.ServiceCampaign_service_campaign) : campaign.getTitle()
            );

            // Both null and an empty description show the default campaign description string.
            holder.descText.setText(
                    campaign.getDescription() == null || campaign.getDescription().equals("") ?
                            context.getString(R.string.service_campaign_description) : campaign.getDescription()
            );

            // The date is read as MM/dd/yyyy. Characters 0–1 give the month, 3–4 the day and 6–9
            // the year. A month of "12" selects months[11].
            String time = campaign.getCampaignDate();
            try {
                holder.timeText.setText(String.format("%s - %s %s, %s", campaign.getRemedyAvailable(),
                        months[Integer.parseInt(time.substring(0, 2)) - 1], time.substring(3, 5), time.substring(6, 10)));// MM/dd/yyyy
            } catch (Exception e) {
                // A null or short date, a non-numeric month, or a month outside the array all land
                // here and show only the remedy-availability text.
                holder.timeText.setText(campaign.getRemedyAvailable());
            }

            GlideUtil.loadImage(context, campaign.getIcon(), holder.alertIcon);

            // The listener is replaced on every bind so it uses this position's campaign. Each
            // click flips between the collapsed and expanded states based on the hidden text's
            // current visibility.
            ViewClickBinder.setOnClickListener(holder.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.hiddenText.getVisibility() == View.VISIBLE) {
                        holder.hiddenText.setVisibility(View.GONE);
                        // Collapsing hides the remedy line and restores the two-line description
                        // limit.
                        holder.descText.setMaxLines(2);
                    } else {
                        // The remedy line is rebuilt on each expand from the remedy label string
                        // and the campaign's remedy.
                        holder.hiddenText.setText(String.format("%s - %s", context.getString(R.string.remedy), campaign.getRemedy()));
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
