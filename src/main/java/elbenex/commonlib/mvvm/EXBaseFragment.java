/*
 * Fragment base that calls viewModelObservers once the host activity's onCreate has finished, for
 * subclasses to subscribe to view models.
 */
package elbenex.commonlib.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class EXBaseFragment extends Fragment {
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModelObservers();
    }

    protected abstract void viewModelObservers();

}
