/*
 * Copies the presenter's two @State strings, maxMiles and resetTime, into a Bundle and back under
 * keys of the same names. Both directions go through one static InjectionHelper whose bundler map
 * is empty here. restore reads exactly the keys that save writes.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class TotalMilesLimitPresenter$$StateSaver<T extends TotalMilesLimitPresenter> extends Injector.Object<T> {

	private static final HashMap<java.lang.String, Bundler<?>> BUNDLERS = new HashMap<java.lang.String, Bundler<?>>();

	private static final InjectionHelper HELPER = new InjectionHelper("com.melneren.oneapp.ui.newdashboard.TotalMilesLimitPresenter$$StateSaver", BUNDLERS);

	@SuppressWarnings("unchecked")
	@Override
	public void restore(T target, Bundle state) {
		// The field order matches save, but the keys alone tie the two methods together.
		target.maxMiles = HELPER.getString(state, "maxMiles");
		target.resetTime = HELPER.getString(state, "resetTime");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void save(T target, Bundle state) {
		// The raw values are stored as they are: maxMiles has its unit removed and resetTime stays
		// in HH:mm:ss, not the display form.
		HELPER.putString(state, "maxMiles", target.maxMiles);
		HELPER.putString(state, "resetTime", target.resetTime);
	}

}
