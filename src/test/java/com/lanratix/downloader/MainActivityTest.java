/*
 * Checks that MainActivity starts on the home page with its link controls shown and the origin
 * button labelled, and that bottom navigation switches the pager between home and downloads.
 */
package com.lanratix.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import app.download.ViewIds;
import app.download2.DownloaderFragment;
import app.download2.HomeFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanratix.downloader.trillervideodownloader.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startsOnHomeAndBottomNavigationSwitchesPages() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup takes the activity through resume, so its fragments and views exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ViewPager pager = activity.findViewById(ViewIds.mainViewPage);
        assertEquals(0, pager.getCurrentItem());
        // Index 1 is the downloads page, titled "Download".
        assertEquals("Download", pager.getAdapter().getPageTitle(1));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        assertNotNull(activity.findViewById(ViewIds.urlEditText));
        assertEquals("Triller", ((Button) activity.findViewById(ViewIds.originBtn)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.downloadBtn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.pasteBtn).getVisibility());

        BottomNavigationView navigation = activity.findViewById(ViewIds.bottomNavi);
        // Selecting the download item moves the pager to index 1 and creates a DownloaderFragment.
        navigation.setSelectedItemId(R.id.bottomNaviDownload);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DownloaderFragment));
        navigation.setSelectedItemId(R.id.bottomNaviHome);
        assertEquals(0, pager.getCurrentItem());
    }
}
