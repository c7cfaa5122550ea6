/*
 * Shows a connected-services screen whose header and description come from the launching intent's
 * "title" and "text" extras. When either extra is missing, the description falls back to a
 * region-specific string. onCreate inflates the layout, binds the two text views with ButterKnife
 * and installs the toolbar; both the close button and the home action simply go back.
 */
package com.melneren.oneapp.ui.dataconsent;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.LocaleHelper;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class ConnectedServicesActivity extends MVPBaseActivity {

  @BindView(R.id.tv_connect_service_info) TextView tvDescription;
  @BindView(R.id.connect_service_header_txt) TextView tvHeaderDescription;

  @Override public EXMVPresenter createPresenter() {
    return new BasePresenter();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_connected_services_list);
    ButterKnife.bind(this);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // With no extras at all, neither view is touched and the layout's own text stays. The fallback
    // runs only when extras exist but lack a title or a text, and it then leaves the header
    // unchanged.
    if (getIntent().getExtras() != null) {
      String title = getIntent().getStringExtra("title");
      String text = getIntent().getStringExtra("text");
      if (title == null || text == null) {
        int res = LocaleHelper.isCanadaVehicleRegion()
            ? R.string.DataConsents_connected_services_description_tci : R.string.DataConsents_connected_services_description;
        tvDescription.setText(res);
      } else {
        tvHeaderDescription.setText(title);
        tvDescription.setText(text);
      }
    }
  }

  @OnClick(R.id.toolbar_close) public void onCloseClick() {
    onBackPressed();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    // Returns true for every item, so this activity consumes all menu selections, not only home.
    return true;
  }
}
