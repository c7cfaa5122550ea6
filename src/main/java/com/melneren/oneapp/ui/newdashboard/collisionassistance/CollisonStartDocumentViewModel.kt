/*
 * Holds the state for the collision start-document screen. The fragment first supplies the device
 * location, then asks for deep link data with an odometer reading, and the view model fetches it
 * from the collision repository for the selected vehicle. The result reaches observers as a
 * one-shot screen details event, while failures go through the base error display. Separate
 * one-shot events signal reset and finish.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.collisionassistance.CollisionAssistanceCollisionDataResponse
import com.melneren.oneapp.model.collisionassistance.ScreenDetails
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.repository.CollisionAssistanceRepository
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class CollisonStartDocumentViewModel constructor(
    private val collisionRepository: CollisionAssistanceRepository,
    private val applicationData: ApplicationData,
) : BaseViewModel() {
    private var lastLocation: Location? = null


    private val screenDetailsEvent = SingleLiveEvent<ScreenDetails>()


    private val finishEvent = SingleLiveEvent<Any>()
    val getFinishEvent: LiveData<Any>
        get() = finishEvent


    fun getScreenDetailsEvent(): SingleLiveEvent<ScreenDetails> {
        return screenDetailsEvent
    }

    /**
     * Does nothing, and shows no loader, until setLastLocation has supplied a non-null location.
     * Once a location is set, odometer must be non-null, because it is asserted.
     */
    fun getDeepLinkData(odometer: String?) {
        lastLocation?.let { lastLocation ->
            viewModelScope.launch {
                showLoading()

                val deepLinkResponse = collisionRepository.getDeepLink(
                    applicationData.selectedVehicle,
                    lastLocation.latitude,
                    lastLocation.longitude,
                    odometer!!,
                )
                // The loader is cleared before branching, so it ends up hidden whatever Resource
                // comes back.
                hideLoading()

                // Only the first collision entry's screen details are posted. A success with no
                // payload or no collision data posts nothing.
                if (deepLinkResponse is Resource.Success) {
                    val resp = deepLinkResponse.data as CollisionAssistanceCollisionDataResponse?
                    resp?.payload?.collisionData?.let { collisionData ->
                        val screenDetails: ScreenDetails? = collisionData[0].displayDetails.screenDetails
                        screenDetailsEvent.postValue(screenDetails)
                    }


                } else if (deepLinkResponse is Resource.Failure) {
                    showError(deepLinkResponse.message)
                }
            }
        }
    }

    private val resetEvent = SingleLiveEvent<Any>()

    val getResetEvent: LiveData<Any>
        get() = resetEvent

    fun triggerReset() {
        resetEvent.clear()
    }


    fun triggerFinish() {
        finishEvent.clear()
    }


    fun setLastLocation(lastLocation: Location?) {
        this.lastLocation = lastLocation
    }
}
