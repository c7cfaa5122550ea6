/*
 * Declares the typed binding for the social-link layout: a back icon, Google and Facebook icons
 * and a content text, plus the view model slot that a generated subclass fills when it binds. The
 * inflate and bind factories funnel into the deprecated overloads, which pass
 * R.layout.fragment_social_link and either the caller's component or DataBindingUtil's default.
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
import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.page.social.SocialLinkViewModel;

/**
 * Binding for the fragment_social_link layout: its views with ids and the viewModel variable.
 */
public abstract class FragmentSocialLinkBinding extends ViewDataBinding {
    /**
     * These are set once in the constructor from the views the layout gives ids to.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFacebook;
    @NonNull
    public final ImageView ivGoogle;
    @NonNull
    public final TextView tvContent;

    /**
     * Written only through the subclass's setViewModel.
     */
    @Bindable
    protected SocialLinkViewModel mViewModel;

    /**
     * The subclass passes its observable slot count and the four views in parameter order.
     */
    protected FragmentSocialLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivFacebook, ImageView ivGoogle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFacebook = ivFacebook;
        this.ivGoogle = ivGoogle;
        this.tvContent = tvContent;
    }

    public abstract void setViewModel(@Nullable SocialLinkViewModel viewModel);

    @Nullable
    public SocialLinkViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentSocialLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller attaches the root itself when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSocialLinkBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_social_link.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialLinkBinding>inflateInternal(inflater, R.layout.fragment_social_link, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSocialLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching.
        return ViewDataBinding.<FragmentSocialLinkBinding>inflateInternal(inflater, R.layout.fragment_social_link, null, false, component);
    }

    @Deprecated
    public static FragmentSocialLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from this layout.
        return (FragmentSocialLinkBinding) bind(component, view, R.layout.fragment_social_link);
    }
}
