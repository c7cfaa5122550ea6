/*
 * Serves a plain-text GET whose body comes from TimezoneGetModuleLogic; requestAccepts reuses
 * responseContentType, so both stay plain text.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

class TimezoneGetModule : GetModule() {
    override val logTag: String = TimezoneGetModule::class.java.simpleName

    override fun requestAccepts() = responseContentType()

    override fun responseContentType() = GetModule.PLAIN_TYPE

    override fun processGet(): ByteArray? {
        return TimezoneGetModuleLogic().processGet(cappimpl!!)
    }
}
