package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_parent;

import android.widget.ImageView;

import app.mvp.view.MvpView;
import app.ui.BaseListFragment;
import app.ui.BasePresenter;

/**
 * Declares only the filter image that its binding looks up; the presenter type argument is plain
 * BasePresenter, so no presenter calls are typed here.
 */
public abstract class LineupsParentFragment extends BaseListFragment<BasePresenter> {
  public ImageView mImageFilter;
}
