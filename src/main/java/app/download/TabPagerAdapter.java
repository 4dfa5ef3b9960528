package app.download;

import androidx.fragment.app.Fragment;

import d.l.d.w;

import java.util.ArrayList;

/**
 * Pages and their tab titles are kept in two parallel lists; addFragment appends to both so that
 * index i in one always matches index i in the other.
 */
public final class TabPagerAdapter extends w {
    public final ArrayList<Fragment> fragments = new ArrayList<>(4);
    public final ArrayList<String> titles = new ArrayList<>(4);

    public TabPagerAdapter(d.l.d.r fragmentManager) {
        super(fragmentManager);
    }

    // number of pages
    @Override
    public int c() {
        // Page count comes from the fragment list alone, so any title added without a fragment
        // would never be shown.
        return this.fragments.size();
    }

    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
