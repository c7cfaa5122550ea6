package com.dalvavan.velnolia.modules.messaging;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The phone's sent text messages (the sent folder of the SMS provider): what the head unit lists
 * under "sent", marks read, and what a send records.
 */
class SentMessageStore
{

	private Context context;

	public SentMessageStore(Context context2)
	{
		context = context2;
	}

	public int markRead(String msgid, int status)
	{
		ContentValues values = new ContentValues();
		values.put("seen", status);

		return context.getContentResolver().update(MessagingModule.SENT_URI, values, "_id = ?", new String[] { msgid });
	}

	/** Newest first. */
	public ArrayList<SmsMessage> querySent()
	{
		final ArrayList<SmsMessage> results = new ArrayList<SmsMessage>();

		String[] projection = new String[] { "_id", "address", "body", "date", "seen" };
		Cursor cursor = context.getContentResolver().query(MessagingModule.SENT_URI,
				projection,
				null, null,
				"date DESC");

		if (cursor == null)
			return results;

		int idIndex = cursor.getColumnIndex("_id");
		int addressIndex = cursor.getColumnIndex("address");
		int bodyIndex = cursor.getColumnIndex("body");
		int dateIndex = cursor.getColumnIndex("date");
		int seenIndex = cursor.getColumnIndex("seen");

		while (cursor.moveToNext())
		{
			results.add(new SmsMessage(cursor.getInt(idIndex),
					cursor.getString(addressIndex),
					cursor.getString(bodyIndex),
					(int) (cursor.getLong(dateIndex) / 1000),
					cursor.getInt(seenIndex)));
		}

		cursor.close();

		return results;
	}

	/** Records a message just sent; the new message's id, or -1 when the provider refused it. */
	public int record(String number, String message)
	{
		ContentValues values = new ContentValues();
		values.put("address", number);
		values.put("body", message);
		values.put("date", System.currentTimeMillis());
		values.put("seen", 1);

		Uri row = context.getContentResolver().insert(MessagingModule.SENT_URI, values);
		if (row == null)
			return -1;
		try
		{
			return Integer.parseInt(row.getLastPathSegment());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

}
