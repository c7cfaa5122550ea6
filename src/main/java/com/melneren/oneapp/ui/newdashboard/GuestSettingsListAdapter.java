/*
 * Shows one card per guest profile setting, with a title, a checkbox for the enabled state, and an
 * "In progress" label that takes the checkbox's place while a change is pending. The adapter keeps
 * its own copy of the models. setModels replaces that copy and redraws all rows, while
 * updateProgress flips one model's flag and redraws only that row. Title taps and checkbox changes
 * go to the ItemListener from setListener, and with none set both are ignored.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.remote.GuestSettingsModel;

import java.util.ArrayList;
import java.util.List;

public class GuestSettingsListAdapter extends RecyclerView.Adapter<GuestSettingsListAdapter.GuestSettingsViewHolder> {

	public interface ItemListener {
		void onItemClicked(@NonNull GuestSettingsModel model);

		void onSwitchChanged(@NonNull GuestSettingsModel model, boolean isChecked);
	}

	private final ArrayList<GuestSettingsModel> models = new ArrayList<>();
	private ItemListener listener;

	@UiThread
	void setModels(@NonNull List<GuestSettingsModel> models) {
		// Copying means later changes to the caller's list do not reach the adapter until
		// setModels runs again.
		this.models.clear();
		this.models.addAll(models);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return models.size();
	}

	public GuestSettingsModel getItem(int position) {
		return models.get(position);
	}

	@Override
	public void onBindViewHolder(@NonNull GuestSettingsViewHolder holder, int position) {
		holder.bindItem(models.get(position), position);
	}

	@NonNull
	@Override
	public GuestSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		return new GuestSettingsViewHolder(inflater.inflate(R.layout.item_guest_settings, parent, false));
	}

	void setListener(ItemListener listener) {
		this.listener = listener;
	}

	@UiThread
	void updateProgress(@NonNull String profileId, boolean isProgress) {

		// Stops at the first model whose profile id matches case-insensitively. For example, ids
		// A, B, C with profileId "b" stop the loop at index 1, so only row 1 is redrawn.
		int index = 0;
		for (GuestSettingsModel model : models) {
			if (profileId.equalsIgnoreCase(model.settingsProfile.getProfileId())) {
				model.isProgress = isProgress;
				break;
			}
			index++;
		}
		notifyItemChanged(index);
	}

	class GuestSettingsViewHolder
			extends RecyclerView.ViewHolder
			implements View.OnClickListener {

		@BindView(R.id.item_guest_settings_title_txt)
		TextView titleTextView;

		@BindView(R.id.item_guest_settings_switch_txt)
		TextView stateTextView;

		@BindView(R.id.item_guest_settings_switch)
		CheckBox checkSwitch;

		@BindView(R.id.item_guest_settings_card)
		CardView cardView;

		GuestSettingsViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			ViewClickBinder.setOnClickListener(titleTextView, this);
		}

		void bindItem(GuestSettingsModel item, int position) {
			stateTextView.setText(item.isProgress ? "In progress" : "");
			stateTextView.setVisibility(item.isProgress ? View.VISIBLE : View.INVISIBLE);

			titleTextView.setText(item.name);
			checkSwitch.setVisibility(item.isProgress ? View.INVISIBLE : View.VISIBLE);
			// The old listener is removed before setChecked so that rebinding a recycled holder
			// does not report the new item's stored state as a user change on the previous item.
			checkSwitch.setOnCheckedChangeListener(null);
			checkSwitch.setChecked(item.enable);
			checkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
				if (listener != null) listener.onSwitchChanged(item, isChecked);
			});

			FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) cardView.getLayoutParams());
			Resources res = cardView.getResources();
			// Only the first card gets the smaller standard padding on top, the rest get
			// lineSpace_big, and the last card also gets a bottom margin. With three items, row 0
			// has standard padding above and row 2 has it below.
			if (position == 0) {
				layoutParams.topMargin = res.getDimensionPixelSize(R.dimen.standard_tv_padding);
			} else {
				layoutParams.topMargin = res.getDimensionPixelSize(R.dimen.lineSpace_big);
			}
			if (position == getItemCount() - 1) {
				layoutParams.bottomMargin = res.getDimensionPixelSize(R.dimen.standard_tv_padding);
			}
			cardView.setLayoutParams(layoutParams);
		}

		@Override
		public void onClick(View v) {
			// The position is read at click time, not captured at bind time, so the click maps to
			// the item this holder shows now.
			if (listener != null) listener.onItemClicked(getItem(getAdapterPosition()));
		}
	}
}
