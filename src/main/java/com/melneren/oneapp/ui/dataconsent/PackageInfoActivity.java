/*
 * Shows subscription package information with a tappable contact line that dials customer support.
 * onCreate reads the "Vehicle" parcelable and the "IsToyota" flag from the intent and sets a
 * brand-specific header. It then writes a fixed detail paragraph and appends a bold, highlighted,
 * clickable contact string that buildContactInfo picks from the brand and the vehicle region. The
 * vehicleDetail field links onCreate, buildContactInfo and the click handler, so it must be read
 * from the intent before buildContactInfo runs.
 */
package com.melneren.oneapp.ui.dataconsent;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.vehicle.VehicleDetail;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.ToyUtil;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class PackageInfoActivity extends MVPBaseActivity {

  @BindView(R.id.tv_pkg_info_description) TextView tvDescription;
  @BindView(R.id.tv_pkg_info_header) TextView tvHeader;
  /**
   * Null when the intent carries no "Vehicle" extra; buildContactInfo then falls back to the
   * generic Toyota contact string.
   */
  private VehicleDetail vehicleDetail;

  @Override public EXMVPresenter createPresenter() {
    return new BasePresenter();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_package_info);
    ButterKnife.bind(this);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    vehicleDetail = getIntent().getParcelableExtra("Vehicle");
    // Defaults to true, so a missing extra is treated as Toyota for both the header and the
    // contact text.
    boolean isToyota = getIntent().getBooleanExtra("IsToyota", true);
    //Setting Header String
    tvHeader.setText(isToyota ? R.string.Subscription_available_services_toyota : R.string.Subscription_package_header_lexus);
    //Setting Detail String
    String subscriptionText = buildContactInfo(isToyota);
    String subscriptionDetail = getString(R.string.Subscription_package_info_detail);
    tvDescription.setText(subscriptionDetail);
    // The leading space separates the contact text from the detail paragraph once it is appended,
    // and every span below covers that space as well.
    SpannableString spannableSubscriptionText = new SpannableString(" " + subscriptionText);
    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    spannableSubscriptionText.setSpan(boldSpan, 0, spannableSubscriptionText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    ForegroundColorSpan color = new ForegroundColorSpan(getColor(R.color.high_light));
    spannableSubscriptionText.setSpan(color, 0, spannableSubscriptionText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        ToyUtil.dialCustomerSupport(PackageInfoActivity.this, vehicleDetail.getRegion(), isToyota);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        // Suppresses the underline a ClickableSpan normally draws, leaving bold and colour as the
        // only visual cues.
        ds.setUnderlineText(false);
      }
    };
    spannableSubscriptionText.setSpan(clickableSpan, 0, spannableSubscriptionText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    tvDescription.append(spannableSubscriptionText);
    // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
    tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Picks the contact string by region, compared case-insensitively. "CA", "US" and "PR" each have
   * Toyota and Lexus variants, and any other region, including a null one, uses the generic string
   * for the brand. For example, region "us" with isToyota false returns
   * DataConsent_contact_lexus_info_us.
   */
  private String buildContactInfo(boolean isToyota) {
    if (vehicleDetail != null) {
      if ("CA".equalsIgnoreCase(vehicleDetail.getRegion())) {
        return isToyota ? getString(R.string.DataConsent_contact_toyota_info_ca) : getString(R.string.DataConsent_contact_lexus_info_ca);
      } else if ("US".equalsIgnoreCase(vehicleDetail.getRegion())) {
        return isToyota ? getString(R.string.DataConsent_contact_toyota_info_us) : getString(R.string.DataConsent_contact_lexus_info_us);
      } else if ("PR".equalsIgnoreCase(vehicleDetail.getRegion())) {
        return isToyota ? getString(R.string.DataConsent_contact_toyota_info_pr) : getString(R.string.DataConsent_contact_lexus_info_pr);
      } else {
        return isToyota ? getString(R.string.DataConsent_contact_toyota_info) : getString(R.string.DataConsent_contact_lexus_info);
      }
    } else {
      // Without vehicle details the Toyota string is returned even when isToyota is false.
      return getString(R.string.DataConsent_contact_toyota_info);
    }
  }

  @OnClick(R.id.toolbar_close) public void onCloseClick() {
    onBackPressed();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return true;
  }
}
