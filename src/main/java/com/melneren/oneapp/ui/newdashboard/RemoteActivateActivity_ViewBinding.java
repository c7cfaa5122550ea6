/*
 * Wires the activation screen's views to its fields and its two buttons to their click handlers,
 * and unbind undoes both. Each view lookup is required, so a layout missing one of these ids fails
 * when the binding is built. The button views are also kept in resendView and activateView because
 * unbind needs them to detach the listeners after the target's fields have been nulled.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import elbenex.commonlib.vercode.VerificationCodeEditText;

public class RemoteActivateActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
	private RemoteActivateActivity target;
	private View resendView;
	private View activateView;

	@UiThread
	public RemoteActivateActivity_ViewBinding(RemoteActivateActivity target, View source) {
		super(target, source);

		this.target = target;

		target.editText = Utils.findRequiredViewAsType(source, R.id.active_code_edit, "field 'editText'", VerificationCodeEditText.class);
		target.topNoteTextView = Utils.findRequiredViewAsType(source, R.id.active_code_top_txt, "field 'topNoteTextView'", TextView.class);
		target.bottomNoteTextView = Utils.findRequiredViewAsType(source, R.id.active_bottom_txt, "field 'bottomNoteTextView'", TextView.class);
		View resendBtnView = Utils.findRequiredView(source, R.id.active_resend_btn, "field 'resendBtn' and method 'onResendActiveButtonClick'");
		// The resend view is looked up once and then cast, so one lookup serves both the field and
		// the click binding.
		target.resendBtn = Utils.castView(resendBtnView, R.id.active_resend_btn, "field 'resendBtn'", Button.class);
		resendView = resendBtnView;
		// The debouncing listener makes a rapid double tap run the handler once instead of twice.
		ViewClickBinder.setOnClickListener(resendBtnView, new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onResendActiveButtonClick();
			}
		});

		View activateBtnView = Utils.findRequiredView(source, R.id.active_your_account_btn, "field 'activateBtn' and method 'onActiveAccountButtonClick'");
		target.activateBtn = Utils.castView(activateBtnView, R.id.active_your_account_btn, "field 'activateBtn'", Button.class);
		activateView = activateBtnView;
		ViewClickBinder.setOnClickListener(activateBtnView, new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onActiveAccountButtonClick();
			}
		});

		target.bottomHeadUnitTextView = Utils.findRequiredViewAsType(source, R.id.head_unit_bottom_txt, "field 'bottomHeadUnitTextView'", TextView.class);
		target.headUnitImage = Utils.findRequiredViewAsType(source, R.id.remote_head_unit_image, "field 'headUnitImage'", ImageView.class);
	}

	@Override
	public void unbind() {
		RemoteActivateActivity target = this.target;
		// A second unbind throws, since the first one nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editText = null;
		target.topNoteTextView = null;
		target.bottomNoteTextView = null;
		target.resendBtn = null;
		target.activateBtn = null;
		target.bottomHeadUnitTextView = null;
		target.headUnitImage = null;

		// Listeners are removed so these views no longer call into the activity once it is
		// unbound.
		ViewClickBinder.setOnClickListener(resendView, null);
		resendView = null;
		ViewClickBinder.setOnClickListener(activateView, null);
		activateView = null;

		super.unbind();
	}
}
