/*
 * Supplies the tab fragments to a ViewPager and labels each page from the titles array given to
 * the constructor. Position 0 yields MusicFragment, 1 WebFragment and 2 OtherFragment.
 */
package com.gardatix.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.gardatix.fragment.MusicFragment;
import com.gardatix.fragment.OtherFragment;
import com.gardatix.fragment.WebFragment;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int pos) {
        Fragment instance = null;
        switch (pos) {
            case 0:
                // FragmentPagerAdapter calls getItem only when it holds no fragment for that
                // position, so each case builds a new instance.
                instance = new MusicFragment();
                break;
            case 1:
                instance = new WebFragment();
                break;
            case 2:
                instance = new OtherFragment();
                break;
            default:
                break;
        }
        return instance;

    }

    @Override
    public int getCount() {
        // A titles array longer than three leaves the later positions with no fragment from getItem.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, so a position must be below titles.length, which matches the
        // count the pager was given.
        return titles[position];
    }
}
