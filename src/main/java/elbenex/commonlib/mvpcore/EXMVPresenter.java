/*
 * Presenter contract that is also a lifecycle observer. Its default methods map the owner's
 * ON_CREATE, ON_RESUME, ON_PAUSE and ON_DESTROY events onto the owner-free hooks, with ON_DESTROY
 * calling destroy. Adding a presenter to a Lifecycle is therefore enough to drive it.
 */
package elbenex.commonlib.mvpcore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface EXMVPresenter<V extends MvpView> extends DefaultLifecycleObserver {

    @UiThread
    void attachView(V view, @Nullable Bundle arguments);

    @UiThread
    void onCreate();

    @UiThread
    void destroy();

    @UiThread
    void onResume();

    @UiThread
    void onPause();

    @Override
    default void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    @Override
    default void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    default void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }
}
