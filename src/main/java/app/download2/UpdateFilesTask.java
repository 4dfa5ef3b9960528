package app.download2;

import b.d.b.c.g0.h_2;

import kotlinx.coroutines.CoroutineScope;

import g.n;
import g.p.e_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import g.t.a.p;
import g.t.b.g_2;

import java.io.File;
import java.util.Comparator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanratix.downloader.ui.DownloaderVM$updateFiles$1", f = "DownloaderVM.kt", l = {}, m = "invokeSuspend")
public final class UpdateFilesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements p {
    public CoroutineScope scope;
    public final DownloaderViewModel viewModel;

    // Orders files by last modification time, newest first.
    public static final class ModifiedTimeComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T t, T t2) {
            // Arguments are swapped, second file's time first, so a later modification time sorts
            // earlier and the newest file leads the list.
            return h_2.K(((File) t2).lastModified(), ((File) t).lastModified());
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        if(dVar != null) {
            // Each call builds a fresh task bound to the same view model, with the incoming object
            // taken as its scope.
            UpdateFilesTask updateFilesTask = new UpdateFilesTask(this.viewModel, dVar);
            updateFilesTask.scope = (CoroutineScope) obj;
            return (Continuation) updateFilesTask;
        }
        g_2.f("completion");
        throw null;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((UpdateFilesTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(n.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File[] listFiles;
        h_2.Q0(obj);
        File rootFolder = this.viewModel.rootFolder;
        // A missing root folder or a null listing, such as when the path is not a readable
        // directory, leaves the live data untouched.
        if (!(rootFolder == null || (listFiles = rootFolder.listFiles()) == null)) {
            // Sorting is skipped for zero or one file, since there is nothing to order.
            if (listFiles.length > 1) {
                e_2.j(listFiles, new ModifiedTimeComparator());
            }
            this.viewModel.videoFilesLiveData.i(h_2.U0(listFiles));
        }
        return n.a;
    }

    public UpdateFilesTask(DownloaderViewModel downloaderViewModel, Continuation dVar) {
        super(2, dVar);
        this.viewModel = downloaderViewModel;
    }
}
