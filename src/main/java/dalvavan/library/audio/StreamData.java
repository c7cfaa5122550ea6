/*
 * XML element "streamdata" that holds a url child and a StreamTypeInfo. toString writes the url's
 * XML and then the StreamTypeInfo's inside the element's tags, so setListener must be called
 * before serialising.
 */
package dalvavan.library.audio;

public class StreamData extends IntElement
{
  private StreamTypeInfo listener;
  private StringElement url = new StringElement("url");

  public StreamData()
  {
    super("streamdata");
  }

  public void setUrl(String value)
  {
    url.setValue(value);
  }

  public void setListener(StreamTypeInfo streamTypeInfo)
  {
    listener = streamTypeInfo;
  }

  public String getUrl()
  {
    return url.getValue();
  }

  @Override
  public String toString()
  {
	String str1 = "";
	String str2 = str1 + "<" + name + ">";
	String str3 = str2 + url.toString();
	String str4 = str3 + listener.toString();
	String str5 = str4 + "</" + name + ">";
	return str5;
  }
}
