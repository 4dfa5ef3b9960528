/*
 * Shows the downloaded files in a vertical RecyclerView, plus a banner ad, on the downloads
 * screen. The view model comes lazily from Koin's ViewModelCompat through DownloaderViewModelLazy.
 * Its file LiveData, observed with the view's lifecycle, feeds VideoListAdapter through
 * VideoListObserver, and onResume launches UpdateFilesTask in the view model's scope to reload
 * that LiveData. Child views are found by id through getViewById, whose cache onDestroyView
 * empties.
 */
package app.download2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.ViewIds;

import app.files.MimeTypeResolver;

import com.lanratix.downloader.trillervideodownloader.R;
import com.google.android.gms.ads.AdView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Lists downloaded video files. The list refreshes each time onResume() runs and whenever the view
 * model's file LiveData changes.
 */
public final class DownloaderFragment extends Fragment {
	/**
	 * LazyThreadSafetyMode.NONE has no locking, so the first read must not race; here it is read
	 * only from the lifecycle callbacks onViewCreated and onResume.
	 */
	public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DownloaderViewModelLazy(this, null, null));
	/**
	 * Resolved from Koin's root scope when the fragment object is built, not when its view is.
	 */
	public final AdLoader adLoader = ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AdLoader.class), null, null);
	public HashMap viewCache;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (inflater != null) {
			// attachToRoot is false; the fragment machinery adds the returned view to container
			// itself.
			return inflater.inflate(R.layout.fragment_downloader, container, false);
		} else {
			Intrinsics.checkParameterIsNotNull(null, "inflater");
			throw null;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		HashMap hashMap = this.viewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		DownloaderViewModel viewModel = (DownloaderViewModel) this.viewModelLazy.getValue();
		// Asks the view model to reload its file list each time onResume() runs, so the list is not
		// limited to files known when the view was built.
		BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFilesTask(viewModel, null));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (view != null) {
			// A new adapter is built for each new view, with a MimeTypeResolver from Koin.
			VideoListAdapter adapter = new VideoListAdapter(this, ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MimeTypeResolver.class), null, null));
			RecyclerView recyclerView = (RecyclerView) getViewById(ViewIds.videoListView);
			Intrinsics.checkNotNullExpressionValue(recyclerView, "videoListView");
			recyclerView.setAdapter(adapter);
			// The layout manager is already vertical from its constructor; setOrientation sets the
			// same value again.
			LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
			layoutManager.setOrientation(RecyclerView.VERTICAL);
			RecyclerView recyclerView2 = (RecyclerView) getViewById(ViewIds.videoListView);
			Intrinsics.checkNotNullExpressionValue(recyclerView2, "videoListView");
			recyclerView2.setLayoutManager(layoutManager);
			RecyclerView recyclerView3 = (RecyclerView) getViewById(ViewIds.videoListView);
			Intrinsics.checkNotNullExpressionValue(recyclerView3, "videoListView");
			recyclerView3.setItemAnimator(new DefaultItemAnimator());
			((RecyclerView) getViewById(ViewIds.videoListView)).addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
			// Observing with the view's lifecycle owner stops updates when the view is destroyed,
			// and a recreated view registers a new observer with a new adapter.
			LiveData videoFiles = ((DownloaderViewModel) this.viewModelLazy.getValue()).videoFilesLiveData;
			// getViewLifecycleOwner() throws outside the view's lifetime, so observing before
			// onCreateView or after the view is gone throws.
			LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
			if (lifecycleOwner == null) {
				throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
			}
			videoFiles.observe(lifecycleOwner, new VideoListObserver<>(adapter));
			AdLoader adLoader2 = this.adLoader;
			// getContext() is null once the fragment is detached, and that path throws below.
			Context context = getContext();
			if (context != null) {
				Intrinsics.checkNotNullExpressionValue(context, "context!!");
				AdView adView = (AdView) getViewById(ViewIds.adViewDownloader);
				Intrinsics.checkNotNullExpressionValue(adView, "adViewDownloader");
				// Ad failures from this screen are reported under the tag "HomeViewId".
				adLoader2.loadAd(context, adView, "HomeViewId");
				return;
			}
			Intrinsics.throwNpe();
			throw null;
		} else {
			Intrinsics.checkParameterIsNotNull(null, "view");
			throw null;
		}
	}

	/**
	 * Returns null before the view exists. A null from findViewById is cached too and stays until
	 * onDestroyView() clears the cache.
	 */
	public View getViewById(int id) {
		// Created on the first lookup; onDestroyView only clears it, so the map object lives as
		// long as the fragment.
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(id);
		// A miss, including an entry stored as null, falls through to a fresh findViewById, so a
		// view absent earlier is found once it exists.
		if (view == null) {
			View rootView = getView();
			// Before onCreateView returns or after the view is gone, getView() is null and nothing
			// is cached.
			if (rootView == null) {
				return null;
			}
			view = rootView.findViewById(id);
			this.viewCache.put(id, view);
		}
		return view;
	}
}
