/*
 * Answers every step that hiltViewModel()'s factory takes: one object is the activity entry point,
 * the component builder, the built component and the holder of the view-model maps, so each
 * builder step returns this. The view-model map accepts any class and creates the instance through
 * the host's ViewModelProvider.Factory. The saved-state handle and the lifecycle that the builder
 * receives are dropped.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * What hiltViewModel() asks of its activity, for a host with no Hilt processor: every view model
 * is created by the host's factory (the app's view-model map), whichever owner keeps it, the
 * activity or a navigation entry.
 */
final class HostViewModelComponent implements HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        ViewModelComponentBuilder, ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Every view model this component supplies is created by this factory, the same one the
     * activity's viewModels delegates use.
     */
    private final ViewModelProvider.Factory hostFactory;

    HostViewModelComponent(ViewModelProvider.Factory hostFactory) {
        this.hostFactory = hostFactory;
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Every class maps to true here, so any view-model class requested counts as one this
        // component supplies.
        return new AllClasses<>(key -> true);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return this;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is dropped, so a view model gets only what hostFactory.create(Class) gives
        // it.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each lookup returns a new Provider that calls hostFactory.create for that class only
        // when get is called. The unchecked cast is needed because the key is Class<?>.
        return new AllClasses<>(key -> () -> hostFactory.create((Class<ViewModel>) key));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // With no assisted entries, no class is created through an assisted factory.
        return Collections.emptyMap();
    }

    /** A map that holds every class, with the value that [value] gives it. */
    private static final class AllClasses<V> extends AbstractMap<Class<?>, V> {
        private final java.util.function.Function<Class<?>, V> value;

        AllClasses(java.util.function.Function<Class<?>, V> value) {
            this.value = value;
        }

        @Override
        public boolean containsKey(Object key) {
            // Any Class is present; null and keys of other types are not.
            return key instanceof Class;
        }

        @Override
        public V get(Object key) {
            // The value is computed afresh on each get, so two lookups of one class give two
            // Provider objects.
            return key instanceof Class ? value.apply((Class<?>) key) : null;
        }

        @NonNull
        @Override
        public Set<Entry<Class<?>, V>> entrySet() {
            // The empty entry set makes size() 0 and isEmpty() true, and iteration yields nothing,
            // even though containsKey and get answer for every class.
            return Collections.emptySet();
        }
    }
}
