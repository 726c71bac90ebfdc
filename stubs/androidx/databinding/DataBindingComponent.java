package androidx.databinding;

/**
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served): the
 * component type the bindings pass on. This app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
