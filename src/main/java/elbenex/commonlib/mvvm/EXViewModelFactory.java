/*
 * Factory that builds view models through a public no-argument constructor. For EXBaseViewModel
 * subclasses it also hands over the context and arguments and adds the model to the lifecycle, so
 * its annotated hooks fire.
 */
package elbenex.commonlib.mvvm;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class EXViewModelFactory implements ViewModelProvider.Factory {
    private Lifecycle lifecycle;
    private Bundle arguments;
    private Context context;

    public EXViewModelFactory(Context context, Lifecycle lifecycle, Bundle arguments) {
        this.lifecycle = lifecycle;
        this.arguments = arguments;
        this.context = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        try {
            // Without an accessible no-argument constructor this fails, and the error is rethrown
            // as RuntimeException.
            T t = modelClass.newInstance();
            if (t instanceof EXBaseViewModel) {
                ((EXBaseViewModel) t).setContext(context);
                ((EXBaseViewModel) t).initArguments(arguments);
                // Arguments are set first, because addObserver can dispatch ON_CREATE to the model
                // immediately when the lifecycle is already past it.
                lifecycle.addObserver((EXBaseViewModel) t);
            }
            return t;
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
