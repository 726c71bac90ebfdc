package com.ironsource.sdk.k;

/**
 * Stand-in for an ironSource SDK internal (not served) that com.ironsource.sdk.cache.b_2$1 names:
 * the listener of a cached page's result.
 */
public interface c {
    void a(com.ironsource.sdk.cache.c page);

    void a(com.ironsource.sdk.cache.c page, com.ironsource.sdk.g.e_2 error);
}
