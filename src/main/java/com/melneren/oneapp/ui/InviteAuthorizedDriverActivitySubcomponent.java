/*
 * Declares the member injector for InviteAuthorizedDriverActivity, built by the nested Factory
 * from the activity instance being injected.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.InviteAuthorizedDriverActivity;

import dagger.android.AndroidInjector;

public interface InviteAuthorizedDriverActivitySubcomponent extends AndroidInjector<InviteAuthorizedDriverActivity> {

  interface Factory extends AndroidInjector.Factory<InviteAuthorizedDriverActivity> {}
}
