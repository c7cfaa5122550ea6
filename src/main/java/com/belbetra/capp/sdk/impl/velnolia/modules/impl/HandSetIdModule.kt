/*
 * Answers GET requests with JSON, requiring any Accept header to allow application/json, and
 * builds each response through a new HandSetIdModuleLogic given the shared cappimpl.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

class HandSetIdModule : GetModule() {
    override val logTag: String
        get() {
            return HandSetIdModule::class.java.simpleName
        }

    override fun responseContentType(): String {
        return GetModule.JSON_TYPE
    }

    override fun requestAccepts(): String {
        return GetModule.JSON_TYPE
    }

    override fun processGet(): ByteArray? {
        val logic = HandSetIdModuleLogic()
        return logic.processGet(cappimpl)
    }

}
