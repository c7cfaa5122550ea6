/*
 * ViewModel base that holds its Context only weakly and declares hooks annotated for create,
 * resume, pause and destroy. Adding it as a Lifecycle observer drives these hooks;
 * EXViewModelFactory sets the context and does the registering.
 */
package elbenex.commonlib.mvvm;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

public abstract class EXBaseViewModel extends ViewModel implements EXLifecycleObserver {

    private WeakReference<Context> contextRef;

    @UiThread
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public abstract void onCreate();

    @UiThread
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public abstract void onDestroy();

    @UiThread
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public abstract void onResume();

    @UiThread
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public abstract void onPause();

    /**
     * Returns null if no context was set or the context has been collected.
     */
    @Nullable
    public Context getContext2(){
        if(contextRef!=null){
            return contextRef.get();
        }
        return null;
    }

    public void setContext(Context context){
        contextRef = new WeakReference<Context>(context);
    }

}
