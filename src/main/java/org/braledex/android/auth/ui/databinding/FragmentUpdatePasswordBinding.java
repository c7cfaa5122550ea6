/*
 * Holds typed references to fourteen views of the update-password layout: the barrier, the update
 * button, the custom password field, three images, eight text views and the plain checked view. It
 * also holds the view model bound to them. The factories follow the same pattern as the other
 * bindings: the overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated ones, which inflate or bind R.layout.fragment_update_password.
 * setViewModel is abstract, so a subclass decides how a stored view model reaches the views.
 * getViewModel returns the last value stored, or null before any is set.
 */
package org.braledex.android.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText;
import org.braledex.android.auth.ui.page.signin.UpdatePasswordViewModel;

@SuppressWarnings("unused")
public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
    /**
     * The field is named like its Barrier type; inside this class, a bare Barrier in an expression
     * means this field.
     */
    @NonNull
    public final Barrier Barrier;
    @NonNull
    public final MaterialButton btUpdatePassword;
    @NonNull
    public final MaterialEditText etPassword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivVisible;
    @NonNull
    public final TextView tvChecked;
    @NonNull
    public final TextView tvCreateHint;
    @NonNull
    public final TextView tvCreateTitle;
    @NonNull
    public final TextView tvPasswordHint1;
    @NonNull
    public final TextView tvPasswordHint2;
    @NonNull
    public final TextView tvPasswordHint3;
    @NonNull
    public final TextView tvResetTitle;
    /**
     * Declared as a plain View, so code that uses it may rely only on View methods.
     */
    @NonNull
    public final View viewChecked;

    /**
     * Bindable, so getViewModel is the observable property; protected so a subclass's setViewModel
     * writes it directly.
     */
    @Bindable
    protected UpdatePasswordViewModel mViewModel;

    /**
     * The caller must pass the views in this exact parameter order; two views of the same type
     * swapped in position would still compile but would land in the wrong fields.
     */
    protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier Barrier, MaterialButton btUpdatePassword,
            MaterialEditText etPassword, ImageView ivBack, ImageView ivCover, ImageView ivVisible,
            TextView tvChecked, TextView tvCreateHint, TextView tvCreateTitle,
            TextView tvPasswordHint1, TextView tvPasswordHint2, TextView tvPasswordHint3,
            TextView tvResetTitle, View viewChecked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Barrier = Barrier;
        this.btUpdatePassword = btUpdatePassword;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivVisible = ivVisible;
        this.tvChecked = tvChecked;
        this.tvCreateHint = tvCreateHint;
        this.tvCreateTitle = tvCreateTitle;
        this.tvPasswordHint1 = tvPasswordHint1;
        this.tvPasswordHint2 = tvPasswordHint2;
        this.tvPasswordHint3 = tvPasswordHint3;
        this.tvResetTitle = tvResetTitle;
        this.viewChecked = viewChecked;
    }

    public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

    @Nullable
    public UpdatePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
        // Uses the default component; the view must have been inflated from
        // fragment_update_password for the returned binding to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false flag inflate the layout detached, so the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
    }

    @Deprecated
    public static FragmentUpdatePasswordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns to this type.
        return (FragmentUpdatePasswordBinding)bind(component, view, R.layout.fragment_update_password);
    }
}
