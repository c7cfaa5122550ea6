/*
 * Injector for HowToVideosActivity; its nested Factory creates one from the activity whose fields
 * need filling.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.HowToVideosActivity;

import dagger.android.AndroidInjector;

public interface HowToVideosActivitySubcomponent extends AndroidInjector<HowToVideosActivity> {

  interface Factory extends AndroidInjector.Factory<HowToVideosActivity> {}
}
