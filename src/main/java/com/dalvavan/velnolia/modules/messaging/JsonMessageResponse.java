package com.dalvavan.velnolia.modules.messaging;

import com.dalvavan.velnolia.utils.Utils;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsonMessageResponse extends MessageResponseBase
{

	protected byte[] buildJsonResponse(int statusCode, String statusMessage) throws IllegalArgumentException, IllegalStateException, IOException, JSONException
	{

		JSONObject rootJSONObj = new JSONObject();
		JSONObject responseJSONObj = new JSONObject();
		String category = params.get("category");


		int offset = Utils.toInt(params.get("offset"), 0);
		int count = Utils.toInt(params.get("count"), 100);
		int from_date = Utils.toInt(params.get("from-date"), 0);
		int to_date = Utils.toInt(params.get("to-date"), 0);

		String info = "offset=" + offset + ",count=" + count + ",from_date=" + from_date + ",to_date=" + to_date;

		String cmd = params.get("cmd");
		if (cmd != null)
		{
			if (cmd.equals("send"))
			{
				responseJSONObj.put("status", Integer.toString(statusCode));
				responseJSONObj.put("description", statusMessage);
				responseJSONObj.put("id", params.get("id"));
				responseJSONObj.put("numbers", params.get("numbers"));
				responseJSONObj.put("msg", params.get("msg"));
			}
			else if (cmd.equals("mark"))
			{
				responseJSONObj.put("status", Integer.toString(statusCode));
				responseJSONObj.put("description", statusMessage);
			}
		}
		else
		{
			if (messages != null)
			{
				JSONArray messagesJsonArray = new JSONArray();

				int i = 0;
				int j = 0;
				for (SmsMessage each : messages)
				{
					if (offset > 0)
					{
						if (offset > i)
						{
							i++;
							continue;
						}
					}
					else if (to_date > 0)
					{
						if (each.date >= to_date)
						{
							i++;
							continue;
						}
					}
					else if (from_date > 0)
					{
						if (each.date <= from_date)
							break;
					}

					if (j == count)
						break;

					each.contact = MessagingModule.lookupContact(each.number, context);
					if (category.equals("inbox"))
						messagesJsonArray.put(each.toJson("sender"));
					else
						messagesJsonArray.put(each.toJson("recipient"));

					i++;
					j++;
				}

				responseJSONObj.put("messages", messagesJsonArray);
				responseJSONObj.put("status", 0);
				responseJSONObj.put("description", "OK");
			}
			else
			{
				responseJSONObj.put("status", -1);
				responseJSONObj.put("description", "no messages");
			}

			responseJSONObj.put("category", category);
			responseJSONObj.put("offset", offset);
			responseJSONObj.put("count", count);
			responseJSONObj.put("from-date", from_date);
			responseJSONObj.put("to-date", to_date);

		}
		rootJSONObj.put("messaging", responseJSONObj);

		String jsonString = rootJSONObj.toString();

		return jsonString.getBytes();
	}
}
