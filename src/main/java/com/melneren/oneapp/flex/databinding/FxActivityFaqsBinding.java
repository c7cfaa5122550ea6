/*
 * Abstract binding whose constructor receives the RecyclerView but forwards only the binding
 * component, root and local field count to the superclass.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FxActivityFaqsBinding extends ViewDataBinding {
  protected FxActivityFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFaqs) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
