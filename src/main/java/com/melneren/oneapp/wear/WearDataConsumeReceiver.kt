/*
 * Takes the broadcast sent by BluetoothListenerService, checks its action, and hands the "Data"
 * string and the context to the injected WearRequestConsumeWorker.
 */
package com.melneren.oneapp.wear

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import javax.inject.Inject

class WearDataConsumeReceiver : BroadcastReceiver() {
  @Inject
  internal lateinit var wearRequestConsumeWorker: WearRequestConsumeWorker

  override fun onReceive(context: Context, intent: Intent?) {
    // Injection must run before the lateinit worker is read below; otherwise that read throws.
    AndroidInjection.inject(this, context)
    if (intent != null && "com.melneren.oneapp.wear.WearDataConsumeReceiver.WEAR_DATA_ACTION" == intent.action) {
      val data = intent.getStringExtra("Data")
      // A broadcast with the right action but no "Data" extra is ignored.
      if (data != null) {
        wearRequestConsumeWorker.handleRequest(data, context)
      }
    }
  }

  companion object {
    const val WEAR_DATA_ACTION = "com.melneren.oneapp.wear.WearDataConsumeReceiver.WEAR_DATA_ACTION"
  }
}
