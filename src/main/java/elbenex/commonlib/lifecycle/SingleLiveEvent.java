/*
 * LiveData that delivers each value at most once. setValue raises a pending flag, and the wrapper
 * observer forwards a change only if it can clear that flag. A new observer or a lifecycle restart
 * therefore gets no replay, and with several observers only the first to see the change is
 * notified.
 */
package elbenex.commonlib.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.sdk.logging.AppLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MediatorLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    public void clear() {
        // Null is sent as a fresh event, which the observer receives.
        setValue(null);
    }

    public void postClear() {
        postValue(null);
    }

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        if (hasActiveObservers()) {
            AppLogger.log("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        Observer<T> mObserver = new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet consumes the flag, so exactly one wrapped observer runs per value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        };

        super.observe(owner, mObserver);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

}
