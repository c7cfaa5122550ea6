/*
 * Looks up RecallNoticesActivity's RecyclerView by ID, failing if the layout lacks it, and clears
 * that field in unbind. unbind throws if it is called a second time.
 */
package com.melneren.oneapp.ui.recall;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class RecallNoticesActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private RecallNoticesActivity activity;

  @UiThread
  public RecallNoticesActivity_ViewBinding(RecallNoticesActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recall_notice_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecallNoticesActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // The field is cleared before the base binding is released.
    activity.recyclerView = null;

    super.unbind();
  }
}
