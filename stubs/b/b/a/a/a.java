// Stand-in for the shrunk string-building helper.
package b.b.a.a;

public final class a {
    private a() {
    }

    public static StringBuilder p(String start) {
        return new StringBuilder(start);
    }

    public static String i(String first, String second) {
        return first + second;
    }
}
