package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_parent;

import app.mvp.view.MvpView;
import app.ui.BaseListFragment;
import app.ui.BasePresenter;

/**
 * Declares no members of its own; the presenter type argument is plain Object, so no presenter
 * calls are typed here.
 */
public abstract class LineupsParentFragment extends BaseListFragment<BasePresenter> {
}
