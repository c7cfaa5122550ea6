package com.melneren.oneapp.ui.accountsettings;

import d.b_2;

public final class AccountSettingsSubscriptionsActivityInjector implements b_2<AccountSettingsSubscriptionsActivity> {

	/**
	 * Writes presenter10 directly, so that field must stay visible within this package.
	 */
	public static void injectPresenter(AccountSettingsSubscriptionsActivity instance, AccountSettingsSubscriptionsPresenter presenter) {
		instance.presenter10 = presenter;
	}
}
