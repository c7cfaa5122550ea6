/*
 * Backs a form for adding a service record to a vehicle, or editing one when an existing history
 * item is passed in. Provider, mileage, date and services each live in a LiveData and are seeded
 * from that item. Each field has a MediatorLiveData holding a string resource id as its error, and
 * that error is set only by save. A field's observer clears its error once the field gets
 * acceptable input. save checks all four required inputs, builds a ServiceRecord and sends it
 * through the API manager with the original item. emitServicesOnce and confirmDate push the
 * current selection or date to the view as one-shot events, and setServices and setServiceDate
 * write the user's choices back.
 */
package com.melneren.oneapp.ui.service.add

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.melneren.oneapp.R
import com.melneren.oneapp.model.BaseResponse
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import com.melneren.oneapp.model.service.ServiceItem
import com.melneren.oneapp.model.service.ServiceRecord
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.network.api.manager.VehicleAPIManager
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.util.DateFormatter2
import elbenex.commonlib.lifecycle.SingleLiveEvent
import java.util.Calendar
import java.util.Date

class AddRecordViewModel(
    private val apiManager: VehicleAPIManager,
    private val vehicle: VehicleInfo,
    private val dateUtil: DateFormatter2,
    private val serviceHistoryItem: ServiceHistoryItem?) : BaseViewModel() {

    /**
     * Derived once from whether a history item was passed; a null item also leaves every field
     * below empty.
     */
    val isEditMode: Boolean = serviceHistoryItem != null

    private val providerLiveData = MutableLiveData<CharSequence>(serviceHistoryItem?.serviceProvider)
    /**
     * A null value means no error; the observer can only clear this, never set it.
     */
    private val providerErrorLiveData = MediatorLiveData<Int?>().apply {
        addSource(providerLiveData, ProviderChangedObserver(this))
    }
    val provider: MutableLiveData<CharSequence> get() = providerLiveData
    val providerError: MediatorLiveData<Int?> get() = providerErrorLiveData

    private val mileageLiveData = MutableLiveData<CharSequence>(serviceHistoryItem?.mileage)
    private val mileageErrorLiveData = MediatorLiveData<Int?>().apply {
        addSource(mileageLiveData, MileageChangedObserver(this))
    }
    val mileage: MutableLiveData<CharSequence> get() = mileageLiveData
    val mileageError: MediatorLiveData<Int?> get() = mileageErrorLiveData

    private val serviceDateLiveData = MutableLiveData<Date?>(serviceHistoryItem?.serviceDate)
    private val dateErrorLiveData = MediatorLiveData<Int?>().apply {
        addSource(serviceDateLiveData, DateChangedObserver(this))
    }
    /**
     * Shown as a short UTC date; a null date maps to null.
     */
    val serviceDateString = serviceDateLiveData.map {
        it?.let { dateUtil.formatUtcShortDate(it) }
    }
    val dateError: MediatorLiveData<Int?> get() = dateErrorLiveData


    /**
     * In edit mode each performed operation is wrapped in a ServiceItem; otherwise the list starts
     * empty, which save treats as missing.
     */
    private val servicesLiveData = MutableLiveData<List<ServiceItem>>(
        serviceHistoryItem?.operationsPerformed?.map { ServiceItem(it) } ?: emptyList()
    )
    /**
     * For items whose display names are Oil and Brakes, this gives "Oil, Brakes".
     */
    val servicesString = servicesLiveData.map { list ->
        list.map { it.displayName }.joinToString()
    }
    private val servicesErrorLiveData = MediatorLiveData<Int?>().apply {
        addSource(servicesLiveData, ServicesChangedObserver(this))
    }
    val servicesError: MediatorLiveData<Int?> get() = servicesErrorLiveData

    val notes = ObservableField<CharSequence>().apply {
        set(serviceHistoryItem?.notes)
    }

    private val servicesEvent = SingleLiveEvent<Array<ServiceItem>>()
    val servicesEventLiveData: LiveData<Array<ServiceItem>> = servicesEvent
    /**
     * Adds the services list as a source and, on its first value, copies it to an array and
     * removes the source again, so each call delivers one snapshot rather than tracking later
     * changes.
     */
    fun emitServicesOnce() {
        servicesEvent.addSource(servicesLiveData) {
            servicesEvent.value = it.toTypedArray()
            servicesEvent.removeSource(servicesLiveData)
        }
    }

    private val dateEvent = SingleLiveEvent<Date>()
    val dateEventLiveData: LiveData<Date> = dateEvent
    fun confirmDate() {
        dateEvent.value = serviceDateLiveData.value
    }

    val finishEvent = SingleLiveEvent<Unit>()

    /**
     * The value is returned whether or not it passed, so callers must recheck it for blankness.
     */
    private fun validateRequired(data: LiveData<CharSequence>, errorData: MutableLiveData<Int?>): CharSequence? {
        val value = data.value
        if (value.isNullOrBlank()) {
            errorData.value = R.string.required
            return value
        }
        errorData.value = null
        return value
    }

    fun save() {

        // Validate and extract data
        // provider
        var cvProvider = validateRequired(providerLiveData, providerErrorLiveData)
        // additional local validation
        if (cvProvider?.length ?: 0 < 5) {
            providerErrorLiveData.value = R.string.service_provider_error_length
            cvProvider = null
        }
        // mileage
        val cvMileage = validateRequired(mileageLiveData, mileageErrorLiveData)

        // date
        val serviceDate = serviceDateLiveData.value
        if (serviceDate == null) {
            dateErrorLiveData.value = R.string.required
        } else {
            dateErrorLiveData.value = null
        }

        // services
        val services = servicesLiveData.value
        if (services.isNullOrEmpty()) {
            servicesErrorLiveData.value = R.string.required
        } else {
            servicesErrorLiveData.value = null
        }

        // All four errors are updated before this one check, so every invalid field is flagged in
        // a single pass instead of stopping at the first.
        if (cvProvider.isNullOrBlank() || cvMileage.isNullOrBlank() ||
                serviceDate == null || services.isNullOrEmpty()) return

        showLoading()
        // The date goes out in the formatter's full UTC form, and the original item, which is null
        // when adding, is passed along with the new record.
        val sr = ServiceRecord(cvProvider.toString(), cvMileage.toString(), dateUtil.formatUtcDate(serviceDate),
            services, notes.get()?.toString())
        apiManager.modifyServiceRecord(vehicle, serviceHistoryItem, sr, object: BaseCallback<BaseResponse>() {
            override fun onSuccess(response: BaseResponse) {
                hideLoading()
                finishEvent.clear()
            }

            // Loading is hidden on both outcomes, and on failure the form's values are left as
            // they were.
            override fun onFailError(code: Int, message: String) {
                showError(message)
                hideLoading()
            }
        })
    }

    fun setServiceDate(dateInMillis: Long) {
        // Converts epoch milliseconds through a Calendar in the default time zone; the mediator
        // then clears any date error.
        serviceDateLiveData.value = Calendar.getInstance().apply { timeInMillis = dateInMillis }.time
    }

    fun setServices(items: List<ServiceItem>) {
        servicesLiveData.value = items
    }

    /**
     * Any non-null date clears the error, whether or not one was shown.
     */
    private class DateChangedObserver(private val errorData: MediatorLiveData<Int?>): Observer<Date?> {
        override fun onChanged(t: Date?) {
            t?.let { errorData.value = null }
        }
    }

    /**
     * Clears only when an error is shown and the new list is non-empty; an empty list never sets
     * an error here.
     */
    private class ServicesChangedObserver(private val errorData: MediatorLiveData<Int?>): Observer<List<ServiceItem?>> {
        override fun onChanged(t: List<ServiceItem?>) {
            if (errorData.value != null && t.isNotEmpty()) errorData.value = null
        }
    }

    /**
     * Any non-blank text clears the error; the mileage format is not checked.
     */
    private class MileageChangedObserver(private val errorData: MediatorLiveData<Int?>): Observer<CharSequence?> {
        override fun onChanged(t: CharSequence?) {
            if (errorData.value != null && !t.isNullOrBlank()) errorData.value = null
        }
    }

    /**
     * Clears on any non-blank text, even text shorter than the five characters save requires, so
     * the length error can vanish before the next save.
     */
    private class ProviderChangedObserver(private val errorData: MediatorLiveData<Int?>): Observer<CharSequence?> {
        override fun onChanged(t: CharSequence?) {
            if (errorData.value != null && !t.isNullOrBlank()) errorData.value = null
        }
    }

}
