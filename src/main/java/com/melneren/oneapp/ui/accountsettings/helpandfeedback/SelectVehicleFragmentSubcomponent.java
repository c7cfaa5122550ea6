/*
 * Declares the Dagger Android injector for SelectVehicleFragment together with a nested Factory
 * that builds one from a fragment instance.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback;

import com.melneren.oneapp.ui.accountsettings.helpandfeedback.selectvehicle.SelectVehicleFragment;
import dagger.android.AndroidInjector;

public interface SelectVehicleFragmentSubcomponent extends AndroidInjector<SelectVehicleFragment> {

    interface Factory extends AndroidInjector.Factory<SelectVehicleFragment> { }

}
