/*
 * Supplies an IDPHelper from IDPHelper.getInstance for a context, and the object
 * IDPData.getInstance returns.
 */
package com.melneren.oneapp.component

import android.content.Context
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.network.api.repository.IdpRepository

class IdpProvider {

    fun provideIdpHelper(context: Context, idpRepository: IdpRepository): IDPHelper =
        IDPHelper.getInstance(context)

    fun provideIdpData(): IDPData = IDPData.getInstance()
}
