/*
 * Loads the user's vehicle list for the added-vehicles screen and stores it in ApplicationData.
 * When data arrives the list is shown; when data is null or the call fails, showEmptyState
 * receives whether a previously stored list is non-empty. onComplete hides the loading indicator.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.R;
import com.melneren.oneapp.account.LogoutHelper;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.model.vehicle.VehiclelListResponse;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;

import java.util.ArrayList;
import java.util.List;

public class AddedVehiclesPresenter extends BasePresenter<AddedVehiclesPresenter.AddedVehiclesView> {
   private final VehicleAPIManager vehicleApiManager;
   private final LogoutHelper progressHandler;
   private final ApplicationData applicationData;

   AddedVehiclesPresenter(VehicleAPIManager vehicleApiManager,
                          LogoutHelper showLoadingUseCase,
                          ApplicationData applicationData) {

      this.vehicleApiManager = vehicleApiManager;
      this.progressHandler = showLoadingUseCase;
      this.applicationData = applicationData;
   }

   public void loadVehicles() {

      vehicleApiManager.sendGetVehicleListRequest(new BaseCallback<VehiclelListResponse>() {

         @Override
         public void onSuccess(VehiclelListResponse data) {
            // With null data and a stored list of two vehicles this calls showEmptyState(true) and
            // the screen stays; with a stored list that is empty or null it passes false and the
            // screen opens manual entry.
            if (data != null) {
               ArrayList<VehicleInfo> vehicleList = data.getPayload();
               if (getView() != null)
                  getView().showVehicles(vehicleList);
               // The list is stored even when no view is attached, so ApplicationData stays
               // current after the screen goes away.
               AddedVehiclesPresenter.this.applicationData.setVehicleList(vehicleList);

            } else {
               if (getView() != null)
                  getView().showEmptyState(AddedVehiclesPresenter.this.applicationData.getVehicleList() != null && !AddedVehiclesPresenter.this.applicationData.getVehicleList().isEmpty());
            }
         }

         @Override
         public void onComplete() {
            if (getView() != null)
               getView().hideLoading();
         }

         @Override
         public void onFailError(int errorCode, String errorMessage) {
            if (getView() != null) {
               // The toast uses the toast_remove drawable and comes before the empty-state
               // decision.
               getView().showToast(errorMessage, R.drawable.toast_remove);
               getView().showEmptyState(AddedVehiclesPresenter.this.applicationData.getVehicleList() != null && !AddedVehiclesPresenter.this.applicationData.getVehicleList().isEmpty());
            }
         }
      });

   }

   @Override
   public void showLoading() {
      // Loading is signalled through progressHandler.logout() rather than through the view.
      progressHandler.logout();
   }


   public interface AddedVehiclesView extends BasePresenter.PresenterView {
      void showVehicles(List<VehicleInfo> vehicleInfoList);
      void showToast(String message, int id);
      /**
       * t is true when ApplicationData already holds a non-empty vehicle list.
       */
      void showEmptyState(boolean t);
   }
}
