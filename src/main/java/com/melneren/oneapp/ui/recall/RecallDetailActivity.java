/*
 * Shows a single recall or service campaign taken from the launching Intent. It sends a read
 * request through the presenter, shows the summary and the HTML body, shows an expiration line
 * only for service campaigns, and picks the toolbar title. The schedule button logs an analytics
 * event and opens ScheduleMaintenanceActivity. The Intent extras "RecallItem", "IsServiceCampaign"
 * and "Title" are the screen's whole input.
 */
package com.melneren.oneapp.ui.recall;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.campaignrecall.RecallItem;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.ui.scheduledmaint.ScheduleMaintenanceActivity;

import dagger.android.AndroidInjection;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class RecallDetailActivity extends MVPBaseActivity {

    @BindView(R.id.recall_detail_title_txt) TextView titleTextView;
    @BindView(R.id.recall_detail_content_txt) TextView contentTextView;
    @BindView(R.id.recall_detail_time_txt) TextView timeTextView;

    AnalyticsLogger analytics;
    RecallDetailPresenter presenter;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        // Hands the base activity the presenter field as it stands, so the field must be set
        // before the base class asks for it.
        return presenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, as Dagger Android expects for activities, so members are
        // injected before the base activity's setup.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recall_detail);
        // Fills the three text views and wires the schedule button through
        // RecallDetailActivity_ViewBinding; those fields are null until this call.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // These keys must match the launcher's extras. RecallNoticesActivity sends "RecallItem"
        // and "Title" but not "IsServiceCampaign", so when opened from that screen the flag
        // defaults to false.
        RecallItem recallItem = getIntent().getParcelableExtra("RecallItem");
        boolean isServiceCampaign = getIntent().getBooleanExtra("IsServiceCampaign", false);

        if (recallItem != null){
            // The read request goes out as soon as the screen opens, before any content is shown.
            presenter.markRecallRead(recallItem.getId());
            titleTextView.setText(recallItem.getSummary());
            // FROM_HTML_MODE_LEGACY renders the body as HTML and separates block-level elements
            // with blank lines.
            contentTextView.setText(Html.fromHtml(recallItem.getBody(), Html.FROM_HTML_MODE_LEGACY));

            if (isServiceCampaign) {
                // Puts the expiration date into the string resource's placeholder; the resource
                // decides the surrounding wording.
                timeTextView.setText(String.format(getString(R.string.ServiceCampaign_available_until), recallItem.getExpirationDate()));
            }
        }

        String title = getIntent().getStringExtra("Title");
        if (title != null) {
            // Keeps the incoming title when the summary contains the limited-recall text or when
            // the title equals the recall-notices text; otherwise the toolbar shows the
            // special-service-campaign text. Example: a title equal to
            // R.string.ServiceCampaign_recall_notices is kept unchanged.
            boolean isLimitedRecallTitle = recallItem.getSummary().contains(getString(R.string.recall_limited));
            boolean isRecallNoticesTitle = title.equals(getString(R.string.ServiceCampaign_recall_notices));
            toolbar.setTitle(isLimitedRecallTitle || isRecallNoticesTitle ? title : getString(R.string.ServiceCampaign_special_service_campaign));
        }

        // Runs whether or not an item arrived, so the time line stays hidden for anything not
        // flagged as a service campaign.
        timeTextView.setVisibility(isServiceCampaign ? View.VISIBLE : View.GONE);

        setupExitDemoButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the Home/Up item does anything, but every item returns true, so all menu selections
        // are consumed here.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @OnClick(R.id.recall_detail_schedule_btn)
    public void onScheduleButtonClick (View view) {
        // The analytics event is logged before the schedule screen starts; the Intent carries no
        // extras.
        analytics.logEvent(AnalyticsEvent.RECALL_SCHEDULE);
        Intent intent = new Intent(RecallDetailActivity.this, ScheduleMaintenanceActivity.class);
        startActivity(intent);
    }

}
