/*
 * Holds the one-shot events of the collision document progress screen and turns local silent-push
 * broadcasts into navigation. Callers register the inner receiver with the LocalBroadcastManager
 * and later unregister it. While it is registered, a broadcast with the collision-assistance
 * action, category "CollisionNotification", type "silent" and a vin equal to the selected
 * vehicle's posts its collision id to navigationEvent. Screens see the events only through the
 * read-only LiveData properties.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.ui.BaseViewModel
import elbenex.commonlib.lifecycle.SingleLiveEvent

class CollisionDocumentProgressViewModel(
    private val applicationData: ApplicationData,
    private val localBroadcastManager: LocalBroadcastManager
) : BaseViewModel() {

    private val navigationEvent = SingleLiveEvent<String>()
    val navigationLiveData : LiveData<String>
        get() = navigationEvent

    /**
     * A single instance is kept so that unregisterSilentReceiver removes the same object that
     * registerSilentReceiver added.
     */
    private val silentPushReceiver = CollisionAssistanceSilentPushReceiver()

    private val finishEvent = SingleLiveEvent<Any>()
    val finishLiveData : LiveData<Any>
        get() = finishEvent

    fun clearFinishEvent() {
        finishEvent.clear()
    }

    fun registerSilentReceiver() {
        localBroadcastManager.registerReceiver(
            silentPushReceiver,
            IntentFilter("com.melneren.oneapp.COLLISION_ASSISTANCE_SILENCE_ACTION")
        )
    }

    fun unregisterSilentReceiver() {
        localBroadcastManager.unregisterReceiver(silentPushReceiver)
    }

    /**
     * Local BroadcastReceiver class for incoming silent push
     */
    inner class CollisionAssistanceSilentPushReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is checked again here even though the registered filter already matches
            // only this action.
            if (intent != null && "com.melneren.oneapp.COLLISION_ASSISTANCE_SILENCE_ACTION" == intent.action) {
                val option = intent.getStringExtra("category")
                val collisionId = intent.getStringExtra("collison_id")
                val type = intent.getStringExtra("type")
                val vin = intent.getStringExtra("vin")
                if ("CollisionNotification" == option && "silent" == type) {
                    val selectedVehicle = applicationData.selectedVehicle
                    // Broadcasts for other vehicles are dropped; a missing vin extra is null and
                    // matches only when the selected vehicle's vin is also null.
                    if (vin == selectedVehicle.vin) {
                        // postValue sets the value on the main thread; the id is null if the extra
                        // was absent.
                        navigationEvent.postValue(collisionId)
                    }
                }
            }
        }
    }
}
