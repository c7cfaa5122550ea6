package dalvavan.library.audio.player2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import dalvavan.library.audio.Streamer;
import dalvavan.library.audio.logging.AudioLogger;

public abstract class HttpServerLooper implements Looper2
	{
	protected StreamConfig session;
	protected Streamer streamer;
	protected Player player;

	protected ServerSocket serverSocket = null;
	/**
	 * Zero until initHttpServer2 succeeds.
	 */
	protected int port;

	protected Socket socket = null;
	protected OutputStream output = null;
	protected InputStream input = null;
	protected boolean canceled = false;

	public HttpServerLooper(StreamConfig streamConfig)
		{
		session = streamConfig;
		streamer = session.getStreamer();
		player = session.getPlayback();
		}

	protected String getUrl(int handle)
		{
		return new String("http://127.0.0.1:" + port + "/" + handle);
		}

	/* close the server socket */
	protected void closeServerSocket()
		{
		try
			{
			if (serverSocket != null)
				{
				serverSocket.close();
				}
			}
		catch (IOException e)
			{
			/* do nothing as we do not care */
			}
		// Cleared even if close failed, so the next initHttpServer2 starts fresh.
		serverSocket = null;
		}

	/**
	 * Each close has its own try, so a failure on one stream does not skip closing the others.
	 */
	protected void closeConnection()
		{
		try
			{
			if (input != null)
				{
				input.close();
				}
			}
		catch (IOException e)
			{
			/* do nothing as we do not care */
			}

		try
			{
			if (output != null)
				{
				output.close();
				}
			}
		catch (IOException e)
			{
			/* do nothing as we do not care */
			}

		try
			{
			if (socket != null)
				{
				socket.close();
				}
			}
		catch (IOException e)
			{
			/* do nothing as we do not care */
			}
		input = null;
		output = null;
		socket = null;
		}

	/* opens a server socket on a free local port */
	protected boolean initHttpServer2()
		{
		AudioLogger.instance.d("HttpServerLooper", "initHttpServer()");
		try
			{
			// create a server socket
			if (serverSocket != null)
				{
				serverSocket.close();
				}

			serverSocket = new ServerSocket(0,
					0,
					InetAddress.getByAddress(new byte[]
						{
						127, 0, 0, 1
						}));
			port = serverSocket.getLocalPort();
			serverSocket.setReuseAddress(true);
			// Accept waits at most 180 ms, which lets the accept loop poll its canceled flag.
			serverSocket.setSoTimeout(180);

			AudioLogger.instance.d("HttpServerLooper", "server socket is initialized");
			return true;
			}
		catch (java.io.IOException e)
			{
			AudioLogger.instance.e("HttpServerLooper", "IOException in initHTTPServer");
			serverSocket = null;
			return false;
			}
		}

	/**
	 * True only between an accept and the next closeConnection.
	 */
	protected boolean isConnected()
		{
		return socket != null ? true : false;
		}
	}
