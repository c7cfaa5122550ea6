/*
 * Abstract base whose subclasses report a size as a long.
 */
package dalvavan.library.audio;

abstract class SizeProvider
{
  public abstract long getSize();
}
