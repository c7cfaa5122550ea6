/*
 * Shows a consent's title and text, passed as the "header" and "body" intent extras. It hides the
 * search icon and text field of the shared toolbar layout and closes when the back icon is tapped.
 */
package com.melneren.oneapp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class DataConsentsDetailActivity extends MVPBaseActivity {
	@BindView(R.id.lm_header)
	TextView header;
	@BindView(R.id.lm_body)
	TextView body;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.iv_search)
	ImageView ivRightImage;
	@BindView(R.id.et_title)
	EditText etEnterText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_data_consents_detail);
		// Binding must follow setContentView so the bound views exist in the inflated layout.
		ButterKnife.bind(this);

		header.setText(getIntent().getStringExtra("header"));
		body.setText(getIntent().getStringExtra("body"));
		ivRightImage.setVisibility(View.GONE);
		etEnterText.setVisibility(View.GONE);
	}

	@Override
	@NonNull
	public EXMVPresenter createPresenter() {
		// This screen uses no presenter.
		return null;
	}

	@Override
	@OnClick(R.id.iv_back)
	public void onBackClick(View view) {
		// The back icon's click reaches this method through the view binding and goes straight to
		// the default back handling.
		super.onBackPressed();
	}
}
