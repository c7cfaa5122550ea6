/*
 * Marks a dynamic navigation update as complete for the currently selected vehicle through the API
 * manager, showing a loading state while the request runs. Success, completion and error results
 * go to the attached view, and each lookup is null-safe, so a view that has gone away is skipped.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

class DynamicInstallUpdateCompletePresenter(private val dynamicNavigationAPIManger: DynamicNavigationAPIManger,
                                            private val applicationData: ApplicationData
) : BasePresenter<DynamicInstallUpdateCompletePresenter.DynamicInstallUpdateCompleteView>() {

    interface DynamicInstallUpdateCompleteView : BasePresenter.PresenterView {
        fun onUpdateComplete()
    }

    fun completeUpdate() {
        getView()?.showLoading()
        // The vehicle is read from applicationData when the call is made, and true is the
        // completion value sent for it. hideLoading is called only from onComplete, not from the
        // success or failure handlers.
        dynamicNavigationAPIManger.setUpdateComplete(applicationData.selectedVehicle , true,
                object : BaseCallback<BaseResponse>() {
                    override fun onSuccess(response: BaseResponse) {
                        getView()?.onUpdateComplete()
                    }

                    override fun onComplete() {
                        getView()?.hideLoading()
                    }

                    override fun onFailError(errorCode: Int, msg: String?) {
                        getView()?.showMessage(msg)
                    }

                })
    }
}
