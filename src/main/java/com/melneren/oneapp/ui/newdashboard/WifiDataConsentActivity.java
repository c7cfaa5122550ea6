/*
 * Shows a wifi trial consent screen whose accept button enrolls the subscriber through
 * WifiDataConsentPresenter with a phone number and an email. onCreate prefills both from the
 * subscriber's first stored phone number and email, or uses empty strings. Accepting while either
 * value is empty opens a dialog to fill them in instead of enrolling. A successful enrollment
 * opens a success screen, and this screen finishes when that one returns. The header's right-hand
 * text acts as a decline action that asks for confirmation before finishing.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.ui.MVPBaseActivity;

import dagger.android.AndroidInjection;

import app.dialog.DialogCallback;
import app.dialog.DialogHelper;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class WifiDataConsentActivity extends MVPBaseActivity implements WifiDataConsentPresenter.WifiDataConsentView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Injected in onCreate; unlike the fields around it, it is not bound to a view.
     */
    WifiDataConsentPresenter presenter;
    @BindView(R.id.dc_wifi_learn_more)
    TextView learnMore;

    @BindView(R.id.wdc_accept)
    Button btnAccept;

    /**
     * Set in onCreate and edited by the missing-fields dialog; enrollWifiTrial reads them, so
     * onCreate must have run first.
     */
    private String phoneNumber, email;

    @OnClick(R.id.dc_wifi_learn_more)
    public void wifiLearnMore() {
        Intent intent = new Intent(this, WifiTermsActivity.class);
        startActivity(intent);
    }

    @NonNull
    @Override
    public EXMVPresenter
    createPresenter() {
        return presenter;
    }

    @OnClick(R.id.wdc_accept)
    public void enrollWifiTrial() {
        // Both values must be non-empty to enroll. Example: an empty phone number with an email
        // set opens the dialog.
        if (!phoneNumber.equals("") && !email.equals("")) {
            presenter.enrollWifi(phoneNumber, email);
        } else {

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.missing_fields_dialog);

            final EditText phoneNumberField = dialog.findViewById(R.id.phone_number);
            final EditText emailField = dialog.findViewById(R.id.email);

            // Prefills the dialog with the current values so the user edits only what is missing.
            phoneNumberField.setText(phoneNumber);
            emailField.setText(email);

            TextView confirmBtn = dialog.findViewById(R.id.radio_confirm);
            ViewClickBinder.setOnClickListener(confirmBtn, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Confirm copies the typed text back into the fields and closes the dialog
                    // without enrolling; the user taps accept again, which re-checks both values.
                    phoneNumber = phoneNumberField.getText().toString();
                    email = emailField.getText().toString();
                    dialog.cancel();
                }
            });

            dialog.show();
        }
    }

    @Override
    public void onEnrollSuccess() {
        Intent intent = new Intent(this, WifiTrialEnrollSuccessActivity.class);
        // Request code 1 links the success screen's return to onActivityResult.
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on request code 1 whatever the result code, so leaving the success screen by
        // any means also closes this screen.
        if (requestCode == 1) {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_data_consent);
        ButterKnife.bind(this);

        // Adapts the shared header: the edit field, search icon and title are hidden, and the
        // right-hand text becomes the decline label.
        etTitle.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.Garage_disagree));

        // Takes the first phone number when the array is non-null and non-empty, otherwise an
        // empty string; the email below follows the same rule.
        phoneNumber = (ApplicationData.getInstance().getSubscriber().getCustomerPhoneNumbers() != null &&
                ApplicationData.getInstance().getSubscriber().getCustomerPhoneNumbers().length > 0) ?
                ApplicationData.getInstance().getSubscriber().getCustomerPhoneNumbers()[0].getPhoneNumber() : "";

        email = (ApplicationData.getInstance().getSubscriber().getCustomerEmails() != null &&
                ApplicationData.getInstance().getSubscriber().getCustomerEmails().length > 0) ?
                ApplicationData.getInstance().getSubscriber().getCustomerEmails()[0].getEmailAddress() : "";
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Decline asks for confirmation: confirm finishes the screen, and cancel leaves it
                // open.
                DialogHelper.showConfirmDialog(this, null, getString(R.string.Dashboard_wifi_are_you_sure), getString(R.string.DataConsents_sure_no_consents_button), getString(R.string.Common_cancel),
                        new DialogCallback() {
                            @Override
                            public void onConfirmClick() {
                                finish();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }, false);
                break;
        }
    }
}
