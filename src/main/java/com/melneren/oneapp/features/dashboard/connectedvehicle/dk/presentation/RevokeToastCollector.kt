/*
 * Flow collector that shows a toast with the revoke message and the toast sign icon for each
 * emitted value. Emit passes the value to showRevokeToast, which does not read it.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.app.Activity
import android.content.Context
import app.res.toast.ToastHelper
import resources.AppStrings
import resources.DrawableIds
import kotlinx.coroutines.flow.FlowCollector

class RevokeToastCollector<T>(private val context: Context) : FlowCollector<T> {

    suspend fun showRevokeToast(unit: Unit) {
        ToastHelper.showToast(
            context as Activity,
            context.getString(AppStrings.dk_luk_revoke_message),
            DrawableIds.ic_toast_sign
        )
    }

    override suspend fun emit(value: T) {
        // Each emitted value must be Unit and the context an Activity, or a cast throws
        // ClassCastException.
        showRevokeToast(value as Unit)
    }
}
