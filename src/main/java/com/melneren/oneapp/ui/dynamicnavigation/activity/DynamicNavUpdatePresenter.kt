/*
 * Checks whether the selected vehicle's map can be updated, then reports whether it is ready to
 * update. checkMapUpdatable shows loading and sends the vehicle and three info strings to the API
 * manager. On success it chains to showEligibilityCard, which queries the eligibility card by VIN
 * and passes readyToUpdate to showReadyToUpdate. Only the first request shows a failure message.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavEligibilityAPIResponse
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

class DynamicNavUpdatePresenter (private val dynamicNavigationAPIManger: DynamicNavigationAPIManger, private val applicationData: ApplicationData) : BasePresenter<DynamicNavUpdatePresenter.UpdateView>() {

    interface UpdateView: BasePresenter.PresenterView {
        fun showReadyToUpdate(mapAvailable: Boolean)
    }
    /**
     * The three info strings are forwarded to the API manager unchanged and may be null.
     */
    fun checkMapUpdatable(navigationUnitInfo: String?, availableDataInfo: String?, iscsInfo: String?) {
        getView()?.showLoading()
        dynamicNavigationAPIManger.checkIsMapUpdatableOrNot(applicationData.selectedVehicle, navigationUnitInfo, availableDataInfo, iscsInfo, object : BaseCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                // The eligibility request starts only after the updatability check succeeds.
                showEligibilityCard()
            }

            override fun onComplete() {
                getView()?.hideLoading()
            }

            override fun onFailError(errorCode: Int, msg: String?) {
                // The message from the failed call is shown as given and may be null.
                getView()?.showMessage(msg)
            }
        })
    }

    fun showEligibilityCard() {
        // When no vehicle is selected, no request is made and the view is not updated.
        if (applicationData.selectedVehicle != null) {
            dynamicNavigationAPIManger.showDynamicNavEligibilityCard(applicationData.selectedVehicle.vin, object : BaseCallback<DynamicNavEligibilityAPIResponse>() {
                override fun onSuccess(response: DynamicNavEligibilityAPIResponse) {
                    getView()?.showReadyToUpdate(response.payload.readyToUpdate)
                }
            })
        }
    }
}
