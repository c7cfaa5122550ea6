/*
 * Shows a list of vehicle capabilities handed over in the launching Intent under the key
 * "CapabilityList", drawn by a CapabilityAdapter in a vertical RecyclerView with silver divider
 * lines. onCreate runs injection first, then sets the layout and binds views, and only then reads
 * the list and gives it to the adapter along with the language preference model.
 */
package com.melneren.oneapp.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.CapabilityAdapter;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration;

public class VehicleCapabilityActivity extends MVPBaseActivity {

    @BindView(R.id.vehicle_capability_recyclerview)
    RecyclerView recyclerView;

    /**
     * Handed to the adapter twice, once when it is built and again with the items in updateItems.
     */
    LanguagePreferenceModel languagePreferenceModel;

    private CapabilityAdapter capabilityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, the order dagger.android expects for activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_capability);
        // Binding must follow setContentView so recyclerView can be found in the layout just
        // inflated.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Read as a raw ArrayList; if the Intent has no such extra this is null and goes to
        // updateItems unchanged.
        ArrayList capabilityList = getIntent().getParcelableArrayListExtra("CapabilityList");

        capabilityAdapter = new CapabilityAdapter(languagePreferenceModel);
        capabilityAdapter.updateItems(capabilityList, languagePreferenceModel);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(getResources().getDimensionPixelSize(R.dimen.separator_height))
                        .color(R.color.silver)
                        .build());

        this.recyclerView.setAdapter(capabilityAdapter);

        setupExitDemoButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home button navigates back, yet true is returned for every item, so
        // each selection counts as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return null;
    }
}
