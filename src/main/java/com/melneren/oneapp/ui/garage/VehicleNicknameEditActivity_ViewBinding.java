/*
 * Binds the nickname field and update button of VehicleNicknameEditActivity and routes button
 * clicks to onSaveClick through a debouncing listener. The button view is kept in its own field so
 * unbind can remove the listener. unbind throws if called twice.
 */
package com.melneren.oneapp.ui.garage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Vehicle Nickname Edit  view binding.
 */
public class VehicleNicknameEditActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
    private VehicleNicknameEditActivity target;

    /**
     * Kept apart from the activity's button field, so unbind can still detach the listener after
     * that field is nulled.
     */
    private View updateButtonView;

    /**
     * Constructor of VehicleNicknameEditActivity_ViewBinding.
     *
     * @param target Target
     * @param source view of target activity
     */
    @UiThread
    public VehicleNicknameEditActivity_ViewBinding(VehicleNicknameEditActivity target, View source) {
        super(target, source);

        this.target = target;

        target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.vehicle_nickname_edit, "field 'nicknameEdit'", EditText.class);

        // Looked up once as a plain View and then cast to Button, so the same lookup serves both
        // the field and the click listener.
        updateButtonView = Utils.findRequiredView(source, R.id.vehicle_nickname_update_btn, "field 'nicknameUpdateBtn' and method 'onSaveClick'");
        target.nicknameUpdateBtn = Utils.castView(updateButtonView, R.id.vehicle_nickname_update_btn, "field 'nicknameUpdateBtn'", Button.class);
        // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
        // reset, which stops a quick double tap from saving twice.
        ViewClickBinder.setOnClickListener(updateButtonView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VehicleNicknameEditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nicknameEdit = null;
        target.nicknameUpdateBtn = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the released activity.
        ViewClickBinder.setOnClickListener(updateButtonView, null);
        updateButtonView = null;

        super.unbind();
    }
}
