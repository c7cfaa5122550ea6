/*
 * Screen that shows a driver score: a circular total with a colour band, counts of harsh
 * acceleration, cornering and braking, and a paged history with three tabs. onCreate inflates the
 * layout, binds views, loads the tab labels and the score item from the launching intent, builds
 * the tabs, then fills the score views. Two text links open the opt-out and about screens. The
 * presenter is created through createPresenter and also kept in a field.
 */
package com.melneren.oneapp.ui.driverscore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.DriverScorePageAdapter;
import com.melneren.oneapp.model.dashboard.card.DriverScoreItem;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.ui.MVPBaseActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.g.c.CommonNavigator;
import net.lucode.hackware.magicindicator.g.c.b.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.g.c.b.IPagerIndicator;
import net.lucode.hackware.magicindicator.g.c.b.IPagerTitleView;
import net.lucode.hackware.magicindicator.g.c.c.LinePagerIndicator;
import net.lucode.hackware.magicindicator.g.c.e.SimplePagerTitleView;

import elbenex.commonlib.arcprogress.CircleProgress;
import elbenex.commonlib.mvpcore.EXMVPresenter;

/**
 * Shows the driver score summary and a tab per history period.
 */
public class DriverScoreActivity extends MVPBaseActivity implements BasePresenter.PresenterView {


    @BindView(R.id.intellidrive_circleprogress)
    CircleProgress totalScoreProgress;

    @BindView(R.id.intellidrive_circleprogress_txt)
    TextView totalScoreTextView;

    @BindView(R.id.score_detail_fast_acceleration_txt)
    TextView accelerationScoreTextView;

    @BindView(R.id.score_detail_harsh_corner_txt)
    TextView cornerScoreTextView;

    @BindView(R.id.score_detail_harsh_braking_txt)
    TextView brakeScoreTextView;

    @BindView(R.id.driver_score_tabindicator)
    MagicIndicator indicator;

    @BindView(R.id.driver_score_viewpager)
    ViewPager scoreViewPager;

    @BindView(R.id.driver_score_disclosure)
    TextView lblDisclosure;

    @BindView(R.id.driver_score_no_thanks)
    TextView driverScoreNoThanks;

    @BindView(R.id.driver_score_detailed_learn_more)
    TextView driverScoreLearnMore;

    /**
     * Tab titles from the driver_score_history string array. Tabs pair with pages by index, so the
     * array should have one entry per page key built in setupTabs.
     */
    private String[] labels;

    private DriverScorePresenter presenter19;

    /**
     * Score passed in the intent under the key "DriverScoreItem". If it is absent this field is
     * null, and updateScoreViews leaves the views as the layout defines them.
     */
    private DriverScoreItem scoreItem;

    private DriverScorePageAdapter adapter;

    /**
     * Does nothing when no score item arrived; otherwise every score view is set from that single
     * item.
     */
    private void updateScoreViews() {
        if (scoreItem != null) {
            totalScoreProgress.setProgress(scoreItem.getTotalScore());
            totalScoreTextView.setText(String.valueOf(scoreItem.getTotalScore()));
            // Colour bands: 49 gets lipstick, 50 through 75 get colorcfad56c, and 76 or more get
            // color63dca9. The ring and the number always share a colour.
            if (scoreItem.getTotalScore() < 50) {
                totalScoreProgress.setFinishedStrokeColor(ContextCompat.getColor(this, R.color.lipstick));
                totalScoreTextView.setTextColor(ContextCompat.getColor(this, R.color.lipstick));
            } else if (scoreItem.getTotalScore() >= 50 && scoreItem.getTotalScore() < 76) {
                totalScoreProgress.setFinishedStrokeColor(ContextCompat.getColor(this, R.color.colorcfad56c));
                totalScoreTextView.setTextColor(ContextCompat.getColor(this, R.color.colorcfad56c));
            } else {
                totalScoreProgress.setFinishedStrokeColor(ContextCompat.getColor(this, R.color.color63dca9));
                totalScoreTextView.setTextColor(ContextCompat.getColor(this, R.color.color63dca9));
            }
            // A count above zero shows that event's warning icon on the left; a count of zero
            // shows the shared correct icon. The count itself is shown as text either way.
            accelerationScoreTextView.setCompoundDrawablesWithIntrinsicBounds(scoreItem.getHarshAccelerationCount() > 0 ? R.drawable.trip_harsh_acceleration_small_icon : R.drawable.trip_detail_correct_icon, 0, 0, 0);
            accelerationScoreTextView.setText(String.valueOf(scoreItem.getHarshAccelerationCount()));
            cornerScoreTextView.setCompoundDrawablesWithIntrinsicBounds(scoreItem.getHarshCorneringCount() > 0 ? R.drawable.trip_harsh_corner_small_icon : R.drawable.trip_detail_correct_icon, 0, 0, 0);
            cornerScoreTextView.setText(String.valueOf(scoreItem.getHarshCorneringCount()));
            brakeScoreTextView.setCompoundDrawablesWithIntrinsicBounds(scoreItem.getHarshBrakingCount() > 0 ? R.drawable.trip_harsh_brake_small_icon : R.drawable.trip_detail_correct_icon, 0, 0, 0);
            brakeScoreTextView.setText(String.valueOf(scoreItem.getHarshBrakingCount()));
        }
    }

    /**
     * The adapter gets three page keys while the indicator gets its titles from labels. Because of
     * that, labels must be loaded before this method runs.
     */
    private void setupTabs() {

        ArrayList<String> fragmentList = new ArrayList<>();
        fragmentList.add("1Week");
        fragmentList.add("1Month");
        fragmentList.add("6Months");

        adapter = new DriverScorePageAdapter(getSupportFragmentManager(), fragmentList);
        scoreViewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from labels, not from the adapter's page list.
                return labels.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(0);
                // The underline height reuses the elevation dimension.
                linePagerIndicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.elevation));
                linePagerIndicator.setColors(ContextCompat.getColor(getApplicationContext(), R.color.black));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getApplicationContext(), R.color.silver));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(labels[index]);
                // index is final so each title's click moves the pager to that title's own page.
                ViewClickBinder.setOnClickListener(simplePagerTitleView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scoreViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        // Binding keeps the indicator's selection and underline in step with the pager's swipes
        // and page changes.
        ViewPagerHelper.bind(indicator, scoreViewPager);

    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        // Kept in presenter19 as well as returned, so the activity holds its own reference to the
        // presenter.
        presenter19 = new DriverScorePresenter();
        return presenter19;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_driver_score);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        labels = getResources().getStringArray(R.array.driver_score_history);
        scoreItem = getIntent().getParcelableExtra("DriverScoreItem");

        // Runs after labels is assigned, because getCount and getTitleView read it.
        setupTabs();

        lblDisclosure.setTypeface(null, Typeface.BOLD);
        updateScoreViews();
        ViewClickBinder.setOnClickListener(driverScoreNoThanks, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DriverScoreActivity.this, DriverScoreOptOutActivity.class));
            }
        });
        ViewClickBinder.setOnClickListener(driverScoreLearnMore, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DriverScoreActivity.this, AboutDriverScoreActivity.class));
            }
        });
        setupExitDemoButton();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        // Every item is reported as handled. Only the home button has any effect, and it acts like
        // back.
        return true;
    }
}
