/*
 * Holds the list of downloaded files as LiveData and reloads it whenever the
 * DownloadCompleteReceiver reports a scanned file. Each report logs the path and URI and launches
 * UpdateFilesTask in the view model's coroutine scope; DownloaderFragment launches the same task
 * on resume.
 */
package app.download2;

import android.net.Uri;

import app.downloader.base.CoroutineDispatchers;
import app.downloader.base.ScopedViewModel;

import app.download3.DownloadCompleteReceiver;
import app.download3.ScanListener;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;

public final class DownloaderViewModel extends ScopedViewModel {
	public final File rootFolder;
	public final MutableLiveData<List<File>> videoFilesLiveData;

	public DownloaderViewModel(CoroutineDispatchers contextPool, DownloadCompleteReceiver downloadManagerReceiver, File rootFolder) {
		super(contextPool);
		if (contextPool != null) {
			if (downloadManagerReceiver != null) {
				if (rootFolder != null) {
					// Starts as an empty list, so an observer gets an empty list before the first
					// reload finishes.
					this.videoFilesLiveData = new MutableLiveData<>(CollectionsKt.emptyList());
					this.rootFolder = rootFolder;
					String file = rootFolder.toString();
					Timber.d(file);
					// The listener is added to the receiver's scanListeners list and keeps this
					// view model reachable through the inner-class reference.
					downloadManagerReceiver.scanListeners.add(new ScanListener() {
						@Override
						public void onFileScanned(String path, Uri uri) {
							String logMessage = "onCompleted " + path + " " + uri;
							Timber.d(logMessage);
							DownloaderViewModel viewModel = DownloaderViewModel.this;
							BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFilesTask(viewModel, null));
						}
					});
					return;
				}
				Intrinsics.checkParameterIsNotNull(null, "rootFolder");
				throw null;
			}
			Intrinsics.checkParameterIsNotNull(null, "downloadManagerReceiver");
			throw null;
		}
		Intrinsics.checkParameterIsNotNull(null, "contextPool");
		throw null;
	}
}
