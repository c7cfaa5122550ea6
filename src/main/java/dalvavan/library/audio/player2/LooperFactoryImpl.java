/*
 * Builds file-based parts: a GeneralCache from the streamer's context, channel count, handle and
 * buffer size, and always a MediaFileLooper.
 */
package dalvavan.library.audio.player2;

import dalvavan.library.audio.DeviceProperties;
import dalvavan.library.audio.cache.GeneralCache;

public class LooperFactoryImpl implements LooperFactory
	{
	@Override
	public GeneralCache createSource(StreamConfig streamInfo, int bufferSize)
		{
		return GeneralCache.create(streamInfo.getStreamer().getContext(),
				streamInfo.getChannels(), streamInfo.getHandle(), bufferSize);
		}

	@Override
	public Looper2 createLooper(StreamConfig streamInfo)
		{
		return new MediaFileLooper(streamInfo);
		}

	@Override
	public Player createPlayer(StreamConfig streamInfo)
		{
		// Uses the strict player when device flag 8 is set or the channel count is 0, and
		// MediaFilePlayer otherwise.
		if (DeviceProperties.hasFlag(8L))
			{
			return new MediaFileStrictPlayer(streamInfo);
			}
		else if (streamInfo.getChannels() == 0)
			{
			return new MediaFileStrictPlayer(streamInfo);
			}
		else
			{
			return new MediaFilePlayer(streamInfo);
			}
		}
	}
