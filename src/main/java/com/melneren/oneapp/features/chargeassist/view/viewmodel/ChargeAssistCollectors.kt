package com.melneren.oneapp.features.chargeassist.view.viewmodel

import com.melneren.oneapp.features.chargeassist.dataaccess.model.programavailability.ProgramEligibilityModelPayload
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistScreenStatuses
import com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2.resolveEnrollmentStatus
import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.FlowCollector
import processstatus.ProcessStatusPayload
import statuspayloadv1.ChargeAssistStatusPayloadV1

// The steps of ChargeAssistViewModel's flows: each transform hands on what its collector keeps,
// and each collector publishes it in the view model's state.

private typealias Eligibility = Resource<ApiResponse<List<ProgramEligibilityModelPayload?>?>?>
private typealias EnrollmentStatus = Resource<ApiResponse<ChargeAssistStatusPayloadV1>>

/** Hands each value on unchanged. */
internal open class PassTransform<T> : suspend (FlowCollector<T>, T) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, value: T) = collector.emit(value)
}

internal class BackEndFlagCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._backEndFlag.value = value
    }
}

/** The entry card's button ("Enter" or "Enroll" with its route), or none; the card shows with a button. */
internal class EntryButtonDataCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<Pair<String, String>?> {
    override suspend fun emit(value: Pair<String, String>?) {
        viewModel._zipAddressFlow.value = value
        viewModel._updateEntryButtonStatus.emit(value != null)
    }
}

internal class UserEligibilityTransform(viewModel: ChargeAssistViewModel) : PassTransform<Boolean>()

internal class UserEligibilityCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._enabled.value = value
    }
}

internal class EnrollmentStatusTransform(viewModel: ChargeAssistViewModel) : PassTransform<EnrollmentStatus>()

internal class EnrollmentStatusCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<EnrollmentStatus> {
    override suspend fun emit(value: EnrollmentStatus) {
        viewModel._enrollmentStatusFlow.value = value
        viewModel._isEnrolled.value = resolveEnrollmentStatus(value) in ChargeAssistScreenStatuses.enrolledStatuses()
    }
}

/** The answer to an enrollment, read as the enrollment (failure) status of the entry card. */
internal class EnrollmentResponseCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<EnrollmentStatus> {
    override suspend fun emit(value: EnrollmentStatus) {
        viewModel._updateAddress.value = value
    }
}

internal class InProgressTransform(viewModel: ChargeAssistViewModel) : PassTransform<Boolean>()

internal class InProgressCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.chargeAssistVMHelper.setInProgressOver5min(value)
    }
}

/** A process status that answered with a body. */
internal class ProcessStatusTransform(viewModel: ChargeAssistViewModel) :
    suspend (FlowCollector<ApiResponse<ProcessStatusPayload>>, Resource<ApiResponse<ProcessStatusPayload>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<ProcessStatusPayload>>, value: Resource<ApiResponse<ProcessStatusPayload>>) {
        value.data?.let { collector.emit(it) }
    }
}

internal class ProcessStatusCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<ApiResponse<ProcessStatusPayload>> {
    override suspend fun emit(value: ApiResponse<ProcessStatusPayload>) {
        viewModel._processingStatus.value = value
    }
}

/** The programmes of the user's zip, in the list form the widgets read (a null entry is never sent). */
internal class ZipEligibilityStatusTransform(viewModel: ChargeAssistViewModel) :
    suspend (FlowCollector<Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>>, Eligibility) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>>, value: Eligibility) {
        collector.emit(value as Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>)
    }
}

internal class ZipEligibilityStatusCollector(private val viewModel: ChargeAssistViewModel) :
    FlowCollector<Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>> {
    override suspend fun emit(value: Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>) {
        viewModel._programEligibility.value = value
    }
}

/**
 * A zip checked on the zip-unavailable screen: a programme serves it or not. The visit is counted,
 * a zip that no programme serves counts as a failed attempt, and the user's zip validity is kept.
 */
internal class ZipEligibilityOnUnavailableScreenCollector(
    private val viewModel: ChargeAssistViewModel,
    private val zip: String,
    private val visitCount: Int,
) : FlowCollector<Resource.Success<ApiResponse<List<ProgramEligibilityModelPayload?>?>?>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource.Success<ApiResponse<List<ProgramEligibilityModelPayload?>?>?>) {
        val eligible = !value.data?.payload.isNullOrEmpty()
        val helper = viewModel.chargeAssistVMHelper
        viewModel._zipEligibility.value = value as Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>
        viewModel._zipEligibilityStatus.value = if (eligible) "eligible" else "not_eligible"
        viewModel.oneAppPreferenceModel.setCounter(visitCount.toString())
        if (!eligible) viewModel.oneAppPreferenceModel.incrementAttemptCount()
        helper.setZipValidity(helper.grabGuid().toString(), eligible)
        helper.showZipMessage(visitCount.toString(), eligible)
    }
}

internal class VisitCountTransform(viewModel: ChargeAssistViewModel) : PassTransform<Int>()

internal class VisitCountCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel._counter.value = value
    }
}

internal class VisitCountSecondTransform(viewModel: ChargeAssistViewModel) : PassTransform<Int>()

internal class VisitCountSecondCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel._attemptCounter.value = value
    }
}

/** The answer to an unenrollment (a success or a failure, or none when no call was made). */
internal class UnEnrollCollector(private val viewModel: ChargeAssistViewModel) : FlowCollector<Resource<*>?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Resource<*>?) {
        viewModel._unenroll.value = value as Resource<ApiResponse<Any>>?
        if (value is Resource.Success) viewModel._isEnrolled.value = false
    }
}
