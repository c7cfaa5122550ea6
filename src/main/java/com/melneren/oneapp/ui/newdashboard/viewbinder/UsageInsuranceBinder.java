/*
 * Binds a dashboard card that shows a title and content text, and sends its gestures to a
 * RecyclerItemCallback. Every touch is first reported as a bind. A tap on the touch image then
 * goes to onItemClick, and a tap on the card itself goes to onItemLongClick. Both pass the
 * holder's adapter position and the item.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dashboard.card.UsageInsuranceItem;

import instrumentation.view.click.listener.ViewClickBinder;
import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class UsageInsuranceBinder extends ItemViewBinder<UsageInsuranceItem, UsageInsuranceBinder.UsageInsuranceViewHolder> {
	/**
	 * May be null; each callback below checks it and drops the event when it is absent.
	 */
	private RecyclerItemCallback listener;

	public UsageInsuranceBinder(RecyclerItemCallback listener) {
		this.listener = listener;
	}

	@Override
	protected void onBindViewHolder(@NonNull UsageInsuranceViewHolder holder, @NonNull final UsageInsuranceItem item) {
		holder.titleText.setText(item.getTitle());
		holder.contentText.setText(item.getContent());

		// Returning false leaves the touch unconsumed, so the click listeners still receive it.
		holder.itemView.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (listener != null) {
					listener.onItemBind(holder, item);
				}
				return false;
			}
		});

		ViewClickBinder.bindClick(holder.touchView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					// getPosition is the ItemViewBinder lookup of the holder's adapter position
					// when the click happens, so it reflects any moves since binding.
					listener.onItemClick(getPosition(holder), item);
				}
			}
		});

		ViewClickBinder.bindClick(holder.itemView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					// A plain click on the card is reported as a long click, with the same
					// position and item.
					listener.onItemLongClick(getPosition(holder), item);
				}
			}
		});
	}

	@Override
	@NonNull
	protected UsageInsuranceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// attachToRoot is false so RecyclerView adds the view itself.
		View view = inflater.inflate(R.layout.item_usage_insurance, parent, false);
		UsageInsuranceViewHolder holder = new UsageInsuranceViewHolder(view);
		return holder;
	}

	class UsageInsuranceViewHolder extends BaseRecyclerViewHolder {
		private View touchView;
		private TextView titleText, contentText;
		private CardView cardView;

		public UsageInsuranceViewHolder(@NonNull View itemView) {
			super(itemView);
			titleText = itemView.findViewById(R.id.usage_insurance_item_title_txt);
			contentText = itemView.findViewById(R.id.usage_insurance_item_content_txt);
			touchView = itemView.findViewById(R.id.usage_insurance_item_touch_img);
			cardView = itemView.findViewById(R.id.card_item_cardview);
			// Tags the card view with the fixed string "CardView".
			cardView.setTag("CardView");
		}
	}
}
