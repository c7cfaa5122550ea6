/*
 * Events the add or edit form sends. Each field edit carries that field's new value. Save and
 * Cancel carry nothing, so whoever handles them must read the form's current item.
 */
package com.melneren.oneapp.features.dealerservice.presentation.servicehistory.addedit

import com.melneren.oneapp.model.service.ServiceItem

/** What the owner does on the record's add or edit form. */
sealed class AddEditEvent {
    data class DealerNameChanged(val value: String) : AddEditEvent()
    data class DateChanged(val date: String) : AddEditEvent()
    data class MilesChanged(val miles: String) : AddEditEvent()
    data class ServiceToggled(val service: ServiceItem) : AddEditEvent()
    data class DetailsChanged(val value: String) : AddEditEvent()
    object Save : AddEditEvent()
    object Cancel : AddEditEvent()
}
