/*
 * Empty FragmentActivity base typed by a presenter, with no presenter handling of its own.
 */
package elbenex.commonlib.mvpcore;

import androidx.fragment.app.FragmentActivity;

public abstract class EXMVPBaseFragmentActivity<P extends EXMVPresenter> extends FragmentActivity implements MvpView {
}
