/*
 * Holds one process-wide bitmask of per-device playback workarounds, computed once in the static
 * initializer from Build.MANUFACTURER, Build.MODEL and the SDK level. The initializer looks up a
 * manufacturer entry and then a model entry; a model match replaces the manufacturer value rather
 * than combining with it. Finally it adds SUPPORT_MEDIA_CODEC on SDK 16 and above. hasFlag tests
 * bits, getFlags turns them into names, and setFlags overwrites the mask; all three work on the
 * same static field.
 */
package dalvavan.library.audio;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalvavan.library.audio.logging.AudioLogger;

@TargetApi(Build.VERSION_CODES.DONUT)
public final class DeviceProperties {
	/**
	 * Starts at zero. It is set by the static initializer and can later be overwritten by
	 * setFlags.
	 */
	private static long flags = 0;

	/**
	 * Each constant occupies its own bit, so they can be combined with | and tested with &.
	 */
	public static final long USE_AUDIOTRACK_FOR_PCM = 0x1;
	public static final long MEDIAPLAYER_RECONNECT_REQUIRED = 0x2;
	public static final long REQUIRED_TO_HANDLE_HEAD_REQUEST = 0x4;
	public static final long STRICT_SIZE_REQUIRED = 0x8;
	public static final long ICY_METAINT_HEADER_REQUIRED = 0x10;
	public static final long SUPPORT_MEDIA_CODEC = 0x20;
	public static final long USE_MPEG2TS_WORKAROUND = 0x40;

	/**
	 * Builds a new list of names from the lowest bit to the highest, one for each of the seven
	 * known bits that is set. An empty list means none are set, and unknown bits are not reported.
	 */
	public static List<String> getFlags() {
		List<String> list = new ArrayList<String>();
		if ((flags & USE_AUDIOTRACK_FOR_PCM) != 0)
			list.add("USE_AUDIOTRACK_FOR_PCM");
		if ((flags & MEDIAPLAYER_RECONNECT_REQUIRED) != 0)
			list.add("MEDIAPLAYER_RECONNECT_REQUIRED");
		if ((flags & REQUIRED_TO_HANDLE_HEAD_REQUEST) != 0)
			list.add("REQUIRED_TO_HANDLE_HEAD_REQUEST");
		if ((flags & STRICT_SIZE_REQUIRED) != 0)
			list.add("STRICT_SIZE_REQUIRED");
		if ((flags & ICY_METAINT_HEADER_REQUIRED) != 0)
			list.add("ICY_METAINT_HEADER_REQUIRED");
		if ((flags & SUPPORT_MEDIA_CODEC) != 0)
			list.add("SUPPORT_MEDIA_CODEC");
		if ((flags & USE_MPEG2TS_WORKAROUND) != 0)
			list.add("USE_MPEG2TS_WORKAROUND");
		return list;
	}

	/**
	 * Returns true when any bit of the argument is set in the mask. For example,
	 * hasFlag(USE_AUDIOTRACK_FOR_PCM | STRICT_SIZE_REQUIRED) is true when either bit is present,
	 * and hasFlag(0) is always false.
	 */
	public static boolean hasFlag(long flag) {
		if ((flag & flags) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces the whole mask, so bits found at class load are dropped unless the caller includes
	 * them. It then logs the resulting names.
	 */
	public static void setFlags(long flags) {
		DeviceProperties.flags = flags;
		for (String flag : getFlags()) {
			AudioLogger.instance.d(TAG, "=>" + flag);
		}
	}

	private static final String TAG = "AudioLibraryDeviceProperties";

	static {
		AudioLogger.instance.d(TAG, "BUILD.VERSION.CODENAME=" + Build.VERSION.CODENAME);
		AudioLogger.instance.d(TAG, "BUILD.VERSION.RELEASE=" + Build.VERSION.RELEASE);
		AudioLogger.instance.d(TAG, "BUILD.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
		AudioLogger.instance.d(TAG, "BUILD.DEVICE=" + Build.DEVICE);
		AudioLogger.instance.d(TAG, "BUILD.DISPLAY=" + Build.DISPLAY);
		AudioLogger.instance.d(TAG, "BUILD.MODEL=" + Build.MODEL);
		AudioLogger.instance.d(TAG, "BUILD.MANUFACTURER=" + Build.MANUFACTURER);

		// flags for devices initialized only once when this class object is
		// created

		Map<String, SizeProvider> mapModel = new HashMap<String, SizeProvider>();
		// Keys must match Build values exactly, case included: "samsung" is lower case, while
		// "LGE", "Sony" and "HUAWEI" are not.
		Map<String, SizeProvider> mapManufacturer = new HashMap<String, SizeProvider>();
		mapManufacturer.put("samsung", new SizeProvider() {
			@Override
			public long getSize() {
				// Samsung devices below SDK 16 also get STRICT_SIZE_REQUIRED; from 16 on they get
				// only the AudioTrack bit.
				if (android.os.Build.VERSION.SDK_INT < 16) {
					return USE_AUDIOTRACK_FOR_PCM | STRICT_SIZE_REQUIRED;
				}
				return USE_AUDIOTRACK_FOR_PCM;
			}
		});
		mapManufacturer.put("LGE", new SizeProvider() {
			@Override
			public long getSize() {
				return USE_AUDIOTRACK_FOR_PCM
						| MEDIAPLAYER_RECONNECT_REQUIRED
						| ICY_METAINT_HEADER_REQUIRED;
			}
		});
		mapManufacturer.put("Sony", new SizeProvider() {
			@Override
			public long getSize() {
				long flags = 0;
				if (android.os.Build.VERSION.SDK_INT < 19) {
					flags |= USE_MPEG2TS_WORKAROUND;
				}
				return flags;
			}
		});
		mapModel.put("IS03", new SizeProvider() {
			@Override
			public long getSize() {
				return USE_AUDIOTRACK_FOR_PCM
						| REQUIRED_TO_HANDLE_HEAD_REQUEST;
			}
		});
		mapModel.put("IS05", new SizeProvider() {
			@Override
			public long getSize() {
				return USE_AUDIOTRACK_FOR_PCM
						| REQUIRED_TO_HANDLE_HEAD_REQUEST;
			}
		});
		mapModel.put("IS11LG", new SizeProvider() {
			@Override
			public long getSize() {
				return USE_AUDIOTRACK_FOR_PCM
						| REQUIRED_TO_HANDLE_HEAD_REQUEST;
			}
		});
		mapModel.put("ISW11K", new SizeProvider() {
			@Override
			public long getSize() {
				return MEDIAPLAYER_RECONNECT_REQUIRED
						| STRICT_SIZE_REQUIRED;
			}
		});
		mapModel.put("ISW11M", new SizeProvider() {
			@Override
			public long getSize() {
				return USE_AUDIOTRACK_FOR_PCM |
						STRICT_SIZE_REQUIRED;
			}
		});
		mapModel.put("F-10D", new SizeProvider() {
			@Override
			public long getSize() {
				// F-10D gets STRICT_SIZE_REQUIRED only below SDK 16, and no workaround from 16 on.
				if (android.os.Build.VERSION.SDK_INT < 16) {
					return STRICT_SIZE_REQUIRED;
				} else {
					return 0;
				}
			}
		});
		mapManufacturer.put("HUAWEI", new SizeProvider() {
			@Override
			public long getSize() {
				return USE_AUDIOTRACK_FOR_PCM;
			}
		});

		// Cleared before the lookups, so the result depends only on the table entries and the SDK
		// check below.
		flags = 0;

		SizeProvider manufacturerSizeProvider = mapManufacturer.get(Build.MANUFACTURER);
		if (manufacturerSizeProvider != null) {
			long features = manufacturerSizeProvider.getSize();
			flags = features;
		}
		// A model match assigns rather than ORs. For example, an LGE device whose model is IS11LG
		// ends with 0x1 | 0x4 = 0x5, so the LGE bits 0x2 and 0x10 are gone.
		SizeProvider modelSizeProvider = mapModel.get(Build.MODEL);
		if (modelSizeProvider != null) {
			long features = modelSizeProvider.getSize();
			flags = features;
		}

		// No table entry sets 0x20, so this addition acts like a bitwise OR. For example, a
		// samsung device on SDK 16 ends with 0x1 + 0x20 = 0x21.
		if ( android.os.Build.VERSION.SDK_INT >= 16) {
			flags += SUPPORT_MEDIA_CODEC;
		}

		// Logs the final flag names once, at class load.
		for (String flag : getFlags()) {
			AudioLogger.instance.d(TAG, "=>" + flag);
		}
	}
}
