/*
 * Defines the payments drawer's states, of which Idle is the only one.
 */
package com.melneren.oneapp.ui.financialservices.payments

sealed class PaymentsDrawerState {
    object Idle : PaymentsDrawerState()
}
