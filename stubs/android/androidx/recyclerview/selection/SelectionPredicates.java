// Stand-in for androidx.recyclerview:recyclerview-selection (see README, "Stand-ins"), which the registries reached here do not serve.
package androidx.recyclerview.selection;

/** Predicates that bound what may be selected. */
public final class SelectionPredicates {
    private SelectionPredicates() {
    }

    public static <K> SelectionTracker.SelectionPredicate<K> createSelectSingleAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSelectMultiple() {
                return false;
            }
        };
    }

    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };
    }
}
