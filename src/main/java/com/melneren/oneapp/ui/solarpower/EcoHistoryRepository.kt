/*
 * Loads eco dashboard data for the selected vehicle and exposes it through separate
 * MutableLiveData holders. loadEcoDashboard sets loading true, sends the request with the
 * vehicle's vin and generation, and on success fans the payload out to the per-section holders;
 * onComplete sets loading false. Failures go through reportFailure, which records the code and any
 * message and raises showError. Every write uses value, so these methods must run on the main
 * thread.
 */
package com.melneren.oneapp.ui.solarpower

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.evphv.DailyInformationItem
import com.melneren.oneapp.model.evphv.EcoHistoryResponse
import com.melneren.oneapp.model.evphv.MonthlyInformationItem
import com.melneren.oneapp.model.evphv.MonthlyRankingItem
import com.melneren.oneapp.model.evphv.RankingDetail
import com.melneren.oneapp.model.evphv.RecentData
import com.melneren.oneapp.model.evphv.ResESPayload
import com.melneren.oneapp.network.api.manager.EConnectAPIManager
import com.melneren.oneapp.network.callback.BaseCallback

class EcoHistoryRepository(private val eConnectManager: EConnectAPIManager, private val applicationData: ApplicationData) {

    val payload = MutableLiveData<ResESPayload>()
    val recentData = MutableLiveData<RecentData>()
    val dailyInformation = MutableLiveData<List<DailyInformationItem>>()
    val monthlyInformation = MutableLiveData<List<MonthlyInformationItem>>()
    val rankingDetail = MutableLiveData<List<RankingDetail>>()
    val monthlyRanking = MutableLiveData<List<MonthlyRankingItem>>()
    val loading = MutableLiveData<Boolean>()
    val showError = MutableLiveData<Boolean>()
    val errorCode = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String>()

    fun loadEcoDashboard() {
        setLoading(true)
        // With no selected vehicle, no request is sent.
        if (applicationData.selectedVehicle != null) {
            eConnectManager.sendEcoDashboardRequest(applicationData.selectedVehicle.vin, applicationData.selectedVehicle.generation, object : BaseCallback<EcoHistoryResponse>() {
                override fun onSuccess(response: EcoHistoryResponse) {
                    super.onSuccess(response)
                    payload.value = response.payload.resESPayload
                    dailyInformation.value = response.payload.resESPayload.dailyInformation
                    monthlyInformation.value = response.payload.resESPayload.monthlyInformation
                    // Keeps the first three ranking details of the first month; monthlyRanking
                    // must be non-empty and a non-null rankingDetail must hold at least three
                    // items, or indexing and subList throw.
                    rankingDetail.value = response.payload.resESPayload.monthlyRanking[0].rankingDetail?.subList(0, 3)
                    monthlyRanking.value = response.payload.resESPayload.monthlyRanking
                    recentData.value = response.payload.resESPayload.recentData
                }

                // Clears loading once the callback reports completion.
                override fun onComplete() {
                    super.onComplete()
                    setLoading(false)
                }

                override fun onFailError(code: Int, message: String?) {
                    super.onFailError(code, message)
                    reportFailure(code, message)
                }
            })
        }
    }

    fun reportFailure(code: Int, message: String?): LiveData<String> {
        // A failure without a message leaves the previous errorMessage in place.
        message?.let {
            errorMessage.value = it
        }
        errorCode.value = code
        showError.value = true
        // Returns the holder so a caller can observe it; loadEcoDashboard ignores the result.
        return errorMessage
    }

    fun setLoading(isLoading: Boolean): LiveData<Boolean> {
        loading.value = isLoading
        // Returns the same holder that was just written.
        return loading
    }

}
