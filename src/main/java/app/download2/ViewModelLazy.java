package app.download2;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies DownloaderViewModel2 to HomeFragment. qualifier and parameters are always stored as
 * null, whatever is passed.
 */
public final class ViewModelLazy extends g.t.b.h_2 implements g.t.a.a {
    public final g.t.a.a parameters;
    public final ViewModelStoreOwner owner;
    public final j.b.c.n.a qualifier;

    @Override
    public Object b() {
        return b.d.b.c.g0.h_2.Z(this.owner, g.t.b.k_2.a(DownloaderViewModel2.class), this.qualifier, this.parameters);
    }

    public ViewModelLazy(ViewModelStoreOwner $receiver, j.b.c.n.a qualifier, g.t.a.a parameters) {
        super(0);
        this.owner = $receiver;
        this.qualifier = null;
        this.parameters = null;
    }
}
