/*
 * Lets the user build a subscription renewal: the service from the launching intent starts in a
 * vertical swipeable list of chosen services, and the other services from the intent fill a
 * horizontal list of extras. Tapping an extra moves it into the chosen list, and the chosen rows'
 * swipe menu can move a service back. Tapping a chosen row opens ChoosePlanTypeActivity, and the
 * plan type it returns replaces that row's plan. Every change to the chosen list reaches
 * onDataChanged through the adapter's observer, which reprints subtotal, tax and total.
 */
package com.melneren.oneapp.ui.garage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.garage.PlanTypeItem;
import com.melneren.oneapp.model.garage.SubscriptionService;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.LocaleHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration;

public class RenewSubscriptionActivity extends MVPBaseActivity implements AdditionalServiceAdapter.OnServiceClickListener, SelectServicesAdapter.SelectionListener {

    @BindView(R.id.renew_subscription_service_recyclerview)
    SwipeMenuRecyclerView serviceRecyclerView;
    @BindView(R.id.renew_subscription_additional_service_recyclerview)
    RecyclerView additionalRecyclerView;
    @BindView(R.id.renew_subscription_additional_service_ll)
    View additionalLayout;
    @BindView(R.id.renew_subscription_subtotal_price_txt)
    TextView subtotalTextView;
    @BindView(R.id.renew_subscription_tax_price_txt)
    TextView taxTextView;
    @BindView(R.id.renew_subscription_total_price_txt)
    TextView totalTextView;

    private SelectServicesAdapter selectServicesAdapter;
    private AdditionalServiceAdapter additionalServiceAdapter;
    /**
     * Row whose plan type is being chosen in ChoosePlanTypeActivity. The result intent carries no
     * position, so onActivityResult reads it from here; it stays -1 until the first request.
     */
    private int selectedPosition = -1;

    /**
     * Adds one full-height item, labelled "Remove" and as wide as the space_100_dp dimension, to
     * the right side of each swiped row in the chosen list.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.space_100_dp);

        SwipeMenuItem deleteItem = new SwipeMenuItem(RenewSubscriptionActivity.this);
        deleteItem.l(R.color.colorAccent);
        deleteItem.setText("Remove");
        deleteItem.r(16);
        deleteItem.o(R.style.TextAppearance_OneUi_Body);
        deleteItem.q(R.color.white);
        deleteItem.s(width);
        deleteItem.m(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.a(deleteItem);
    };

    /**
     * Swipe-menu tap handler that moves the swiped service back into the extras list. The service
     * is read before it is removed because removal shifts later positions. The removal then
     * refreshes the totals through the adapter observer.
     */
    private SwipeMenuItemClickListener swipeItemClickListener = (menuBridge, position) -> {
        menuBridge.a();
        if (menuBridge.b() == -1) {
            additionalServiceAdapter.addService(selectServicesAdapter.getService(position));
            selectServicesAdapter.removeService(position);
        }
    };


    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_subscription);

        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setupViews();
    }

    private void setupViews() {
        serviceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        serviceRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.separator_height))
                .colorResId(R.color.silver)
                .build());
        serviceRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        serviceRecyclerView.setSwipeMenuItemClickListener(swipeItemClickListener);
        ArrayList<SubscriptionService> selectedServices = new ArrayList<>();
        // The intent must carry this extra, because the filter below reads its product ID.
        SubscriptionService selectedService = getIntent().getParcelableExtra("SubscriptionService");
        selectedServices.add(selectedService);
        selectServicesAdapter = new SelectServicesAdapter(selectedServices);
        selectServicesAdapter.setListener(this);
        serviceRecyclerView.setAdapter(selectServicesAdapter);
        // Called directly because the list was filled before the listener was set, so no observer
        // event has fired yet. It reads only the chosen adapter, so the extras adapter does not
        // need to exist at this point.
        onDataChanged();

        additionalRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<SubscriptionService> availableServices = getIntent().getParcelableArrayListExtra("Services");
        List<SubscriptionService> filteredServices = new ArrayList<>();
        // Leaves out the service that is already chosen, matched by product ID, so it is not
        // offered twice. A missing or empty list leaves the extras row empty.
        if (availableServices != null && !availableServices.isEmpty()) {
            for (SubscriptionService service : availableServices) {
                if (!service.getProductID().equals(selectedService.getProductID())) {
                    filteredServices.add(service);
                }
            }
        }
        additionalServiceAdapter = new AdditionalServiceAdapter(filteredServices);
        additionalServiceAdapter.setOnServiceClickListener(this);
        additionalRecyclerView.setAdapter(additionalServiceAdapter);
    }

    @OnClick(R.id.renew_subscription_confirm_btn)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.renew_subscription_confirm_btn:

                break;
            default:
                break;
        }
    }

    @Override
    public void onServiceClick(int position) {
        // The service is fetched before removeService shifts the remaining positions. addService
        // reports a full data change, which refreshes the totals.
        selectServicesAdapter.addService(additionalServiceAdapter.getService(position));
        additionalServiceAdapter.removeService(position);
    }

    @Override
    public void onPlanTypeRequested(int position) {
        selectedPosition = position;
        // Request code 1 is the code onActivityResult checks before it applies the returned plan
        // type.
        Intent intent = new Intent(this, ChoosePlanTypeActivity.class);
        intent.putExtra("PlanTypeItem", selectServicesAdapter.getService(position).getPlanTypeItem());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDataChanged() {
        // Worked case: one chosen service priced 10 with tax rate 0.08 gives subtotal 10, tax 0.8
        // and total 10.8, each formatted as currency for the app's current locale.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(LocaleHelper.getCurrentLocale());
        subtotalTextView.setText(numberFormat.format(selectServicesAdapter.getSubtotal()));
        taxTextView.setText(numberFormat.format(selectServicesAdapter.getTaxTotal()));
        totalTextView.setText(numberFormat.format(selectServicesAdapter.getSubtotal() + selectServicesAdapter.getTaxTotal()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or unrelated results are ignored. updatePlanType reports an item change, which
        // the observer turns into a totals refresh.
        if (resultCode == RESULT_OK && requestCode == 1) {
            PlanTypeItem selectedPlanType = data.getParcelableExtra("PlanTypeItem");
            selectServicesAdapter.updatePlanType(selectedPosition, selectedPlanType);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like Back, and every menu item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
