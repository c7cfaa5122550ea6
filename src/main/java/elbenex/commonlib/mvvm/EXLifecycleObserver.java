/*
 * Lifecycle observer that also receives the host's argument bundle, which may be null.
 */
package elbenex.commonlib.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.LifecycleObserver;

public interface EXLifecycleObserver extends LifecycleObserver {
    @UiThread
    void initArguments(@Nullable Bundle arguments);
}
