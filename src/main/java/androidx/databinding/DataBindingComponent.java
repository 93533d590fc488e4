package androidx.databinding;

/**
 * The component passed to bindings. The app has no binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
