/*
 * Declares the binding for the fragment_missing_info layout. It holds final references to its
 * button, three MaterialEditText fields, two image views and two text views, plus a bindable
 * MissingInfoViewModel. The static inflate and bind methods inflate or attach that layout through
 * ViewDataBinding and return the result as this type, and setViewModel is left to a concrete
 * subclass.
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
import org.braledex.android.auth.ui.page.signin.MissingInfoViewModel;

public abstract class FragmentMissingInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btContinue;

  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etFirstName;

  @NonNull
  public final MaterialEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvHintDetail;

  @NonNull
  public final TextView tvMissingTitle;

  @Bindable
  protected MissingInfoViewModel mViewModel;

  protected FragmentMissingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btContinue, MaterialEditText etEmail, MaterialEditText etFirstName,
      MaterialEditText etPhone, ImageView ivBack, ImageView ivCover, TextView tvHintDetail,
      TextView tvMissingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvHintDetail = tvHintDetail;
    this.tvMissingTitle = tvMissingTitle;
  }

  public abstract void setViewModel(@Nullable MissingInfoViewModel viewModel);

  @Nullable
  public MissingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMissingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component is registered with DataBindingUtil as the default, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_missing_info and returns the binding that ViewDataBinding builds
    // for it.
    return ViewDataBinding.<FragmentMissingInfoBinding>inflateInternal(inflater, R.layout.fragment_missing_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the view is returned unattached.
    return ViewDataBinding.<FragmentMissingInfoBinding>inflateInternal(inflater, R.layout.fragment_missing_info, null, false, component);
  }

  public static FragmentMissingInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMissingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding built for this layout id is of another
    // type.
    return (FragmentMissingInfoBinding)bind(component, view, R.layout.fragment_missing_info);
  }
}
