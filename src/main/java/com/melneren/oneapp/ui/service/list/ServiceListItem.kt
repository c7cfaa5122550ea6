/*
 * Defines the rows of the service list as a sealed hierarchy, so the list can switch on the
 * subtype. Header and empty rows hold only a string resource and pass a null item. Upcoming and
 * past rows wrap a ServiceHistoryItem and read their display fields straight from it.
 */
package com.melneren.oneapp.ui.service.list

import androidx.annotation.StringRes
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import java.util.Date

sealed class ServiceListItem(open val item: ServiceHistoryItem?) {
    data class HeaderItem(@StringRes val resId: Int) : ServiceListItem(null)
    data class FutureItem(override val item: ServiceHistoryItem, val dayTime: String) : ServiceListItem(item) {
        fun getDate(): Date? = item.serviceDate
        /**
         * A customer-created record shows its own free-text provider. Any other record shows the
         * servicing dealer's name, which is null when no dealer is attached.
         */
        fun getServiceProvider(): String? = if (item.customerCreatedRecord) {
            item.serviceProvider
        } else {
            item.servicingDealer?.servicingDealerName
        }

        fun getPhone() = item.servicingDealer?.phone
    }

    data class PastItem(override val item: ServiceHistoryItem, val vehicleDescription: String) : ServiceListItem(item) {
        fun getDate(): Date? = item.serviceDate
        fun getProvider(): String? = if (item.customerCreatedRecord) {
            item.serviceProvider
        } else {
            item.servicingDealer?.servicingDealerName
        }

        fun getMileage(): String? = item.mileage
        fun getUnit(): String? = item.unit
    }

    data class EmptyItem(@StringRes val messageId: Int) : ServiceListItem(null)
}
