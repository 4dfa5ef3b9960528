// Stand-in for Kotlin's Lambda base class under its shrunk name. Its subclasses implement Function1
// with a Unit result or Function0/Function2 with an Object result, and Java forbids one class two
// parameterizations of kotlin.Function, so it does not extend kotlin.jvm.internal.Lambda.
package g.t.b;

public abstract class h_2 {
    public h_2(int arity) {
    }
}
