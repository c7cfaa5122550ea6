/*
 * Declares the typed binding for the create-account layout: the provider buttons, the register
 * button, the back icon, the list of register types and three text views, plus the view model slot
 * a generated subclass fills. The inflate and bind factories reach the deprecated overloads that
 * name R.layout.fragment_register_account, passing DataBindingUtil's default component unless the
 * caller supplies one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.page.register.CreateAccountViewModel;

/**
 * Binding for the fragment_register_account layout: its views with ids and the viewModel variable.
 */
public abstract class FragmentRegisterAccountBinding extends ViewDataBinding {
    /**
     * These are set once in the constructor and hold the views the layout gives ids to.
     */
    @NonNull
    public final MaterialButton btApple;
    @NonNull
    public final MaterialButton btFacebook;
    @NonNull
    public final MaterialButton btGoogle;
    @NonNull
    public final MaterialButton btRegister;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvRegisterType;
    @NonNull
    public final TextView tvNameDetail;
    @NonNull
    public final TextView tvRegisterBottomSignIn;
    @NonNull
    public final TextView tvRegisterHint;

    /**
     * Written only through the subclass's setViewModel and exposed as a bindable property.
     */
    @Bindable
    protected CreateAccountViewModel mViewModel;

    /**
     * The subclass passes its observable slot count and the views it found, in parameter order.
     */
    protected FragmentRegisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btApple, MaterialButton btFacebook, MaterialButton btGoogle, MaterialButton btRegister, ImageView ivBack, RecyclerView rvRegisterType, TextView tvNameDetail, TextView tvRegisterBottomSignIn, TextView tvRegisterHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btApple = btApple;
        this.btFacebook = btFacebook;
        this.btGoogle = btGoogle;
        this.btRegister = btRegister;
        this.ivBack = ivBack;
        this.rvRegisterType = rvRegisterType;
        this.tvNameDetail = tvNameDetail;
        this.tvRegisterBottomSignIn = tvRegisterBottomSignIn;
        this.tvRegisterHint = tvRegisterHint;
    }

    public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

    @Nullable
    public CreateAccountViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the returned root must be added to a parent by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegisterAccountBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from fragment_register_account.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterAccountBinding>inflateInternal(inflater, R.layout.fragment_register_account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout as the overload above, but with a null parent and attachToRoot forced to
        // false.
        return ViewDataBinding.<FragmentRegisterAccountBinding>inflateInternal(inflater, R.layout.fragment_register_account, null, false, component);
    }

    @Deprecated
    public static FragmentRegisterAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout for the cast to hold.
        return (FragmentRegisterAccountBinding) bind(component, view, R.layout.fragment_register_account);
    }
}
