/*
 * Shows the story list passed in this fragment's arguments as a vertical list. setupComponent
 * creates the presenter, and onViewCreated attaches this fragment as its view. It then builds a
 * multi-type adapter over the stories, with one delegate that reports clicks back to onItemClick.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.player.top_and_recent_stories;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;

import app.ui.BaseFragment;
import app.matchreport.actions.HomeTeamMatchFeedAdapter;
import app.feed.view.MultiTypeAdapter;
import app.mvp.view.MvpView;
import app.component.ComponentFactoryImpl;
import app.ui.player.profile.error.ProfileErrorPresenter;
import app.feed.view.listener.OnItemClickListener;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Objects;

public class TopAndRecentPlayerStoriesFragment extends BaseFragment<ProfileErrorPresenter> implements MvpView<ProfileErrorPresenter>, OnItemClickListener {

    @BindView(R.id.rv_players_stories) public RecyclerView mRecycler;
    public MultiTypeAdapter adapter;

    @Override public int getLayoutId() {
        return R.layout.fragment_player_stories;
    }

    @Override public void setupComponent() {
        // This only checks the component: the cast fails on another type and requireNonNull fails
        // on null; the presenter itself needs no dependencies.
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new ProfileErrorPresenter();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }
        // The caller must put the list under "stories_list"; when no arguments were set,
        // getArguments() returns null and this line throws.
        ArrayList headlineInfos = getArguments().getParcelableArrayList("stories_list");
        mRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        adapter = new MultiTypeAdapter(headlineInfos);
        adapter.addDelegate(new HomeTeamMatchFeedAdapter(this));

        ViewHelper.addItemSpacing(12, 12, 12, 12, mRecycler);
        mRecycler.setAdapter(adapter);
    }

    @Override public void onItemClick(int position) {
    }
}
