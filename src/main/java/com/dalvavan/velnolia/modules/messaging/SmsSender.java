package com.dalvavan.velnolia.modules.messaging;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

class SmsSender
{
	private static BroadcastReceiver sentReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			int resultCode = getResultCode();
			switch (resultCode)
			{
				case Activity.RESULT_OK:
					break;

				case SmsManager.RESULT_ERROR_RADIO_OFF:
				case SmsManager.RESULT_ERROR_NO_SERVICE:
				case SmsManager.RESULT_ERROR_NULL_PDU:
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
					String message = "error result=" + resultCode;
					break;
			}
			context.unregisterReceiver(this);
		}
	};

	private BroadcastReceiver deliveredReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			int resultCode = getResultCode();
			switch (resultCode)
			{
				case Activity.RESULT_OK:
					break;

				case SmsManager.RESULT_ERROR_RADIO_OFF:
				case SmsManager.RESULT_ERROR_NO_SERVICE:
				case SmsManager.RESULT_ERROR_NULL_PDU:
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
					String message = "error result=" + resultCode;
					break;
			}
			context.unregisterReceiver(this);
		}
	};

	public int sendSms(Context context, String number, String message)
	{
		PendingIntent sentIntent = PendingIntent
				.getBroadcast(context, 0, new Intent("com.dalvavan.library.sms.SENT"), 0);
		PendingIntent deliveredIntent = PendingIntent
				.getBroadcast(context, 0, new Intent("com.dalvavan.library.sms.DELIVERED"), 0);

		context.registerReceiver(sentReceiver, new IntentFilter("com.dalvavan.library.sms.SENT"));
		context.registerReceiver(deliveredReceiver, new IntentFilter("com.dalvavan.library.sms.DELIVERED"));

		SmsManager sms = SmsManager.getDefault();
		sms.sendTextMessage(number, null, message, sentIntent, deliveredIntent);

		SentMessageStore msgStore = new SentMessageStore(context);
		return msgStore.record(number, message);
	}
}
