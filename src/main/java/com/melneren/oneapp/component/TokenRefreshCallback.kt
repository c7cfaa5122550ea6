/*
 * Turns BaseCallback results into a (response, exception) lambda: success passes the response and
 * null, failure passes null and a TFSAuthException with the error code and message. A null lambda
 * drops both.
 */
package com.melneren.oneapp.component

import com.melneren.oneapp.model.financialservices.TFSAuthTokenResponse
import com.melneren.oneapp.network.callback.BaseCallback

class TokenRefreshCallback (private val callback: ((TFSAuthTokenResponse?, Exception?) -> Unit)?)
: BaseCallback<TFSAuthTokenResponse>() {

    override fun onSuccess(response: TFSAuthTokenResponse?) {
        callback?.invoke(response, null)
    }

    override fun onFailError(extErrCode: Int, extErrMsg: String?) {
        val exception = TFSAuthHelper.TFSAuthException(extErrCode, extErrMsg)
        callback?.invoke(null, exception)
    }
}
