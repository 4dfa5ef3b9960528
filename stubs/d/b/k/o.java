// Stand-in for the program's shrunk exception logger: logs a non-null throwable through Timber.
package d.b.k;

public final class o {
    private o() {
    }

    public static void a(Throwable t) {
        if (t != null) {
            k.a.a.d.c(t);
        }
    }
}
