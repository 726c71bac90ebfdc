package e.l;

/**
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served), under
 * the short name its callers use: the component type the bindings pass on. This app declares no
 * binding adapters, so it has no members.
 */
public interface e_2 {
}
