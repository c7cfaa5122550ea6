/*
 * Lets the user edit a vehicle's nickname and save it through the presenter. Each text change goes
 * through onTextChanged into the view model's nickname. The view model's observer enables the
 * update button only for a changed nickname that passes ToyUtil.isEmptyOrMatch, and shows an error
 * when that check fails. Clicking update sends the VIN and text to the presenter. On success the
 * presenter calls onNicknameUpdated, which returns the new nickname as the "Nickname" result and
 * finishes.
 */
package com.melneren.oneapp.ui.garage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.ToyUtil;
import com.melneren.oneapp.viewmodel.VehicleNicknameViewModel;

import dagger.android.AndroidInjection;

import elbenex.commonlib.mvpcore.EXMVPresenter;

/**
 * Vehicle Nickname Edit.
 */
public class VehicleNicknameEditActivity extends MVPBaseActivity implements VehicleNicknameEditPresenter.VehicleNicknameEditView, TextWatcher {
    /**
     * EditText - Vehicle nickname edit.
     */
    @BindView(R.id.vehicle_nickname_edit)
    EditText nicknameEdit;

    /**
     * Vehicle identification number.
     */
    private String vehicleIdentificationNumber;

    /**
     * Button - Update nickname.
     */
    @BindView(R.id.vehicle_nickname_update_btn)
    Button nicknameUpdateBtn;

    /**
     * Original vehicle nickname.
     */
    private String originalNickname;
    /**
     * Must exist before the first text change. onCreate creates it before the initial setText,
     * which is that first change.
     */
    private VehicleNicknameViewModel viewModel;

    /**
     * Returned by createPresenter as this screen's presenter and called by onSaveClick.
     */
    VehicleNicknameEditPresenter presenter;

    @Override
    @NonNull
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onNicknameUpdated(String nickname) {
        // The result carries the saved nickname under "Nickname", the same key the original value
        // is read from at launch.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Nickname", nickname);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, the order dagger-android requires for activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_nickname);
        ButterKnife.bind(this);

        Toolbar v = findViewById(R.id.toolbar);
        setSupportActionBar(v);

        nicknameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the keyboard is hidden.
                hideSoftKeyboard();
                return false;
            }
        });
        nicknameEdit.addTextChangedListener(this);

        viewModel = new ViewModelProvider(this).get(VehicleNicknameViewModel.class);
        viewModel.getNickname().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Example: with original "Blue", typing "Blue" keeps the button off, and typing
                // "Blue2" turns it on if isEmptyOrMatch accepts it. TextUtils.equals treats two
                // nulls as equal, so null text against a missing original also disables it.
                if (!TextUtils.equals(s, originalNickname) && ToyUtil.isEmptyOrMatch(s)) {//check the characters
                    nicknameUpdateBtn.setEnabled(true);
                } else {
                    // The error appears only for a failed character check, not for text equal to
                    // the original.
                    if (!ToyUtil.isEmptyOrMatch(s)) {
                        nicknameEdit.setError(getString(R.string.BillingAddress_no_special_characters));
                    }
                    nicknameUpdateBtn.setEnabled(false);
                }
            }
        });
        // Read before the setText below, so the first observed value is compared with the real
        // original rather than null.
        originalNickname = getIntent().getStringExtra("Nickname");
        vehicleIdentificationNumber = getIntent().getStringExtra("VIN");
        if (originalNickname != null) {
            nicknameEdit.setText(originalNickname);
            // Puts the cursor at the end of the prefilled text.
            nicknameEdit.setSelection(originalNickname.length());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @OnClick(R.id.vehicle_nickname_update_btn)
    public void onSaveClick(View v) {
        // Sends the current field text together with the VIN read from the intent, which is null
        // if that extra was absent.
        presenter.updateNickname(vehicleIdentificationNumber, nicknameEdit.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change, including the initial setText, pushes the whole text to the view model;
        // String.valueOf turns the CharSequence into its string form.
        viewModel.setNickname(String.valueOf(s));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
