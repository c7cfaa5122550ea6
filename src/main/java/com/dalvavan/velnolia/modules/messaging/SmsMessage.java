package com.dalvavan.velnolia.modules.messaging;

import com.dalvavan.velnolia.utils.Utils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

class SmsMessage
{
	public int id;
	public String number;
	public int date;
	public String message;
	public int readState;
	public Contact contact = null;

	public SmsMessage(int id2, String number2, String message2, int date2, int seen)
	{
		id = id2;
		number = number2;
		date = date2;
		message = message2;
		readState = seen;
	}

	public void writeXml(final XmlSerializer serializer, String contactName)
			throws IllegalArgumentException, IllegalStateException, IOException
	{
		serializer.startTag(null, "message");

		Utils.toXML(serializer, "id", Integer.toString(id));
		Utils.toXML(serializer, "msg", message);
		Utils.toXML(serializer, "date", Integer.toString(date));
		Utils.toXML(serializer, "read-state", Integer.toString(readState));

		if (contact != null)
		{
			contact.writeXml(serializer, contactName);
		}
		else
		{
			serializer.startTag(null, contactName);
			Utils.toXML(serializer, "number", number);
			serializer.endTag(null, contactName);
		}

		serializer.endTag(null, "message");
	}

	public JSONObject toJson(String contactName)
			throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id", Integer.toString(id));
		json.put("msg", message);
		json.put("date", Integer.toString(date));
		json.put("read-state", Integer.toString(readState));

		if (contact != null)
		{
			json.put(contactName, contact.toJson());
		}
		else
		{
			JSONObject numberJsonObj = new JSONObject();
			numberJsonObj.put("number", number);
			json.put(contactName, numberJsonObj);
		}

		return json;
	}
}
