package dalvavan.library.audio.player2;

import dalvavan.library.audio.Streamer;
import dalvavan.library.audio.cache.GeneralCache;
import dalvavan.library.audio.logging.AudioLogger;

/**
 * Writes streamed chunks into a cache file, prepares the player once data is cached, and deletes
 * the cache at the end.
 */
public class MediaFileLooper implements Looper2
	{
	private Streamer streamer;

	private StreamConfig session;

	private GeneralCache cacheFile;

	private Player player;

	private boolean canceled = false;

	/**
	 * Counts bytes written successfully, to tell an early end from a complete one.
	 */
	private int cacheOffset = 0;

	private int contentSize = 0;

	/* MediaFileLooper Constructor */
	public MediaFileLooper(final StreamConfig streamConfig)
		{
		session = streamConfig;
		streamer = session.getStreamer();
		cacheFile = session.getCache();
		}

	/*
	 * writes the streamed data into the cache file and prepares the player
	 * once the cache holds data
	 */
	private boolean runCacheLoop(byte[] priorData, int contentSize, int bufferedSize)
		{
		boolean commenceSuccess = true;
		boolean prepared = false;
		cacheOffset = 0;
		this.contentSize = contentSize;
		// priorData is written before any further fetch, and it must be non-null because its
		// length is logged.
		byte[] streamedData = priorData;

		AudioLogger.instance.d("MediaFileLooper", "loop start contentSize=" + contentSize
				+ " firstsize=" + priorData.length);

		// Returns before the try, so a failed open skips the waiting and cleanup.
		if (cacheFile.open() == false)
			{
			return false;
			}
		try
			{
			/* check the buffer */
			while (!canceled)
				{
				if (cacheFile.write(streamedData))
					{
					cacheOffset += streamedData.length;
					}
				else
					{
					// A write failure ends the loop, and cacheOffset counts only successful
					// writes.
					commenceSuccess = false;
					break;
					}
				/* prepare the player once the cache holds data */
				if (prepared == false && cacheFile.hasBytes(0))
					{
					// Same lock as cancel, so prepare never starts after cancel has returned.
					synchronized (this)
						{
						if (canceled)
							{
							AudioLogger.instance.d("MediaFileLooper",
									"already canceled right before prepare");
							commenceSuccess = false;
							break;
							}
						else
							{
							commenceSuccess = player.prepareFileDescriptor(session.getHandle(),
									bufferedSize);
							}
						}
					if (!commenceSuccess) // prepareFD failed
						{
						AudioLogger.instance.e("MediaFileLooper", "prepareFD failed");
						// Returning inside try still runs the finally wait and cache deletion.
						return false;
						}
					prepared = true;
					}

				/* take next one */
				streamedData = streamer.getStreamingData(session, true);
				/* streamed data would be the last data if null */
				if (streamedData == null)
					{
					/*
					 * this means we are done due to cancel etc
					 */
					if (cacheOffset < this.contentSize && !session.isCancelled())
						{
						AudioLogger.instance.d("MediaFileLooper",
								"return false as we have not finished");
						commenceSuccess = false;
						}

					break;
					}
				}
			/* make sure that prepared is called */
			if (!prepared)
				{
				AudioLogger.instance.d("MediaFileLooper",
						"ERROR:leaving the loop without calling prepare");
				AudioLogger.instance.d("MediaFileLooper", "cacheFileOffset   ="
						+ cacheOffset);
				commenceSuccess = false;
				}
			}
		finally
			{
			// The cache file must outlive the player's busy state, so this polls every 100 ms.
			// wait releases the lock, which lets cancel run and wake it early.
			while (player.isBusy() == true)
				{
				synchronized (this)
					{
					try
						{
						wait(100);
						}
					catch (InterruptedException e)
						{
						e.printStackTrace();
						}
					}
				}

			/* clean up cache file */
			AudioLogger.instance.d("MediaFileLooper", "clean up cachefile");
			cacheFile.close();
			cacheFile.deleteFile();
			}

		// We need to report all the errors back.
		AudioLogger.instance.d("MediaFileLooper", "exit loop");
		return commenceSuccess;
		}

	@Override
	public boolean start(byte[] bytes)
		{
		player = session.getPlayback();
		return runCacheLoop(bytes, session.getLength(), session.getBufferSize());
		}

	/***************************************************************************************************************
	 * requests the loop to stop and wakes up a waiting thread
	 ***************************************************************************************************************/
	@Override
	public synchronized void cancel()
		{
		AudioLogger.instance.d("MediaFileLooper", "canceled");
		canceled = true;
		// Wakes the wait in runCacheLoop's finally block.
		notify();
		}
	}
