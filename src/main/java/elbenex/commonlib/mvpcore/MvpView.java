/*
 * Marker interface for views a presenter can attach to; it declares no methods.
 */
package elbenex.commonlib.mvpcore;

public interface MvpView {
}
