/*
 * Wires a login screen's views to a LoginActivity: the constructor looks up each view by resource
 * id, stores it in the activity's fields and attaches click listeners that forward to the
 * activity's handler methods. Views that carry listeners are also kept in this binding's own
 * fields so that unbind can detach those listeners later. unbind clears the activity fields and
 * the listeners, then delegates to the base binding, and may run only once per binding; a second
 * call throws.
 */
package com.melneren.oneapp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

/**
 * Class that implements Login View Binding.
 */
public class LoginActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how unbind detects that the
     * bindings were already cleared.
     */
    private LoginActivity target;
    /**
     * These six views are kept only so unbind can remove their click listeners; the activity
     * fields that point to some of them are nulled separately.
     */
    private View touchIdView;
    private View regionLayoutView;
    private View languageLayoutView;
    private View keepLoginView;
    private View backArrowView;
    private View demoModeView;

    /**
     * Method that initializes Login View Binding.
     * @param target LoginActivity reference.
     * @param view View reference.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View view) {
        // The base binding is set up first, binding its own fields on the same activity and root
        // view.
        super(target, view);
        this.target = target;
        // ButterKnife's findRequiredView throws IllegalStateException when the id is absent from
        // the layout, and puts the description string into the error message.
        target.bottomDividerView = Utils.findRequiredView(view, R.id.login_bottom_divider, "field 'bottomDividerView'");
        View view1 = Utils.findRequiredView(view, R.id.login_touch_id_ll, "field 'loginWithFingerprintTV' and method 'onTouchIDClick'");
        target.loginWithFingerprintTV = view1;
        this.touchIdView = view1;
        // DebouncingOnClickListener from ButterKnife ignores a click that follows an accepted
        // click within the same frame, so rapid repeated taps reach the handler once.
        ViewClickBinder.setOnClickListener(view1, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                // The anonymous listener captures the final target parameter, so it keeps the
                // activity reachable until unbind replaces the listener.
                target.onTouchIDClick(view5);
            }
        });
        target.regionTextView = Utils.findRequiredViewAsType(view, R.id.login_region_value_txt, "field 'regionTextView'", TextView.class);
        target.languageTextView = Utils.findRequiredViewAsType(view, R.id.login_language_value_txt, "field 'languageTextView'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.login_region_ll, "field 'regionLLayout' and method 'onLanguageClick'");
        target.regionLLayout = view2;
        this.regionLayoutView = view2;
        ViewClickBinder.setOnClickListener(view2, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                target.onLanguageClick(view5);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.login_language_ll, "field 'languageLayout' and method 'onLanguageClick'");
        target.languageLayout = view3;
        this.languageLayoutView = view3;
        ViewClickBinder.setOnClickListener(view3, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                target.onLanguageClick(view5);
            }
        });
        target.versionNameTextView = Utils.findRequiredViewAsType(view, R.id.login_version_name, "field 'versionNameTextView'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.login_keep_login_txt, "field 'keepMeLoginTextView' and method 'onKeepLoginClick'");
        // The view is first fetched as a plain View to attach the listener, then castView checks
        // that it is a CheckedTextView before storing it in the typed field.
        target.keepMeLoginTextView = Utils.castView(view4, R.id.login_keep_login_txt, "field 'keepMeLoginTextView'", CheckedTextView.class);
        this.keepLoginView = view4;
        ViewClickBinder.setOnClickListener(view4, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                // onKeepLoginClick takes no argument, so the clicked view is not passed on.
                target.onKeepLoginClick();
            }
        });
        target.loginLogoImageView = Utils.findRequiredViewAsType(view, R.id.login_logo_img, "field 'loginLogoImageView'", ImageView.class);
        target.loginView = Utils.findRequiredViewAsType(view, R.id.login_view, "field 'loginView'", RelativeLayout.class);
        target.existingUserView = Utils.findRequiredViewAsType(view, R.id.existing_user_view, "field 'existingUserView'", RelativeLayout.class);
        target.mLoginButton = Utils.findRequiredViewAsType(view, R.id.login_login_btn, "field 'mLoginButton'", Button.class);
        target.mSigninButton = Utils.findRequiredViewAsType(view, R.id.sign_in_btn, "field 'mSigninButton'", Button.class);
        target.mSignUpButton = Utils.findRequiredViewAsType(view, R.id.login_sign_up_btn, "field 'mSignUpButton'", Button.class);
        target.mRegisterButton = Utils.findRequiredViewAsType(view, R.id.continue_register_btn, "field 'mRegisterButton'", Button.class);
        target.mLoadingTv = Utils.findRequiredViewAsType(view, R.id.tv_loading, "field 'mLoadingTv'", TextView.class);
        // The back arrow and demo-mode row bind only click handlers and have no activity field;
        // this binding's own field is the only reference used to release them.
        View backArrowBtnView = Utils.findRequiredView(view, R.id.back_arrow_img, "method 'onBackArrowClick'");
        this.backArrowView = backArrowBtnView;
        ViewClickBinder.setOnClickListener(backArrowBtnView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                target.onBackArrowClick(view5);
            }
        });
        View demoModeSignInView = Utils.findRequiredView(view, R.id.login_demo_mode_ll, "method 'onDemoSignInClick'");
        this.demoModeView = demoModeSignInView;
        ViewClickBinder.setOnClickListener(demoModeSignInView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                target.onDemoSignInClick(view5);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken so the activity's fields can still be cleared after this.target is
        // set to null.
        LoginActivity target = this.target;
        if (target != null) {
            // Setting the field to null first means any later unbind call reaches the exception at
            // the end.
            this.target = null;
            target.bottomDividerView = null;
            target.loginWithFingerprintTV = null;
            target.regionTextView = null;
            target.languageTextView = null;
            target.regionLLayout = null;
            target.languageLayout = null;
            target.versionNameTextView = null;
            target.keepMeLoginTextView = null;
            target.loginLogoImageView = null;
            target.loginView = null;
            target.existingUserView = null;
            target.mLoginButton = null;
            target.mSigninButton = null;
            target.mSignUpButton = null;
            target.mRegisterButton = null;
            target.mLoadingTv = null;
            // Passing null as the listener drops the anonymous listener, and with it the captured
            // reference to the activity.
            ViewClickBinder.setOnClickListener(this.touchIdView, null);
            this.touchIdView = null;
            ViewClickBinder.setOnClickListener(this.regionLayoutView, null);
            this.regionLayoutView = null;
            ViewClickBinder.setOnClickListener(this.languageLayoutView, null);
            this.languageLayoutView = null;
            ViewClickBinder.setOnClickListener(this.keepLoginView, null);
            this.keepLoginView = null;
            ViewClickBinder.setOnClickListener(this.backArrowView, null);
            this.backArrowView = null;
            ViewClickBinder.setOnClickListener(this.demoModeView, null);
            this.demoModeView = null;
            // The base binding is unbound last, after this subclass has released its own fields
            // and listeners.
            super.unbind();
            return;
        }
        // Reached when unbind is called a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
