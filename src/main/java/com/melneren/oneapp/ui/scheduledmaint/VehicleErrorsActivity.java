/*
 * Screen that shows the vehicle health warnings passed in the Warns extra, each as a row that
 * opens ErrorDetailsActivity with a shared-element transition. The header uses the search icon as
 * a "more" button, whose popup menu routes to onMenuItemClick. Its clear item either finishes the
 * screen in demo mode or asks for confirmation, and confirming only finishes this activity. The
 * presenter is created here in createPresenter, and the back icon calls the base onBackPressed.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogCallback;
import app.dialog.DialogHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.VehicleErrorsAdapter;
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusWarn;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.ui.MVPBaseActivity;

import java.util.List;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class VehicleErrorsActivity extends MVPBaseActivity implements BasePresenter.PresenterView, VehicleErrorsAdapter.OnErrorClickListener, PopupMenu.OnMenuItemClickListener {

    @BindView(R.id.rv_vehicle_alerts)
    RecyclerView rvVehicleAlerts;
    @BindView(R.id.iv_search)
    ImageView ivMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_title)
    EditText etTitle;

    private List<VehicleHealthStatusWarn> warnings;
    private VehicleErrorsAdapter adapter;
    private VehicleErrorsPresenter presenter;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        presenter = new VehicleErrorsPresenter();
        return presenter;
    }

    @Override
    public void onItemClick(View view, VehicleHealthStatusWarn warning) {
        Intent intent = new Intent(this, ErrorDetailsActivity.class);
        // The tapped row view is the shared element, and the name VehicleHealth must match the
        // transition name on the matching view in the opened screen for the animation to link the
        // two.
        intent.putExtra("VehicleHealthStatusWarn", warning);

        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(this, view,
                "VehicleHealth").toBundle();

        startActivity(intent, bundle);
    }

    @Override
    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_errors_layout);
        ButterKnife.bind(this);
        // Without the Warns extra this is null, and the list then gets no layout manager or
        // adapter, so it stays empty.
        warnings = getIntent().getParcelableArrayListExtra("Warns");
        tvTitle.setText(R.string.TroubleCode_vehicle_errors);
        // Activity.getDrawable(int) requires API level 21 or higher.
        ivMore.setImageDrawable(getDrawable(R.drawable.more));
        etTitle.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);

        if (warnings != null) {
            rvVehicleAlerts.setLayoutManager(new LinearLayoutManager(this));
            adapter = new VehicleErrorsAdapter(this, warnings, this);
            rvVehicleAlerts.setAdapter(adapter);
        }

        setupExitDemoButton();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.clear){
            // In demo mode the clear item skips the dialog, closes the screen through finishScreen
            // and returns false, so the click is reported as not handled.
            if (isDemoMode()) {
                finishScreen();
                return false;
            }
            // Confirming finishes the activity without touching the warnings list, and cancelling
            // leaves the screen as it is.
            DialogHelper.showConfirmDialog(this,
                    getString(R.string.clear_all_errors),
                    getString(R.string.clear_all_errors_description),
                    getString(R.string.clear_all_errors),
                    getString(R.string.Common_cancel), new DialogCallback() {
                @Override
                public void onConfirmClick() {
                    VehicleErrorsActivity.this.finish();
                }

                @Override
                public void onCancelClick() {
                }
            }, false);
            return true;
        }
        // Any other menu item is left unhandled.
        return false;
    }


    @OnClick(R.id.iv_search)
    public void showMore(View v) {
        // A new popup is built on each tap, anchored to the tapped icon, with this activity as its
        // item listener.
        PopupMenu popup = new PopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.menu_toolbar_veh_errors_more);

        popup.show();
    }
}
