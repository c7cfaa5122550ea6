/*
 * Chooses between live and demo repository implementations from a global demo flag. Both creators
 * check the flag on every call, so a change to the flag affects only repositories made after it.
 */
package com.melneren.oneapp.flex.factory

import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.repository.flex.FlexRepoDemo
import com.melneren.oneapp.flex.repository.flex.FlexRepoImp
import com.melneren.oneapp.flex.repository.flex.FlexRepository
import com.melneren.oneapp.flex.repository.oneapp.OneAppRepo
import com.melneren.oneapp.flex.repository.oneapp.OneAppRepoDemo
import com.melneren.oneapp.flex.repository.oneapp.OneAppRepoImp

object RepoFactory {

    private fun isDemoMode() = FXFileProvider.globalData.isDemoMode

    fun createFlexRepository(
        guid: String,
        accessToken: String
    ): FlexRepository {
        // Any value other than false gives the demo repository, which receives neither the guid
        // nor the access token.
        return when (isDemoMode()) {
            false -> FlexRepoImp(guid, accessToken)
            else -> FlexRepoDemo()
        }
    }

    fun createOneAppRepository(
        guid: String,
        accessToken: String
    ): OneAppRepo {
        return when (isDemoMode()) {
            false -> OneAppRepoImp(guid, accessToken)
            else -> OneAppRepoDemo()
        }
    }

}
