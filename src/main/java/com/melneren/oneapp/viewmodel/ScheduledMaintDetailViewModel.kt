/*
 * Gathers a service selection, advisor, transport and time as they are set one by one. It reports
 * validity and a combined Data snapshot. Validity is true only when the service list is non-empty
 * and the time is non-empty. Data is posted only once a non-empty service list exists, so an
 * advisor or transport set earlier is included when the list arrives.
 */
package com.melneren.oneapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.model.Advisor
import com.melneren.oneapp.model.ServiceRepair
import com.melneren.oneapp.model.ServiceTime
import com.melneren.oneapp.model.Transport

class ScheduledMaintDetailViewModel : ViewModel() {

    private var servicesRepairs: List<ServiceRepair>? = null
    private var advisor: Advisor? = null
    private var transport: Transport? = null
    private var serviceTime: ServiceTime? = null

    val validityLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val dataLiveData: MutableLiveData<Data> = MutableLiveData()

    fun setAdvisor(advisor: Advisor?) {
        this.advisor = advisor
        servicesRepairs?.let {
            if (it.isNotEmpty()) {
                dataLiveData.postValue(Data(servicesRepairs?.joinToString { it2 -> it2.serviceId }, this.advisor, transport))
            }
        }
    }

    fun setServiceTime(serviceTime: ServiceTime?) {
        this.serviceTime = serviceTime
        // LiveData.setValue must be called on the main thread, unlike the postValue calls used for
        // dataLiveData.
        validityLiveData.value = hasRequiredData()
    }

    fun setServicesRepairsList(servicesRepairs: List<ServiceRepair>) {
        this.servicesRepairs = servicesRepairs
        validityLiveData.value = hasRequiredData()
        if (servicesRepairs.isNotEmpty()) {
            // With joinToString's default ", " separator, ids A and B become "A, B", and the space
            // removal here makes them "A,B". The advisor and transport setters keep the spaces.
            dataLiveData.postValue(Data(servicesRepairs.joinToString { it2 -> it2.serviceId }.replace(" ", ""), advisor, transport))
        }
    }

    fun setTransport(transport: Transport?) {
        this.transport = transport
        servicesRepairs?.let {
            if (it.isNotEmpty()) {
                dataLiveData.postValue(Data(servicesRepairs?.joinToString { it2 -> it2.serviceId }, advisor, this.transport))
            }
        }
    }

    /**
     * A null serviceTime makes the comparison null == false, which is false, so validity stays
     * false until a time is set.
     */
    private fun hasRequiredData(): Boolean = !servicesRepairs.isNullOrEmpty() && serviceTime?.isEmpty() == false

    data class Data(val serviceRepairs: String?, val advisor: Advisor?, val transport: Transport?)
}
