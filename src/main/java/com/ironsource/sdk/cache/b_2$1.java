/*
 * Wraps a listener: successful page callbacks are forwarded, then stamped with the current time
 * under the page's name; error callbacks are only forwarded.
 */
package com.ironsource.sdk.cache;

import org.json.JSONObject;

public final class b_2$1 implements com.ironsource.sdk.k.c {

    public b_2 owner;
    public com.ironsource.sdk.k.c listener;

    public b_2$1(b_2 owner, com.ironsource.sdk.k.c listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void a(c page) {
        this.listener.a(page);
        // Timestamp errors are printed and swallowed; the listener was already notified.
        try {
            // Record when the page was last referenced
            final JSONObject json = new JSONObject() {
                {
                    put("lastReferencedTime", System.currentTimeMillis());
                }
            };
            this.owner.d.a(page.getName(), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void a(c page, com.ironsource.sdk.g.e_2 error) {
        // Errors leave the reference time unchanged.
        this.listener.a(page, error);
    }
}
