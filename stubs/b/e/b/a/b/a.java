package b.e.b.a.b;

import android.os.IBinder;

/**
 * Stand-in for a Google ads internal (not served) that AppUtils names: an object wrapper read
 * from a binder.
 */
public interface a {
    IBinder asBinder();

    final class a_2 implements a {
        private final IBinder binder;

        private a_2(IBinder binder) {
            this.binder = binder;
        }

        public static a a(IBinder binder) {
            return binder == null ? null : new a_2(binder);
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
