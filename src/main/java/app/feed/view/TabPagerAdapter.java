package app.feed.view;

import androidx.fragment.app.Fragment;

import d.l.b.r;
import d.l.b.y;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends y {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();


    public TabPagerAdapter(r fm) {
        // Only the visible fragment reaches RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int c() {
        return fragments.size();
    }

    /**
     * Add only through this method so fragments and titles stay aligned by index.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

}
