/*
 * Supplies ParkingLocationSearchViewModel objects that need no dependencies. With no providers to
 * hold, one shared factory instance serves all callers.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import dagger.internal.Factory;

public final class ParkingLocationSearchViewModelFactory implements Factory<ParkingLocationSearchViewModel> {

    @Override
    public ParkingLocationSearchViewModel get() {
        return newInstance();
    }

    /**
     * Initialised on the first create call. Class initialisation runs once and is thread-safe, so
     * INSTANCE is never duplicated.
     */
    private static final class InstanceHolder {
        private static final ParkingLocationSearchViewModelFactory INSTANCE = new ParkingLocationSearchViewModelFactory();
    }

    public static ParkingLocationSearchViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ParkingLocationSearchViewModel newInstance() {
        return new ParkingLocationSearchViewModel();
    }
}
