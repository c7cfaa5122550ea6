/*
 * Fragment base that creates and attaches its presenter in onAttach, passing the fragment
 * arguments, and adds it as an observer of the fragment lifecycle.
 */
package elbenex.commonlib.mvpcore;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class EXMVPBaseFragment<P extends EXMVPresenter> extends Fragment implements MvpView {

    private P presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getPresenter();
    }

    protected P getPresenter() {
        try {
            if (this.presenter == null) {
                presenter = createPresenter();
                // A null presenter throws here. The exception is caught below, getPresenter
                // returns null, and the next call retries.
                presenter.attachView(this, getArguments());
            }
            getLifecycle().addObserver(presenter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.presenter;
    }

    @NonNull
    public abstract P createPresenter();

}
