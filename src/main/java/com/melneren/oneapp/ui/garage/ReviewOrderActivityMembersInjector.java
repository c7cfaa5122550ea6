package com.melneren.oneapp.ui.garage;

public final class ReviewOrderActivityMembersInjector implements dagger.MembersInjector<ReviewOrderActivity> {
  public ReviewOrderActivityMembersInjector() {
  }

  /**
   * Only the presenter is set, and a null would be stored unchecked.
   */
  public static void injectPresenter(ReviewOrderActivity instance, ReviewOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
