package com.dalvavan.velnolia.modules.messaging;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.PhoneLookup;

import com.dalvavan.velnolia.AbstractMSModuleImpl;
import com.dalvavan.velnolia.VelnoLia;
import com.dalvavan.velnolia.http.BasicHeader;
import com.dalvavan.velnolia.http.Header;
import com.dalvavan.velnolia.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class MessagingModule extends AbstractMSModuleImpl
{
	public static final Uri INBOX_URI = Uri.parse("content://sms/inbox");
	public static final Uri SENT_URI = Uri.parse("content://sms/sent");
	public static HashMap<String, Contact> contactCache = new HashMap<String, Contact>();
	
	static Header[] defaultHeaders = {
		new BasicHeader("Cache-Control", "no-cache, no-store, must-revalidate"),
		new BasicHeader("Access-Control-Allow-Origin", "*"),
		new BasicHeader("Access-Control-Allow-Methods", "GET,POST"),
		new BasicHeader("Access-Control-Allow-Headers", "*"),
		new BasicHeader("Access-Control-Allow-Credentials", "true"),
	};

	public static Contact lookupContact(String number, Context context)
	{
		Contact contact = null;

		if (number == null || number.equals(""))
			return contact;

		if (contactCache.containsKey(number))
			return contactCache.get(number);

		Uri lookupUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));

		ContentResolver contentResolver = context.getContentResolver();
		if (contentResolver == null)
			return contact;

		Cursor cursor = contentResolver.query(lookupUri,
				new String[] { PhoneLookup._ID, PhoneLookup.DISPLAY_NAME }, null, null, null);
		if (cursor == null)
		{
			return null;
		}

		if (cursor.moveToFirst())
		{
			String contactId = cursor.getString(cursor.getColumnIndex(PhoneLookup._ID));
			String displayName = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));

			contact = new Contact();
			contact.number = number;
			contact.id = contactId;

			String[] details = lookupContactDetails(contactId, context);
			contact.firstName = details[1];
			contact.lastName = details[2];

			if (contact.firstName.equals("") && contact.lastName.equals(""))
				contact.firstName = displayName;

			contactCache.put(number, contact);
		}
		else
		{
			String message = "lookup_by_phonenumber() unknown phonenumber=" + number;
		}

		cursor.close();
		return contact;
	}

	private byte[] handleSent(final Map<String, String> params)
	{
		final SentMessageStore msgStore = new SentMessageStore(getContext());
		final ArrayList<SmsMessage> messages = msgStore.querySent();

		return buildResponse(messages, params, 0, "OK");
	}
	
	private byte[] handleSend(final Map<String, String> params)
	{
		final String numbers = params.get("numbers");
		String message = params.get("message");
		byte[] results = null;

		if (numbers == null)
			return null;

		if (message == null)
			message = "";

		final String logString = "processSend() to:" + numbers + " message:" + message;

		final SmsSender smsSender = new SmsSender();

		final int msgId = smsSender.sendSms(getContext(), numbers, message);
		if (msgId >= 0)
		{
			params.put("id", Integer.toString(msgId));
			results = buildResponse(null, params, 0, "OK");
		}
		else
		{
			results = buildResponse(null, params, -1, "error");
		}

		return results;
	}

	private byte[] handleGetRequest() throws RequestParseException
	{
		return processCommand(getRequestInfo().getQueries());
	}
	
	private byte[] handlePostRequest() throws RequestParseException
	{
		return processCommand(new String(getWholeBody()));
	}
	
	public byte[] processCommand(String queryString) {		

		String pathInfo = "processCommand queryStr=" + queryString;
		byte[] data = null;


		final Map<String, String> params = new HashMap<String, String>();
		final String[] queryParams = queryString.split("&");

		for (String queryParam : queryParams)
		{
			final String[] queries = queryParam.split("=");

			if (queries.length != 2)
			{
				String errorString = "malformed query parameter(ignored) " + queryParam;
				continue;
			}

			try
			{
				queries[0] = URLDecoder.decode(queries[0], "UTF-8");
				queries[1] = URLDecoder.decode(queries[1], "UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				// will not happen( always "UTF-8" )
			}

			params.put(queries[0], queries[1]);
		}

		String cmd = params.get("cmd");
		String category = params.get("category");

		if ("send".equals(cmd))
			data = handleSend(params);

		else if ("mark".equals(cmd))
			data = handleMark(params);

		else if ("inbox".equals(category))
			data = handleInbox(params);
		
		else if ("sent".equals(category))
			data = handleSent(params);

		return data;
	}
	
	@Override
	protected byte[] doStart()
	{
		byte[] contactsData = null;
		VelnoLia.Logger.d("Messsaging Module","doStart");

		String message="";
		int responseCode=200;
		
		try {

			if(isGetMethod())
			{
				contactsData = handleGetRequest();
			}
			else if(isPostMethod())
			{
				contactsData = handlePostRequest();
			}
			else
			{
				responseCode=405;
				message="un-supported method";
				VelnoLia.Logger.d("Messsaging Module","It is unsupported method. " + getRequestInfo().getMethod());
				sendResponse(responseCode,message,defaultHeaders,null);
			}

			if(contactsData!=null)
			{
				sendResponse(200,"",defaultHeaders,contactsData);
			}
			else
			{
				sendResponse(500,"No Contacts Data",defaultHeaders,null);
			}
		}
		catch (RequestParseException e) {
			responseCode=405;
			message=e.getMessage();
			sendResponse(responseCode,message);
		}

		return null;
	}
	static class RequestParseException extends Exception {
		private static final long serialVersionUID = 7279867929054641380L;};
	private static String[] lookupContactDetails(String contactId, Context context)
	{
		String[] details = { "", "", "", "" };

		String columns[] = new String[] {
				CommonDataKinds.StructuredName.DISPLAY_NAME,
				CommonDataKinds.StructuredName.GIVEN_NAME,
				CommonDataKinds.StructuredName.FAMILY_NAME,
				CommonDataKinds.StructuredName.MIDDLE_NAME
		};

		String selection = CommonDataKinds.StructuredName.MIMETYPE + " = ? "
				+ " AND " + CommonDataKinds.StructuredName.CONTACT_ID + " = ? ";

		ContentResolver cr = context.getContentResolver();
		Cursor cur =
				cr.query(
						Data.CONTENT_URI,
						columns,
						selection,
						new String[] {
								CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
								contactId
						},
						null);
		if (cur == null)
			return details;

		if (cur.moveToFirst())
		{
			int nameIndex = 0;
			details[nameIndex++] = cur.getString(cur.getColumnIndex(columns[0]));
			details[nameIndex++] = cur.getString(cur.getColumnIndex(columns[1]));
			details[nameIndex++] = cur.getString(cur.getColumnIndex(columns[2]));
			details[nameIndex++] = cur.getString(cur.getColumnIndex(columns[3]));
		}

		cur.close();

		if (details[0] == null)
			details[0] = "";
		if (details[1] == null)
			details[1] = "";
		if (details[2] == null)
			details[2] = "";
		if (details[3] == null)
			details[3] = "";

		return details;
	}

	private byte[] handleMark(Map<String, String> params)
	{
		String id = params.get("msg-id");
		String category = params.get("type");
		int read_state = Utils.toInt(params.get("read-state"), -1);

		if (category == null)
			category = "inbox";

		if (category.equals("inbox"))
			;
		else if (category.equals("sent"))
			;
		else
		{
			return buildResponse(null, params, -1, "invalid parameter");
		}

		if (id == null || read_state == -1)
		{
			return buildResponse(null, params, -1, "invalid parameter");
		}

		int num;
		if (category.equals("inbox"))
			num = new MessageStore(getContext()).markRead(id, read_state);
		else
			num = new SentMessageStore(getContext()).markRead(id, read_state);

		if (num == 0)
		{
			return buildResponse(null, params, -1, "error update msg");
		}

		return buildResponse(null, params, 0, "OK");
	}

	private byte[] buildResponse(ArrayList<SmsMessage> messages, Map<String, String> params, int code, String text)
	{
		byte[] content = null;

		String format = params.get("format");
		if (format != null && format.equalsIgnoreCase("json"))
		{
			JsonMessageResponse response = new JsonMessageResponse();
			response.init(messages, params, getContext());
			try
			{
				content = response.buildJsonResponse(code, text);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			try
			{
				XmlMessageResponse xmlresponse = new XmlMessageResponse();
				xmlresponse.init(messages, params, getContext());
				content = xmlresponse.buildXmlResponse(code, text);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return content;
	}
	private byte[] handleInbox(Map<String, String> params)
	{
		String id = null;

		id = params.get("id");

		final MessageStore msgStore = new MessageStore(getContext());

		final ArrayList<SmsMessage> messages = msgStore.queryMessages(id);

		return buildResponse(messages, params, 0, "OK");
	}
}
