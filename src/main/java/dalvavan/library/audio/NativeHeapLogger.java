/*
 * Logs the native heap's total, allocated and free sizes, in bytes, as one comma-separated line
 * with the given label as prefix.
 */
package dalvavan.library.audio;

import android.os.Debug;

import dalvavan.library.audio.logging.AudioLogger;

final class NativeHeapLogger
{
  public static void logNativeHeap(String label)
  {
	long size = Debug.getNativeHeapSize();
    long alloc = Debug.getNativeHeapAllocatedSize();
    long free = Debug.getNativeHeapFreeSize();
    AudioLogger.instance.d("UIEStreamerNativeHeap",label + ":" + Long.toString(size) + "," + Long.toString(alloc) + "," + Long.toString(free));
    return;
  }
}
