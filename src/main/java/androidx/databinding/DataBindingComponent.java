package androidx.databinding;

/**
 * The app's data binding component. Every binding adapter of the app is a top-level (static)
 * function, so no adapter instance is handed to the bindings and the component declares no
 * getter.
 */
public interface DataBindingComponent {
}
