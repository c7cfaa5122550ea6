/*
 * Declares the typed binding for the password-entry layout: final references to its eight views
 * with ids and a @Bindable view model slot. A concrete subclass maps the views, passes them in and
 * implements setViewModel. The static helpers inflate or bind R.layout.fragment_input_password
 * through ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component.
 */
package org.braledex.android.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText;
import org.braledex.android.auth.ui.page.signin.InputPasswordViewModel;

/**
 * Binding for the fragment_input_password layout: its views with ids and the viewModel variable.
 */
public abstract class FragmentInputPasswordBinding extends ViewDataBinding {
    /**
     * Each view field is final, set once in the constructor from the view array the subclass
     * builds.
     */
    @NonNull
    public final MaterialButton btSignIn;
    @NonNull
    public final MaterialEditText etPassword;
    @NonNull
    public final ImageView ivActivation;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvLocked;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvResetHint;
    @NonNull
    public final TextView tvReturnLogin;

    /**
     * Filled by the subclass's setViewModel and read on its binding pass; null until then.
     */
    @Bindable
    protected InputPasswordViewModel mViewModel;

    protected FragmentInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btSignIn, MaterialEditText etPassword, ImageView ivActivation, ImageView ivBack, TextView tvLocked, TextView tvName, TextView tvResetHint, TextView tvReturnLogin) {
        // _localFieldCount sizes the base class's observable slots; the subclass here passes 6.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSignIn = btSignIn;
        this.etPassword = etPassword;
        this.ivActivation = ivActivation;
        this.ivBack = ivBack;
        this.tvLocked = tvLocked;
        this.tvName = tvName;
        this.tvResetHint = tvResetHint;
        this.tvReturnLogin = tvReturnLogin;
    }

    /**
     * The subclass stores the model, marks the layout dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable InputPasswordViewModel viewModel);

    @Nullable
    public InputPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view tree already inflated from this layout rather than creating one.
     */
    public static FragmentInputPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses which binding gets built. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<FragmentInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_input_password, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the inflated view is returned without being attached.
        return ViewDataBinding.<FragmentInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_input_password, null, false, component);
    }

    @Deprecated
    public static FragmentInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound because the layout id maps to this binding's subclass.
        return (FragmentInputPasswordBinding) bind(component, view, R.layout.fragment_input_password);
    }
}
