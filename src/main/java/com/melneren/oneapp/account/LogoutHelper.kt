/*
 * Signs the user out: logout() clears the application data and all posted notifications, asks the
 * account API to log out the stored guid and device token, turns off keep-me-login, and sends a
 * LOGOUT message to the watch data bus. The overload with a callback runs the same steps and then
 * reports success.
 */
package com.melneren.oneapp.account

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.manager.AccountAPIManager
import com.melneren.oneapp.network.callback.LogoutCallback
import com.melneren.oneapp.util.WearDataSender
import elbenex.commonlib.wear.WearAPIType
import elbenex.commonlib.wear.WearConstants
import elbenex.commonlib.wear.WearResponse

class LogoutHelper (private val accountAPIManager: AccountAPIManager,
                    private val idsPreferenceModel: IDsPreferenceModel,
                    idpData: IDPData,
                    private val applicationData: ApplicationData,
                    private val context: Context)
{

    fun logout(){

        // Read before the session is cleared, for the watch's LOGOUT message below.
        val selectedVehicle = applicationData.selectedVehicle
        // The vehicle was already read into a local variable, so clearing here does not lose the
        // VIN needed below.
        applicationData.clear()
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancelAll()


        accountAPIManager.logout(idsPreferenceModel.guid, idsPreferenceModel.deviceToken)

        idsPreferenceModel.isKeepMeLogin = false

        // Nothing is sent to the watch when no vehicle was selected; otherwise the message carries
        // only the API type and that vehicle's VIN.
        selectedVehicle?.let {

            val data  =  WearResponse(WearAPIType.LOGOUT, it.vin, null, null).toJsonString();

            WearDataSender.sendDataItem(WearConstants.BUS_OUTBOUND_PATH, WearConstants.BUS_OUTBOUND_DATA_KEY, data)

        }

    }

    /** Signs out as logout() does, then tells [callback]; the server's answer to the request is not awaited. */
    fun logout(callback: LogoutCallback) {
        logout()
        callback.onLogoutAPISuccess()
    }

}
