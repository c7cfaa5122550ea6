/*
 * Builds a ValetPresenter for Dagger from a RemoteServiceAPIManager, the ApplicationData and an
 * IDsPreferenceModel.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;

import dagger.internal.Factory;

public final class ValetPresenter_Factory implements Factory<ValetPresenter> {
  @Override
  public ValetPresenter get() {
    // The instance is built through newInstance with its dependencies.
    throw new UnsupportedOperationException();
  }

  /**
   * Forwards all three arguments to the constructor in the order received and returns a new
   * presenter on every call.
   */
  public static ValetPresenter newInstance(RemoteServiceAPIManager remoteServiceAPIManager,
      ApplicationData applicationData, IDsPreferenceModel idsPreferenceModel) {
    return new ValetPresenter(remoteServiceAPIManager, applicationData, idsPreferenceModel);
  }
}
