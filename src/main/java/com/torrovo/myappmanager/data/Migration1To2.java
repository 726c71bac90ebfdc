package com.torrovo.myappmanager.data;

import e.u.r.a;

/**
 * build2 registers one instance with start version 1 and end version 2.
 */
public final class Migration1To2 extends a {

    public Migration1To2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
