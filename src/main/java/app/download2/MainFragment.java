/*
 * Hosts the app's two main pages, Home and Download, in a view pager that cannot be swiped and is
 * driven by a bottom navigation bar. After the layout is inflated, onViewCreated fills a
 * TabPagerAdapter with both fragments, attaches it to the pager and wires the bar to a
 * BottomNavListener that changes pages. Views are fetched through findViewCached, which keeps an
 * id-to-view map; onDestroyView empties that map so the next view hierarchy is looked up afresh.
 * On each resume, the AppRecommender taken from Koin's root scope is bound to the host activity
 * and started with it.
 */
package app.download2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.download.TabPagerAdapter;
import app.download.ViewIds;
import app.files.AppRecommender;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import com.lanratix.downloader.NonSwipeableViewPager;
import com.lanratix.downloader.trillervideodownloader.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import timber.log.Timber;

public final class MainFragment extends Fragment {
    /**
     * Resolved from Koin's root scope while the fragment object is being constructed, so Koin must
     * already provide an AppRecommender by then.
     */
    public final AppRecommender appRecommender = ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(AppRecommender.class), null, null);
    /**
     * Created on first use. Maps a boxed view id to the View that was found for it.
     */
    public HashMap viewIdCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(null, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the map stops findViewCached from returning views that belong to the destroyed
        // hierarchy.
        HashMap hashMap = this.viewIdCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "this");
            // bind is called before onStart on every resume. If no activity is attached, neither
            // is called.
            this.appRecommender.bind(activity);
            this.appRecommender.onStart(activity);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity!!.supportFragmentManager");
                // The adapter is given the activity's fragment manager, not this fragment's child
                // fragment manager.
                TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragmentManager);
                // The order of addFragment sets the page indices: Home is 0 and Download is 1, the
                // values BottomNavListener passes to setCurrentItem.
                tabPagerAdapter.addFragment(new HomeFragment(), "Home");
                tabPagerAdapter.addFragment(new DownloaderFragment(), "Download");
                NonSwipeableViewPager nonSwipeableViewPager = (NonSwipeableViewPager) findViewCached(ViewIds.mainViewPage);
                Intrinsics.checkNotNullExpressionValue(nonSwipeableViewPager, "mainViewPage");
                nonSwipeableViewPager.setAdapter(tabPagerAdapter);
                NonSwipeableViewPager nonSwipeableViewPager2 = (NonSwipeableViewPager) findViewCached(ViewIds.mainViewPage);
                Intrinsics.checkNotNullExpressionValue(nonSwipeableViewPager2, "mainViewPage");
                // A limit of 10 is more than the two pages, so neither page is released when it is
                // off screen.
                nonSwipeableViewPager2.setOffscreenPageLimit(10);
                StringBuilder sb = new StringBuilder();
                sb.append("adapter ");
                sb.append(tabPagerAdapter.getCount());
                Timber.d(sb.toString());
                ((BottomNavigationView) findViewCached(ViewIds.bottomNavi)).setOnNavigationItemSelectedListener(new BottomNavListener(this));
                return;
            }
            // Reached only when the fragment has no activity attached.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "view");
        throw null;
    }

    // Looks up a view in the fragment's root view once and caches it by id.
    public View findViewCached(int id) {
        if (this.viewIdCache == null) {
            this.viewIdCache = new HashMap();
        }
        HashMap hashMap = this.viewIdCache;
        View view = null;
        if (hashMap != null) {
            // A cached null counts as a miss, so an id that was not found before is searched again
            // on the next call.
            View cachedView = (View) hashMap.get(Integer.valueOf(id));
            if (cachedView != null) {
                return cachedView;
            }
            // getView is null before onCreateView returns and after the view is destroyed. In that
            // case nothing is cached and null is returned.
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                // Whatever findViewById returns is stored, including null for an id that is not in
                // the layout.
                hashMap.put(Integer.valueOf(id), view);
            }
        }
        return view;
    }
}
