/*
 * Lists the advisors passed in by the details screen and returns the one the user taps. The list
 * arrives as the "ADVISORS" parcelable extra. Tapping an entry stores that advisor in the
 * ScheduleMaintenanceManager singleton and finishes with RESULT_OK, putting the name under
 * "KEY_ADVISOR_NAME". The caller shows that name on its button and reads the advisor back from the
 * singleton.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.AdvisorAdapter;
import com.melneren.oneapp.app.ScheduleMaintenanceManager;
import com.melneren.oneapp.model.Advisor;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.ui.MVPBaseActivity;

import java.util.List;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class SelectAdvisorActivity extends MVPBaseActivity implements BasePresenter.PresenterView, AdvisorAdapter.OnAdvisorClickListener {

    @BindView(R.id.rv_advisors_list)
    RecyclerView rvAdvisors;

    SelectAdvisorPresenter presenter;

    private List<Advisor> advisors;

    private AdvisorAdapter advisorAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_advisor_layout);

        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        rvAdvisors.setLayoutManager(new LinearLayoutManager(this));

        showAdvisors(getIntent().getParcelableArrayListExtra("ADVISORS"));
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up item acts as back. true is returned for every item, so any other menu
        // item is also treated as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private void showAdvisors(List<Advisor> advisors) {
        // A missing extra leaves the list without an adapter, so the screen shows no entries.
        if (advisors == null) return;

        this.advisors = advisors;
        advisorAdapter = new AdvisorAdapter(this, advisors, this);
        rvAdvisors.setAdapter(advisorAdapter);
    }

    @Override
    public void onAdvisorSelected(Advisor advisor) {
        // Stored before finish, so the caller's onActivityResult can read it from the singleton.
        ScheduleMaintenanceManager.getInstance().setAdvisor(advisor);
        Intent intent = new Intent();
        intent.putExtra("KEY_ADVISOR_NAME", advisor.getName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
