package app.list.ui;

import e.q.d0;
import e.q.e0;

/**
 * Provider will return the ViewModelStore of the owner
 */
public final class ViewModelStoreOwnerProvider extends g.p.c.h implements g.p.b.a {
    public final g.p.b.a ownerProducer;

    public ViewModelStoreOwnerProvider(g.p.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The owner must be an e0, or this throws ClassCastException. The store is fetched again
        // on every invoke.
        d0 f = ((e0) this.ownerProducer.invoke()).f();
        g.p.c.g_2.a(f, "ownerProducer().viewModelStore");
        return f;
    }
}
