/*
 * Feeds a ViewPager2 a fixed number of pages, set at construction, and leaves building each page's
 * fragment to the supplied factory, which is called with the page position.
 */
package app.feed.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class PageFragmentAdapter extends FragmentStateAdapter {

    public FragmentFactory fragmentFactory;
    public int itemCount;

    public PageFragmentAdapter(Fragment fragment, final int itemCount, FragmentFactory fragmentFactory) {
        super(fragment);
        this.fragmentFactory = fragmentFactory;
        this.itemCount = itemCount;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragmentFactory.createFragment(position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public interface FragmentFactory {
        Fragment createFragment(int position);

    }
}
