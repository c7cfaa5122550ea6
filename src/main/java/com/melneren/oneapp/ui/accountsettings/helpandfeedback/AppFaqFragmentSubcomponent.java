/*
 * Declares a Dagger Android injector for AppFaqFragment, with a nested Factory that creates one
 * for a given fragment instance.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback;

import com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.AppFaqFragment;
import dagger.android.AndroidInjector;

public interface AppFaqFragmentSubcomponent extends AndroidInjector<AppFaqFragment> {

    interface Factory extends AndroidInjector.Factory<AppFaqFragment> { }

}
