package androidx.databinding;

/**
 * The data-binding compiler writes this interface into the app module (one getter per class with
 * instance binding adapters); databinding-runtime refers to it but does not ship it. The app's
 * binding adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
