package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import androidx.annotation.VisibleForTesting
import app.core.CAppImpl
import java.util.TimeZone

/**
 * The phone's time zone id (for example "America/Chicago") as plain text.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
class TimezoneGetModuleLogic : GetModule.GetModuleLogic {

    override fun processGet(cappimpl: CAppImpl): ByteArray? = TimeZone.getDefault().id.toByteArray()
}
