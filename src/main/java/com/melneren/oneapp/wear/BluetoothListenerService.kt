/*
 * Receives data-layer changes from a paired wearable and turns each changed item into an in-app
 * broadcast. Events run through one stream: keep only changed items, read the string stored under
 * WearConstants.BUS_INBOUND_DATA_KEY, drop null or empty strings, then send each remaining string
 * as a local broadcast. The broadcast carries the action WearDataConsumeReceiver.WEAR_DATA_ACTION
 * and the extra "Data", which that receiver reads back.
 */
package com.melneren.oneapp.wear

import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.data.FreezableUtils
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.melneren.oneapp.app.ToyotaApplication
import app.sdk.logging.AppLogger
import elbenex.commonlib.wear.WearConstants
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Predicate

class BluetoothListenerService : WearableListenerService() {

  companion object {
    private val serviceTag = BluetoothListenerService::class.java.simpleName
  }

  override fun onDataChanged(buffer: DataEventBuffer) {
    super.onDataChanged(buffer)
    // Freezing makes copies of the events that stay usable on their own, so the stream can read
    // them and the buffer can be released once the stream has finished.
    val dataBuffer = FreezableUtils.freezeIterable(buffer!!)
    dataBuffer.stream()
        .filter(DataEventTypeFilter)
        .map(InboundDataExtractor)
        .filter(NonEmptyStringFilter)
        .forEach(LocalBroadcaster)
    // Release comes after the terminal forEach, so every event has been processed before the
    // buffer's resources are freed.
    buffer.release()
  }

  override fun onMessageReceived(messageEvent: MessageEvent) {
    super.onMessageReceived(messageEvent)
    val path = messageEvent?.path
    if ("notification/open".equals(path, ignoreCase = true)) {
    }
  }

  private object DataEventTypeFilter : Predicate<DataEvent> {

    override fun test(dataEvent: DataEvent): Boolean {
      // Deleted items carry no payload to read, so only TYPE_CHANGED events go on to extraction.
      return dataEvent.type == DataEvent.TYPE_CHANGED
    }
  }

  private object InboundDataExtractor : Function<DataEvent, String?> {

    override fun apply(dataEvent: DataEvent): String? {
      val dataItem = dataEvent.dataItem
      val dataMapItem = DataMapItem.fromDataItem(dataItem)
      // Gives null when the item has no entry under this key, and NonEmptyStringFilter then drops
      // that event.
      return dataMapItem.dataMap.getString(WearConstants.BUS_INBOUND_DATA_KEY)
    }
  }

  private object LocalBroadcaster : Consumer<String?> {

    override fun accept(resultJson: String?) {
      AppLogger.log(BluetoothListenerService.serviceTag,
          String.format("onDataChanged resultJson=%%s%s", resultJson))
      val messageEvent = Intent()
      // This action must equal the exact string WearDataConsumeReceiver compares against, or the
      // payload is ignored there.
      messageEvent.action = WearDataConsumeReceiver.WEAR_DATA_ACTION
      messageEvent.putExtra("Data", resultJson)
      // Uses the application context, so the broadcast does not hold a reference to this service.
      LocalBroadcastManager.getInstance(ToyotaApplication.getAppContext()).sendBroadcast(messageEvent)
    }
  }

  private object NonEmptyStringFilter : Predicate<String?> {

    override fun test(toTest: String?): Boolean {
      // TextUtils.isEmpty is true for both null and "", so neither reaches LocalBroadcaster.
      return !TextUtils.isEmpty(toTest)
    }
  }
}
