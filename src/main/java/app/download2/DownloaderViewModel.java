package app.download2;

import android.net.Uri;

import app.downloader.base.CoroutineDispatchers;
import app.downloader.base.ScopedViewModel;

import app.download3.DownloadCompleteReceiver;
import app.download3.ScanListener;

import java.io.File;
import java.util.List;

/**
 * Holds the video file list for rootFolder and reloads it after each completed scan.
 */
public final class DownloaderViewModel extends ScopedViewModel {
	public final File rootFolder;
	public final d.o.m<List<File>> videoFilesLiveData;

	public DownloaderViewModel(CoroutineDispatchers contextPool, DownloadCompleteReceiver downloadManagerReceiver, File rootFolder2) {
		super(contextPool);
		// Null arguments throw, checked in order: contextPool, then downloadManagerReceiver, then
		// rootFolder.
		if (contextPool != null) {
			if (downloadManagerReceiver != null) {
				if (rootFolder2 != null) {
					this.videoFilesLiveData = new d.o.m<>(g.p.h_2.e);
					this.rootFolder = rootFolder2;
					String file = rootFolder2.toString();
					Object[] objArr = new Object[0];
					k.a.a.d.a(file, objArr);
					// The listener holds a reference to this view model, so every completed scan
					// starts an UpdateFilesTask in its scope.
					downloadManagerReceiver.scanListeners.add(new ScanListener() {
						@Override
						public void onFileScanned(String path, Uri uri) {
							String logMessage = "onCompleted " + path + " " + uri;
							Object[] objArr2 = new Object[0];
							k.a.a.d.a(logMessage, objArr2);
							DownloaderViewModel viewModel = DownloaderViewModel.this;
							b.d.b.c.g0.h_2.l0(viewModel.scope, null, null, new UpdateFilesTask(viewModel, null), 3, null);
						}
					});
					return;
				}
				g.t.b.g_2.f("rootFolder");
				throw null;
			}
			g.t.b.g_2.f("downloadManagerReceiver");
			throw null;
		}
		g.t.b.g_2.f("contextPool");
		throw null;
	}
}
