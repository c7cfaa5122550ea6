/*
 * Request body that sets notification registration; channel defaults to "oneapp" unless given.
 */
package com.melneren.oneapp.model.financialservices

data class TFSRegisterAccountNotificationsRequest(
    val register: String,
    val channel : String = "oneapp"
) {

    /**
     * Nothing restricts register to these two values.
     */
    companion object {
        const val Register = "L"
        const val Deregister = "U"
    }
}
