package com.melneren.oneapp.util.dataBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter whose items a layout binds (BindingAdapters.setItems): the bound list replaces the
 * adapter's items, and a bound selection is handed to addItems.
 */
public interface ItemsBinding<T> {

    void setItems(List<? extends T> items);

    /** By default the given items replace the adapter's items. */
    default void addItems(Collection<? extends T> items) {
        Defaults.applyItems(this, items);
    }

    /** The default behaviour, for adapters that call it from their own addItems. */
    final class Defaults {
        private Defaults() {
        }

        public static <T> void applyItems(ItemsBinding<T> binding, Collection<? extends T> items) {
            if (items != null) {
                binding.setItems(new ArrayList<T>(items));
            }
        }
    }
}
