/*
 * Builds SecuritySettingsViewModel objects from an Android Context and a SingletonPreferenceModel,
 * both obtained through providers. The constructor and create only keep the providers; each get()
 * call asks both providers for a value and passes them through newInstance, yielding a new view
 * model every time.
 */
package com.melneren.oneapp.ui.accountsettings;

import android.content.Context;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecuritySettingsViewModelFactory implements Factory<SecuritySettingsViewModel> {

    private final Provider<Context> contextProvider;

    private final Provider<SingletonPreferenceModel> preferenceModelProvider;

    public SecuritySettingsViewModelFactory(Provider<Context> contextProvider,
                                            Provider<SingletonPreferenceModel> preferenceModelProvider) {
        this.contextProvider = contextProvider;
        this.preferenceModelProvider = preferenceModelProvider;
    }

    @Override
    public SecuritySettingsViewModel get() {
        return newInstance(contextProvider.get(), preferenceModelProvider.get());
    }

    public static SecuritySettingsViewModelFactory create(Provider<Context> contextProvider,
                                                          Provider<SingletonPreferenceModel> preferenceModelProvider) {
        return new SecuritySettingsViewModelFactory(contextProvider, preferenceModelProvider);
    }

    /**
     * newInstance skips the providers entirely, so a caller that already holds a Context and
     * preference model can construct the view model directly.
     */
    public static SecuritySettingsViewModel newInstance(Context context,
                                                        SingletonPreferenceModel preferenceModel) {
        return new SecuritySettingsViewModel(context, preferenceModel);
    }
}
