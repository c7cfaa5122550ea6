/*
 * Shows one subscription item taken from the launching intent (title, description, expiry date)
 * and offers a purchase button that slides up a plan-type panel over a dimmed background view.
 * Choosing a plan in that panel starts the renewal screen with an updated service and the
 * unchanged services list. onCreate must bind views, set the toolbar and create the hidden panel
 * before applyIntent runs, because applyIntent writes to all of them. onNewIntent re-applies fresh
 * extras to the same screen, and back or the home arrow closes an open panel before leaving.
 */
package com.melneren.oneapp.ui.garage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;
import androidx.transition.Transition;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.garage.PlanTypeItem;
import com.melneren.oneapp.model.garage.SubscriptionService;
import com.melneren.oneapp.model.subscription.SubscriptionUIItem;
import com.melneren.oneapp.ui.MVPBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class ServiceDetailActivity extends MVPBaseActivity implements ChoosePlanTypeFragment.PlanTypeListener {

    @BindView(R.id.service_detail_img)
    ImageView headImageView;

    @BindView(R.id.service_detail_title_txt)
    TextView titleTextView;

    @BindView(R.id.service_detail_expiredate_txt)
    TextView expireDateTextView;

    @BindView(R.id.service_detail_subtitle_txt)
    TextView subTitleTextView;

    @BindView(R.id.service_detail_content_txt)
    TextView contentTextView;

    @BindView(R.id.service_detail_purchase_btn)
    Button purchaseButton;

    @BindView(R.id.service_detail_plan_type_bg_view)
    View planTypeBgView;

    /**
     * Created once in setupPlanTypeFragment from onCreate; setPlanTypeVisible and onBackPressed
     * check for null before touching it.
     */
    private ChoosePlanTypeFragment planTypeFragment;

    private Toolbar toolbar;

    /**
     * Passed through untouched to RenewSubscriptionActivity when a plan is chosen.
     */
    private ArrayList<SubscriptionUIItem> services;

    private boolean hidePurchase;

    private SubscriptionUIItem subscriptionItem;

    /**
     * The extra keys read here must match the ones the launching screen writes; a missing item
     * leaves subscriptionItem null.
     */
    private void applyIntent(Intent intent) {
        subscriptionItem = intent.getParcelableExtra("SubscriptionUIItem");

        services = intent.getParcelableArrayListExtra("Services");

        hidePurchase = intent.getBooleanExtra("HidePurchase", false);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the rest of the
        // screen does not shift.
        purchaseButton.setVisibility(hidePurchase ? View.INVISIBLE : View.VISIBLE);

        // If the item or its preview is missing, the text views keep whatever they showed before,
        // which matters when onNewIntent delivers a sparser intent.
        if (subscriptionItem != null && subscriptionItem.getPreviewSubscriptionItem() != null) {
            String title = subscriptionItem.getPreviewSubscriptionItem().getProductName();
            toolbar.setTitle(title);
            titleTextView.setText(title);
            // For a product named "Plus" the button reads "Purchase Plus".
            purchaseButton.setText(String.format("Purchase %s", title));
            contentTextView.setText(subscriptionItem.getPreviewSubscriptionItem().getDescription());

            // Called only after the null checks above, because updateExpireDate dereferences the
            // preview item without checking.
            updateExpireDate();
        }
    }

    private void updateExpireDate() {
        String expiredDate = subscriptionItem.getPreviewSubscriptionItem().getSubscriptionEndDate();
        if (isDemoMode()) {
            // demo mode shows an expiry date relative to today, depending on the vehicle's brand
            int year_offset = 3;
            // The offset drops from three years to one only when the selected vehicle's brand
            // check returns true.
            if (ApplicationData.getInstance().getSelectedVehicle().isToyotaBrand()) {
                year_offset = 1;
            }
            // Calendar months are zero-based, hence the +1: in year Y on the 5th of January this
            // gives "(Y+3)-1-5", with no zero padding on month or day.
            expiredDate = Calendar.getInstance().get(Calendar.YEAR) + year_offset
                    + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" +  Calendar.getInstance().get(Calendar.DATE);
        }

        // Shows the localized label, a space, then the date string, either the one from the
        // preview item or the one built for demo mode.
        expireDateTextView.setText(String.format("%s %s", getString(R.string.Subscription_expires_on), expiredDate));
    }

    /**
     * Attaches the panel fragment to its container and hides it at once, so it exists off-screen
     * until the purchase button shows it.
     */
    private void setupPlanTypeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        planTypeFragment = new ChoosePlanTypeFragment();
        planTypeFragment.setListener(this);

        // One Slide instance serves all four transitions, so the panel slides the same way in and
        // out.
        Transition transition = new Slide();
        planTypeFragment.setEnterTransition(transition);
        planTypeFragment.setExitTransition(transition);
        planTypeFragment.setReenterTransition(transition);
        planTypeFragment.setReturnTransition(transition);

        // A freshly created fragment is not yet added, so the add and hide here run on every call.
        if (!planTypeFragment.isAdded()) {
            transaction.add(R.id.service_detail_plan_type_fl, planTypeFragment, planTypeFragment.getClass().getName());
            transaction.hide(planTypeFragment);
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved; the
        // transaction can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void setPlanTypeVisible(boolean visible) {
        // The dimmed background is GONE, not just hidden, so it stops catching taps while the
        // panel is closed.
        planTypeBgView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (planTypeFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (visible) {
                transaction.show(planTypeFragment);
            } else {
                transaction.hide(planTypeFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /*
        Plan type listener methods
     */

    @Override
    public void onBackgroundClick() {
        // A tap on the panel's background closes it without buying anything.
        setPlanTypeVisible(false);
    }

    @Override
    public void onPurchaseClick(PlanTypeItem item) {
        // Closing the panel before leaving means the detail screen shows without it on return.
        setPlanTypeVisible(false);

        Intent intent = new Intent(this, RenewSubscriptionActivity.class);
        // Whatever SubscriptionService.update builds from the item's service and the chosen plan
        // is what the renewal screen receives.
        SubscriptionService service = SubscriptionService.update(subscriptionItem.getSubscriptionService(), item);
        intent.putExtra("SubscriptionService", service);
        intent.putParcelableArrayListExtra("Services", services);
        startActivity(intent);
    }

    /*
        Activity lifecycle
     */

    @Override
    public void onBackPressed() {
        //custom back behavior that hides fragment if fragment was visible
        if (planTypeFragment != null && planTypeFragment.isVisible()) {
            // The first back press only closes an open panel; the next one leaves the screen.
            setPlanTypeVisible(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setupPlanTypeFragment();
        applyIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps later getIntent calls in step with the extras just applied.
        setIntent(intent);
        applyIntent(intent);
    }

    @Override
    @NonNull
    public EXMVPresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Routing the toolbar's home arrow through onBackPressed gives it the same
            // close-panel-first behavior.
            onBackPressed();
        }
        return true;
    }

    /*
        UI
     */

    @OnClick(R.id.service_detail_purchase_btn)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.service_detail_purchase_btn:
                setPlanTypeVisible(true);
                break;

            default:
                break;
        }
    }
}
