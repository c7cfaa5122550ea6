package com.google.android.apps.auto.sdk.registry;

/**
 * Key for a {@link ListenerRegistry}.
 */
public interface RegistryKey<L, P extends Object> {

}
