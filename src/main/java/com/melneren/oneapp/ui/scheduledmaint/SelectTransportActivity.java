/*
 * Screen that lists the transport options received in the launching intent and returns the one
 * chosen. onCreate binds the RecyclerView, sets up the toolbar and hands the TRANSPORTATION extra
 * to a TransportationAdapter. A tap arrives in onTransportSelected, which stores the choice, puts
 * its description under KEY_TRANSPORT in the result intent, finishes, and records the choice with
 * ScheduleMaintenanceManager. onActivityResult repeats that return for request code 2001, using
 * the stored selection.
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
import com.melneren.oneapp.adapter.TransportationAdapter;
import com.melneren.oneapp.app.ScheduleMaintenanceManager;
import com.melneren.oneapp.model.Transport;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.ui.MVPBaseActivity;

import java.util.List;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class SelectTransportActivity extends MVPBaseActivity implements BasePresenter.PresenterView, TransportationAdapter.TransportSelectionListener {

    @BindView(R.id.rv_transport_list)
    RecyclerView rvTransport;

    private TransportationAdapter adapter;
    private List<Transport> transports;
    private Transport selectedTransport;

    /**
     * createPresenter returns this field as it stands, and this class never assigns it.
     */
    SelectTransportPresenter presenter;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed follow-up screen returns the transport chosen before it was opened
        if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                // Uses the transport stored earlier by onTransportSelected, not anything read from
                // the returned data intent.
                returnSelection(selectedTransport);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_transport_layout);
        ButterKnife.bind(this);
        rvTransport.setLayoutManager(new LinearLayoutManager(this));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A missing extra yields null, which populateTransports accepts by leaving the list
        // without an adapter.
        populateTransports(getIntent().getParcelableArrayListExtra("TRANSPORTATION"));
    }

    private void populateTransports(List<Transport> transports) {

        this.transports = transports;

        if (transports != null) {
            adapter = new TransportationAdapter(this, transports, this);
            rvTransport.setAdapter(adapter);
        }
    }

    private void returnSelection(Transport transportSelected) {

        Intent intent = new Intent();
        // Only the description string goes back to the caller, not the Transport object itself.
        intent.putExtra("KEY_TRANSPORT", transportSelected.getDescription());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTransportSelected(Transport transport) {

        this.selectedTransport = transport;
        // returnSelection calls finish before the manager update on the next line, but finish only
        // schedules the close, so the update still runs within this call.
        returnSelection(transport);
        ScheduleMaintenanceManager.getInstance().setTransportOption(transport);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts as back, and every menu item is reported as handled
        // because true is returned unconditionally.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
