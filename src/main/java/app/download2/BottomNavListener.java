/*
 * Switches the main fragment's view pager between its two pages when a bottom navigation item is
 * picked. The download item selects page 1 and the home item selects page 0, which matches the
 * order in which MainFragment adds HomeFragment and DownloaderFragment to the adapter. The pager
 * is fetched through the fragment's view cache on each selection.
 */
package app.download2;

import android.view.MenuItem;

import app.download.ViewIds;

import com.lanratix.downloader.NonSwipeableViewPager;
import com.lanratix.downloader.trillervideodownloader.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainFragment fragment;

    public BottomNavListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // A null item fails with a Kotlin null-parameter error before any page changes.
        if (menuItem == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        switch (menuItem.getItemId()) {
            case R.id.bottomNaviDownload:
                NonSwipeableViewPager nonSwipeableViewPager = (NonSwipeableViewPager) this.fragment.findViewCached(ViewIds.mainViewPage);
                Intrinsics.checkNotNullExpressionValue(nonSwipeableViewPager, "mainViewPage");
                nonSwipeableViewPager.setCurrentItem(1);
                break;
            case R.id.bottomNaviHome:
                NonSwipeableViewPager nonSwipeableViewPager2 = (NonSwipeableViewPager) this.fragment.findViewCached(ViewIds.mainViewPage);
                Intrinsics.checkNotNullExpressionValue(nonSwipeableViewPager2, "mainViewPage");
                nonSwipeableViewPager2.setCurrentItem(0);
                break;
        }
        // Ids other than the two handled ones change no page but are still logged. Returning true
        // shows every picked item as selected.
        Timber.d(menuItem.toString());
        return true;
    }
}
