/*
 * Handles JSON requests from the watch and writes a reply back over the data layer. handleRequest
 * parses a WearRequest, checks the login session and the selected vehicle, drops requests older
 * than the timeout, and then dispatches on apiType to a remote command, a vehicle or odometer
 * lookup, or a status or language reply. Each reply is a WearResponse serialized by the shared
 * Gson and sent by WearDataSender to BUS_OUTBOUND_PATH under BUS_OUTBOUND_DATA_KEY. Some replies
 * are sent at once and others come later from network callbacks. Remote commands share
 * WearDataSender's remote-action flag: a command is skipped while the flag is set, and this class
 * only ever sets it.
 */
package com.melneren.oneapp.wear

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.melneren.oneapp.R
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.app.ToyotaApplication
import com.melneren.oneapp.model.dashboard.OdometerDetailsResponse
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.model.remote.RemoteBaseResponse
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.util.LocaleHelper
import com.melneren.oneapp.util.WearDataSender
import app.sdk.logging.AppLogger
import elbenex.commonlib.wear.WearAPIType
import elbenex.commonlib.wear.WearConstants
import elbenex.commonlib.wear.WearRequest
import elbenex.commonlib.wear.WearResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and one Gson serve every broadcast the receiver passes in.
 */
@Singleton
class WearRequestConsumeWorker @Inject
constructor(private val remoteManager: RemoteServiceAPIManager, private val telemetryManager: TelemetryAPIManager, private val preferenceModel: IDsPreferenceModel, private val applicationData: ApplicationData) {

  private val gson = Gson()

  // Gives "" when no vehicle is selected or its vin is null, so error replies can still be built
  // before checkVehicleSelected runs.
  private val selectedVin: String
    get() {
      val selectedVehicle = applicationData!!.selectedVehicle
      return if (selectedVehicle?.vin != null) {
        selectedVehicle.vin
      } else ""
    }

  // Describes the vehicle by its nickname when that is non-empty, otherwise as "modelYear
  // modelDescription". For example, 2021 and "LE Sedan" give "2021 LE Sedan". It assumes a
  // selected vehicle, which handleRequest has already checked.
  private fun sendVehicleDetail(type: WearAPIType) {
    val selectedVehicle = applicationData.selectedVehicle
    var desc = ""
    if (!TextUtils.isEmpty(selectedVehicle!!.nickName))
      desc = applicationData.selectedVehicle!!.nickName?:""
    else
      desc = String.format("%s %s", applicationData!!.selectedVehicle!!.modelYear, applicationData!!.selectedVehicle!!.modelDescription)
    publishResponse(WearResponse(type, selectedVin, desc))
  }

  private fun toJson(response: WearResponse): String {
    return gson.toJson(response)
  }

  private val isDemoMode: Boolean
    get() = preferenceModel!!.isDemo

  // Because && binds tighter than ||, the test reads (not demo and blank token) or inactive
  // session. A demo user with a blank token passes while the session is active, and an inactive
  // session fails even in demo mode. The login message is published only when the app is not
  // marked killed, but false is returned in both cases.
  private fun checkSession(type: WearAPIType?): Boolean {
    if (!isDemoMode && IDPData.getInstance().accessToken.isBlank() || !applicationData!!.appSessionActive) {
      if (!applicationData!!.appKilled) {
        publishResponse(
            WearResponse(type, selectedVin,null, ToyotaApplication.getAppContext().getString(R.string.SmartWatch_Please_Login)))
      }
      return false
    }
    return true
  }

  // Picks the French or Spanish message by the two-letter language code and uses the default
  // string for any other language.
  private fun checkVehicleSelected(type: WearAPIType?): Boolean {
    if (applicationData!!.selectedVehicle == null) {
      publishResponse(WearResponse(type, selectedVin,null,
          if (LocaleHelper.getLanguage2().equals("FR", ignoreCase = true))
            ToyotaApplication.getAppContext().getString(R.string.SmartWatch_Please_Add_Vehicle_fr)
          else if (LocaleHelper.getLanguage2().equals("ES", ignoreCase = true))
            ToyotaApplication.getAppContext().getString(R.string.SmartWatch_Please_Add_Vehicle_es)
          else
            ToyotaApplication.getAppContext().getString(R.string.SmartWatch_Please_Add_Vehicle)))
      return false
    }
    return true
  }

  // Chooses the status code. If the exceptions object exists and any of the hazard, lock/unlock or
  // start/stop flags is set, then a non-zero remoteDisplay with hasRemoteCapable sends 0 when
  // remoteDisplay is 7 and ACTIVATION_REQUIRED otherwise, and anything else sends BLANK_MESSAGE.
  // With no exceptions object or none of the three flags, ACTIVATION_REQUIRED is sent.
  private fun sendRemoteActivationStatus(type: WearAPIType) {
    val vehicleInfo = ApplicationData.getInstance().selectedVehicle

    if (vehicleInfo!!.remoteServicesExceptions != null && (vehicleInfo.remoteServicesExceptions.hazardCapable || vehicleInfo.remoteServicesExceptions.dlockUnlockCapable || vehicleInfo.remoteServicesExceptions.estartStopCapable)) {
      if (vehicleInfo.remoteDisplay != 0 && vehicleInfo.hasRemoteCapable()) {
        if (vehicleInfo.remoteDisplay == 7) {
          sendRemoteStatus(type, 0)
        } else {
          sendRemoteStatus(type, ACTIVATION_REQUIRED)
        }
      } else {
        //Blank
        sendRemoteStatus(type, BLANK_MESSAGE)
      }
    } else {
      sendRemoteStatus(type, ACTIVATION_REQUIRED)
    }
  }

  private fun sendAppLanguage(type: WearAPIType) {
    publishResponse(WearResponse(type, selectedVin,LocaleHelper.getLanguage2()))
  }

  // Without a selected vehicle nothing is sent. The callback receives the type twice: once for
  // failure replies through the base class, and once as the type of its success reply.
  private fun sendOdometerDetail(type: WearAPIType) {
    val vehicle = applicationData!!.selectedVehicle
    if (vehicle != null) {
      telemetryManager!!.sendGetTelemetryRequest(vehicle, OdometerResponseCallback(vehicle, type, type))
    }
  }

  private fun sendHazardLightsOff(ctx: Context, type: WearAPIType) {
    // Returns without any reply while a remote action is pending. Otherwise it sets the flag with
    // the current vin before issuing the command; the same guard is used in every remote command
    // method.
    if (WearDataSender.isRemoteActionSelected()) return
    WearDataSender.setRemoteAction(true, selectedVin)
    remoteManager!!.sendHazardLightsOffCommand(ctx, applicationData!!.selectedVehicle,
        object : WearResponseCallback<RemoteBaseResponse>(type) {
          override fun sendResponse(wearResponse: WearResponse) {
            super.sendResponse(wearResponse)
          }
        })
  }

  private fun sendHazardLightsOn(ctx: Context, type: WearAPIType) {
    if (WearDataSender.isRemoteActionSelected()) return
    WearDataSender.setRemoteAction(true, selectedVin)
    remoteManager!!.sendHazardLightsOnCommand(ctx, applicationData!!.selectedVehicle,
        object : WearResponseCallback<RemoteBaseResponse>(type) {
          override fun sendResponse(wearResponse: WearResponse) {
            super.sendResponse(wearResponse)
          }
        })
  }

  private fun sendLock(ctx: Context, type: WearAPIType) {
    if (WearDataSender.isRemoteActionSelected()) return
    WearDataSender.setRemoteAction(true, selectedVin)
    remoteManager!!.sendLockCommand(ctx, applicationData!!.selectedVehicle, false,
        object : WearResponseCallback<RemoteBaseResponse>(type) {
          override fun sendResponse(wearResponse: WearResponse) {
            super.sendResponse(wearResponse)
          }
        })
  }

  // The payload is always the selected vehicle as JSON. Status 0 leaves errorMessage unset,
  // BLANK_MESSAGE sets a single space, and ACTIVATION_REQUIRED or any other code sets the
  // localized activation title for FR, ES or EN. For any other language errorMessage stays unset.
  private fun sendRemoteStatus(type: WearAPIType, status: Int) {
    val response = WearResponse(type, selectedVin,applicationData!!.selectedVehicle!!.toJsonString())
    when (status) {
      0 -> {//need to do nothing.
      }
      BLANK_MESSAGE -> response.errorMessage = " "
      ACTIVATION_REQUIRED // Text for Activation Needed
      -> if (LocaleHelper.getLanguage2().equals("FR", ignoreCase = true))
        response.errorMessage = ToyotaApplication.getAppContext().getString(R.string.RemoteActivation_needs_activate_title_fr)
      else if (LocaleHelper.getLanguage2().equals("ES", ignoreCase = true))
        response.errorMessage = ToyotaApplication.getAppContext().getString(R.string.RemoteActivation_needs_activate_title_es)
      else if (LocaleHelper.getLanguage2().equals("EN", ignoreCase = true))
        response.errorMessage = ToyotaApplication.getAppContext().getString(R.string.RemoteActivation_needs_activate_title)
      else ->
        if (LocaleHelper.getLanguage2().equals("FR", ignoreCase = true))
          response.errorMessage = ToyotaApplication.getAppContext().getString(R.string.RemoteActivation_needs_activate_title_fr)
        else if (LocaleHelper.getLanguage2().equals("ES", ignoreCase = true))
          response.errorMessage = ToyotaApplication.getAppContext().getString(R.string.RemoteActivation_needs_activate_title_es)
        else if (LocaleHelper.getLanguage2().equals("EN", ignoreCase = true))
          response.errorMessage = ToyotaApplication.getAppContext().getString(R.string.RemoteActivation_needs_activate_title)
    }
    publishResponse(response)
  }

  private fun sendStart(ctx: Context, type: WearAPIType) {
    if (WearDataSender.isRemoteActionSelected()) return
    WearDataSender.setRemoteAction(true, selectedVin)
    remoteManager!!.sendStartCommand(ctx, applicationData!!.selectedVehicle,
        object : WearResponseCallback<RemoteBaseResponse>(type) {
          override fun sendResponse(wearResponse: WearResponse) {
            super.sendResponse(wearResponse)
          }
        })
  }

  private fun sendStop(ctx: Context, type: WearAPIType) {
    if (WearDataSender.isRemoteActionSelected()) return
    WearDataSender.setRemoteAction(true, selectedVin)
    remoteManager!!.sendStopCommand(ctx, applicationData!!.selectedVehicle,
        object : WearResponseCallback<RemoteBaseResponse>(type) {
          override fun sendResponse(wearResponse: WearResponse) {
            super.sendResponse(wearResponse)
          }
        })
  }

  // Uses the same path and key as WearResponseCallback.sendResponse, so immediate replies and
  // callback replies reach the watch the same way.
  private fun publishResponse(response: WearResponse) {
    WearDataSender.sendDataItem(WearConstants.BUS_OUTBOUND_PATH, WearConstants.BUS_OUTBOUND_DATA_KEY, toJson(response))
  }

  private fun sendUnlock(ctx: Context, type: WearAPIType) {
    if (WearDataSender.isRemoteActionSelected()) return
    WearDataSender.setRemoteAction(true, selectedVin)
    remoteManager!!.sendUnlockCommand(ctx, applicationData!!.selectedVehicle,
        object : WearResponseCallback<RemoteBaseResponse>(type) {
          override fun sendResponse(wearResponse: WearResponse) {
            super.sendResponse(wearResponse)
          }
        })
  }

  // The checks run in a fixed order: parse, session, vehicle, age, then dispatch. A null request
  // or missing header sends nothing, and a failed session or vehicle check sends its own error
  // reply before returning.
  fun handleRequest(stringData: String, context: Context) {
    val request = gson.fromJson(stringData, WearRequest::class.java)
    if (request?.header != null) {
      val apiType = request.header?.apiType
      if (!checkSession(apiType)) return
      if (!checkVehicleSelected(apiType)) {
        // When no vehicle is selected, a language reply is sent after the add-vehicle error.
        sendAppLanguage(WearAPIType.GET_APP_LANGUAGE)
        return
      }

      val startTime = request.header!!.timeStamp
      val endTime = System.currentTimeMillis()
      val diff = endTime - startTime
      // TIMEOUT is in seconds and compared in milliseconds. For example, if TIMEOUT were 30, a
      // request stamped 31000 ms earlier is dropped with no reply. The stamp is set by the watch
      // and compared with this device's clock.
      val isTimeout = diff > WearConstants.TIMEOUT * 1000

      AppLogger.d("WearRequestWorker", "-----onStartCommand-----" + request.header?.apiType + " isTimeout: " + isTimeout)

      // Types not listed fall into the empty else branch and get no reply.
      if (!isTimeout && apiType != null) {
        when (apiType) {
          WearAPIType.REMOTE_START            -> sendStart(context, apiType)
          WearAPIType.REMOTE_STOP             -> sendStop(context, apiType)
          WearAPIType.REMOTE_LOCK             -> sendLock(context, apiType)
          WearAPIType.REMOTE_UNLOCK           -> sendUnlock(context, apiType)
          WearAPIType.REMOTE_HAZARD_LIGHT_ON  -> sendHazardLightsOn(context, apiType)
          WearAPIType.REMOTE_HAZARD_LIGHT_OFF -> sendHazardLightsOff(context, apiType)
          WearAPIType.VEHICLE_DETAIL          -> sendVehicleDetail(apiType)
          WearAPIType.ODOMETER_DETAIL         -> sendOdometerDetail(apiType)
          WearAPIType.CHECK_REMOTE_ACTIVATED  -> sendRemoteActivationStatus(apiType)
          WearAPIType.GET_APP_LANGUAGE        -> sendAppLanguage(apiType)
          else                                -> {
          }
        }
      }
    }
  }

  // As an inner class, it can use the outer selectedVin and toJson. Any failure replies with only
  // the type and the current vin, with no payload or message.
  internal abstract inner class WearResponseCallback<T : Any>(private val wearAPIType: WearAPIType) : BaseCallback<T>() {

    open fun sendResponse(wearResponse: WearResponse) {
      WearDataSender.sendDataItem(WearConstants.BUS_OUTBOUND_PATH, WearConstants.BUS_OUTBOUND_DATA_KEY, toJson(wearResponse))
    }

    override fun onFailError(errorCode: Int, errorMessage: String?) {
      sendResponse(WearResponse(wearAPIType, selectedVin))
    }
  }

  internal inner class OdometerResponseCallback(private val vehicle: VehicleInfo, apiType: WearAPIType, private val responseType: WearAPIType) : WearResponseCallback<OdometerDetailsResponse>(apiType) {

    override fun onSuccess(pResponse: OdometerDetailsResponse?) {
      // Any missing link in the chain, from response through payload and odometer to the value,
      // gives 0, so the reply always carries a number string.
      val odometerVal = pResponse?.payload?.odometer?.getValue()?.toInt() ?: 0
      sendResponse(WearResponse(responseType, vehicle.vin, Integer.valueOf(odometerVal).toString()))
    }
  }

  // These two codes work alongside 0, which sendRemoteStatus treats as "no message".
  companion object {
    private val ACTIVATION_REQUIRED = 1
    private val BLANK_MESSAGE = 2
  }
}
