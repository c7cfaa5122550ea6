/*
 * Binds a vehicle health card with a title, content and time, and fills one detail row from the
 * first warning sub-item. That sub-item's text, time and image are shown, and applyWarnStyle
 * colours its image by the warning filter type. The second row is hidden whenever a first sub-item
 * exists. Gestures go two ways: touches, card taps and the touch image go to the
 * RecyclerItemCallback, while the "all errors" view and the two sub-item rows go to an optional
 * VehicleHealthActionListener.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthWarnItem;
import com.melneren.oneapp.model.dashboard.card.VehicleHealthWarnSubItem;
import com.melneren.oneapp.util.GlideUtil;

import instrumentation.view.click.listener.ViewClickBinder;
import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class VehicleHealthWarnBinder extends ItemViewBinder<VehicleHealthWarnItem, VehicleHealthWarnBinder.VehicleHealthViewHolder> {
	private RecyclerItemCallback listener;
	/**
	 * Null until setActionListener is called; until then the card and sub-item callbacks do
	 * nothing.
	 */
	private VehicleHealthActionListener actionListener;

	/**
	 * onCardClick receives the whole card item. onSubItemClick receives that row's colour image
	 * view and the tapped sub-item.
	 */
	public interface VehicleHealthActionListener {
		void onCardClick(VehicleHealthWarnItem data);

		void onSubItemClick(View view, VehicleHealthWarnSubItem data);
	}

	public VehicleHealthWarnBinder(RecyclerItemCallback listener) {
		this.listener = listener;
	}

	@Override
	protected void onBindViewHolder(@NonNull VehicleHealthViewHolder holder, @NonNull final VehicleHealthWarnItem item) {
		holder.titleText.setText(item.getTitle());
		holder.contentText.setText(item.getContent());
		holder.timeText.setText(item.getTime());

		// Returning false keeps the touch unconsumed, so the click listeners below still fire.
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
					listener.onItemClick(getPosition(holder), item);
				}
			}
		});

		// Only index 0 is rendered. When the list is null or empty, this bind does not set these
		// views and does not change the second row's visibility.
		if (item.getSubItems() != null && !item.getSubItems().isEmpty()) {
			holder.subTitleText.setText(item.getSubItems().get(0).getTitle());
			holder.subContentText.setText(item.getSubItems().get(0).getContent());
			// The first sub-item's getWarn() filter type is passed here for the time and again
			// below for the style.
			holder.subTimeText.setText(formatWarnTime(item.getSubItems().get(0).getWarn().getWngfilterType(),item.getSubItems().get(0).getTime()));
			// Loads the first sub-item's image URL, with the vehiclehealth_circle_red drawable as
			// the placeholder.
			GlideUtil.loadWithPlaceholder(holder.itemView.getContext(), item.getSubItems().get(0).getImageURL(), R.drawable.vehiclehealth_circle_red, holder.colorImage1);
			applyWarnStyle(holder.colorImage1,item.getSubItems().get(0).getWarn().getWngfilterType());
			// The second row is hidden here, though its click handler below still checks for a
			// second sub-item.
			holder.item2Layout.setVisibility(View.GONE);
		}


		ViewClickBinder.bindClick(holder.allErrorText, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (actionListener != null) {
					actionListener.onCardClick(item);
				}
			}
		});

		ViewClickBinder.bindClick(holder.item1Layout, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Checks the list size so a tap never indexes past the end: index 0 needs at least
				// one sub-item, and index 1 below needs at least two.
				if (actionListener != null && item.getSubItems() != null && item.getSubItems().size() > 0) {
					VehicleHealthWarnSubItem itemOne = item.getSubItems().get(0);
					actionListener.onSubItemClick(holder.colorImage1, itemOne);
				}
			}
		});


		ViewClickBinder.bindClick(holder.item2Layout, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (actionListener != null && item.getSubItems() != null && item.getSubItems().size() > 1) {
					VehicleHealthWarnSubItem itemOne = item.getSubItems().get(1);
					actionListener.onSubItemClick(holder.colorImage2, itemOne);
				}
			}
		});

		// A plain click on the card is reported through onItemLongClick.
		ViewClickBinder.bindClick(holder.itemView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemLongClick(getPosition(holder), item);
				}
			}
		});
	}

	/**
	 * Sets a background colour and an SRC_ATOP tint, which recolours only the image's painted
	 * pixels. "MIL-ON" gets a maskRed background with a colord92429 tint. "Report" gets silver
	 * with black8_19_31, and "Maintenance" gets yellowTan with black8_19_31. Any other type falls
	 * back to the Report look. Matching is exact and case-sensitive.
	 */
	private void applyWarnStyle(RoundedImageView warnView, String type) {
		Context context = warnView.getContext();
		switch (type) {
			case "MIL-ON":
				warnView.setBackgroundColor(ContextCompat.getColor(context, R.color.maskRed));
				warnView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colord92429),PorterDuff.Mode.SRC_ATOP));
				break;
			case "Report":
				warnView.setBackgroundColor(ContextCompat.getColor(context, R.color.silver));
				warnView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.black8_19_31),PorterDuff.Mode.SRC_ATOP));
				break;
			case "Maintenance":
				warnView.setBackgroundColor(ContextCompat.getColor(context, R.color.yellowTan));
				warnView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.black8_19_31),PorterDuff.Mode.SRC_ATOP));
				break;
			default:
				warnView.setBackgroundColor(ContextCompat.getColor(context, R.color.silver));
				warnView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.black8_19_31),PorterDuff.Mode.SRC_ATOP));
		}
	}

	/**
	 * The type is not used and the time is returned unchanged; a null time becomes the text
	 * "null", because %s formats null that way.
	 */
	private String formatWarnTime(String type, String time) {

				return String.format("%s", time);
	}

	@Override
	@NonNull
	protected VehicleHealthViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_vehicle_health_warn, parent, false);
		VehicleHealthViewHolder holder = new VehicleHealthViewHolder(view);
		return holder;
	}

	public VehicleHealthWarnBinder setActionListener(VehicleHealthActionListener actionListener) {
		this.actionListener = actionListener;
		return this;
	}

	class VehicleHealthViewHolder extends BaseRecyclerViewHolder {
		private TextView titleText, contentText, timeText;
		private View touchView;
		private TextView subTitleText, subContentText, subTimeText;
		private RoundedImageView colorImage1, colorImage2;
		private View allErrorText, item1Layout, item2Layout;
		private CardView cardView;

		/**
		 * The second row's text views are looked up into locals only; the holder keeps just that
		 * row's layout and colour image.
		 */
		public VehicleHealthViewHolder(@NonNull View itemView) {
			super(itemView);
			titleText = itemView.findViewById(R.id.vehiclehealth_item_title_txt);
			contentText = itemView.findViewById(R.id.vehiclehealth_item_content_txt);
			timeText = itemView.findViewById(R.id.vehiclehealth_item_time_txt);
			touchView = itemView.findViewById(R.id.vehiclehealth_item_touch_img);
			subTitleText = itemView.findViewById(R.id.vehiclehealth_item1_title_txt);
			subContentText = itemView.findViewById(R.id.vehiclehealth_item1_content_txt);
			subTimeText = itemView.findViewById(R.id.vehiclehealth_item1_time_txt);
			colorImage1 = itemView.findViewById(R.id.vehiclehealth_item1_color_img);
			TextView subTitleText2 = itemView.findViewById(R.id.vehiclehealth_item2_title_txt);
			TextView subContentText2 = itemView.findViewById(R.id.vehiclehealth_item2_content_txt);
			TextView subTimeText2 = itemView.findViewById(R.id.vehiclehealth_item2_time_txt);
			colorImage2 = itemView.findViewById(R.id.vehiclehealth_item2_color_img);
			item1Layout = itemView.findViewById(R.id.vehiclehealth_item1_rl);
			item2Layout = itemView.findViewById(R.id.vehiclehealth_item2_rl);
			allErrorText = itemView.findViewById(R.id.vehiclehealth_item_allerror_txt);
			cardView = itemView.findViewById(R.id.card_item_cardview);
			cardView.setTag("CardView");
		}
	}
}
