/*
 * Fetches an HLS playlist, follows a master playlist to one variant, and downloads media segments
 * one at a time into a three-slot ring of cache files that a player drains through nextSegment.
 * start loads the playlist (two attempts), downloads at most one segment, then calls the callback.
 * startRefreshTimer must come after it, since it reads the parsed target duration; its daemon
 * timer keeps downloading and re-fetches live playlists. AES-128 and SAMPLE-AES segments are
 * decrypted while streaming. The timer thread and the nextSegment caller share the ring indexes,
 * the segment list and the open connection.
 */
package dalvavan.library.audio.hls;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import monitoring.agent.network.runtime.NetworkInstrumentation;
import dalvavan.library.audio.cache.GeneralCache;
import dalvavan.library.audio.cache.Mpeg2TsCache;
import dalvavan.library.audio.logging.AudioLogger;
import dalvavan.library.audio.logging.SupportChecker;

class HlsDownloader {
	private List<HlsSegment> segments;
	private File m3u8File;
	private long startMediaSequence;
	private long downloadedCount;
	/**
	 * Starts at 0 and rises by one per downloaded segment; it feeds updateSegmentIndex and the
	 * fallback IV.
	 */
	private long mediaSequence;
	private ParseStatus parseStatus;
	private String originalUrl;
	/**
	 * Starts as the URL given to start and becomes the chosen variant after a master playlist;
	 * originalUrl restores it before a retry.
	 */
	private String currentUrl;
	private List<StreamVariant> variants;
	private HlsParser playlistParser;
	private HttpURLConnection connection;
	private Context context;
	private Timer refreshTimer;
	private int segmentIndex;
	/**
	 * baseUrl is scheme, host and port and basePath the playlist directory, both without a
	 * trailing slash.
	 */
	private String baseUrl;
	private String basePath;
	private Decryptor decryptor;
	private BufferRing bufferRing;

	HlsDownloader(Context context) {
		this.m3u8File = null;
		this.startMediaSequence = 0L;
		this.downloadedCount = 0L;
		this.mediaSequence = 0L;
		this.connection = null;
		this.refreshTimer = null;
		this.segmentIndex = 0;
		this.baseUrl = "";
		this.basePath = "";
		this.context = context;
		String filePath = context.getCacheDir().getAbsolutePath() + "/hls_cache.m3u8";
		this.m3u8File = new File(filePath);
		this.bufferRing = new BufferRing(context);
	}

	/**
	 * Sets segmentIndex to mediaSequence minus startMediaSequence, clamped to 0..segments.size():
	 * mediaSequence 12, start 10 and 6 segments give 2; with 1 segment, 1; mediaSequence not above
	 * start gives 0.
	 */
	private void updateSegmentIndex(long startMediaSequence) {
		this.segmentIndex = 0;
		if (this.mediaSequence - startMediaSequence <= 0L) {
			startMediaSequence = this.mediaSequence;
		}
		int startIndex = this.segments.size();
		int nextIndex = (int) (this.mediaSequence - startMediaSequence);
		if (startIndex < nextIndex) {
			startIndex = this.segments.size();
		} else {
			startIndex = nextIndex;
		}
		this.segmentIndex = startIndex;
	}

	/**
	 * Fetches the key, then the IV, then picks the decryptor; a missing key or IV gives false,
	 * otherwise init decides.
	 */
	private boolean prepareDecryptor(EncryptionKey keyInfo, CipherMethod method) {
		byte[] key = this.downloadKey(keyInfo.getUri());
		if (key == null) {
			return false;
		}

		byte[] iv = this.getIv(keyInfo.getIv());
		if (iv == null) {
			return false;
		}

		switch (method) {
		case AES_128:
			this.decryptor = new AesDecryptor();
			break;
		case SAMPLE_AES:
			this.decryptor = new SampleAesDecryptor();
		}

		return this.decryptor.init(key, iv);
	}

	/**
	 * Reads one 16-byte key from the resolved key URI; a malformed URL or read failure is logged
	 * and gives null.
	 */
	private byte[] downloadKey(String path) {
		byte[] key = new byte[16];
		try {
			URL url = new URL(this.resolveUrl(path));
			BufferedInputStream reader = new BufferedInputStream(url.openStream());
			reader.read(key);
			return key;
		} catch (MalformedURLException e) {
			AudioLogger.instance.e("HLSDownloader", "Key URL is invalid");
			return null;
		} catch (IOException e) {
			AudioLogger.instance.e("HLSDownloader", "Key file cannot be downloaded");
			return null;
		}
	}

	/**
	 * Parses each two-character pair of data with radix size; getIv passes 16, so "0A" gives 10.
	 * Characters past 2*size are ignored, and a short string or bad pair gives null.
	 */
	private byte[] hexToBytes(String data, int size) {
		byte[] array = new byte[size];

		for (int i = 0; i < size; ++i) {
			try {
				int n = Integer.parseInt(data.substring(i * 2, (i + 1) * 2), size);
				array[i] = (byte) (n & 0xFF);
			} catch (NumberFormatException e) {
				AudioLogger.instance.e("HLSDownloader", "Not a valid number");
				return null;
			} catch (IndexOutOfBoundsException e) {
				AudioLogger.instance.e("HLSDownloader", "length is not enough");
				return null;
			}
		}

		return array;
	}

	private String resolveUrl(String url) {
		if (url.toLowerCase().startsWith("http")) {
			return url;
		} else if (url.startsWith("/")) {
			return this.baseUrl + url;
		} else {
			return this.baseUrl + this.basePath + "/" + url;
		}
	}

	/**
	 * Without an IV, mediaSequence is formatted as 32 hex digits: 5 gives 31 zeros then 5, i.e. 15
	 * zero bytes and a final 5.
	 */
	private byte[] getIv(String str) {
		if (str == null) {
			str = String.format("%032X", this.mediaSequence);
			AudioLogger.instance.d("HLSDownloader", "IV does not exist. use media sequence instead: " + str);
		}

		return this.hexToBytes(str, 16);
	}

	private void setBaseUrl(String url) {
		if (url.toLowerCase().startsWith("http")) {
			try {
				URL u = new URL(url);
				URL baseUrl = new URL(u.getProtocol(), u.getHost(), u.getPort(), "/");
				this.baseUrl = baseUrl.toString();
				this.baseUrl = this.baseUrl.substring(0, this.baseUrl.length() - 1);
				this.basePath = u.getPath();
				this.basePath = this.basePath.substring(0, this.basePath.lastIndexOf("/"));
			} catch (MalformedURLException e) {
				AudioLogger.instance.e("HLSDownloader", "URL is invalid");
			}
		}
	}

	/**
	 * Two attempts 2.5 s apart; false only when both fail.
	 */
	private boolean downloadSegments() {
		int retryCount;
		for (retryCount = 0; retryCount < 2; ++retryCount) {
			boolean result = this.downloadSegment();
			if (result) {
				break;
			}

			AudioLogger.instance.d("HLSDownloader", "failed to download audio file, cnt=" + retryCount);
			if (retryCount == 1) {
				AudioLogger.instance.d("HLSDownloader", "retry failed");
				return false;
			}

			try {
				Thread.sleep(2500L);
			} catch (InterruptedException e) {
			}
		}

		return true;
	}

	private boolean downloadSegment() {
		GeneralCache cache = this.bufferRing.currentBuffer();

		try {
			// hasData is false when the write slot is the player's read slot, and then nothing is
			// fetched and true is still returned.
			if (this.segmentIndex < this.segments.size() && this.bufferRing.hasData()) {
				HlsSegment segment = this.segments.get(this.segmentIndex);
				String u = this.resolveUrl(segment.getUri());
				URL url = new URL(u);
				AudioLogger.instance.d("HLSDownloader", "playIndex: " + this.bufferRing.getReadIndex() + " downloadIndex: " + this.bufferRing.getWriteIndex() + " url: " + SupportChecker.mask(url.toString()));
				this.connection = (HttpURLConnection) url.openConnection();
				this.connection.setReadTimeout(10000);
				NetworkInstrumentation.onRequestStart(this.connection);
				int size = this.connection.getContentLength();
				NetworkInstrumentation.onRequestEnd(this.connection);
				NetworkInstrumentation.onRequestStart(this.connection);
				String contentType = this.connection.getContentType();
				NetworkInstrumentation.onRequestEnd(this.connection);
				// A missing or video/mp2t type puts an Mpeg2TsCache into the write slot; other
				// types reuse the slot's current cache.
				if (contentType == null || contentType.toLowerCase().equals("video/mp2t")) {
					AudioLogger.instance.d("HLSDownloader", "MPEG2TS is detected:" + contentType);
					cache = this.bufferRing.createBuffer(contentType);
				}

				cache.open();
				cache.truncate(size);
				BufferedInputStream reader = new BufferedInputStream(NetworkInstrumentation.getInputStream(this.connection));
				byte[] buffer = new byte[1024];
				EncryptionKey keyInfo = segment.getKey();
				if (keyInfo != null && (keyInfo.getMethod() == CipherMethod.AES_128 || keyInfo.getMethod() == CipherMethod.SAMPLE_AES)) {
					if (!this.prepareDecryptor(keyInfo, keyInfo.getMethod())) {
						AudioLogger.instance.e("HLSDownloader", "Prepare decryptor fails. return.");
						cache.close();
						// Thrown so this case takes the IOException path, returns false and gets
						// retried.
						throw new IOException();
					}

					int readSize;
					byte[] decryptedData;
					while ((readSize = reader.read(buffer)) > 0) {
						decryptedData = this.decryptor.decrypt(buffer, readSize, false);
						if (decryptedData != null) {
							cache.write(decryptedData);
						}
					}

					// flush whatever the decryptor still holds
					decryptedData = this.decryptor.decrypt((byte[]) null, 0, true);
					if (decryptedData != null) {
						cache.write(decryptedData);
					}
				} else {
					int readSize;
					while ((readSize = reader.read(buffer)) > 0) {
						cache.writeRange(buffer, 0, readSize);
					}
				}

				// A failure anywhere above leaves segmentIndex, mediaSequence and the write slot
				// unchanged, so a retry fetches the same segment into the same slot.
				cache.close();
				reader.close();
				this.connection.disconnect();
				this.connection = null;
				this.bufferRing.advanceWrite();
				++this.segmentIndex;
				++this.mediaSequence;
			}

			return true;
		} catch (IOException e) {
			AudioLogger.instance.e("HLSDownloader", "failed to download audio files");
			return false;
		} catch (Exception e) {
			AudioLogger.instance.e("HLSDownloader", "audio terminated" + e.toString());
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Sets the base from currentUrl first, so resolving it and later segment URIs use that base,
	 * then copies the body into m3u8File.
	 */
	private boolean downloadPlaylist() {
		AudioLogger.instance.d("HLSDownloader", "downloadM3U8: " + SupportChecker.mask(this.currentUrl));

		try {
			this.setBaseUrl(this.currentUrl);
			URL url = new URL(this.resolveUrl(this.currentUrl));
			this.connection = (HttpURLConnection) url.openConnection();
			this.connection.setReadTimeout(10000);
			BufferedInputStream reader = new BufferedInputStream(NetworkInstrumentation.getInputStream(this.connection));
			BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(this.m3u8File));
			byte[] buffer = new byte[1024];

			int readSize;
			while ((readSize = reader.read(buffer)) > 0) {
				writer.write(buffer, 0, readSize);
			}
			writer.close();
			reader.close();
			this.connection.disconnect();
			this.connection = null;
		} catch (IOException e) {
			AudioLogger.instance.e("HLSDownloader", "failed to download m3u8 file: " + e.getLocalizedMessage());
			return false;
		} catch (Exception e) {
			AudioLogger.instance.e("HLSDownloader", "m3u8 download terminated: " + e.toString());
			e.printStackTrace();
			return false;
		}

		return true;
	}

	private boolean refreshPlaylist() {
		// Only a live playlist (last parse EOF) is re-fetched; ENDLIST, MASTER or ERROR gives
		// false.
		return this.parseStatus == ParseStatus.EOF ? this.downloadPlaylistWithRetry() : false;
	}

	/**
	 * Before the second attempt currentUrl returns to originalUrl, so a failed variant or refresh
	 * restarts from the URL given to start.
	 */
	private boolean downloadPlaylistWithRetry() {
		int retryCount;
		for (retryCount = 0; retryCount < 2; ++retryCount) {
			boolean result = this.parsePlaylist();
			if (result) {
				break;
			}

			AudioLogger.instance.d("HLSDownloader", "failed to download m3u8 and parse it, cnt=" + retryCount);
			if (retryCount == 1) {
				AudioLogger.instance.e("HLSDownloader", "retry failed");
				return false;
			}

			try {
				Thread.sleep(2500L);
				this.currentUrl = this.originalUrl;
			} catch (InterruptedException ex) {
			}
		}

		return true;
	}

	/**
	 * Loops until a media playlist loads: a master picks a variant and continues, a media playlist
	 * stores its segments and start sequence. visitedUrls keeps resolved URLs, so a master
	 * pointing back to a loaded playlist ends with false instead of looping.
	 */
	private boolean parsePlaylist() {
		Set<String> visitedUrls = new HashSet<String>();
		while (true) {
			if (!visitedUrls.add(this.resolveUrl(this.currentUrl))) {
				AudioLogger.instance.e("HLSDownloader", "master playlist refers to an already loaded playlist");
				return false;
			}

			if (!this.downloadPlaylist()) {
				return false;
			}

			this.playlistParser = new HlsParser(this.m3u8File);
			this.parseStatus = this.playlistParser.parse();
			if (this.parseStatus == ParseStatus.ERROR) {
				AudioLogger.instance.e("HLSDownloader", "parse status is error");
				return false;
			} else if (this.parseStatus == ParseStatus.MASTER) {
				this.variants = this.playlistParser.getVariants();
				if (this.variants.size() <= 0) {
					return false;
				} else {
					Collections.sort(this.variants, StreamVariant.BANDWIDTH_ORDER);
					int index;
					// Sorted bandwidths 64000, 128000, 256000 stop at index 2 and select 128000;
					// if none exceeds 150000 the last is taken.
					for (index = 0; index < this.variants.size(); ++index) {
						if (this.variants.get(index).getBandwidth() > 150000) {
							break;
						}
					}

					// pick the last variant not above 150000 bps, or the first one
					int selected = index != 0 ? index - 1 : 0;
					this.currentUrl = this.variants.get(selected).getUri();
				}
			} else {
				this.segments = this.playlistParser.getSegments();
				if (this.segments.size() <= 0) {
					AudioLogger.instance.e("HLSDownloader", "segment uri info list size is invalid");
					return false;
				} else {
					this.startMediaSequence = (long) this.playlistParser.getMediaSequence();
					this.updateSegmentIndex(this.startMediaSequence);
					return true;
				}
			}
		}
	}

	void clearCache() {
		AudioLogger.instance.d("HLSDownloader", "clear HLS cache files");
		if (this.m3u8File.exists()) {
			this.m3u8File.delete();
		}

		this.bufferRing.clearAll();
	}

	/**
	 * Blocks on the network; callback.onComplete runs only when the playlist and first download
	 * attempt both succeed.
	 */
	boolean start(String m3u8Url, PrepareCallback callback) {
		this.currentUrl = m3u8Url;
		this.originalUrl = m3u8Url;
		if (!this.downloadPlaylistWithRetry()) {
			return false;
		} else if (!this.downloadSegments()) {
			return false;
		} else {
			callback.onComplete();
			return true;
		}
	}

	GeneralCache nextSegment() throws PlaylistLoadException {
		if (this.isExhausted()) {
			throw new PlaylistLoadException(this.downloadedCount);
		} else {
			++this.downloadedCount;
			return this.bufferRing.advanceRead();
		}
	}

	boolean isEnded() {
		return this.parseStatus == ParseStatus.ENDLIST;
	}

	/**
	 * E.g. an ENDLIST playlist starting at sequence 0 with 5 segments is exhausted after five
	 * nextSegment calls; a sixth throws.
	 */
	boolean isExhausted() {
		return this.isEnded() && this.startMediaSequence + (long) this.segments.size() <= this.downloadedCount;
	}

	/**
	 * A 10 s target duration gives a 5000 ms period after a 100 ms delay.
	 */
	void startRefreshTimer() {
		this.refreshTimer = new Timer(true);
		this.refreshTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// Short-circuit order: while segments remain or the write slot is blocked it just
				// calls downloadSegments; only when every listed segment is fetched and a slot is
				// free does it refresh the playlist, downloading if that succeeds.
				if (HlsDownloader.this.segmentIndex < HlsDownloader.this.segments.size() || !HlsDownloader.this.bufferRing.hasData() || HlsDownloader.this.refreshPlaylist()) {
					HlsDownloader.this.downloadSegments();
				}
			}
		}, 100L, (long) (HlsDownloader.this.playlistParser.getTargetDuration() * 1000 / 2));
	}

	void stop() {
		if (this.connection != null) {
			try {
				this.connection.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (this.refreshTimer != null) {
			this.refreshTimer.cancel();
		}
	}

	// three cache files used round-robin: one written by the downloader, one read by the player
	private class BufferRing {
		/**
		 * readIndex is the slot last handed to the player, writeIndex the next to fill. From 2 and
		 * 0, slots 0 and 1 fill, writeIndex reaches 2 and hasData turns false; nextSegment moves
		 * readIndex to 0, freeing slot 2.
		 */
		int readIndex = 2;
		int writeIndex = 0;
		private GeneralCache[] buffers = new GeneralCache[3];

		BufferRing(Context context) {
			for (int i = 0; i < 3; ++i) {
				this.buffers[i] = new GeneralCache(context, 0L, "hls_cache." + i);
			}
		}

		GeneralCache createBuffer(String contentType) {
			if (contentType != null && !contentType.toLowerCase().equals("video/mp2t")) {
				this.buffers[this.writeIndex] = new GeneralCache(HlsDownloader.this.context, 0L, "hls_cache." + this.writeIndex);
			} else {
				this.buffers[this.writeIndex] = new Mpeg2TsCache(HlsDownloader.this.context, 0L, "hls_cache." + this.writeIndex);
			}

			return this.buffers[this.writeIndex];
		}

		synchronized void clearAll() {
			GeneralCache[] buffers = this.buffers;
			int size = buffers.length;

			for (int i = 0; i < size; ++i) {
				GeneralCache buffer = buffers[i];
				buffer.close();
				buffer.deleteFile();
			}

		}

		GeneralCache currentBuffer() {
			return this.buffers[this.writeIndex];
		}

		int getWriteIndex() {
			return this.writeIndex;
		}

		/**
		 * Synchronized since the timer thread moves writeIndex while the nextSegment caller moves
		 * readIndex.
		 */
		synchronized GeneralCache advanceWrite() {
			this.writeIndex = (this.writeIndex + 1) % 3;
			return this.buffers[this.writeIndex];
		}

		synchronized GeneralCache advanceRead() {
			this.readIndex = (this.readIndex + 1) % 3;
			return this.buffers[this.readIndex];
		}

		int getReadIndex() {
			return this.readIndex;
		}

		boolean hasData() {
			return this.readIndex != this.writeIndex;
		}
	}
}
