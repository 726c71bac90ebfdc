package com.ironsource.sdk.cache;

/**
 * Stand-in for an ironSource SDK internal (not served) that b_2$1 names: a cached page.
 */
public class c {
    private final String name;

    public c(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
