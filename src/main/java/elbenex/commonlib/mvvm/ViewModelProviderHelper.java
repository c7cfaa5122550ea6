/*
 * Builds a ViewModelProvider for a fragment or activity backed by EXViewModelFactory, so its view
 * models get the owner's context, lifecycle and arguments. The latest provider is kept in the
 * helper.
 */
package elbenex.commonlib.mvvm;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelProviderHelper {

    private ViewModelProvider viewModelProvider;

    public static ViewModelProviderHelper create() {
        return new ViewModelProviderHelper();
    }

    public ViewModelProvider forFragment(Fragment fragment, Lifecycle lifecycle, Bundle arguments) {
        // fragment.getContext() is null while the fragment is not attached.
        viewModelProvider = new ViewModelProvider(fragment, new EXViewModelFactory(fragment.getContext(), lifecycle, arguments));
        return viewModelProvider;
    }

    public ViewModelProvider forActivity(FragmentActivity activity, Lifecycle lifecycle, Bundle arguments) {
        viewModelProvider = new ViewModelProvider(activity, new EXViewModelFactory(activity, lifecycle, arguments));
        return viewModelProvider;
    }


}
