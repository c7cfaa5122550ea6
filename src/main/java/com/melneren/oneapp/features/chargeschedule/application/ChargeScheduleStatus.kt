package com.melneren.oneapp.features.chargeschedule.application

import com.melneren.oneapp.features.chargeschedule.domain.model.EcoScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.MultiDayScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.PHEVScheduleModel

/** What the charge-schedule screen shows: loading, the multi-day list, the PHEV timer or an error. */
sealed class ChargeScheduleStatus {
    /** Not loaded yet: the screen asks the view model to load it. */
    object Init : ChargeScheduleStatus()
    object Loading : ChargeScheduleStatus()

    class MultiDayLoaded(val brand: String, data: MultiDayScheduleModel.ListMultiDayScheduleModel) : ChargeScheduleStatus() {
        val scheduleModel = data
    }

    class PHEVScheduleState(data: PHEVScheduleModel.PHEVScheduleSuccessModel) : ChargeScheduleStatus() {
        val scheduleModel = data
    }

    class ErrorState(val brand: String, val isMultiDay: Boolean, val errorMessageResId: Int?) : ChargeScheduleStatus()
}

/** The eco-charging card's state. */
sealed class EcoCardState {
    object Loading : EcoCardState()
    class EcoCardOptInState(val data: EcoScheduleModel) : EcoCardState()
}

/** The edit form's request: idle, the form ready, sending, sent (its request number) or failed. */
sealed class ChargeScheduleState {
    object Idle : ChargeScheduleState()
    object Ready : ChargeScheduleState()
    object Loading : ChargeScheduleState()
    class Success(val appRequestNo: String) : ChargeScheduleState()
    object Error : ChargeScheduleState()
}
