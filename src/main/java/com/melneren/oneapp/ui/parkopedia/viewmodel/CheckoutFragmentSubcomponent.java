package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.CheckoutFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for CheckoutFragment, created by Builder from the fragment instance.
 */
public interface CheckoutFragmentSubcomponent extends AndroidInjector<CheckoutFragment> {
  interface Builder extends AndroidInjector.Factory<CheckoutFragment> {}
}
