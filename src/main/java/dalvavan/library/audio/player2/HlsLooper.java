/*
 * Serves a downloaded HLS playlist to a local player over a loopback HTTP server. When
 * DeviceProperties reports flag 32, start passes the session path straight to the player.
 * Otherwise it opens the server socket, downloads the playlist and rewrites its non-comment lines
 * into absolute URLs. It then schedules the player to load the local URL and accepts connections
 * until cancel sets the canceled flag. Each connection is read once into the shared buffer, parsed
 * into method, uri and headers, and answered using the socket and stream fields of the base class,
 * which are closed after every connection.
 */
package dalvavan.library.audio.player2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;

import dalvavan.library.audio.DeviceProperties;
import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.logging.SupportChecker;

/* http server for serving m3u8 file for mediaplayer */
public class HlsLooper extends HttpServerLooper
	{
	/**
	 * Allocated in start just before runLoop; its 4096-byte size must match the read length used
	 * in serveHttpSession.
	 */
	private byte[] buffer;

	public HlsLooper(StreamConfig streamConfig)
		{
		super(streamConfig);
		}

	/**
	 * Only the first read of up to 4096 bytes is parsed, so the request line and headers must
	 * arrive in that one chunk; a read timeout, a closed socket, a bad request line or a uri for
	 * another handle all return false.
	 */
	private boolean serveHttpSession(final int handle, byte[] bytes)
		{
		int bytes_read;
		AudioLogger.instance.d("HLSLooper", "hls_http_session");
		try
			{
			// Blocks for at most the 150 ms socket timeout set in runLoop; a
			// SocketTimeoutException is an IOException and ends up here.
			bytes_read = input.read(buffer, 0, 4096);
			}
		catch (IOException e)
			{
			AudioLogger.instance.d("HLSLooper", "read error or timeout (this is not fatal)");
			return false;
			}

		if (bytes_read <= 0)
			{
			AudioLogger.instance.d("HLSLooper", "media player socket error or closed()");
			return false;
			}

		final String request;
		try
			{
			// ISO-8859-1 maps each byte to exactly one char, so decoding never fails on arbitrary
			// bytes.
			request = new String(buffer, 0, bytes_read, "iso8859-1");
			}
		catch (UnsupportedEncodingException e1)
			{
			e1.printStackTrace();
			return false;
			}
		AudioLogger.instance.d("HLSLooper", SupportChecker.summarize(request));

		HashMap<String, String> headers = new HashMap<String, String>();
		HashMap<String, String> parms = new HashMap<String, String>();
		if (!parseRequest(request, parms, headers))
			{
			AudioLogger.instance.d("HLSLooper", "invalid request");
			return false;
			}

		String uri = parms.get("uri");
		// Rejects a bare "/", because the handle must follow the slash.
		if (uri == null || !uri.startsWith("/") || uri.length() < 2)
			{
			AudioLogger.instance.d("HLSLooper", "invalid uri");
			return false;
			}

		uri = uri.substring(1);
		// Example: with handle 7, getUrl gives a path of "/7", and the player asks for "/7.m3u8",
		// which becomes "7.m3u8" and starts with "7".
		if (!uri.startsWith(String.valueOf(handle)))
			{
			AudioLogger.instance.d("HLSLooper", "invalid uri no such handle");
			return false;
			}

		/* make response and write the data */
		if (parms.get("method").equalsIgnoreCase("get")
				|| parms.get("method").equalsIgnoreCase("head"))
			{
			// Content-Length is the playlist size for both GET and HEAD, so a HEAD reply announces
			// the body without sending it.
			StringBuffer sb = new StringBuffer();
			sb.append("HTTP/1.0 200 OK\r\n");
			String tempStr = new String("Content-Length: " + bytes.length + "\r\n");
			sb.append(tempStr);
			sb.append("Content-Type: audio/mpegurl\r\n");
			sb.append("\r\n");
			try
				{
				output.write(sb.toString().getBytes());
				if (parms.get("method").equalsIgnoreCase("get"))
					{
					output.write(bytes);
					}
				output.flush();
				}
			catch (java.io.IOException e)
				{
				AudioLogger.instance.d("HLSLooper", "IOException in hls_http_session");
				}
			}
		AudioLogger.instance.d("HLSLooper", "leaving hls_http_session");
		return false;
		}

	/*
	 * parse HTTP request string in HashMaps
	 */
	private boolean parseRequest(String inputString, HashMap<String, String> parms,
			HashMap<String, String> header)
		{
		// Expects a request line with at least three space-separated tokens, such as "GET /7.m3u8
		// HTTP/1.1"; token 0 becomes "method" and token 1 becomes "uri".
		String[] segs = inputString.split("\r\n");

		if (segs.length < 1)
			{
			return false;
			}
		String[] method_uri = segs[0].split(" ");
		if (method_uri.length < 3)
			{
			return false;
			}
		parms.put("method", method_uri[0]);
		parms.put("uri", method_uri[1]);
		for (int i = 1; i < segs.length; i++)
			{
			String seg = segs[i];
			if (seg.trim().length() > 0)
				{
				int index = seg.indexOf(':');
				if (index >= 0)
					{
					header.put(seg.substring(0, index).trim().toLowerCase(Locale.ENGLISH), seg
							.substring(index + 1).trim());
					}
				}
			}
		return true;
		}

	private boolean runLoop(StreamConfig streamConfig, String url)
		{
		/* currently, only one httpsession is supported. */
		AudioLogger.instance.d("HLSLooper", "hls_loop url=" + url + " thread="
				+ Thread.currentThread().getId());

		int handle = streamConfig.getHandle();

		// The playlist is downloaded once, before the server accepts anything, and the same bytes
		// are served to every connection.
		byte[] m3u8_file = fetchPlaylist(url);
		/* check validity of the url by downloading the m3u8 file */
		if (m3u8_file == null || m3u8_file.length == 0)
			{
			return false;
			}
		AudioLogger.instance.d("HLSLooper", "retrieved m3u8 file size=" + m3u8_file.length);

		// prepareUrl2 runs on the Timer thread after 20 ms, while this thread has already entered
		// the accept loop that will answer the player's request.
		new java.util.Timer().schedule(new java.util.TimerTask()
			{
			@Override
			public void run()
				{
				player.prepareUrl2(handle, getUrl(handle) + ".m3u8");
				}
			}, 20L);

		boolean flag = false;
		for (;;)
			{
			// Checked once per pass, so a cancel takes effect within roughly one 180 ms accept
			// timeout.
			if (canceled)
				{
				break;
				}

			try
				{
				/* check connection and listen */
				serverSocket.setSoTimeout(180);
				// Throws SocketTimeoutException after 180 ms with no client; that is caught below
				// and the loop goes round again.
				socket = serverSocket.accept();

				AudioLogger.instance.d("HLSLooper", "hls_loop MediaPlayer connected");
				socket.setSoTimeout(150);
				input = socket.getInputStream();
				output = socket.getOutputStream();

				/* HTTP session for the connection */
				flag = serveHttpSession(handle, m3u8_file);

				// A failed session gets a 400 status line before the finally block closes the
				// connection.
				if (!flag)
					{
					output.write("HTTP/1.0 400 NG\r\n\r\n".getBytes());
					}
				AudioLogger.instance.d("HLSLooper", "hls_http_session result=" + flag);
				}
			catch (SocketTimeoutException e)
				{
				/* timeout is not fatal so try next round */
				}
			catch (IOException e)
				{
				AudioLogger.instance.d("HLSLooper", "could not connect to mediaplayer");
				}
			finally
				{
				/* cleanup resources */
				closeConnection();
				}
			}
		AudioLogger.instance.d("HLSLooper", "exit loop");

		AudioLogger.instance.d("HLSLooper", "terminating hls_loop handle=" + handle);

		// Reflects only the last session handled, and is false if no client ever connected.
		return flag;
		} /* end loop */

	private byte[] fetchPlaylist(String url)
		{
		AudioLogger.instance.d("HLSLooper", "retrieving m3u8 url=" + url);
		/* get the m3u8 file from the server */
		StringWriter swriter = new StringWriter();
		byte[] m3u8_file = null;
		BufferedReader reader = null;
		try
			{
			URL theURL = new URL(url);
			// Rebuilding the URL with path "/" and then dropping the trailing slash leaves just
			// the protocol, host and port.
			URL trimmedURL = new URL(theURL.getProtocol(), theURL.getHost(), theURL.getPort(), "/");
			String hostString = trimmedURL.toString();
			hostString = hostString.substring(0, hostString.length() - 1);
			String pathString = theURL.getPath();
			int last_slash = pathString.lastIndexOf('/');
			if (last_slash > 0)
				{
				pathString = pathString.substring(0, last_slash);
				}
			AudioLogger.instance.d("HLSLooper", "hostString=" + hostString);
			AudioLogger.instance.d("HLSLooper", "pathString=" + pathString);

			reader = new BufferedReader(new InputStreamReader(theURL.openStream()));
			String line = null;
			do
				{
				line = reader.readLine();

				if (line != null)
					{
					if (line.startsWith("#"))
						{
						swriter.write(line);
						}
					else
						{
						// The lowercase comparison keeps both http and https lines unchanged.
						if (line.toLowerCase().startsWith("http"))
							{
							swriter.write(line); // Don't touch.
							}
						else if (line.startsWith("/"))
							{
							// We are given an absolute path.
							// reuse the prefix.
							swriter.write(hostString);
							swriter.write(line);
							}
						else
							{
							// We are given a relative path. reuse both
							// prefix and path.
							swriter.write(hostString);
							swriter.write(pathString);
							swriter.write("/");
							swriter.write(line);
							}
						}
					// readLine strips the original line ending, so each output line ends with a
					// single '\n'.
					swriter.write('\n');
					}
				}
			while (line != null);
			m3u8_file = swriter.getBuffer().toString().getBytes();
			}
		catch (MalformedURLException e1)
			{
			AudioLogger.instance.e("HLSLooper", "invalid url:" + url);
			}
		catch (IOException e1)
			{
			AudioLogger.instance.e("HLSLooper", "error while getting m3u8 file:" + url);
			}
		finally
			{
			try
				{
				swriter.close();
				if (reader != null)
					{
					reader.close();
					}
				}
			catch (IOException e)
				{/* nothing to do */
				}
			}
		return m3u8_file;
		}

	@Override
	public boolean start(byte[] bytes)
		{
		// Re-read from the session here rather than relying on the value the base constructor
		// captured.
		player = session.getPlayback();
		if (DeviceProperties.hasFlag(32L))
			{
			/* simply call prepareUrl if the device supports HLS */
			AudioLogger.instance.d("HLSLooper", "detect HLS, calling prepareUrl");
			if (session.getPath() != null)
				{
				// Synchronized with cancel, so a cancel either happens before this check or waits
				// until prepareUrl2 returns.
				synchronized (this)
					{
					if (canceled)
						{
						AudioLogger.instance.d("HLSLooper",
								"already canceled right before prepare");
						return false;
						}
					else
						{
						return player.prepareUrl2(session.getHandle(), session.getPath());
						}
					}
				}
			else
				{
				return false;
				}
			}
		else
			{
			// Binds the loopback socket and sets port, which getUrl needs before the Timer task in
			// runLoop runs.
			initHttpServer2();
			buffer = new byte[4096]; // 4k byte buffer for HTTP session

			AudioLogger.instance.d("HLSLooper", "detect HLS, calling hls_loop handle="
					+ session.getHandle());
			// Blocks this thread until cancel is called.
			return runLoop(session, session.getPath());
			}
		} /* end start() */

	/***************************************************************************************************************
	 * requests the loop to stop
	 ***************************************************************************************************************/
	@Override
	public synchronized void cancel()
		{
		AudioLogger.instance.d("HLSLooper", "canceled");
		// runLoop notices the flag on its next pass.
		canceled = true;
		}
	}
/* end class */
