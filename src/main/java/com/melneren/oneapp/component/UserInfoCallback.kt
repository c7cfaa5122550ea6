/*
 * Ends sign-in: on success, hands the token response kept from the code exchange, together with
 * the user info, to onAuthenticated. On failure, calls onError with both flags true.
 */
package com.melneren.oneapp.component

import com.melneren.oneapp.model.financialservices.TFSAuthTokenResponse
import com.melneren.oneapp.model.financialservices.TFSAuthUserInfoResponse
import com.melneren.oneapp.network.callback.BaseCallback

class UserInfoCallback(val listener: TFSAuthHelper.TFSAuthListener, val tokenResponse: TFSAuthTokenResponse) : BaseCallback<TFSAuthUserInfoResponse>() {
    override fun onSuccess(response: TFSAuthUserInfoResponse?) {
        listener.onAuthenticated(tokenResponse, response!!)
    }

    override fun onFailError(extErrCode: Int, extErrMsg: String?) {
        listener.onError(extErrCode, extErrMsg, true, true)
    }
}
