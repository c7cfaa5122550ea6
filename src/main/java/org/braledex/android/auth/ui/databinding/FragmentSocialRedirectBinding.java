/*
 * Holds typed references to the views of the social redirect layout (a progress bar, a web view, a
 * back image and the constraint-layout container) together with the view model bound to it. Static
 * factories either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones,
 * which call ViewDataBinding with the layout id. setVm is left to a subclass, and getVm returns
 * whatever that subclass last stored in mVm.
 */
package org.braledex.android.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.page.social.SocialRedirectViewModel;

@SuppressWarnings("unused")
public abstract class FragmentSocialRedirectBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar FRWebProgressbar;
    @NonNull
    public final WebView FRWebview;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout webContainer;

    /**
     * Marked bindable so getVm is an observable property; protected so the subclass's setVm can
     * write it, and null until setVm runs.
     */
    @Bindable
    protected SocialRedirectViewModel mVm;

    /**
     * The caller resolves all four views before this runs, so each final field is set exactly once
     * here.
     */
    protected FragmentSocialRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar FRWebProgressbar, WebView FRWebview, ImageView ivBack, ConstraintLayout webContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FRWebProgressbar = FRWebProgressbar;
        this.FRWebview = FRWebview;
        this.ivBack = ivBack;
        this.webContainer = webContainer;
    }

    public abstract void setVm(@Nullable SocialRedirectViewModel vm);

    @Nullable
    public SocialRedirectViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSocialRedirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters
        // for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialRedirectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no parent-derived layout parameters
        // and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSocialRedirectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSocialRedirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding typed by the
        // explicit type argument.
        return ViewDataBinding.<FragmentSocialRedirectBinding>inflateInternal(inflater, R.layout.fragment_social_redirect, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSocialRedirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialRedirectBinding>inflateInternal(inflater, R.layout.fragment_social_redirect, null, false, component);
    }

    @Deprecated
    public static FragmentSocialRedirectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the cast is needed; the view must come from
        // the fragment_social_redirect layout.
        return (FragmentSocialRedirectBinding)bind(component, view, R.layout.fragment_social_redirect);
    }
}
