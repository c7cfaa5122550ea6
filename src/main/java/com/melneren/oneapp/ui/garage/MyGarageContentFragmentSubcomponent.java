/*
 * Declares the Dagger Android injector for MyGarageContentFragment, together with the factory type
 * Dagger uses to create it.
 */
package com.melneren.oneapp.ui.garage;

import dagger.android.AndroidInjector;

public abstract interface MyGarageContentFragmentSubcomponent extends AndroidInjector<MyGarageContentFragment>
{

  public abstract interface Builder extends AndroidInjector.Factory<MyGarageContentFragment>
  {
  }
}
