package com.melneren.oneapp.ui.vinscan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

/**
 * Tells where a vehicle's VIN can be found, for the VIN scan screen's help button.
 */
public class VINScanHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_vin_help);
        ViewClickBinder.setOnClickListener(findViewById(R.id.scan_vin_help_close_img), v -> finish());
    }
}
