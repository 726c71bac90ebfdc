package androidx.databinding;

/**
 * Stand-in for the component interface that the data binding compiler (not run here) would
 * generate into the app: the type the bindings pass on. This app declares no binding adapters, so
 * it has no members.
 */
public interface DataBindingComponent {
}
