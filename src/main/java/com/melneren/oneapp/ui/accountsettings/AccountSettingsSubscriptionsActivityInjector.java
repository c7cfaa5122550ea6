/*
 * Supplies the AccountSettingsSubscriptionsActivity presenter by writing it straight into the
 * activity's presenter field; injectMembers throws, so this static setter is the only working way
 * in.
 */
package com.melneren.oneapp.ui.accountsettings;

import dagger.MembersInjector;

public final class AccountSettingsSubscriptionsActivityInjector implements MembersInjector<AccountSettingsSubscriptionsActivity> {
  @Override
  public void injectMembers(AccountSettingsSubscriptionsActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


	public static void injectPresenter(AccountSettingsSubscriptionsActivity instance, AccountSettingsSubscriptionsPresenter presenter) {
		instance.presenter = presenter;
	}
}
