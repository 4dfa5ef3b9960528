/*
 * Gives each view model a coroutine scope made of a new Job and the IO dispatcher. onCleared
 * cancels that job, so work started in the scope stops when the view model is cleared. The root
 * job gets a CompletionLogger that logs the failure cause when it completes. The constructor also
 * attaches the child logger to each child the job has at that moment.
 */
package app.downloader.base;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import timber.log.Timber;

public abstract class ScopedViewModel extends ViewModel {
    public final CoroutineScope scope;

    public ScopedViewModel(CoroutineDispatchers coroutineDispatchers) {
        Job job = JobKt.Job(null);
        CompletionLogger completionLogger = CompletionLogger.rootLogger;
        // The handler runs once the job has fully completed, not when cancelling starts;
        // invokeImmediately runs it at once if the job is already complete.
        job.invokeOnCompletion(false, true, completionLogger);
        Iterator children = job.getChildren().iterator();
        while (true) {
            if (children.hasNext()) {
                ((Job) children.next()).invokeOnCompletion(CompletionLogger.childLogger);
            } else {
                // Adding the job to the dispatcher gives one context, so the scope's Job is this
                // job.
                this.scope = CoroutineScopeKt.CoroutineScope(job.plus(coroutineDispatchers.ioDispatcher));
                return;
            }
        }
    }

    @Override
    public void onCleared() {
        CoroutineScope scope = this.scope;
        // Cancelling this job cancels every coroutine launched in the scope.
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
            return;
        }
        // Reached only when the scope's context has no Job.
        StringBuilder message = new StringBuilder("Scope cannot be cancelled because it does not have a job: ");
        message.append(scope);
        throw new IllegalStateException(message.toString());
    }

    public static final class CompletionLogger extends Lambda<Unit> implements Function1<Object, Unit> {
        public static final CompletionLogger childLogger = new CompletionLogger(1);
        public static final CompletionLogger rootLogger = new CompletionLogger(0);
        // 0 logs the completion of the root job, 1 that of one of its children.
        public final int kind;

        public CompletionLogger(int kind) {
            super(1);
            this.kind = kind;
        }

        @Override
        public final Unit invoke(Object obj) {
            // Both kinds print the stack trace and log the throwable and its message. A null
            // argument means normal completion and logs nothing.
            int i = this.kind;
            if (i == 0) {
                Throwable th = (Throwable) obj;
                if (th != null) {
                    th.printStackTrace();
                    Timber.e(th);
                    Timber.e("invokeOnCompletion message:" + th.getMessage() + " ");
                }
                return Unit.INSTANCE;
            } else if (i == 1) {
                Throwable th = (Throwable) obj;
                if (th != null) {
                    th.printStackTrace();
                    Timber.e(th);
                    Timber.e("Child invokeOnCompletion message:" + th.getMessage() + " ");
                }
                return Unit.INSTANCE;
            } else {
                // Any other kind throws a NullPointerException.
                throw null;
            }
        }
    }
}
