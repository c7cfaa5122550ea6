/*
 * Declares the typed binding for the username-entry layout: final references to its nine views
 * with ids and a @Bindable view model slot typed as InputUsernameViewModel. A concrete subclass
 * builds the views from the inflated tree, passes them to the constructor and implements
 * setViewModel. The static helpers reach ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_input_username. The shorter overloads supply DataBindingUtil's default
 * component.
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
import org.braledex.android.auth.ui.page.signin.InputUsernameViewModel;

/**
 * Binding for the fragment_input_username layout: its views with ids and the viewModel variable.
 */
public abstract class FragmentInputUsernameBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so the references stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final MaterialButton btApple;
    @NonNull
    public final MaterialButton btContinue;
    @NonNull
    public final MaterialButton btFacebook;
    @NonNull
    public final MaterialButton btGoogle;
    @NonNull
    public final MaterialEditText etName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvLocked;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvReturnLogin;

    /**
     * Set through the subclass's setViewModel and returned by getViewModel; null until a model is
     * given.
     */
    @Bindable
    protected InputUsernameViewModel mViewModel;

    protected FragmentInputUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btApple, MaterialButton btContinue, MaterialButton btFacebook, MaterialButton btGoogle, MaterialEditText etName, ImageView ivBack, TextView tvLocked, TextView tvRegister, TextView tvReturnLogin) {
        // The base class sizes its slots for observed fields from _localFieldCount before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btApple = btApple;
        this.btContinue = btContinue;
        this.btFacebook = btFacebook;
        this.btGoogle = btGoogle;
        this.etName = etName;
        this.ivBack = ivBack;
        this.tvLocked = tvLocked;
        this.tvRegister = tvRegister;
        this.tvReturnLogin = tvReturnLogin;
    }

    /**
     * Left to the subclass, which decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable InputUsernameViewModel viewModel);

    @Nullable
    public InputUsernameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInputUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInputUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree already inflated from this layout instead of inflating a new one.
     */
    public static FragmentInputUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInputUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which binding is created. root and attachToRoot keep
        // LayoutInflater's meaning.
        return ViewDataBinding.<FragmentInputUsernameBinding>inflateInternal(inflater, R.layout.fragment_input_username, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInputUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view comes back detached for the caller to place.
        return ViewDataBinding.<FragmentInputUsernameBinding>inflateInternal(inflater, R.layout.fragment_input_username, null, false, component);
    }

    @Deprecated
    public static FragmentInputUsernameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding's subclass.
        return (FragmentInputUsernameBinding) bind(component, view, R.layout.fragment_input_username);
    }
}
