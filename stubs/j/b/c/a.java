// Stand-in for the Koin container under its shrunk name: wraps a real org.koin.core.Koin.
package j.b.c;

import org.koin.core.Koin;

public final class a {
    public final Scopes a;

    public a(Koin koin) {
        this.a = new Scopes(koin);
    }

    // The container's scope registry.
    public static final class Scopes {
        private final Koin koin;

        Scopes(Koin koin) {
            this.koin = koin;
        }

        public j.b.c.p.a c() {
            return new j.b.c.p.a(koin.getScopeRegistry().getRootScope());
        }
    }
}
