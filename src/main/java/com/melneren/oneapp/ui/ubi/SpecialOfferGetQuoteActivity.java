/*
 * Screen that shows a special offer, asks for a zip code and consent, and requests a quote.
 * onCreate reads vin and the offer id from the intent and, depending on whether the 'category'
 * extra is 'ubi', asks the presenter either for the offer list or for the second opt-in details.
 * The presenter answers through the PresenterView callbacks, which fill the title, detail text,
 * image and a consent sentence whose link opens DataConsentsDetailActivity. The Get Quote button
 * stays disabled until the zip field has at least five characters and the checkbox is checked, and
 * a tap hands vin, offer id and zip to presenter.requestQuote.
 */
package com.melneren.oneapp.ui.ubi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.ubi.UBISecondOptInPayload;
import com.melneren.oneapp.ui.DataConsentsDetailActivity;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.util.GlideUtil;
import com.melneren.oneapp.util.ToyUtil;

import app.dialog.DialogCallback;
import app.dialog.DialogHelper;
import app.res.toast.ToastHelper;

import dagger.android.AndroidInjection;

/**
 * Special Offer Activity used to display offer details and get ready for contacting the provider
 */

public class SpecialOfferGetQuoteActivity extends MVPBaseActivity<SpecialOfferGetQuoteActivityPresenter>
        implements SpecialOfferGetQuoteActivityPresenter.PresenterView {

    @BindView(R.id.special_offer_get_quote_img)
    ImageView ubiImage;

    @BindView(R.id.special_offer_get_quote_title_txt)
    TextView titleTextView;

    @BindView(R.id.special_offer_get_quote_detail_txt)
    TextView detailTextView;

    @BindView(R.id.special_offer_get_quote_consent_view)
    View consentView;

    @BindView(R.id.special_offer_get_quote_checkbox)
    CheckBox checkBox;

    /**
     * Injected in onCreate before super.onCreate and returned by createPresenter; the same object
     * receives every load and quote request from this screen.
     */
    @Inject
    SpecialOfferGetQuoteActivityPresenter presenter;

    @Inject
    AnalyticsLogger analyticsTracker;

    @BindView(R.id.special_offer_get_quote_btn)
    Button getQuoteButton;

    @BindView(R.id.special_offer_zipcode_edit)
    EditText zipEditText;

    /**
     * Holds the consent sentence; showOfferDetails and showOfferProvider each replace its text and
     * put a clickable, blue span on part of it.
     */
    @BindView(R.id.special_offer_consent)
    TextView consent_body;

    /**
     * Read from the 'vin' extra in onCreate and sent with every load and quote request.
     */
    private String vin;
    /**
     * Starts as the 'timsOfferId' extra; in the 'ubi' flow setOfferId replaces it with the id of
     * the first returned offer, and getQuote sends whichever value is current.
     */
    private String offerId;

    /**
     * Sets the text as spannable so getText can be cast to Spannable and styled in place; the
     * movement method is what lets taps reach the ClickableSpan.
     */
    private void linkConsentText(String consentText, final String header, final String body) {
        consent_body.setText(consentText, TextView.BufferType.SPANNABLE);
        consent_body.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable mySpannable = (Spannable) consent_body.getText();

        // Tapping the link logs the consent event and opens the detail screen with the header and
        // body given by the caller.
        ClickableSpan myClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                analyticsTracker.logEvent(AnalyticsEvent.UBI_OFFER_AUTHORIZATION_TO_SHARE_CONSENT);
                Intent consentIntent = new Intent(SpecialOfferGetQuoteActivity.this, DataConsentsDetailActivity.class);
                consentIntent.putExtra("header", header);
                consentIntent.putExtra("body", body);
                startActivity(consentIntent);

            }
        };
        // "authorization to share" is 22 characters long
        int first = consentText.toLowerCase().indexOf("authorization to share");
        // The phrase is searched in a lowercased copy, so the match ignores case; if it starts at
        // index 10, the span covers 10 to 32, end exclusive.
        int ss = first + 22;
        mySpannable.setSpan(myClickableSpan, first, ss, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same range is colored opaque blue in ARGB so the link stands out from the rest of
        // the sentence.
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(0xFF0000FF);
        mySpannable.setSpan(fcsBlue, first, ss, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @NonNull
    @Override
    public SpecialOfferGetQuoteActivityPresenter createPresenter() {
        return presenter;
    }

    /**
     * Second opt-in path: fills the detail text, consent link, button label and image from the
     * payload, then makes the image, detail and consent views visible and logs that the consent
     * message was shown.
     */
    @Override
    public void showOfferDetails(UBISecondOptInPayload payload) {
        detailTextView.setText(payload.getOfferAdditionalMessage());
        linkConsentText(payload.getConsentMessage(), payload.getConsentHeader(), payload.getConsentContent());
        getQuoteButton.setText(payload.getCta());
        GlideUtil.loadImage(this, payload.getImageURL(), ubiImage);
        ubiImage.setVisibility(View.VISIBLE);
        detailTextView.setVisibility(View.VISIBLE);
        consentView.setVisibility(View.VISIBLE);
        this.analyticsTracker.logEvent(AnalyticsEvent.UBI_OFFER_CONSENT_MESSAGE_DISPLAYED);

    }

    /**
     * 'ubi' path: the provider name becomes the title and is appended to the sub-headline; when
     * the offer load fails the presenter passes an empty string.
     */
    @Override
    public void showOfferProvider(final String offerProvider) {
        titleTextView.setText(offerProvider);
        detailTextView.setText(String.format("%s %s", getString(R.string.UBI_sub_headline), offerProvider));
        // The provider name is formatted into the agreement text, and the link position below is
        // counted from the end of this formatted result.
        String wholeText = getString(R.string.UBI_agreement_text, offerProvider);
        consent_body.setMovementMethod(LinkMovementMethod.getInstance());
        consent_body.setText(wholeText, TextView.BufferType.SPANNABLE);
        Spannable mySpannable = (Spannable) consent_body.getText();
        ClickableSpan myClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent consentIntent = new Intent(SpecialOfferGetQuoteActivity.this, DataConsentsDetailActivity.class);
                consentIntent.putExtra("header", getString(R.string.UBI_authorization_to_share_bold));
                // The body resource is formatted with the provider name in each of its seven
                // arguments.
                consentIntent.putExtra("body", getString(R.string.UBI_offer_ATS_body, offerProvider, offerProvider, offerProvider, offerProvider, offerProvider, offerProvider, offerProvider));
                startActivity(consentIntent);
            }
        };
        // The link covers the 22 characters that end 13 before the end of the text; for a
        // 100-character text that is indices 65 to 87, end exclusive.
        int first = wholeText.length() - 35;
        int ss = wholeText.length() - 13;
        mySpannable.setSpan(myClickableSpan, first, ss, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(0xFF0000FF);
        mySpannable.setSpan(fcsBlue, first, ss, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void showGenericError() {
        // Shown when the second opt-in request fails; both the confirm and the cancel path close
        // the screen, since there are no offer details to show.
        DialogHelper.showConfirmDialog(this, null, getString(R.string.generic_error),
                getString(R.string.Common_okay),
                null, new DialogCallback() {
                    @Override
                    public void onCancelClick() {
                        finish();
                    }

                    @Override
                    public void onConfirmClick() {
                        finish();
                    }
                }, false);
    }

    /**
     * Runs after every edit of the zip field; with onCheckChanged it keeps the button enabled only
     * when the zip has at least five characters and the box is checked, so '1234' with the box
     * checked stays disabled.
     */
    @OnTextChanged(value = R.id.special_offer_zipcode_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextInput(Editable editable) {
        getQuoteButton.setEnabled(editable.length() >= 5 && checkBox.isChecked());
    }

    @Override
    public void openGetQuoteUrl(String url) {
        ToyUtil.openUrl(this, url);
    }

    /**
     * The presenter passes the quote URL it rejected here, and it is shown as a toast.
     */
    @Override
    public void showQuoteError(String message) {
        ToastHelper.showToast(this, message, R.drawable.toast_check);
    }

    /**
     * Logs the tap and sends the current vin, offer id and zip text; the button is only enabled
     * once the zip length and checkbox rule is met.
     */
    @OnClick(R.id.special_offer_get_quote_btn)
    public void getQuote(final View view) {
        analyticsTracker.logEvent(AnalyticsEvent.UBI_OFFER_GET_QUOTE);
        presenter.requestQuote(vin, offerId, zipEditText.getText().toString());
    }

    /**
     * Instead of returning to the previous screen, starts the dashboard with the incoming
     * 'category' and 'vin' extras; NEW_TASK together with CLEAR_TASK clears the existing task so
     * the dashboard starts a fresh one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("category", getIntent().getStringExtra("category"));
        intent.putExtra("vin", getIntent().getStringExtra("vin"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Applies the same rule as afterTextInput when the box is tapped, so the order in which the
     * user fills the two inputs does not matter.
     */
    @OnClick(R.id.special_offer_get_quote_checkbox)
    public void onCheckChanged(View view) {
        getQuoteButton.setEnabled(zipEditText.getText().length() >= 5 && checkBox.isChecked());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because createPresenter returns the injected field, which must be
        // set before anything asks for the presenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ubi_special_offer);
        // Binding has to follow setContentView, since the binding looks up the views in the layout
        // just set.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        vin = getIntent().getStringExtra("vin");
        offerId = getIntent().getStringExtra("timsOfferId");
        // 'ubi' loads the offer list and provider name; any other category, or none at all, loads
        // the second opt-in details for the offer id from the intent.
        if ("ubi".equalsIgnoreCase(getIntent().getStringExtra("category"))) {
            presenter.loadOffers(vin);
        } else {
            presenter.loadSecondOptIn(vin, offerId);
        }
        // Starts disabled; only afterTextInput and onCheckChanged can turn it on.
        getQuoteButton.setEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // In the 'ubi' category the back key goes to the dashboard as onBackPressed does; in every
        // other case the activity finishes, and the event is then passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && "ubi".equalsIgnoreCase(getIntent().getStringExtra("category"))) {
            onBackPressed();
        } else {
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * The toolbar up button mirrors the back key, going to the dashboard for 'ubi' and finishing
     * otherwise; every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Check which menu item is selected
        if (item.getItemId() == android.R.id.home) {
            if ("ubi".equalsIgnoreCase(getIntent().getStringExtra("category"))) {
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.putExtra("category", getIntent().getStringExtra("category"));
                intent.putExtra("vin", getIntent().getStringExtra("vin"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            } else {
                finish();
            }
        }

        return true;
    }

    /**
     * Called by the presenter after loadOffers, so a later quote request uses the offer id
     * returned by the server.
     */
    @Override
    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }
}
