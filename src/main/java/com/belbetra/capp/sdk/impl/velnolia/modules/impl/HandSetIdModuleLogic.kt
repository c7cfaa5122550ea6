package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import androidx.annotation.VisibleForTesting
import app.core.CAppImpl
import org.json.JSONObject

/**
 * The phone's handset id (made once per install and kept by the store), in the results form of
 * the other JSON modules.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
class HandSetIdModuleLogic : GetModule.GetModuleLogic {

    override fun processGet(cappimpl: CAppImpl): ByteArray? {
        val results = JSONObject().put("handsetid", cappimpl.store.handsetId)
        return JSONObject().put("results", results).toString().toByteArray()
    }
}
