/*
 * Declares the injector for RecallDetailActivity, with a nested factory that creates one per
 * activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.recall.RecallDetailActivity;

import dagger.android.AndroidInjector;

public interface RecallDetailActivitySubcomponent extends AndroidInjector<RecallDetailActivity> {
    interface Builder extends AndroidInjector.Factory<RecallDetailActivity> {
    }

}
