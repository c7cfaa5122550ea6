/*
 * ButterKnife binding for SelectTransportActivity: the constructor finds the required RecyclerView
 * under rv_transport_list and stores it in rvTransport, and unbind clears it.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class SelectTransportActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  private SelectTransportActivity target;

  @UiThread
  public SelectTransportActivity_ViewBinding(SelectTransportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvTransport = Utils.findRequiredViewAsType(source, R.id.rv_transport_list, "field 'rvTransport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTransportActivity target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the field and
    // unbinding the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransport = null;

    super.unbind();
  }
}
