/*
 * A coroutine body that lists the files in the view model's root folder, sorts them newest first
 * by modification time and posts the list to videoFilesLiveData. create makes a fresh copy of the
 * task that holds the scope, and invoke runs that copy's invokeSuspend once with Unit. The body
 * never suspends, so it finishes in a single pass. postValue is used so the list can be published
 * from whichever thread the dispatcher runs it on.
 */
package app.download2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanratix.downloader.ui.DownloaderVM$updateFiles$1", f = "DownloaderVM.kt", l = {}, m = "invokeSuspend")
public final class UpdateFilesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final DownloaderViewModel viewModel;

    // Orders files by last modification time, newest first.
    public static final class ModifiedTimeComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T t, T t2) {
            // The arguments are swapped, with t2 first, so a file modified at 2000 sorts ahead of
            // one modified at 1000.
            return Long.compare(((File) t2).lastModified(), ((File) t).lastModified());
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if(completion != null) {
            UpdateFilesTask updateFilesTask = new UpdateFilesTask(this.viewModel, completion);
            updateFilesTask.scope = (CoroutineScope) value;
            return (Continuation) updateFilesTask;
        }
        Intrinsics.checkParameterIsNotNull(null, "completion");
        throw null;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateFilesTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File[] listFiles;
        // Rethrows when the coroutine is resumed with a failure.
        ResultKt.throwOnFailure(result);
        File rootFolder = this.viewModel.rootFolder;
        // If there is no folder or listFiles returns null, nothing is posted and the previous list
        // stays. An empty folder posts an empty list.
        if (!(rootFolder == null || (listFiles = rootFolder.listFiles()) == null)) {
            // Arrays of zero or one file are already in order, so sorting is skipped for them.
            if (listFiles.length > 1) {
                ArraysKt.sortWith(listFiles, new ModifiedTimeComparator());
            }
            this.viewModel.videoFilesLiveData.postValue(ArraysKt.toList(listFiles));
        }
        return Unit.INSTANCE;
    }

    public UpdateFilesTask(DownloaderViewModel downloaderViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = downloaderViewModel;
    }
}
