package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_parent;

import app.mvp.view.MvpView;
import app.ui.BaseListFragment;

/**
 * Declares no members of its own; the presenter type argument is plain Object, so no presenter
 * calls are typed here.
 */
public class LineupsParentFragment extends BaseListFragment<Object> implements MvpView {
}
