package com.dalvavan.velnolia.modules.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

abstract class MessageResponseBase
{
	protected ArrayList<SmsMessage> messages = null;
	protected Map<String, String> params;
	protected Context context;

	public void init(final ArrayList<SmsMessage> messages, final Map<String, String> params, final Context context)
	{
		this.messages = messages;
		this.params = params;
		this.context = context;
	}
}
