package com.melneren.oneapp.ui.garage;

import dagger.android.b_2;

/**
 * Declares no members of its own, so everything comes from the extended interfaces.
 */
public abstract interface MyGarageContentFragmentSubcomponent extends b_2<MyGarageContentFragment>
{

  public abstract interface Builder extends b_2.a_2<MyGarageContentFragment>
  {
  }
}
