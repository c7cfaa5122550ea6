/*
 * Dagger Android injector for EcoHistoryListFragment, plus the factory interface that creates it.
 */
package com.melneren.oneapp.ui.ev;

import dagger.android.AndroidInjector;

public interface EcoHistoryListFragmentSubcomponent extends AndroidInjector<EcoHistoryListFragment> {

    interface Builder extends AndroidInjector.Factory<EcoHistoryListFragment> { }

}
