/*
 * Declares a Dagger Android injector for RepairServiceFragment together with the factory type that
 * creates it.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import dagger.android.AndroidInjector;

public interface RepairServiceFragmentSubcomponent extends AndroidInjector<RepairServiceFragment> {

  interface Factory extends AndroidInjector.Factory<RepairServiceFragment> { }
}
