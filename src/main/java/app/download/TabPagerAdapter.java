/*
 * Backs a pager with fragments and their tab titles, kept in two parallel lists. Callers add pages
 * through addFragment, which appends to both lists so index i gives a fragment and its title;
 * getCount, getItem and getPageTitle read those lists by position.
 */
package app.download;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * The capacity of 4 only sizes the backing array, so more pages can still be added.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>(4);
    public final ArrayList<String> titles = new ArrayList<>(4);

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // number of pages
    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be within 0 to getCount() - 1, or ArrayList throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    /**
     * Appending to both lists together keeps them equal in size, which getPageTitle relies on for
     * any position getItem accepts.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
