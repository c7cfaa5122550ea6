/*
 * Data-binding class for the activation-code layout. It holds the views of
 * fragment_activation_code that have ids as final fields, along with the ActivationCodeViewModel
 * bound to the layout. The static inflate methods build a new view tree from the layout, and bind
 * wraps a tree that has already been inflated; both return a concrete subclass that implements
 * setViewModel. The overloads without a component argument pass along DataBindingUtil's default
 * binding component.
 */
package org.braledex.android.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import org.braledex.android.auth.ui.page.signin.ActivationCodeViewModel;

/**
 * Binding for the fragment_activation_code layout: its views with ids and the viewModel variable.
 */
public abstract class FragmentActivationCodeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btCodeSignIn;
    @NonNull
    public final MaterialEditText etCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final CheckBox mfaCheckbox;
    @NonNull
    public final TextView tvAccessTitle;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvInputPassword;
    @NonNull
    public final TextView tvLexusReset;
    @NonNull
    public final TextView tvNameDetail;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvWithoutHint;

    @Bindable
    protected ActivationCodeViewModel mViewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding for the observable values the layout's
     * expressions track. The view arguments arrive in the same order as the field declarations.
     */
    protected FragmentActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btCodeSignIn, MaterialEditText etCode, ImageView ivBack, ImageView ivCover, CheckBox mfaCheckbox, TextView tvAccessTitle, TextView tvDetail, TextView tvHint, TextView tvInputPassword, TextView tvLexusReset, TextView tvNameDetail, TextView tvReset, TextView tvWithoutHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCodeSignIn = btCodeSignIn;
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.mfaCheckbox = mfaCheckbox;
        this.tvAccessTitle = tvAccessTitle;
        this.tvDetail = tvDetail;
        this.tvHint = tvHint;
        this.tvInputPassword = tvInputPassword;
        this.tvLexusReset = tvLexusReset;
        this.tvNameDetail = tvNameDetail;
        this.tvReset = tvReset;
        this.tvWithoutHint = tvWithoutHint;
    }

    /**
     * Implemented by the concrete binding, which stores the model in mViewModel and requests that
     * the layout's expressions be rebound.
     */
    public abstract void setViewModel(@Nullable ActivationCodeViewModel viewModel);

    @Nullable
    public ActivationCodeViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is whatever the app registered, and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentActivationCodeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_activation_code layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; the binding returned is for the
        // layout's own root view.
        return ViewDataBinding.<FragmentActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_activation_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the tree to anything.
        return ViewDataBinding.<FragmentActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_activation_code, null, false, component);
    }

    @Deprecated
    public static FragmentActivationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding's implementation.
        return (FragmentActivationCodeBinding) bind(component, view, R.layout.fragment_activation_code);
    }
}
