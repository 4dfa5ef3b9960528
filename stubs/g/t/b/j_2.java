// Stand-in for Kotlin's Ref.ObjectRef under its shrunk name: a mutable holder captured by a lambda.
package g.t.b;

public final class j_2<T> {
    public T e;
}
