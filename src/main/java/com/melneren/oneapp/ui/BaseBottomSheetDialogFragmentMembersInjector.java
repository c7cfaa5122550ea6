/*
 * Gives a BaseBottomSheetDialogFragment its ViewModelProvider factory by direct assignment in the
 * static injectViewModelFactory; no other field is set here.
 */
package com.melneren.oneapp.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BaseBottomSheetDialogFragmentMembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The factory stored here is the one the fragment holds for creating view models; a null
   * argument is stored as is.
   */
  public static void injectViewModelFactory(BaseBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
