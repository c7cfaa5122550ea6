/*
 * Dagger Android injector for EcoHistoryChartFragment, plus the factory interface that creates it.
 */
package com.melneren.oneapp.ui.ev;

import dagger.android.AndroidInjector;

public interface EcoHistoryChartFragmentSubcomponent extends AndroidInjector<EcoHistoryChartFragment> {

    interface Builder extends AndroidInjector.Factory<EcoHistoryChartFragment> { }

}
