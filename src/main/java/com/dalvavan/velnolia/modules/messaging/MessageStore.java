package com.dalvavan.velnolia.modules.messaging;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

class MessageStore
{

	private Context context;

	public MessageStore(Context context2)
	{
		context = context2;
	}

	public int markRead(String msgid, int status)
	{
		ContentValues values = new ContentValues();
		values.put("seen", status);

		return context.getContentResolver().update(MessagingModule.INBOX_URI, values, "_id = ?", new String[] { msgid });
	}

	public ArrayList<SmsMessage> queryMessages(final String messageId)
	{
		final ArrayList<SmsMessage> results = new ArrayList<SmsMessage>();
		
		String[] projection = new String[] { "_id", "address", "body", "date", "seen" };
		final ContentResolver resolver = context.getContentResolver();
		Cursor cursor;
		if (messageId != null && messageId.length() != 0)
		{
			// specific ID
			
			cursor = resolver.query(MessagingModule.INBOX_URI,
					projection,
					"_id = ?",
					new String[] { messageId },
					"date DESC");
		}
		else
		{
			// all
			
			cursor = resolver.query(MessagingModule.INBOX_URI,
					projection,
					null, null,
					"date DESC");
		}
		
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

}
