/*
 * Binds a service campaign card: optional time, title, subtitle and HTML content, plus touch,
 * click and info-button handlers. Touch and click reports go to the RecyclerItemCallback and are
 * built from the holder passed to the constructor, not from the row's own holder. The info button
 * hands the item's recall data to an optional ServiceCampaignInfoListener.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.campaignrecall.RecallItem;
import com.melneren.oneapp.model.dashboard.card.ServiceCampaignItem;

import instrumentation.view.click.listener.ViewClickBinder;
import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class ServiceCampaignBinder extends ItemViewBinder<ServiceCampaignItem, ServiceCampaignBinder.ServiceCampaignViewHolder> {
	private RecyclerItemCallback listener;
	/**
	 * Supplied by the constructor. Every touch and click report below uses its adapter position
	 * and its getListener() value, whichever row was tapped.
	 */
	private BaseRecyclerViewHolder holder;
	private ServiceCampaignInfoListener actionListener;
	public interface ServiceCampaignInfoListener{
		void onInfoClick(RecallItem recallItem);
	}

	public ServiceCampaignBinder(RecyclerItemCallback listener, BaseRecyclerViewHolder holder) {
		this.listener = listener;
		this.holder = holder;
	}

	@Override
	protected void onBindViewHolder(@NonNull ServiceCampaignViewHolder holder, @NonNull final ServiceCampaignItem item) {
		// A null time area hides the time line; setText still runs with null, which shows empty
		// text.
		holder.timeText.setVisibility(item.getTimeArea()==null? View.GONE: View.VISIBLE);
		holder.timeText.setText(item.getTimeArea());
		holder.titleText.setText(item.getTitle());
		holder.subtitleText.setText(item.getSubTitle());
		// Flag 0 is the legacy mode of Html.fromHtml.
		holder.contentText.setText(Html.fromHtml(item.getContent(),0));
		// When the time line is hidden, the content may take five lines instead of four.
		holder.contentText.setMaxLines(item.getTimeArea() == null? 5: 4);

		// Returning false leaves the touch unconsumed, so the click listeners still fire after the
		// bind report.
		holder.itemView.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if(listener!=null){
					listener.onItemBind(ServiceCampaignBinder.this.holder,ServiceCampaignBinder.this.holder.getListener());
				}
				return false;
			}
		});

		ViewClickBinder.bindClick(holder.touchView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onItemClick(ServiceCampaignBinder.this.holder.getAdapterPosition(), ServiceCampaignBinder.this.holder.getListener());
				}
			}
		});

		// A plain click on the whole card is reported through onItemLongClick.
		ViewClickBinder.bindClick(holder.itemView,new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onItemLongClick(ServiceCampaignBinder.this.holder.getAdapterPosition(), ServiceCampaignBinder.this.holder.getListener());
				}
			}
		});

		ViewClickBinder.bindClick(holder.infoView, new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				if (actionListener != null) {
					// Fires only once setActionListener has supplied a listener; the payload is
					// the item's recall data, not the card item.
					actionListener.onInfoClick(item.getData());
				}
			}
		});
	}


	@Override
	@NonNull
	protected ServiceCampaignViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// attachToRoot is false so RecyclerView adds the inflated view itself.
		View view = inflater.inflate(R.layout.item_special_service_campaign, parent, false);
		ServiceCampaignViewHolder holder = new ServiceCampaignViewHolder(view);
		return holder;
	}

	/**
	 * Returns this so it can be chained after the constructor.
	 */
	public ServiceCampaignBinder setActionListener(ServiceCampaignInfoListener actionListener) {
		this.actionListener = actionListener;
		return this;
	}

	/**
	 * Looks up the card's views once per created holder, so each bind only sets text and
	 * listeners.
	 */
	class ServiceCampaignViewHolder extends BaseRecyclerViewHolder {
		private View touchView;
		private TextView timeText, titleText, subtitleText, contentText;
		private View infoView;
		private CardView cardView;

		public ServiceCampaignViewHolder(View view) {
			super(view);
			titleText = view.findViewById(R.id.campaign_item_title_txt);
			subtitleText = view.findViewById(R.id.campaign_item_subtitle_txt);
			contentText = view.findViewById(R.id.campaign_item_content_txt);
			timeText = view.findViewById(R.id.campaign_item_time_txt);
			touchView = view.findViewById(R.id.campaign_item_touch_img);
			infoView = view.findViewById(R.id.campaign_item_get_info_txt);
			cardView = view.findViewById(R.id.card_item_cardview);
			cardView.setTag("CardView");
		}
	}
}
