/*
 * Watches the scroll position and, once the last visible row comes near the end, asks the profile
 * presenter for the next page of the history type chosen in the fragment's radio group.
 * previousTotal and loading carry state between scroll callbacks: a shrinking list resets the page
 * counter, and growth by more than one row marks the pending load as done. Before the request goes
 * out, the adapter's loader row is shown. resetState puts the counters back to their starting
 * values.
 */
package app.feed.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.UserProfileFragment;

import app.ui.profile.presenter.ProfilePaginationListener;
import app.ui.profile.presenter.ProfilePresenter;

/**
 * Requests the next history page when the list nears its end. onScrolled casts this to
 * ProfilePaginationListener, so any other subclass throws ClassCastException when paging triggers.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Paging fires only while currentPage differs from startingPage, and both start at 1.
     */
    public int currentPage = 1;
    public int previousTotal = 0;
    public boolean loading = false;
    public int startingPage = 1;
    public RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = this.layoutManager.getItemCount();
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        int lastVisiblePosition;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            // Holds one last visible position per span.
            int[] lastPositions = manager.findLastVisibleItemPositions(null);

            // take the largest last visible position over all spans
            lastVisiblePosition = 0;
            // Keeps the largest: spans ending at 7, 9 and 8 give 9.
            for (int spanIndex = 0; spanIndex < lastPositions.length; spanIndex++) {
                if (spanIndex == 0) {
                    lastVisiblePosition = lastPositions[spanIndex];
                } else if (lastPositions[spanIndex] > lastVisiblePosition) {
                    lastVisiblePosition = lastPositions[spanIndex];
                }
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager, so this branch and the next call the
            // same method.
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            // With position 0, the near-end test below passes only for lists of fewer than five
            // items.
            lastVisiblePosition = 0;
        }

        // A smaller count than last seen restarts from page 1. Loading is cleared here only when
        // the list is empty.
        if (totalItemCount < this.previousTotal) {
            this.currentPage = 1;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                loading = false;
            }
        }

        // The +1 ignores a rise of a single row, which is what inserting the loader row below
        // causes, so only new items end the loading state.
        if (totalItemCount > this.previousTotal + 1) {
            loading = false;
            this.previousTotal = totalItemCount;
        }

        // Near-end test: with 20 items it passes once the last visible position is 16 or more.
        if (!this.loading && lastVisiblePosition + 5 > totalItemCount && this.currentPage != this.startingPage) {
            this.loading = true;
            ++this.currentPage;
            int page = this.currentPage;
            ProfilePaginationListener listener = (ProfilePaginationListener) this;
            MultiTypeAdapter adapter = listener.fragment.challengesAdapter;
            // Setting loadingMore makes MultiTypeAdapter count one extra row at index
            // items.size(), which the insert notification then brings on screen.
            if (adapter.loadMoreEnabled) {
                adapter.loadingMore = true;
                adapter.notifyItemInserted(adapter.items.size());
            }
            UserProfileFragment fragment = listener.fragment;
            ProfilePresenter presenter = fragment.presenter;
            int checkedId = fragment.mRadioGroup.getCheckedRadioButtonId();
            String type;
            // The wins button maps to "wins" and the loss button to "loss"; anything else,
            // including no selection (-1), maps to "total".
            if (checkedId != R.id.radio_button_wins) {
                if (checkedId != R.id.radio_button_loss) {
                    type = "total";
                } else {
                    type = "loss";
                }
            } else {
                type = "wins";
            }

            presenter.loadHistory(type, page, false);
        }

    }

    public void resetState() {
        this.currentPage = 1;
        this.previousTotal = 0;
        this.loading = false;
    }
}
