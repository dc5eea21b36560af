/*
 * Shows a league's news posts in a vertical list and opens a post's details in a bottom sheet when
 * a row is tapped. setupComponent builds the PostsPresenter, onCreate fills its query fields from
 * the arguments, and onViewCreated attaches this fragment as its view and wraps presenter.posts in
 * the adapter. onResume starts a fetch only when that list is empty. The fragment implements the
 * PostsView callbacks showData and showResults. While the fragment is resumed, the question input
 * of the enclosing LeaguesFragment is visible.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.LeaguesFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.LeagueDetailFragment;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.message_dialog.MessageSentActivity;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.post_details.PostDetailsBottomSheetFragment;

import io.reactivex.disposables.Disposable;

import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.navigation.ScreenType;
import app.data.model.NewsArticle;
import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import league.detail.posts.ErrorMessageAndHideConsumer;
import league.detail.posts.PostsPresenter;
import league.detail.posts.PostsView;
import league.detail.posts.SuccessConsumer;
import league.detail.news.adapter.InsightsPostAdapter;
import app.feed.view.MultiTypeAdapter;
import app.client.core.widget.decoration.SpacingItemDecoration;
import app.feed.view.listener.PostClickListener;

import java.util.Objects;

public class NewsFragment extends BaseFragment<PostsPresenter> implements PostsView, PostClickListener {

    @BindView(R.id.recycler)
    public RecyclerView mRecyclerView;

    /**
     * Created in onViewCreated and set to null in onDestroyView, so showData and onPostClick only
     * work while the view exists.
     */
    public MultiTypeAdapter postsAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_list;
    }

    @Override
    public void onResume() {
        super.onResume();

        // posts are only requested while none have been loaded yet
        if (presenter.posts.isEmpty()) {
            PostsPresenter postsPresenter = presenter;
            // The loading state is shown before subscribing. Success goes to SuccessConsumer and
            // failure to ErrorMessageAndHideConsumer, and both are given the presenter.
            postsPresenter.view.showLoading();
            Disposable disposable = postsPresenter.repository.getLeagueNews(postsPresenter.fromTime, postsPresenter.toTime)
                    .subscribe(new SuccessConsumer(postsPresenter), new ErrorMessageAndHideConsumer(postsPresenter));
            // The subscription is handed to the presenter's disposables rather than held by the
            // fragment.
            postsPresenter.disposables.add(disposable);
        }
        ((LeaguesFragment) ((LeagueDetailFragment) getParentFragment()).getParentFragment()).mLinearInputQuestion.setVisibility(View.VISIBLE);
        // Tracked on every resume, not only the first.
        getBaseActivity().trackScreen(ScreenType.LEAGUE_INSIGHTS);
    }

    /**
     * Undoes the visibility change made in onResume. Both methods assume the parent is a
     * LeagueDetailFragment whose parent is a LeaguesFragment; any other nesting fails the casts
     * with ClassCastException.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((LeaguesFragment) ((LeagueDetailFragment) getParentFragment()).getParentFragment()).mLinearInputQuestion.setVisibility(View.GONE);

    }

    @Override
    public void setupComponent() {
        ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
        GameApi gameApi = factory.component.getUserRepo();
        // Each requireNonNull throws NullPointerException with this message if the component
        // returns null, so the presenter is never built with a missing dependency.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        SessionStore sessionStore = factory.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        MatchActionApi matchActionApi = factory.component.getCredentialsRepo();
        Objects.requireNonNull(matchActionApi, "Cannot return null from a non-@Nullable component method");
        presenter = new PostsPresenter(gameApi, sessionStore, matchActionApi);
    }

    /**
     * The presenter must already exist here. A missing long argument becomes -1 and a missing name
     * becomes null; with no arguments Bundle the presenter keeps the values it already had.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // competition_id is stored in fromTime and season_id in toTime, and onResume passes
            // both to getLeagueNews.
            presenter.fromTime = getArguments().getLong("competition_id", -1);
            presenter.searchQuery = getArguments().getString("competition_name");
            presenter.toTime = getArguments().getLong("season_id", -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The assignment is skipped when isViewAttached reports true, so a view set earlier is not
        // replaced.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }
        // The adapter starts from the presenter's list, so posts the presenter still holds show
        // without a new fetch; onResume only fetches when that list is empty.
        postsAdapter = new MultiTypeAdapter(presenter.posts);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerView.addItemDecoration(new SpacingItemDecoration());

        // InsightsPostAdapter is given this fragment as its PostClickListener.
        postsAdapter.addDelegate(new InsightsPostAdapter(this));
        mRecyclerView.setAdapter(postsAdapter);
    }

    @Override
    public void showData() {
        postsAdapter.setItems(presenter.posts);
    }

    @Override
    public void showResults() {
        startActivity(new Intent(getBaseActivity(),
                MessageSentActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        postsAdapter = null;
    }

    /**
     * position comes from the row's click handler, and the item at that index is cast to
     * NewsArticle, so any other item type there throws ClassCastException. The sheet goes on the
     * child fragment manager, tagged with its class's simple name.
     */
    @Override
    public void onPostClick(int position) {
        new PostDetailsBottomSheetFragment((NewsArticle) postsAdapter.items.get(position)).
                show(getChildFragmentManager(),
                PostDetailsBottomSheetFragment.class.getSimpleName());
    }
}
