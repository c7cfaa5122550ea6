/*
 * Builds the messaging answer as an XML document from the inherited params, messages and context,
 * and returns it as bytes. With a cmd, only send and mark write anything: the status passed in,
 * plus the echoed id, numbers and msg for send. Without a cmd, the message list is paged by
 * offset, count and date bounds, and the paging values are written back after the status.
 */
package com.dalvavan.velnolia.modules.messaging;

import android.util.Xml;

import com.dalvavan.velnolia.utils.Utils;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.StringWriter;

/**
 * The messaging answer as XML, the default format: the same content as JsonMessageResponse under
 * a messaging element.
 */
class XmlMessageResponse extends MessageResponseBase
{

	protected byte[] buildXmlResponse(int statusCode, String statusMessage) throws IllegalArgumentException, IllegalStateException, IOException
	{
		StringWriter writer = new StringWriter();
		XmlSerializer serializer = Xml.newSerializer();
		serializer.setOutput(writer);
		serializer.startDocument("UTF-8", true);
		serializer.startTag(null, "messaging");

		String category = params.get("category");

		// A default of 0 turns off the offset and both date bounds, because the loop filters only
		// on positive values. count falls back to 100.
		int offset = Utils.toInt(params.get("offset"), 0);
		int count = Utils.toInt(params.get("count"), 100);
		int from_date = Utils.toInt(params.get("from-date"), 0);
		int to_date = Utils.toInt(params.get("to-date"), 0);

		String cmd = params.get("cmd");
		if (cmd != null)
		{
			if (cmd.equals("send"))
			{
				Utils.toXML(serializer, "status", Integer.toString(statusCode));
				Utils.toXML(serializer, "description", statusMessage);
				Utils.toXML(serializer, "id", params.get("id"));
				Utils.toXML(serializer, "numbers", params.get("numbers"));
				Utils.toXML(serializer, "msg", params.get("msg"));
			}
			else if (cmd.equals("mark"))
			{
				Utils.toXML(serializer, "status", Integer.toString(statusCode));
				Utils.toXML(serializer, "description", statusMessage);
			}
		}
		else
		{
			if (messages != null)
			{
				serializer.startTag(null, "messages");

				// i counts messages skipped or written, and j counts only those written. Only j is
				// compared with count.
				int i = 0;
				int j = 0;
				for (SmsMessage each : messages)
				{
					// At most one filter applies: a positive offset wins over to-date, and to-date
					// wins over from-date. With offset 2 and count 3, messages 0 and 1 are
					// skipped, 2 to 4 are written, and the fifth ends the loop at j == 3.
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
						// Unlike the skips above, this ends the loop at the first message dated at
						// or before from-date, so no later message is read.
						if (each.date <= from_date)
							break;
					}

					// The check comes after the filters, so skipped messages never count toward
					// count. A count of 0 writes no message.
					if (j == count)
						break;

					// The contact is looked up only for messages that get written, and it is
					// stored on the message object itself.
					each.contact = MessagingModule.lookupContact(each.number, context);
					if (category.equals("inbox"))
						each.writeXml(serializer, "sender");
					else
						each.writeXml(serializer, "recipient");

					i++;
					j++;
				}

				serializer.endTag(null, "messages");
				// Status 0 is written even when every message was filtered out.
				Utils.toXML(serializer, "status", "0");
				Utils.toXML(serializer, "description", "OK");
			}
			else
			{
				Utils.toXML(serializer, "status", "-1");
				Utils.toXML(serializer, "description", "no messages");
			}

			Utils.toXML(serializer, "category", category);
			Utils.toXML(serializer, "offset", Integer.toString(offset));
			Utils.toXML(serializer, "count", Integer.toString(count));
			Utils.toXML(serializer, "from-date", Integer.toString(from_date));
			Utils.toXML(serializer, "to-date", Integer.toString(to_date));
		}

		serializer.endTag(null, "messaging");
		serializer.endDocument();

		return writer.toString().getBytes();
	}
}
