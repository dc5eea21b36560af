/*
 * Builds the match-detail pager's pages on demand: position 0 gives a FansFragment, position 1 a
 * MatchReportFragment, and any other position null. Both pages get the presenter's current
 * matchInfo in their arguments under "match_info_model", so each page reads its match from its
 * Bundle.
 */
package app.match.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import f.h.a.a.c.c.a.models.EventRecord;
import app.feed.view.PageFragmentAdapter;
import app.ui.BaseFragment;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.FansFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.MatchReportFragment;

public final class MatchDetailPagerFactory implements PageFragmentAdapter.FragmentFactory {
    public final MatchDetailFragment fragment;

    public MatchDetailPagerFactory(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override
    public final Fragment createFragment(int position) {
        // The fragment's presenter is later cast to MatchReportPresenter, so this factory relies
        // on the hosting fragment holding that presenter type.
        BaseFragment baseFragment = this.fragment;
        Fragment page;
        if (position != 0) {
            if (position != 1) {
                page = null;
            } else {
                // matchInfo is read when the page is created, so a page built later gets whatever
                // EventRecord the presenter holds at that moment.
                EventRecord matchInfo = ((MatchReportPresenter) baseFragment.presenter).matchInfo;
                page = new MatchReportFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("match_info_model", matchInfo);
                page.setArguments(bundle);
            }
        } else {
            // Position order matches TabConfigurator, where tab 0 is labelled fans and tab 1
            // players.
            EventRecord matchInfo = ((MatchReportPresenter) baseFragment.presenter).matchInfo;
            page = new FansFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("match_info_model", matchInfo);
            page.setArguments(bundle);
        }
        return page;
    }
}
