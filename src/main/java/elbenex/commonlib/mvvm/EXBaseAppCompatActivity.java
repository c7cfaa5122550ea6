/*
 * Activity base that, after the framework onCreate, builds a view-model provider for this activity
 * with its extras, then calls bindViews for subclasses.
 */
package elbenex.commonlib.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class EXBaseAppCompatActivity extends AppCompatActivity {
    private void initViewModelProvider() {
        ViewModelProviderHelper.create().forActivity(this, getLifecycle(),
                getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras() : null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelProvider();
        bindViews();
    }

    protected abstract void bindViews();
}
