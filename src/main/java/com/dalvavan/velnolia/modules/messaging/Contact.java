package com.dalvavan.velnolia.modules.messaging;

import com.dalvavan.velnolia.utils.Utils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

class Contact
{
	public String id;
	public String firstName;
	public String lastName;
	public String number;

	public void writeXml(final XmlSerializer serializer, final String tagName) throws IllegalArgumentException, IllegalStateException, IOException
	{
		serializer.startTag(null, tagName);
		Utils.toXML(serializer, "id", id);
		Utils.toXML(serializer, "first-name", firstName);
		Utils.toXML(serializer, "last-name", lastName);
		Utils.toXML(serializer, "number", number);
		serializer.endTag(null, tagName);
	}

	public JSONObject toJson() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id", id);
		json.put("first-name", firstName);
		json.put("last-name", lastName);
		json.put("number", number);

		return json;
	}
}
