/*
 * Shows the insight posts for one match. onCreate asks the presenter's repository for the insights
 * of the match id in the fragment's arguments and hands the results to consumers bound to the
 * presenter. refreshView resets the adapter items from the presenter's events and switches between
 * the list and a placeholder. Tapping a post opens it in a details bottom sheet.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.insights;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.post_details.PostDetailsBottomSheetFragment;

import app.data.model.NewsArticle;
import app.navigation.ScreenType;
import app.ui.BaseListFragment;
import app.component.ComponentFactoryImpl;
import app.network.api.GameApi;
import app.feed.view.MultiTypeAdapter;
import match.report.events.presenter.EventsPresenter;
import match.report.events.presenter.EventsView;
import match.report.events.presenter.EventsSuccessConsumer;
import match.report.events.presenter.EventsErrorConsumer;
import league.detail.news.adapter.InsightsPostAdapter;
import app.feed.view.listener.PostClickListener;
import app.util.ViewUtils;
import app.util.ViewHelper;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class InsightsFragment
        extends BaseListFragment<EventsPresenter>
        implements EventsView, PostClickListener {
    public MultiTypeAdapter postsAdapter;

    @BindView(R.id.recycler_posts)
    public RecyclerView mRecyclerPosts;
    @BindView(R.id.text_placeholder)
    public TextView mTextPlaceholder;

    @Override
    public void setupComponent() {
        GameApi gameApi = ((ComponentFactoryImpl) component).component.getUserRepo();
        // Fails at once with this message if the component returns no API.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        presenter = new EventsPresenter(gameApi);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventsPresenter eventsPresenter = presenter;
        Bundle bundle = getArguments();
        // getLong returns 0 when the key is absent.
        long matchId = bundle.getLong("match_id");
        ((EventsView) eventsPresenter.view).showLoading();
        // Kept in the presenter's disposables so that the subscription can be disposed along with
        // them.
        Disposable disposable = eventsPresenter.repository.getInsights(matchId)
                .subscribe(new EventsSuccessConsumer(eventsPresenter), new EventsErrorConsumer(eventsPresenter));
        eventsPresenter.disposables.add(disposable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        // The adapter starts from the presenter's current events, which may already hold results
        // if the request finished before the view was created.
        postsAdapter = new MultiTypeAdapter(presenter.events);
        mRecyclerPosts.setAdapter(postsAdapter);
        mRecyclerPosts.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        postsAdapter.addDelegate(new InsightsPostAdapter(this));

        ViewHelper.addItemSpacing(12, 12, 12, 180, mRecyclerPosts);
        // Sets the starting state; for example, an empty events list shows only the placeholder.
        updatePlaceholderVisibility();
    }

    @Override
    public void refreshView() {
        // Replaces the adapter items with the presenter's events each time instead of appending to
        // them.
        postsAdapter.setItems(presenter.events);
        updatePlaceholderVisibility();
    }

    @Override
    public void onPostClick(int position) {
        // The cast assumes that every item in events is a NewsArticle.
        PostDetailsBottomSheetFragment fragment = new PostDetailsBottomSheetFragment((NewsArticle) postsAdapter.items.get(position));
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    /**
     * Exactly one of the list and the placeholder is visible; with zero events the list is GONE
     * and takes no layout space.
     */
    public final void updatePlaceholderVisibility() {
        if (presenter.events.isEmpty()) {
            mRecyclerPosts.setVisibility(View.GONE);
            mTextPlaceholder.setVisibility(View.VISIBLE);
        } else {
            mRecyclerPosts.setVisibility(View.VISIBLE);
            mTextPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is released along with the view; onViewCreated builds a new one when the
        // view returns.
        postsAdapter = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_insights;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().trackScreen(ScreenType.MATCH_INSIGHTS);
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewUtils.hideKeyboard(getBaseActivity());
    }
}
