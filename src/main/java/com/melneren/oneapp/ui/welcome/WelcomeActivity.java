/*
 * Shows a swipeable welcome tutorial. When the user leaves it, the app goes to the dashboard or to
 * manual VIN entry, depending on the "HasVehicle" intent extra read in onCreate. Each page change
 * is written into a WelcomeViewModel scoped to this activity, and the page fragments observe that
 * model to fill in their own content. onCreate binds the views before it touches the pager. It
 * then reports page 0 itself, because the pager does not call onPageSelected for the page it
 * starts on.
 */
package com.melneren.oneapp.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.WelcomePageAdapter;
import com.melneren.oneapp.ui.AddVINManualEntryActivity;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.viewmodel.WelcomeViewModel;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class WelcomeActivity extends MVPBaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.welcome_viewpager)
    ViewPager viewPager;

    /**
     * Copied from the "HasVehicle" extra in onCreate and false when the extra is absent; it picks
     * where both buttons and the back key lead.
     */
    private boolean hasVehicle;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {

        return new BasePresenter();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // The default back handling runs first; after that, a user with a vehicle is sent on to
        // the dashboard, and otherwise the activity is only finished.
        if (hasVehicle) {

            startActivity(new Intent(WelcomeActivity.this, DashboardActivity.class));

        } else {

            finish();
        }
    }

    @OnClick(R.id.welcome_close_img)
    public void onCloseClick(View view) {

        // Close does the same as the main button; onButtonClick never reads its view argument, so
        // null is passed.
        onButtonClick(null);
    }

    @OnClick(R.id.welcome_lets_set_btn)
    public void onButtonClick(View view) {

        if (hasVehicle) {

            startActivity(new Intent(WelcomeActivity.this, DashboardActivity.class));

        } else {

            startActivity(new Intent(WelcomeActivity.this, AddVINManualEntryActivity.class));
        }

        // Finishing in both branches keeps the tutorial out of the back stack once the user moves
        // on.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome_tutorial);

        ButterKnife.bind(this);

        hasVehicle = getIntent().getBooleanExtra("HasVehicle", false);

        viewPager.setAdapter(new WelcomePageAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);

        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // ViewModelProvider(this) gives back the same activity-scoped instance on every call, so
        // repeated page changes update one shared value that every page fragment sees.
        WelcomeViewModel welcomeViewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);

        welcomeViewModel.setWelcomeValue(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
