/*
 * Shows a payment failure screen and sends the user onward from it. onCreate reads a
 * SubscriptionEditFailure from the launch intent through PaymentFailedArgs. When one is present,
 * its title replaces the toolbar title and the try-again button is hidden. An optional description
 * resource is then formatted with the selected vehicle's brand-specific engagement center name and
 * support hours. Contact support dials the support line for the selected vehicle's region and
 * brand. Try again opens connected services for the first saved vehicle if any exist, otherwise
 * the garage. Back and toolbar home go to the garage.
 */
package com.melneren.oneapp.ui.garage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.ConnectedServicesActivity;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.ToyUtil;

import elbenex.commonlib.mvpcore.EXMVPresenter;

/**
 * Shows a message when the payment failed.
 */
public class PaymentFailedActivity extends MVPBaseActivity {

    @BindView(R.id.btn_try_again)
    Button btnTryAgain;

    @BindView(R.id.purchase_description1_txt)
    TextView description;

    /**
     * Set to this activity in onCreate and used as the Intent context for garage navigation.
     */
    private Context context;

    @OnClick(R.id.btn_contact_support)
    public void contactSupport() {
        // Reads the selected vehicle at click time, so any change made after onCreate is used.
        VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
        ToyUtil.dialCustomerSupport(this, vehicle.getRegion(), vehicle.isToyotaBrand());
    }

    @OnClick(R.id.btn_try_again)
    public void goToGarage() {
        // With saved vehicles, the first one is passed as a Parcelable extra; the cast requires
        // the stored element to implement Parcelable.
        if (ApplicationData.getInstance().getSavedVehicles() != null && !ApplicationData.getInstance().getSavedVehicles().isEmpty()) {
            Intent intent = new Intent(this, ConnectedServicesActivity.class);
            intent.putExtra("KEY_VEHICLE_DETAILS",
                    (Parcelable) ApplicationData.getInstance().getSavedVehicles().get
                            (0));
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, MyGarageNewActivity.class);
            // With CLEAR_TOP, if the garage is already in the task, the activities above it, this
            // one included, are removed instead of being stacked on.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
        }
    }


    @Override
    public void onBackPressed() {

        // Replaces the default Back behaviour: instead of returning to the previous screen, it
        // opens the garage with the same flags as goToGarage.
        Intent intent = new Intent(context, MyGarageNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_failed);

        ButterKnife.bind(this);
        context = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        PaymentFailedArgs args = PaymentFailedArgs.fromIntent(getIntent());
        // Without a failure extra, the layout's default title and description stay, and the
        // try-again button stays visible.
        if (args.getFailure() != null) {
            toolbar.setTitle(args.getFailure().getTitleResId());
            btnTryAgain.setVisibility(View.GONE);
            if (args.getFailure().getDescriptionResId() != null) {
                VehicleInfo vehicle = ApplicationData.getInstance().getSelectedVehicle();
                // The format string takes two arguments in order: the center name chosen by brand,
                // then the support hours label.
                String businessEngagementLocation = vehicle.isToyotaBrand() ? (getString(R.string.Toyota_Business_Engagement_Center))
                        : (getString(R.string.Lexus_Business_Engagement_Center));
                String beHours = ToyUtil.getCustomerSupportLabel(this, vehicle.getRegion(), vehicle.isToyotaBrand());
                description.setText(String.format(getString(args.getFailure().getDescriptionResId()), businessEngagementLocation, beHours));
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is acted on; true is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    @Override
    public EXMVPresenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    /**
     * Arguments for starting the payment failed activity.
     */
    public static final class PaymentFailedArgs {
        /**
         * Shared by fromIntent and toIntent, so the extra written is the one read back.
         */
        private static final String SUBSCRIPTION_EDIT_FAILURE_KEY = "subscriptionEditFailureKey";
        private final SubscriptionEditFailure failure;

        public PaymentFailedArgs(final SubscriptionEditFailure failure) {
            this.failure = failure;
        }

        /** Returns arguments embedded in the given intent. */
        public static PaymentFailedActivity.PaymentFailedArgs fromIntent(final Intent intent) {
            // getSerializableExtra returns null when the key is absent, leaving getFailure null.
            final SubscriptionEditFailure
                    failure = (SubscriptionEditFailure) intent.getSerializableExtra(
                    SUBSCRIPTION_EDIT_FAILURE_KEY);
            return new PaymentFailedActivity.PaymentFailedArgs(failure);
        }

        /** Returns intent to launch activity. */
        public Intent toIntent(final Context context) {
            final Intent intent = new Intent(context, PaymentFailedActivity.class);
            // A null failure is also written, and it reads back as null in fromIntent.
            intent.putExtra(SUBSCRIPTION_EDIT_FAILURE_KEY, failure);
            return intent;
        }

        public SubscriptionEditFailure getFailure() {
            return failure;
        }
    }
}
