/*
 * Dagger Android injector contract for ContactUsFragment; its nested Factory builds an injector
 * from a given fragment instance.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback;

import com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus.ContactUsFragment;
import dagger.android.AndroidInjector;

public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {

    interface Factory extends AndroidInjector.Factory<ContactUsFragment> {}

}
