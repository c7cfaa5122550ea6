/*
 * Default LooperFactory: builds a GeneralCache from the session's context, channels and handle
 * with the requested size, and pairs it with HLS looper and player types for the same session.
 */
package dalvavan.library.audio.player2;

import dalvavan.library.audio.cache.GeneralCache;

public class DefaultAudioFactory implements LooperFactory
{
	@Override
	public GeneralCache createSource(StreamConfig request, int size)
	{
		return GeneralCache.create(request.getStreamer().getContext(), request.getChannels(), request.getHandle(), size);
	}

	@Override
	public Looper2 createLooper(StreamConfig request)
	{
		return new HlsLooper(request);
	}

	@Override
	public Player createPlayer(StreamConfig request)
	{
		return new HlsPlayer(request);
	}
}
