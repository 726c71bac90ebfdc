package com.ironsource.mediationsdk.logger;

import android.util.Log;

/**
 * Stand-in for the ironSource SDK (not served): its log channels, written to Logcat.
 */
public enum IronLog {
    INTERNAL;

    public void verbose(String message) {
        Log.v("IronSource", name() + ": " + message);
    }
}
