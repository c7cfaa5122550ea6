/*
 * Binds the guest settings screen's list and mock views onto its activity fields and clears them
 * again on unbind, on top of the base activity binding that both the constructor and unbind call
 * into.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class GuestSettingsActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
	private GuestSettingsActivity target;

	@UiThread
	public GuestSettingsActivity_ViewBinding(GuestSettingsActivity target, View source) {
		super(target, source);

		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.guest_settings_recyclerview, "field 'recyclerView'", RecyclerView.class);
		target.mockView = Utils.findRequiredView(source, R.id.mockview, "field 'mockView'");
	}

	@Override
	public void unbind() {
		GuestSettingsActivity target = this.target;
		// A second unbind throws, because the first call nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.mockView = null;

		super.unbind();
	}
}
