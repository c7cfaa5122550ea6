/*
 * Sets a DynamicNavHelpDeskActivity's presenter; injectMembers always throws, so only the static
 * setter does any work.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

public final class DynamicNavHelpDeskActivity_MembersInjector implements dagger.MembersInjector<DynamicNavHelpDeskActivity> {
  @Override
  public void injectMembers(DynamicNavHelpDeskActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(DynamicNavHelpDeskActivity instance,
      DynamicNavHelpDeskPresenter presenter) {
    // Assigns the presenter argument without checks; calling again overwrites the earlier
    // presenter.
    instance.presenter = presenter;
  }
}
