/*
 * Shows the vehicle passed in the launching intent, lets the user give it a nickname and a
 * preferred dealer, and submits it through the injected presenter. onCreate fills the header,
 * colour, VIN and image from that vehicle, hands it to the presenter, and asks for location
 * permission before the presenter starts location updates. The presenter reports back through the
 * view methods showNearestDealer, showSuccess, showOverrideConfirmation and showPayloadError. The
 * dealer picker returns its choice through onActivityResult under SELECT_DEALER. In demo mode a
 * bottom bar with sign-out and skip actions is shown.
 */
package com.melneren.oneapp.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.ResponseDataClass;
import com.melneren.oneapp.model.dealer.Dealer;
import com.melneren.oneapp.model.vehicle.VehicleDetail;
import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerActivity;
import com.melneren.oneapp.util.GlideUtil;
import com.melneren.oneapp.util.ToyUtil;
import com.melneren.oneapp.util.WearDataSender;

import dagger.android.AndroidInjection;

import app.dialog.DialogCallback;
import app.dialog.DialogHelper;
import app.common.permission.LocationPermissionChecker;

import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.wear.WearAPIType;
import elbenex.commonlib.wear.WearConstants;
import elbenex.commonlib.wear.WearResponse;

public class AddVehicleInfoActivity extends MVPBaseActivity implements AddVehicleInfoPresenter.AddVehicleInfoView {

    @Inject
    AddVehicleInfoPresenter presenter3;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.tv_sub_header)
    TextView tvVehicleColor;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_vin)
    TextView etVIN;
    @BindView(R.id.et_preferred_dealer)
    EditText etPreferredDealer;
    @BindView(R.id.btn_save_changes)
    Button btnSaveChanges;
    @BindView(R.id.iv_car_image)
    ImageView ivCar;
    @BindView(R.id.tv_vehicleinfo_connected_service)
    TextView tvLegalService;
    @BindView(R.id.demo_exit_acct)
    LinearLayout btnSignOut;
    @BindView(R.id.demo_bottom_ll)
    LinearLayout demo_ll;
    @BindView(R.id.demo_skip)
    LinearLayout demo_skip;
    @BindView(R.id.vehicle_capability_txt)
    TextView tvCapability;
    @BindView(R.id.view_capabilities)
    View viewCapability;
    @Inject
    AnalyticsLogger analytics;
    private VehicleDetail vehicle;

    /**
     * Request code for the dealer picker; onActivityResult ignores any result that does not carry
     * it.
     */
    private static final int SELECT_DEALER = 1001;

    /**
     * Hands the number to ToyUtil.dialPhoneNumber; it is used only by the confirm button of
     * showPayloadError.
     */
    private void showToast2(String phoneNo) {
        ToyUtil.dialPhoneNumber(AddVehicleInfoActivity.this, phoneNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so presenter3 and analytics are already set when
        // the base activity's own creation code runs, including any call it makes to
        // createPresenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_vehicle_info_layout);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
        // The extra may be absent; the null check then skips the view setup, but the presenter
        // below still receives the null vehicle.
        vehicle = getIntent().getParcelableExtra("KEY_VEHICLE_DETAILS");

        if (null != vehicle) {
            tvHeader.setText(presenter3.getVehicleModelName(vehicle));
            tvVehicleColor.setText(presenter3.getVehicleColorName(vehicle));
            etVIN.setText(vehicle.getVin());
            // An image load is started only for a non-empty stock picture reference;
            // R.drawable.cy18_camry is passed to GlideUtil together with that reference.
            if (!ToyUtil.isNotEmpty(vehicle.getStockPicReference())) {
                // Nothing to load
            } else {
                GlideUtil.loadTransformed(this, vehicle.getStockPicReference(), new GlideUtil.CropTransparentTransform(), R.drawable.cy18_camry, ivCar);
            }

            // A vehicle with no generation hides both the capability link and its companion view,
            // and showSuccess later routes it to AddedVehiclesActivity instead of
            // ConnectedServicesActivity.
            if (null == vehicle.getGeneration()) {
                tvCapability.setVisibility(View.GONE);
                viewCapability.setVisibility(View.GONE);
            }
        }

        presenter3.setSelectedVehicleDetail(vehicle);
        // When permission is granted, location updates start. When it is denied with no rationale
        // to show, this screen shows its own permission dialog. When it is denied and a rationale
        // applies, nothing happens here.
        LocationPermissionChecker.check(this, locationPermissionResult -> {
            if (locationPermissionResult.granted) {
                presenter3.startLocationUpdates();
            } else if (!locationPermissionResult.shouldShowRequestPermissionRationale) {
                showPermissionDialog();
            }
        });
        setupLegalText();

        // Outside demo mode the demo bar keeps its layout visibility and its two listeners are
        // never set.
        if (presenter3.isDemoMode()) {
            ViewClickBinder.setOnClickListener(btnSignOut, view -> {
                presenter3.showLoading();
                navigateToLogin(true, false);
            });
            ViewClickBinder.setOnClickListener(demo_skip, view -> restartToDashboard());
            demo_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the formatted prompt with the brand name chosen by the vehicle's brand flag, then
     * appends one spanned string built from three resource pieces, each prefixed with a space.
     */
    private void setupLegalText() {
        String brandrName = getString(vehicle.isToyotaBrand() ? R.string.Common_brand_name_toyota : R.string.Common_brand_name_lexus);
        String legalTxt = String.format(getString(R.string.AddVehicle_terms_and_privacy_prompt), brandrName);
        tvLegalService.setText(legalTxt);

        SpannableString termsofUse = new SpannableString(" " + getString(R.string.AddVehicle_terms_of_use));
        SpannableString licensed_by = new SpannableString(" " + getString(R.string.AddVehicle_connected_service_part3));
        SpannableString privacy_notice = new SpannableString(" " + getString(R.string.AddVehicle_privacy_notice));

        // Spans are placed by offsets into this combined string, so each piece's length includes
        // its leading space. For example, lengths 13, 4 and 15 give a clickable, bold, highlighted
        // range 0–13, a normal dark range 13–17 and a clickable highlighted range 17–32.
        SpannableString modifyPrompt = new SpannableString(termsofUse.toString() + licensed_by.toString() + privacy_notice.toString());
        modifyPrompt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToyUtil.openUrl(AddVehicleInfoActivity.this,
                        ToyUtil.getVehicleTermsUrl(vehicle.isToyotaBrand(), vehicle.isCY17(),
                                vehicle.getRegion()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super keeps ClickableSpan from applying its underline
                // and link colour, so the ForegroundColorSpan set below decides the colour.
                ds.setUnderlineText(false);
            }

        }, 0, termsofUse.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        modifyPrompt.setSpan((new StyleSpan(Typeface.BOLD)), 0, termsofUse.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        modifyPrompt.setSpan(new ForegroundColorSpan(getColor(R.color.high_light)), 0, termsofUse.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The middle piece gets an explicit normal style and dark colour, which sets it apart from
        // the two links around it.
        modifyPrompt.setSpan((new StyleSpan(Typeface.NORMAL)), termsofUse.length(), termsofUse.length() + licensed_by.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        modifyPrompt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.almost_black_87)), termsofUse.length(), termsofUse.length() + licensed_by.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        modifyPrompt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToyUtil.openUrl(AddVehicleInfoActivity.this,
                        ToyUtil.getVehiclePrivacyUrl(vehicle.isToyotaBrand(), vehicle.getRegion()));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, termsofUse.length() + licensed_by.length(), modifyPrompt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        modifyPrompt.setSpan(new ForegroundColorSpan(getColor(R.color.high_light)), termsofUse.length() + licensed_by.length(), modifyPrompt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        modifyPrompt.setSpan((new StyleSpan(Typeface.BOLD)), termsofUse.length() + licensed_by.length(), modifyPrompt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // append keeps the formatted prompt already set above and adds the spanned links after it.
        tvLegalService.append(modifyPrompt);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans.
        tvLegalService.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @OnClick(R.id.et_preferred_dealer)
    public void getDealersList() {
        analytics.logEvent(AnalyticsEvent.SELECT_PREFERRED_DEALER);
        openDealerPicker();
    }

    public void openDealerPicker() {
        // In demo mode the picker is never opened and the screen finishes instead.
        if (isDemoMode()) {
            finishScreen();

        } else {
            // A null vehicle sends null region and brand code to the picker rather than failing
            // here.
            String region = vehicle != null ? vehicle.getRegion() : null;
            String brandCode = vehicle != null ? vehicle.getBrandCode() : null;
            Intent intent = SelectPreferredDealerActivity.IntentFactory.createIntent(this, region, brandCode);
            startActivityForResult(intent, SELECT_DEALER);
        }
    }

    @OnClick(R.id.vehicle_capability_txt)
    public void goToCapabilities() {
        analytics.logEvent(AnalyticsEvent.VIEW_VEHICLE_CAPABILITIES);
        Intent intent = new Intent(this, VehicleCapabilityActivity.class);
        // Only the capabilities that the presenter's filter keeps are passed to the capability
        // screen.
        intent.putExtra("CapabilityList", presenter3.filterDisplayCapabilities(vehicle.getCapabilities()));
        startActivity(intent);
    }

    @OnClick(R.id.btn_save_changes)
    public void saveVehicle() {
        analytics.logEvent(AnalyticsEvent.ADD_VEHICLE);
        // ADD_VEHICLE is logged on every tap; EDIT_VEHICLE_NAME is logged only when the nickname
        // holds a non-whitespace character.
        if (TextUtils.getTrimmedLength(etNickname.getText()) != 0) {
            analytics.logEvent(AnalyticsEvent.EDIT_VEHICLE_NAME);
        }
        // Input that fails ToyUtil.isEmptyOrMatch is not submitted. The dialog's callbacks do
        // nothing, so the user stays on the screen to edit the nickname.
        if (ToyUtil.isEmptyOrMatch(etNickname.getText().toString())) {
            presenter3.addVehicle(etNickname.getText().toString());
        } else {
            DialogHelper.showConfirmDialog(this, null, getString(R.string.BillingAddress_no_special_characters),
                    null, getString(R.string.Common_ok), new DialogCallback() {
                        @Override
                        public void onConfirmClick() {

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }, false);
        }

    }

    @OnClick(R.id.iv_back)
    @Override
    public void onBackClick(View view) {
        // After the default back handling, a LOGOUT response with the login prompt is sent as JSON
        // to the wearable's outbound path.
        super.onBackPressed();
        WearResponse wearResponse = new WearResponse(WearAPIType.LOGOUT, null, null, getString(R.string.SmartWatch_Please_Login));

        // send the data to the wearable
        WearDataSender.INSTANCE.sendDataItem(WearConstants.INSTANCE.getBUS_OUTBOUND_PATH(), WearConstants.INSTANCE.getBUS_OUTBOUND_DATA_KEY(), wearResponse.toJsonString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful dealer pick is applied, and shown in the dealer field. data must then
        // carry KEY_PREFERRED_DEALER.
        if (requestCode == SELECT_DEALER) {
            if (resultCode == RESULT_OK) {
                showNearestDealer((Dealer) data.getParcelableExtra("KEY_PREFERRED_DEALER"));
            }
        }
    }

    @Override
    public void showNearestDealer(Dealer dealer) {
        // A null dealer leaves both the field and the presenter's choice unchanged; otherwise the
        // two are updated together, whether the call comes from the presenter or the picker
        // result.
        if (null == dealer) {
            return;
        }
        etPreferredDealer.setText(dealer.getDealerName());
        presenter3.setPreferredDealerChoice(dealer);
    }

    @Override
    public void showOverrideConfirmation(ResponseDataClass.Payload payload) {
        // Confirm moves to the ownership change screen with the typed nickname, the payload's
        // correlation id and the vehicle. Cancel logs out and returns to login.
        DialogHelper.showStyledAlertDialog(this, payload.getTitle(), payload.getMessage(), payload.getButton1(), payload.getButton2(), new DialogCallback() {
            @Override
            public void onConfirmClick() {
                Intent intent = new Intent(AddVehicleInfoActivity.this, ChangeVehicleOwnerShipActivity.class);
                //update new nick name and association id
                intent.putExtra("KEY_VEHICLE_NICK_NAME", etNickname.getText().toString());
                intent.putExtra("KEY_VEHICLE_ASSOCIATION_ID", payload.getXcorrelationId());
                intent.putExtra("KEY_VEHICLE_DETAILS", vehicle);
                startActivity(intent);
            }

            @Override
            public void onCancelClick() {
                presenter3.showLoading();
                Intent intent = new Intent(com.melneren.oneapp.ui.AddVehicleInfoActivity.this, LoginActivity.class);
                intent.putExtra("Logout", true);
                // Together these flags clear the existing task, so back from login cannot return
                // to this screen; finish then ends this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }, false);
    }

    @Override
    public void showSuccess() {
        Toast.makeText(getApplicationContext(), getString(R.string.AddVehicle_vehicle_has_been_added), Toast.LENGTH_LONG).show();

        if (null == vehicle.getGeneration()) {
            // Instead of showing additional connected services, open My Vehicles after adding the vehicle
            Intent intent = new Intent(com.melneren.oneapp.ui.AddVehicleInfoActivity.this, AddedVehiclesActivity.class);
            intent.putExtra("IsWaiveFirstConsent", true);
            intent.putExtra("KEY_VEHICLE_DETAILS", vehicle);
            startActivity(intent);
        } else {
            Intent accessService = new Intent(com.melneren.oneapp.ui.AddVehicleInfoActivity.this, ConnectedServicesActivity.class);
            accessService.putExtra("KEY_VEHICLE_DETAILS", vehicle);
            startActivity(accessService);
        }
        // Finishing after either branch keeps this screen from being shown again after a
        // successful add.
        finish();
    }

    @Override
    public void showPayloadError(ResponseDataClass.Payload payload) {
        // The region and brand default support number is worked out before the dialog and used
        // only when the payload carries no phone number.
        String phoneNumber = ToyUtil.getCustomerSupportLabel(AddVehicleInfoActivity.this, vehicle.getRegion(), vehicle.isToyotaBrand());
        DialogHelper.showStyledAlertDialog(this, payload.getTitle(), payload.getMessage(), payload.getButton1(), payload.getButton2(), new DialogCallback() {
            @Override
            public void onConfirmClick() {
                // Only category 1 dials. A null category or any other value just closes the dialog
                // on confirm.
                if (payload.getCategory() != null && payload.getCategory().intValue() == 1) {
                    showToast2(TextUtils.isEmpty(payload.getPhoneNumber()) ? phoneNumber : payload.getPhoneNumber());
                }
            }

            @Override
            public void onCancelClick() {
                onBackPressed();
            }
        }, false);
    }

    @Override
    @NonNull
    public EXMVPresenter createPresenter() {
        // Returns the field set by injection in onCreate, so it is non-null only once
        // AndroidInjection.inject has run.
        return presenter3;
    }

}
