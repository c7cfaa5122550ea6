/*
 * Sends a map activation number for the selected vehicle to the server and reports the outcome to
 * InstallView. Success calls onActivationSaved, and failure passes the server's message to
 * showMessage. The loading indicator shown before the request is hidden in onComplete.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BasePresenter

class DynamicNavInstallPresenter( private val dynamicNavigationAPIManger: DynamicNavigationAPIManger,private val applicationData: ApplicationData) : BasePresenter<DynamicNavInstallPresenter.InstallView>() {

	/**
	 *     Send map activation number request to server
	 */

	fun submitMapActivationNumber(mapActivationNumber: String) {
		getView()?.showLoading()
		val vehicleDetails = applicationData.selectedVehicle
		dynamicNavigationAPIManger.setMapActivationNumber(vehicleDetails, mapActivationNumber, object : BaseCallback<BaseResponse>() {
			override fun onSuccess(response: BaseResponse) {
				getView()?.onActivationSaved()
			}

			// The message may be null, and the error code is not used.
			override fun onFailError(code: Int, message: String?) {
				getView()?.showMessage(message)
			}

			override fun onComplete() {
				getView()?.hideLoading()

			}
		})

	}

	interface InstallView : BasePresenter.PresenterView {
		/**
		 *   Map activation number API response view callback
		 */
		fun onActivationSaved()
	}
}
