package app.match.detail;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

public final class TabConfigurator implements f.d.a.d.a0.e_2.b {
    public final MatchDetailFragment fragment;

    public TabConfigurator(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override // f.d.a.d.a0.e_2.b
    public final void a(TabLayout.g_2 tab, int position) {
        Fragment fragment = this.fragment;
        // Titles must follow MatchDetailPagerFactory's order: 0 fans, 1 players. Any other
        // position gets an empty title.
        tab.a(position != 0 ? position != 1 ? "" : fragment.h1(R.string.players) : fragment.h1(R.string.fans));
    }
}
