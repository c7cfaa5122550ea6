/*
 * Holds the bindable MaintenanceTasks for a task row. getTasks returns the last value given to the
 * subclass's setTasks, or null before any.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.model.dealer.MaintenanceTasks;

/**
 * One task row of a maintenance timeline entry, bound to its MaintenanceTasks.
 */
public abstract class ItemMaintenaneTimelineDetailsBinding extends ViewDataBinding {
  @Bindable
  protected MaintenanceTasks mTasks;

  protected ItemMaintenaneTimelineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MaintenanceTasks getTasks() {
    return mTasks;
  }

  /**
   * Implementations store the tasks and schedule a redraw of the row.
   */
  public abstract void setTasks(@Nullable MaintenanceTasks tasks);
}
