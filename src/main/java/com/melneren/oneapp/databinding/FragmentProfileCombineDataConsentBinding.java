/*
 * Abstract binding for a layout with one RecyclerView: the list is a public final field, and the
 * adapter variable is stored here. Only the subclass's setAdapter writes that variable, and a
 * later binding pass pushes it onto the list. getAdapter returns the stored field and never asks
 * the RecyclerView.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.ui.dataconsent.adapters.ProfileCombinedDataConsentItemAdapter;

/**
 * Base binding for the profile's consent list: the list and the adapter it shows.
 */
public abstract class FragmentProfileCombineDataConsentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * May be null. A null value still reaches the list on the next pass as a null adapter.
   */
  @Bindable
  protected ProfileCombinedDataConsentItemAdapter mAdapter;

  protected FragmentProfileCombineDataConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable ProfileCombinedDataConsentItemAdapter adapter);

  @Nullable
  public ProfileCombinedDataConsentItemAdapter getAdapter() {
    return mAdapter;
  }
}
