/*
 * One shared INSTANCE serves every caller, since the lambda keeps no state.
 */
package app.files;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Single-argument lambda that hands the received Throwable to Timber.e.
public final class ErrorReporter extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public ErrorReporter() {
        super(1);
    }

    @Override // Function1
    public Unit invoke(Object throwable) {
        // The cast fails with a ClassCastException for any argument that is not a Throwable.
        Timber.e((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
