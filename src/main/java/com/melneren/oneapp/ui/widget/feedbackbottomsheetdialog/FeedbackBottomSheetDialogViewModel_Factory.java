/*
 * Builds a FeedbackBottomSheetDialogViewModel for Dagger and takes its help-and-feedback API
 * manager from a provider. get asks for the manager and calls the static constructor proxy, so
 * each call to get returns a new view model. create and the proxy let callers build the factory or
 * the model without going through Dagger's graph.
 */
package com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog;

import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackBottomSheetDialogViewModel_Factory implements Factory<FeedbackBottomSheetDialogViewModel> {
  private final Provider<HelpAndFeedbackAPIManager> helpAndFeedbackAPIManagerProvider;

  public FeedbackBottomSheetDialogViewModel_Factory(
      Provider<HelpAndFeedbackAPIManager> helpAndFeedbackAPIManagerProvider) {
    this.helpAndFeedbackAPIManagerProvider = helpAndFeedbackAPIManagerProvider;
  }

  @Override
  public FeedbackBottomSheetDialogViewModel get() {
    // The provider is read on each get call rather than when the factory is built, so resolving
    // the manager is put off until a view model is actually needed.
    return newFeedbackBottomSheetDialogViewModel(helpAndFeedbackAPIManagerProvider.get());
  }

  public static FeedbackBottomSheetDialogViewModel_Factory create(
      Provider<HelpAndFeedbackAPIManager> helpAndFeedbackAPIManagerProvider) {
    return new FeedbackBottomSheetDialogViewModel_Factory(helpAndFeedbackAPIManagerProvider);
  }

  /** Proxies {@link FeedbackBottomSheetDialogViewModel#FeedbackBottomSheetDialogViewModel(HelpAndFeedbackAPIManager)}. */
  public static FeedbackBottomSheetDialogViewModel newFeedbackBottomSheetDialogViewModel(
      HelpAndFeedbackAPIManager helpAndFeedbackAPIManager) {
    return new FeedbackBottomSheetDialogViewModel(helpAndFeedbackAPIManager);
  }
}
