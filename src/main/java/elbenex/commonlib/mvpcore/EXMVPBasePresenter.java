/*
 * Base presenter that holds its view only through a weak reference, so the view can be collected
 * while the presenter lives. getView and isViewAttached then report null or false. The lifecycle
 * hooks are empty for subclasses to override, and destroy, reached from ON_DESTROY, detaches the
 * view.
 */
package elbenex.commonlib.mvpcore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.lang.ref.WeakReference;

public class EXMVPBasePresenter<V extends MvpView> implements EXMVPresenter<V> {
    private WeakReference<V> viewRef;

    @Override
    @UiThread
    public void attachView(V view, @Nullable Bundle arguments) {
        viewRef = new WeakReference<V>(view);
    }

    @UiThread
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Nullable
    @UiThread
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    @UiThread
    public final boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    @Override
    @UiThread
    public void onCreate() {}

    @Override
    @UiThread
    public void onResume() {}

    @Override
    @UiThread
    public void onPause() {}

    @Override
    @UiThread
    public void destroy() {
        // The view is detached only while its referent is alive; an already cleared reference
        // stays set.
        if(isViewAttached()){
            detachView();
        }
    }

    /**
     * Returns the attached view, or throws IllegalStateException when there is none, so callers
     * never get null.
     */
    @NonNull
    @UiThread
    protected V hideLoading() {
        V view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            return view;
        }

        throw new IllegalStateException("No View Attached");
    }

    public void showLoading(){}
}
