package e.y;

import android.util.Log;

/**
 * Stand-in for a library internal (not served) that AppUtils names: a null check and an error log.
 */
public final class u {
    public static void b(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void c(String message, Throwable error) {
        Log.e("AppUtils", message, error);
    }
}
