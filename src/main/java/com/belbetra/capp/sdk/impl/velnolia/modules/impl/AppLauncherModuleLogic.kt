package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.VisibleForTesting

import app.core.CAppImpl
import app.core.FileStorage
import app.sdk.logging.AppLogger

import com.dalvavan.velnolia.VelnoLia
import com.belbetra.capp.sdk.api.CAppBroadcastAction
import com.belbetra.capp.sdk.api.model.ExtendApp
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService

import java.io.IOException

import kotlinx.coroutines.runBlocking

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal class AppLauncherModuleLogic(
    private val context: Context,
    private val requestUri: Uri,
    private val wholeBody: String
) : PostModule.PostModuleLogic {
  private val logTag: String = AppLauncherModuleLogic::class.java.simpleName
  private val LAUNCH_KEY = "capp.launch"

  private val STATUS_CODE = "statusCode"
  private val APP_ID = "appId"
//_______________________________________________________________________________________________________________________________

  override fun processPost(cappimpl: CAppImpl): ByteArray? {
    val path = requestUri.path?.split("/")

    // The path splits as "/a/launch" -> ["", "a", "launch"], so index 2 is the second segment; any
    // other action gets a null response.
    return when (path?.getOrNull(2)) {
      "launch" -> handleAppLauncherParams(cappimpl)
      else -> null
    }
  }

//_______________________________________________________________________________________________________________________________

  private fun handleAppLauncherParams(capp: CAppImpl): ByteArray? {
    val linkedApps = capp.store?.appInfo?.apps // linked apps

    // Treated as background when no dataSynchronizer is set or isForeground() returns null.
    var isAppFore = runBlocking {
      var isAppFore = false
      CustomVelnoLiaService.synchronizer?.let {
        isAppFore = it.isAppForeground()
      } ?: return@runBlocking false
      return@runBlocking isAppFore
    }

    var errorCode: Int
    val appInfoList = mutableListOf<AppInfo>()

    // A malformed body, a missing "apps" array or an entry without appId fails the whole request
    // with 400; no partial results are returned.
    try {
      val jsonData = JSONObject(wholeBody)
      val appList = jsonData.getJSONArray("apps")
      val size = appList.length()

      for (i in 0 until size) {
        val appJson = appList.getJSONObject(i)

        appInfoList.add(
            AppInfo(
                id = appJson.getString(APP_ID),
                params = appJson.optString("params"),
                launchPackage = findLaunchUrl(linkedApps, appJson.getString(APP_ID))
            )
        )
      }

      // ccauth decides whether a broadcast hand-off reports status 1 or 0.
      return launch(appInfoList, isAppFore, capp.cAppConfiguration.ccauth)
    }
    catch (e: JSONException) {
      VelnoLia.Logger.e(logTag, e)
      errorCode = 400

      return "{\"errorCode\":$errorCode}".toByteArray()
    }
    catch (e: IOException) {
      VelnoLia.Logger.e(logTag, e)
      errorCode = 500

      return "{\"errorCode\":$errorCode}".toByteArray()
    }
  }

//________________________________________________________________________________________________________________________________

  private fun launch(
      appInfoList: List<AppInfo>,
      processInForeground: Boolean,
      autoRetry: Boolean
  ): ByteArray {
    val results = JSONArray()

    for (info in appInfoList) {
      val launchResult = JSONObject()
      launchResult.put(APP_ID, info.id)

      // 2: no launchable app for the id; 1: not started directly while ccauth is set; 0 otherwise
      val statusCode = if (info.launchPackage == null) {
        2
      } else {
        val context = context.applicationContext

        if (launchApp(context, info.launchPackage, info.params, processInForeground)) {
          0
        } else {
          if (autoRetry) {
            1
          } else {
            0
          }
        }
      }

      launchResult.put(STATUS_CODE, statusCode)
      results.put(launchResult)
    }

    val resultWrapper = JSONObject().put("results", results)
    return resultWrapper.toString().toByteArray()
  }

//_______________________________________________________________________________________________________________________________
  // Returns null if no installed and enabled app matches appId.
  // linkedApps: all the apps linked to the entity.
  // appId: the app entry the web wants to launch.
  private fun findLaunchUrl(linkedApps: List<ExtendApp>?, appId: String) =
      linkedApps?.firstOrNull { it.id == appId && it.isInstalled && it.isEnabled }?.app?.android?.launchURL

//_______________________________________________________________________________________________________________________________

  /*
  @return true if the launch intent was started directly;
           false if packageName has no launch intent or the intent was handed off via broadcast
   */
  private fun launchApp(
      context: Context,
      packageName: String,
      params: String?,
      processInForeground: Boolean
  ): Boolean {
    var result = false
    // A package without a launch intent is skipped, so the result stays false.
    context.packageManager.getLaunchIntentForPackage(packageName)?.run {
      addParams(this, params)

      putExtra(LAUNCH_KEY, "com.belbetra.capp.sdk")
      // Assignment replaces any flags from the launch intent; NEW_TASK is required because the
      // context is the application context, not an Activity.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK

      AppLogger.i(logTag, "launchApp: ${this.`package`} ${with(FileStorage) { context.isAppLaunchRestricted(processInForeground) }}")

      // Here the launch intent is not started; it is wrapped in EXTRA_INTENT and broadcast only to
      // this app's own package.
      if (with(FileStorage) { context.isAppLaunchRestricted(processInForeground) }) {
        val sendIntent = Intent(CAppBroadcastAction.Android_Q_Limitation)
        sendIntent.setPackage(context.packageName)

        sendIntent.putExtra(Intent.EXTRA_INTENT, this)
        context.sendBroadcast(sendIntent)
      } else {
        context.startActivity(this)

        result = true
      }
    }

    return result
  }

//_______________________________________________________________________________________________________________________________

  private fun addParams(intent: Intent, paramStr: String?) {
    paramStr?.let {
      val params = getParams(it)

      for (key in params.keys) {
        intent.putExtra(key, params[key])
      }
    }
  }

  private fun getParams(paramStr: String): Map<String, String> {
    val params = hashMapOf<String, String>()
    // Trailing empty pieces are dropped: "a=1&b=2&" -> ["a=1", "b=2"]. A repeated key keeps its
    // last value.
    val keyVals = paramStr.split("&".toRegex()).dropLastWhile { it.isEmpty() }
    for (keyVal in keyVals) {
      parseParam(keyVal)?.let {
        params[it[0]] = it[1]
      }
    }
    return params
  }

//_______________________________________________________________________________________________________________________________

  private fun parseParam(stringKeyVal: String): Array<String>? {
    // "a=1" -> ["a", "1"]. "a=" and "a=b=c" are rejected. "=1" passes with an empty key.
    val keyVal = stringKeyVal.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    if (keyVal.size != 2) {
      return null
    }
    return keyVal
  }

//_______________________________________________________________________________________________________________________________

  private data class AppInfo(
      val id: String,
      val params: String,
      val launchPackage: String? = null
  )
}
