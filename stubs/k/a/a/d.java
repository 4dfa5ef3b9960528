// Stand-in for Timber's static logging facade under its shrunk name; hands on to timber.log.Timber.
package k.a.a;

import timber.log.Timber;

public final class d {
    private d() {
    }

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void c(Throwable t) {
        Timber.e(t);
    }

    public static void f(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void g(Throwable t) {
        Timber.w(t);
    }
}
