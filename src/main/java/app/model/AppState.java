/*
 * Two data-free state variants, Empty and Idle; each calls the marker constructor with null, which
 * that constructor ignores.
 */
package app.model;

public abstract class AppState {
    public AppState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public AppState() {
    }

    public static final class Empty extends AppState {
        public Empty() {
            super(null);
        }
    }

    public static final class Idle extends AppState {
        public Idle() {
            super(null);
        }
    }
}
