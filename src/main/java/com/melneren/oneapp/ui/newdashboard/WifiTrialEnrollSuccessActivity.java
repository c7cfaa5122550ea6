/*
 * Shows a fixed success screen whose shared header is cut down to the Wi-Fi title, and the
 * presenter hook returns null.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity;

import elbenex.commonlib.mvpcore.EXMVPresenter;

/**
 * Shown after a Wi-Fi trial enrolment succeeds. Back to dashboard closes it; the consent screen
 * that started it for result then closes too.
 */
public class WifiTrialEnrollSuccessActivity extends MVPBaseActivity {
    Button mBack;
    EditText etTitle;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivSearch;
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_trial_enroll_success);
        ButterKnife.bind(this);

        // The shared header's edit field, search icon, right-hand text and back arrow are hidden,
        // which leaves only the title.
        etTitle.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        tvTitle.setText(R.string.Dashboard_wifi_title);
    }

    void backToDash() {
        // RESULT_OK matters here, because a plain finish would report RESULT_CANCELED to the
        // screen that started this one.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public EXMVPresenter createPresenter() {
        return null;
    }
}
