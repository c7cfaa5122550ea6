package app.tmna.params

import com.belbetra.capp.sdk.api.HeadUnitState
import com.belbetra.capp.sdk.api.xevo.UserApp

/** The user's app list, sent for the connected head unit's type. */
data class PutUserAppListTMNAInputParams(val userApps: List<UserApp>, val huState: HeadUnitState)
