package com.ironsource.sdk.g;

/**
 * Stand-in for an ironSource SDK internal (not served) that com.ironsource.sdk.cache.b_2$1 names:
 * a failure message.
 */
public class e_2 {
    public final String message;

    public e_2(String message) {
        this.message = message;
    }
}
