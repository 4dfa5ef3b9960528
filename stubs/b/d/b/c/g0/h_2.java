// Stand-in for shrunk Koin, coroutines and collections helpers: each hands on to the real library.
package b.d.b.c.g0;

import android.content.ComponentCallbacks;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;

public final class h_2 {
    private h_2() {
    }

    // The Koin of the component's owner.
    public static j.b.c.a Y(ComponentCallbacks owner) {
        return new j.b.c.a(ComponentCallbackExtKt.getKoin(owner));
    }

    // The global Koin.
    public static j.b.c.a X() {
        return new j.b.c.a(GlobalContext.INSTANCE.get());
    }

    public static <T> Lazy<T> n0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    // CoroutineScope(context).
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    // Job(parent), with the default-argument mask of the compiled call.
    public static CompletableJob b(Job parent, int mask, Object marker) {
        return JobKt.Job(parent);
    }

    // launch with the default-argument mask of the compiled call: a null context or start takes
    // the default.
    public static Job l0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block,
            int mask, Object marker) {
        return k0(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job k0(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    public static int K(long first, long second) {
        return Long.compare(first, second);
    }

    public static void Q0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> List<T> U0(T[] array) {
        return ArraysKt.toList(array);
    }

    // The Koin view model of the given type for the owner.
    public static <T extends ViewModel> T Z(ViewModelStoreOwner owner, KClass<T> clazz, j.b.c.n.a qualifier, g.t.a.a parameters) {
        Function0<ParametersHolder> params = parameters == null ? null : () -> (ParametersHolder) parameters.b();
        return KoinExtKt.getViewModel(GlobalContext.INSTANCE.get(), qualifier, () -> ViewModelOwner.Companion.from(owner), clazz, params);
    }
}
