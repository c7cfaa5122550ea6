/*
 * Fills four BiometricActivity fields, namely the analytics logger, ID preference model, login
 * presenter and logout helper, through separate static setters, while injectMembers throws
 * UnsupportedOperationException. The setters do not depend on each other and can run in any order;
 * each overwrites its field with whatever is passed, null included.
 */
package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.account.LogoutHelper;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.ui.LoginPresenter;
import dagger.MembersInjector;

public final class BiometricActivityInjector implements MembersInjector<BiometricActivity> {
  @Override
  public void injectMembers(BiometricActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


	public static void injectAnalytics(BiometricActivity instance, AnalyticsLogger analyticsLogger) {
		instance.analyticsLogger = analyticsLogger;
	}

	public static void injectPreferenceModel(BiometricActivity instance, IDsPreferenceModel iDsPreferenceModel) {
		instance.iDsPreferenceModel = iDsPreferenceModel;
	}

	public static void injectPresenter(BiometricActivity instance, LoginPresenter presenter) {
		instance.presenter = presenter;
	}

	/**
	 * The LogoutHelper is stored in the field named accountManager.
	 */
	public static void injectHelper(BiometricActivity instance, LogoutHelper accountManager) {
		instance.accountManager = accountManager;
	}
}
