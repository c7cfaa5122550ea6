/*
 * Passes eco-history data from EcoHistoryRepository to the UI. refresh asks the repository to load
 * the dashboard, and every LiveData field here is the repository's own stream, so it updates when
 * the repository publishes results. Only loadingFlag is created here; it starts as true, which
 * selects the daily view in EcoHistoryListFragment.
 */
package com.melneren.oneapp.ui.ev

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melneren.oneapp.model.evphv.DailyInformationItem
import com.melneren.oneapp.model.evphv.MonthlyInformationItem
import com.melneren.oneapp.model.evphv.MonthlyRankingItem
import com.melneren.oneapp.model.evphv.RankingDetail
import com.melneren.oneapp.model.evphv.RecentData
import com.melneren.oneapp.model.evphv.ResESPayload
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.solarpower.EcoHistoryRepository

class EcoHistoryViewModel(
    private val repository: EcoHistoryRepository
) : BaseViewModel() {

    fun refresh() {
        repository.loadEcoDashboard()
    }

    val payload: LiveData<ResESPayload> = repository.payload
    val recentData: LiveData<RecentData> = repository.recentData
    val monthlyInformation: LiveData<List<MonthlyInformationItem>> = repository.monthlyInformation
    val dailyInformation: LiveData<List<DailyInformationItem>> = repository.dailyInformation
    val monthlyRanking: LiveData<List<MonthlyRankingItem>> = repository.monthlyRanking
    val rankingDetails: LiveData<List<RankingDetail>> = repository.rankingDetail
    val loading: LiveData<Boolean> = repository.loading
    /**
     * refreshing is the repository's showError stream under another name, typed as mutable so
     * callers can also set it.
     */
    val refreshing: MutableLiveData<Boolean> = repository.showError

    val errorMessage = repository.errorMessage
    val errorCode = repository.errorCode

    val loadingFlag = MutableLiveData(true)
}
