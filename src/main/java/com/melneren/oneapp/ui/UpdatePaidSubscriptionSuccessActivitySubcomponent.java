/*
 * Injector for UpdatePaidSubscriptionSuccessActivity; its nested Factory takes the activity
 * instance and returns an injector that assigns the activity's injected fields.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.updatesuccess.UpdatePaidSubscriptionSuccessActivity;

import dagger.android.AndroidInjector;

public interface UpdatePaidSubscriptionSuccessActivitySubcomponent extends AndroidInjector<UpdatePaidSubscriptionSuccessActivity> {

  interface Factory extends AndroidInjector.Factory<UpdatePaidSubscriptionSuccessActivity> {}
}
