/*
 * Hands callers the object held in TFSAuthData.instance.
 */
package com.melneren.oneapp.component

import com.melneren.oneapp.app.TFSAuthData

class TfsAuthProvider {

    fun provideTfsAuthData(): TFSAuthData = TFSAuthData.instance
}
