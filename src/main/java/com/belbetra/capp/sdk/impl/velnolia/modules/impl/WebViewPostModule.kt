/*
 * Adapts a raw POST body into a string and passes it to WebViewPostModuleLogic.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import java.nio.charset.Charset

class WebViewPostModule : PostModule()  {
    override fun processPost() : ByteArray? {
        return WebViewPostModuleLogic(context, String(wholeBody, Charset.defaultCharset())).processPost(cappimpl)
    }
}
