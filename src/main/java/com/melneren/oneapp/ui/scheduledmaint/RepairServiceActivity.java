/*
 * Builds a three-tab pager over the dealer's repair services, seeded with the intent's service
 * payload and the earlier selection. When done is tapped, it returns each tab's current selection.
 * The page adapter holds the page fragments and their selections. This activity wires the adapter
 * to the pager and tabs and reads its three getters at the end.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.RepairServicePageAdapter;
import com.melneren.oneapp.model.RepairServicesPayload;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import instrumentation.view.click.listener.ViewClickBinder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * All repair services of the dealer ("KEY_SERVICE_REPAIRS"), one RepairServiceFragment page each
 * for general, dealer and factory services, with the repairs chosen so far
 * ("KEY_SELECTED_SERVICE_REPAIRS") marked. Done returns the chosen repairs of each page.
 */
public class RepairServiceActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Set by AndroidInjection.inject in onCreate and handed out by androidInjector, so it is null
     * until then.
     */
    DispatchingAndroidInjector<Object> dispatchingInjector;

    private RepairServicePageAdapter pageAdapter;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages inject themselves through this activity's injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_service);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // A missing payload is replaced below with an empty RepairServicesPayload, so the adapter
        // always gets one. The earlier selection is passed as it comes, null included.
        RepairServicesPayload payload = getIntent().getParcelableExtra("KEY_SERVICE_REPAIRS");
        // The tags are listed as general, dealer and factory, the same order as the tab titles and
        // result keys below.
        pageAdapter = new RepairServicePageAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList("General_tag", "Dealer_tag", "Factory_tag")),
                getIntent().getParcelableArrayListExtra("KEY_SELECTED_SERVICE_REPAIRS"),
                payload != null ? payload : new RepairServicesPayload());
        ViewPager pager = findViewById(R.id.repair_service_pager);
        // Every page keeps its view, so the choices of all three can be read on done.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(pageAdapter);
        TabLayout tabs = findViewById(R.id.repair_service_tabs);
        tabs.setupWithViewPager(pager);
        // These titles are set after setupWithViewPager, which builds the tabs from the adapter,
        // so they replace any titles the adapter supplies.
        tabs.getTabAt(0).setText(R.string.Appointment_general_services);
        tabs.getTabAt(1).setText(R.string.Appointment_dealer_services);
        tabs.getTabAt(2).setText(R.string.Appointment_factory_services);

        ViewClickBinder.setOnClickListener(findViewById(R.id.btn_done), v -> {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("SelectedGeneralServices", pageAdapter.getGeneralDealerRepairs());
            data.putParcelableArrayListExtra("SelectedDealerServices", pageAdapter.getDealerRepairs());
            data.putParcelableArrayListExtra("SelectedFactoryServices", pageAdapter.getFactoryRepairs());
            // Returns RESULT_OK with the three lists, whereas leaving by back gives the caller
            // RESULT_CANCELED and no data.
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
