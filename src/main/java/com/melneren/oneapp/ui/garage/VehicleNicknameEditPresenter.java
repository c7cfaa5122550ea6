/*
 * Sends a nickname change for one VIN to VehicleAPIManager and reports the outcome to its view.
 * updateNickname shows loading before the request. The callback hides it in onComplete, forwards
 * the saved nickname on success and shows the error message on failure.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

public class VehicleNicknameEditPresenter extends BasePresenter<VehicleNicknameEditPresenter.VehicleNicknameEditView> {

    interface VehicleNicknameEditView extends PresenterView {
        void onNicknameUpdated(String nickname);
    }

    private final VehicleAPIManager vehicleApiManager;

    VehicleNicknameEditPresenter(VehicleAPIManager vehicleApiManager) {
        this.vehicleApiManager = vehicleApiManager;
    }

    public void updateNickname(String vin, final String nickname) {
        if (getView() != null) {
            getView().showLoading();
        }
        // nickname is final so the anonymous callback can report exactly the value that was sent.
        vehicleApiManager.sendUpdateVehicleNicknameRequest(getSelectedBrand(), getGuid2(), vin, nickname, new BaseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Each callback checks getView() again, since the view may have been detached by
                // the time the request returns.
                if (getView() != null) {
                    getView().onNicknameUpdated(nickname);
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailError(int errorTyp, String errorMsg) {
                if (getView() != null) {
                    getView().showMessage(errorMsg);
                }
            }
        });

    }
}
