package com.quanotec.app.ui.tab_profile.settings.my_leagues;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.my_leagues.adapter.LeagueSettingsViewHolder;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.util.ViewHelper;
import app.network.api.GameApi;
import app.navigation.ScreenType;
import app.account.model.Competition;
import app.component.TokenComponent;
import app.ui.BaseActivity;
import app.profile.settings.leagues.LeaguesErrorHandler;
import app.profile.settings.leagues.LeaguesLoadConsumer;
import app.profile.settings.leagues.LeaguesPresenter;
import app.profile.settings.leagues.LeaguesSwipeCallback;
import app.profile.settings.leagues.LeaguesView;
import app.ui.settings.leagues.adapter.LeagueSettingsAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Screen that lists the user's leagues. Each one can be switched on or off, or dragged into a new
 * order, and the presenter saves the list after each change.
 */
public class LeaguesSettingsActivity
        extends BaseActivity<LeaguesPresenter>
        implements LeaguesView, LeagueSettingsViewHolder.LeagueSettingsCallback {

    public LeagueSettingsAdapter adapter;

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.recycler_leagues)
    public RecyclerView mRecyclerLeagues;
    public ItemTouchHelper touchHelper;

    @Override
    public int getLayoutId() {
        // Despite its name, this returns the layout resource for the screen.
        return R.layout.actvity_leagues_settings;
    }

    @Override
    public void setupComponent() {
        GameApi gameApi = ((TokenComponent) component).component.getUserRepo();
        // Fails at once if the component hands back no API, before a presenter could be built
        // around null.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        presenter = new LeaguesPresenter(gameApi);
    }

    @Override
    public void showLeagues(List<Competition> leagues) {
        adapter.leagues = leagues;
        // notify the list that its data changed
        adapter.mObservable.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper is created before the adapter because the adapter receives it, and each row
        // starts its drags through it.
        touchHelper = new ItemTouchHelper(new LeaguesSwipeCallback(this, 51, 0));

        mRecyclerLeagues.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
        adapter = new LeagueSettingsAdapter(touchHelper, this);
        mRecyclerLeagues.setAdapter(adapter);
        ViewHelper.addItemSpacing(10, 10, 12, 12, mRecyclerLeagues);

        // attach the touch helper to the list, detaching it from a previous list first
        ItemTouchHelper helper = touchHelper;
        RecyclerView recyclerView = mRecyclerLeagues;
        RecyclerView previousRecycler = helper.mRecyclerView;
        // Attaching to the same list again does nothing; detach and attach run only when the
        // target list changes.
        if (previousRecycler != recyclerView) {
            if (previousRecycler != null) {
                previousRecycler.f0(helper);
                RecyclerView oldRecycler = helper.mRecyclerView;
                RecyclerView.OnItemTouchListener oldListener = helper.mOnItemTouchListener;
                oldRecycler.mOnItemTouchListeners.remove(oldListener);
                if (oldRecycler.s == oldListener) {
                    oldRecycler.s = null;
                }
                List<RecyclerView.OnChildAttachStateChangeListener> attachListeners =
                        helper.mRecyclerView.mOnChildAttachStateListeners;
                if (attachListeners != null) {
                    attachListeners.remove(helper);
                }
                for (int i = helper.mRecoverAnimations.size() - 1; i >= 0; i--) {
                    ItemTouchHelper.RecoverAnimation recoverAnimation = helper.mRecoverAnimations.get(0);
                    recoverAnimation.mValueAnimator.cancel();
                    helper.mCallback.a(helper.mRecyclerView, recoverAnimation.mViewHolder);
                }
                // Drop any in-progress selection and pointer so a drag on the new list starts from
                // a clean state.
                helper.mRecoverAnimations.clear();
                helper.mSelected = null;
                helper.mActivePointerId = -1;
                VelocityTracker velocityTracker = helper.mVelocityTracker;
                if (velocityTracker != null) {
                    // A recycled tracker must not be touched again, so the field is cleared right
                    // after.
                    velocityTracker.recycle();
                    helper.mVelocityTracker = null;
                }
                ItemTouchHelper.ItemTouchHelperGestureListener gestureListener =
                        helper.mItemTouchHelperGestureListener;
                if (gestureListener != null) {
                    gestureListener.mShouldReactToLongPress = false;
                    helper.mItemTouchHelperGestureListener = null;
                }
                if (helper.mGestureDetector != null) {
                    helper.mGestureDetector = null;
                }
            }
            // Set before the steps below, since each of them reads the list back from the helper.
            helper.mRecyclerView = recyclerView;
            if (recyclerView != null) {
                // Velocities and slop are read from the new list's resources and context so they
                // match its screen density.
                Resources resources = recyclerView.getResources();
                helper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                helper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                helper.mSlop = ViewConfiguration.get(helper.mRecyclerView.getContext()).getScaledTouchSlop();
                helper.mRecyclerView.g(helper);
                RecyclerView newRecycler = helper.mRecyclerView;
                RecyclerView.OnItemTouchListener newListener = helper.mOnItemTouchListener;
                newRecycler.mOnItemTouchListeners.add(newListener);
                RecyclerView attachedRecycler = helper.mRecyclerView;
                // This list is created lazily and is null until the first attach listener is
                // added.
                if (attachedRecycler.mOnChildAttachStateListeners == null) {
                    attachedRecycler.mOnChildAttachStateListeners = new ArrayList<>();
                }
                attachedRecycler.mOnChildAttachStateListeners.add(helper);
                helper.mItemTouchHelperGestureListener = helper.new ItemTouchHelperGestureListener();
                helper.mGestureDetector = new GestureDetectorCompat(helper.mRecyclerView.getContext(),
                        helper.mItemTouchHelperGestureListener);
            }
        }

        // The loading state is shown before the request starts. The subscription is kept in the
        // presenter's disposables so it is disposed along with them.
        presenter.view.showLoading();
        Disposable disposable = presenter.gameApi.getLeagues()
                .subscribe(new LeaguesLoadConsumer(presenter), new LeaguesErrorHandler(presenter));
        presenter.disposables.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, not only on creation, so returning to the screen is counted
        // again.
        trackScreen(ScreenType.LEAGUES_ORDER);
    }
}
