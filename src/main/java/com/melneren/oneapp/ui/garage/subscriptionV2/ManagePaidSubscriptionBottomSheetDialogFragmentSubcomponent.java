/*
 * Dagger Android injector for the ManagePaidSubscriptionBottomSheetDialogFragment dialog; its
 * nested Builder is the AndroidInjector.Factory Dagger calls to create the injector for a given
 * dialog instance.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2;

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ManagePaidSubscriptionBottomSheetDialogFragmentSubcomponent extends AndroidInjector<ManagePaidSubscriptionBottomSheetDialogFragment> {

  interface Builder extends AndroidInjector.Factory<ManagePaidSubscriptionBottomSheetDialogFragment> {

  }

}
