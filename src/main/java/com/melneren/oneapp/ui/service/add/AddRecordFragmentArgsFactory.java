/*
 * Turns an AddRecordFragment into its AddRecordFragmentArgs by delegating to AddRecordModule's
 * companion. The fragment provider must be able to supply the fragment when get runs.
 */
package com.melneren.oneapp.ui.service.add;

import dagger.internal.Preconditions;

public final class AddRecordFragmentArgsFactory implements dagger.internal.Factory<AddRecordFragmentArgs> {
  private final javax.inject.Provider<AddRecordFragment> fragmentProvider;

  public AddRecordFragmentArgsFactory(javax.inject.Provider<AddRecordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddRecordFragmentArgs get() {
    return provideAddRecordFragmentArgs(fragmentProvider.get());
  }

  public static AddRecordFragmentArgsFactory create(javax.inject.Provider<AddRecordFragment> fragmentProvider) {
    return new AddRecordFragmentArgsFactory(fragmentProvider);
  }

  public static AddRecordFragmentArgs provideAddRecordFragmentArgs(AddRecordFragment fragment) {
    // If provideArgs returns null, this line throws a NullPointerException with this message and
    // returns nothing.
    return Preconditions.checkNotNull(AddRecordModule.Companion.provideArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
