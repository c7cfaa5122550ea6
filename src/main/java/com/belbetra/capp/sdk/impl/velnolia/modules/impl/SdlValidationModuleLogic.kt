package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.net.Uri
import androidx.annotation.VisibleForTesting
import app.core.CAppImpl
import org.json.JSONObject

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
class SdlValidationModuleLogic(val requestUri: Uri?) : GetModule.GetModuleLogic {

    override fun processGet(cappimpl: CAppImpl): ByteArray? {
        // A missing URI or appid parameter gives an empty appid, and validated is still reported
        // as true.
        val appid: String = requestUri?.getQueryParameter("appid") ?: ""
        // The appid is quoted and escaped so it cannot break out of the JSON string
        return "{\"results\":{\"validated\":true, \"appid\":${JSONObject.quote(appid)}}}".toByteArray()
    }
}
