package com.quanotec.app.ui.tab_leagues.league_detail_fragment.standings_parent;

import app.mvp.view.MvpView;
import app.ui.BaseFragment;

/**
 * Declares no members of its own; its presenter type is plain Object.
 */
public class StandingsParentFragment extends BaseFragment<Object> implements MvpView {
}
