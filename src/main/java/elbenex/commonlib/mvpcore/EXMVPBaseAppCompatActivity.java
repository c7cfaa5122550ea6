/*
 * Activity base that creates its presenter lazily on the first getPresenter call, attaches itself
 * with the intent extras, and registers the presenter on the activity lifecycle.
 */
package elbenex.commonlib.mvpcore;

import androidx.appcompat.app.AppCompatActivity;

public abstract class EXMVPBaseAppCompatActivity<P extends EXMVPresenter> extends AppCompatActivity implements MvpView {

    private P presenter;

    protected P getPresenter() {
        try {
            if (this.presenter == null) {
                this.presenter = createPresenter();
                if (presenter != null) {
                    presenter.attachView(this, getIntent() == null ? null : getIntent().getExtras());
                }
            }
            if (this.presenter != null) {
                // This runs on every call, but Lifecycle ignores an observer that is already
                // added.
                getLifecycle().addObserver(this.presenter);
            }
        } catch (Exception e) {
            // Failures are only printed, and the stored presenter, possibly null, is returned.
            e.printStackTrace();
        }
        return this.presenter;
    }

    public abstract P createPresenter();
}
