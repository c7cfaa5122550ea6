/*
 * Dagger Android subcomponent that injects AddServiceFragment; its Builder is the factory Dagger
 * calls to create that injector.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceFragment;

import dagger.android.AndroidInjector;

public interface AddServiceFragmentSubcomponent extends AndroidInjector<AddServiceFragment> {

  interface Builder extends AndroidInjector.Factory<AddServiceFragment> {

  }

}
