/*
 * Lists guest profiles and lets the user turn each one on or off or open it for editing. The
 * injected presenter loads the profiles and pushes them into the list adapter through
 * showSettings. Switch changes go back to the presenter, and while setProfileProgress reports a
 * profile as active, an overlay view blocks touches. Editing hands the chosen profile to
 * ValetActivity through a shared singleton. The result either activates the edited profile or
 * reloads the list.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.model.remote.GuestProfileSettingsProfile;
import com.melneren.oneapp.model.remote.GuestSettingsModel;
import com.melneren.oneapp.ui.MVPBaseActivity;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class GuestSettingsActivity extends MVPBaseActivity implements GuestSettingsListAdapter.ItemListener, GuestSettingsPresenter.GuestSettingsView {

    @BindView(R.id.mockview)
    View mockView;
    @BindView(R.id.guest_settings_recyclerview)
    RecyclerView recyclerView;
    @Inject
    GuestSettingsPresenter presenter;
    private GuestSettingsListAdapter listAdapter;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the presenter is set by the time
        // createPresenter may be asked for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_settings);
        // Binding needs the layout set just above, or the @BindView lookups have no views to find.
        ButterKnife.bind(this);
        this.setSupportActionBar(this.findViewById(R.id.toolbar));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new GuestSettingsListAdapter();
        listAdapter.setListener(this);
        recyclerView.setAdapter(listAdapter);
        // The overlay eats every touch it gets. It only has an effect while setProfileProgress
        // keeps it VISIBLE.
        mockView.setOnTouchListener((view, motionEvent) -> true);
        setupExitDemoButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // true is returned for every menu item, including ones not handled here.
        return true;
    }


    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onSwitchChanged(@NonNull GuestSettingsModel model, boolean profileState) {
        presenter.setProfileActive(model.settingsProfile.getProfileId(), profileState);
    }

    @Override
    public void showSettings(@NonNull List<GuestSettingsModel> settingsModels) {
        listAdapter.setModels(settingsModels);
    }

    @Override
    public void onItemClicked(@NonNull GuestSettingsModel model) {
        // The profile travels to ValetActivity through the singleton, not the intent.
        // onActivityResult reads it back from the same place.
        GuestProfileSettingSingleton.getInstance().setEditProfile(model.settingsProfile);
        Intent modeIntent = new Intent(this, ValetActivity.class);
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(modeIntent, 1);
    }

    @Override
    public void setProfileProgress(@NonNull String profileId, boolean active) {
        listAdapter.updateProgress(profileId, active);
        // While a profile change is in progress (active true), the overlay blocks touches on the
        // list.
        mockView.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or a cancelled result leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            boolean needActivate = data.getBooleanExtra("IsToggleChanged", false);
            if (needActivate) {
                // The profile is read back from the singleton, so any edits made in ValetActivity
                // are what get activated.
                GuestProfileSettingsProfile gps = GuestProfileSettingSingleton.getInstance().getEditProfile();
                presenter.activateProfile(gps.getProfileId(), gps.getActive());
            } else {
                // When the toggle was not changed, the list is simply reloaded to show other
                // edits.
                presenter.loadSettings();
            }
        }
    }
}
