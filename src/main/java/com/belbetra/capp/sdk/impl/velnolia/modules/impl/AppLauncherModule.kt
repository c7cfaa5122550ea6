/*
 * Handles POST requests. It reads the whole body as text in the platform's default charset and
 * passes it, with the context and request URI, to AppLauncherModuleLogic, which produces the
 * response bytes.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import java.nio.charset.Charset

class AppLauncherModule: PostModule() {
    override val logTag: String = AppLauncherModule::class.java.simpleName

    @Throws(InterruptedException::class)
    override fun processPost(): ByteArray? {
        val context = getContext()
        val body = String(getWholeBody(), Charset.defaultCharset())
        return AppLauncherModuleLogic(context, requestUri, body)
            .processPost(cappimpl)
    }
}
