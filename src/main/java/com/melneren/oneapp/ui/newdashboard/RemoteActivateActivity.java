/*
 * Screen where the user activates remote services for the selected vehicle. The presenter chooses
 * between two layouts: one hides code entry and shows a head-unit picture and a resend button, and
 * the other shows the verification code field and an activate button. Button taps go to the
 * presenter, and its results come back through the view callbacks as toasts, a dialog or closing
 * the screen. Every exit goes through onBackPressed, which reports RESULT_OK to the caller.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.ToyUtil;

import dagger.android.AndroidInjection;

import app.dialog.DialogHelper;
import app.res.toast.ToastHelper;

import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.vercode.VerificationCodeEditText;

public class RemoteActivateActivity extends MVPBaseActivity
		implements RemoteActivatePresenter.RemoteActivateView {

	RemoteActivatePresenter presenter;

	AnalyticsLogger analyticsTracker;

	@BindView(R.id.active_code_edit)
	VerificationCodeEditText editText;

	@BindView(R.id.active_code_top_txt)
	TextView topNoteTextView;

	@BindView(R.id.active_bottom_txt)
	TextView bottomNoteTextView;

	@BindView(R.id.active_resend_btn)
	Button resendBtn;

	@BindView(R.id.active_your_account_btn)
	Button activateBtn;

	@BindView(R.id.head_unit_bottom_txt)
	TextView bottomHeadUnitTextView;

	@BindView(R.id.remote_head_unit_image)
	ImageView headUnitImage;

	@Override
	public void showActivateForToyota() {
		editText.setVisibility(View.GONE);
		activateBtn.setVisibility(View.GONE);
		bottomNoteTextView.setVisibility(View.GONE);
		bottomHeadUnitTextView.setVisibility(View.VISIBLE);
		headUnitImage.setVisibility(View.VISIBLE);
		bottomNoteTextView.setText(R.string.RemoteActivation_resend_code_note);
		bottomNoteTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		resendBtn.setVisibility(View.VISIBLE);

		VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
		// The resend label depends on isCY17 because, for those vehicles, the resend tap dials the
		// customer number instead of requesting a code.
		if (vehicle.isCY17()) {
			resendBtn.setText(R.string.toyota_remote_auth_activate_resend_button_cy17);
		} else {
			resendBtn.setText(R.string.toyota_remote_auth_activate_resend_button_cy17plus);
		}
		// The activation note is a format string filled with the presenter's getUserEmail2 value.
		topNoteTextView.setText(
				String.format(getString(R.string.RemoteActivation_activate_note),
				              presenter.getUserEmail2())
		);
	}

	@Override
	public void showActivateForNonToyota() {
		editText.setVisibility(View.VISIBLE);
		activateBtn.setVisibility(View.VISIBLE);
		bottomHeadUnitTextView.setVisibility(View.GONE);
		headUnitImage.setVisibility(View.GONE);
		bottomNoteTextView.setVisibility(View.VISIBLE);
		bottomNoteTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		bottomNoteTextView.setText(R.string.RemoteActivation_sos_position);
		resendBtn.setVisibility(View.GONE);

		topNoteTextView.setText(getString(R.string.RemoteActivation_activate_note_lexus));
	}

	@Override
	public void onActivateSucceeded() {
		ToastHelper.showToast(this, getString(R.string.RemoteActivation_InProgress),
		              R.drawable.toast_check);
		onBackPressed();
	}

	@Override
	public void showResendNotSupported(String message) {
		DialogHelper.showSimpleAlertDialog(this, null, message, getString(R.string.Common_ok));
	}

	@Override
	public void showResendSuccess(String message) {
		ToastHelper.showToast(this, message, R.drawable.toast_check);
		// Clears the old code and reopens the keyboard so a new code can be typed right away.
		editText.setText(null);
		editText.showSoftInput(this);
	}

	@Override
	public void onBackPressed() {
		// Any back path sets RESULT_OK before finishing, so the caller gets RESULT_OK whether
		// activation succeeded or the user simply left.
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate so that presenter and analyticsTracker, including
		// the presenter returned by createPresenter, are set before the base class's setup.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remote_activate);
		ButterKnife.bind(this);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Asks for the keyboard 100 ms after onCreate instead of during it, when the code field
		// may not be attached yet.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				editText.showSoftInput(RemoteActivateActivity.this);
			}
		}, 100);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Home or up acts as back, and returning true reports every item as handled, including
		// unknown ones.
		if (id == android.R.id.home) {
			onBackPressed();
		}

		return true;
	}

	@OnClick(R.id.active_resend_btn)
	public void onResendActiveButtonClick() {
		analyticsTracker.logEvent(AnalyticsEvent.REMOTE_ACTIVATION_NEW_CODE);
		// A missing vehicle falls through to the request branch.
		VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
		// Send request if the vehicle is not cy17. If it is cy17, call customer # for reactivation
		if (vehicle != null && vehicle.isCY17()) {
			ToyUtil.dialPhone(this, getString(R.string.customer_agent_number));
		} else {
			presenter.resendActivateCode();
		}
	}

	@OnClick(R.id.active_your_account_btn)
	public void onActiveAccountButtonClick() {
		// The field's text is passed exactly as typed, with no length or content check here.
		presenter.submitActivateCode(editText.getText().toString());
	}

	@NonNull
	@Override
	public EXMVPresenter createPresenter() {
		return presenter;
	}
}
