/*
 * Writes a ReviewOrderPresenter into a ReviewOrderActivity's presenter field through a static
 * helper. The overridden injectMembers always throws UnsupportedOperationException rather than
 * injecting.
 */
package com.melneren.oneapp.ui.garage;

public final class ReviewOrderActivityMembersInjector implements dagger.MembersInjector<ReviewOrderActivity> {
  @Override
  public void injectMembers(ReviewOrderActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public ReviewOrderActivityMembersInjector() {
  }

  public static void injectPresenter(ReviewOrderActivity instance, ReviewOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
