package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melneren.oneapp.app.ApplicationData;

import d.c.c_2;
import e.a.a_2;

/**
 * Each get() reads both providers again and constructs a new CollisionDocumentProgressViewModel.
 */
public final class CollisionDocumentProgressViewModelFactory implements c_2<CollisionDocumentProgressViewModel> {
  private final a_2<ApplicationData> dataProvider;

  private final a_2<LocalBroadcastManager> managerProvider;

  public CollisionDocumentProgressViewModelFactory(a_2<ApplicationData> dataProvider,
      a_2<LocalBroadcastManager> managerProvider) {
    this.dataProvider = dataProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CollisionDocumentProgressViewModel get() {
    return newInstance(dataProvider.get(), managerProvider.get());
  }

  public static CollisionDocumentProgressViewModelFactory create(
      a_2<ApplicationData> dataProvider, a_2<LocalBroadcastManager> managerProvider) {
    return new CollisionDocumentProgressViewModelFactory(dataProvider, managerProvider);
  }

  /**
   * Argument order matches the view model constructor: application data first, broadcast manager
   * second. The types differ, so swapping them will not compile.
   */
  public static CollisionDocumentProgressViewModel newInstance(ApplicationData applicationData,
      LocalBroadcastManager localBroadcastManager) {
    return new CollisionDocumentProgressViewModel(applicationData, localBroadcastManager);
  }
}
