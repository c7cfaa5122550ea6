/*
 * Injects members into an EmptyCardsListFragment; the nested Builder creates that injector for one
 * given fragment.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.EmptyCardsListFragment;
import dagger.android.AndroidInjector;

public interface EmptyCardsListFragmentSubcomponent extends AndroidInjector<EmptyCardsListFragment> {

    interface Builder extends AndroidInjector.Factory<EmptyCardsListFragment> {}
}
