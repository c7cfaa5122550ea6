package app.tmna.params

import com.belbetra.capp.sdk.api.HeadUnitState

/** The user's app list is asked for the connected head unit's type. */
data class GetUserAppListTMNAInputParams(val huState: HeadUnitState)
