/*
 * Looks up the four views of one guest settings row inside the inflated item view and assigns them
 * to the holder's fields, and unbind reverses this. Each lookup is required, so a row layout
 * missing any of these ids fails when the holder is built, not later through a null field.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;

public class GuestSettingsListAdapter$GuestSettingsViewHolder_ViewBinding implements Unbinder {
	private GuestSettingsListAdapter.GuestSettingsViewHolder target;

	@UiThread
	public GuestSettingsListAdapter$GuestSettingsViewHolder_ViewBinding(GuestSettingsListAdapter.GuestSettingsViewHolder target, View source) {
		this.target = target;

		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_guest_settings_title_txt, "field 'titleTextView'", TextView.class);
		target.stateTextView = Utils.findRequiredViewAsType(source, R.id.item_guest_settings_switch_txt, "field 'stateTextView'", TextView.class);
		target.checkSwitch = Utils.findRequiredViewAsType(source, R.id.item_guest_settings_switch, "field 'checkSwitch'", CheckBox.class);
		target.cardView = Utils.findRequiredViewAsType(source, R.id.item_guest_settings_card, "field 'cardView'", CardView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GuestSettingsListAdapter.GuestSettingsViewHolder target = this.target;
		// Guards against a double unbind: the first call nulls target, so a second one throws
		// instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleTextView = null;
		target.stateTextView = null;
		target.checkSwitch = null;
		target.cardView = null;
	}
}
