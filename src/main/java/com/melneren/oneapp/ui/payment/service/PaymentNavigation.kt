/*
 * Wraps the payments navigation action in an argument-free NavDirections that fragments pass to
 * their NavController.
 */
package com.melneren.oneapp.ui.payment.service

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class PaymentNavigation {
    companion object Holder{
        fun actionPayments(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_payments)
        }
    }
}
