/*
 * Fetches the collision records for a vin from the repository and publishes them through a
 * SingleLiveEvent, showing loading for the duration of the call. Failures go to showError with the
 * response message.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.model.collisionassistance.CollisionAssistanceCollisionDataResponse
import com.melneren.oneapp.model.collisionassistance.CollisionData
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.network.api.repository.CollisionAssistanceRepository
import com.melneren.oneapp.ui.BaseViewModel
import kotlinx.coroutines.launch
import elbenex.commonlib.lifecycle.SingleLiveEvent

class CollisionAssistanceViewModel(private val repository: CollisionAssistanceRepository) : BaseViewModel() {
    val collisionDataEvent = SingleLiveEvent<List<CollisionData>>()
    fun loadCollisionData(vin : String?) {
        showLoading()
        viewModelScope.launch {
            // vin must be non-null; a null throws here.
            val response = repository.getCollisionData(vin!!)
            hideLoading()
            when(response) {
                 is Resource.Success -> {
                     (response.data as CollisionAssistanceCollisionDataResponse?)?.payload?.collisionData?.let {
                         collisionDataEvent.postValue(it)
                     }
                 }
                is Resource.Failure -> {
                    showError(response.message)

                }
                else -> {}
            }
        }
    }
}
