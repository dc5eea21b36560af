/*
 * Drives the user's profile tab. It builds a ProfilePresenter from injected services and shows the
 * account name and avatar, the game totals and a paged list of one-on-one games, and it lets the
 * user replace the avatar. Replacing the avatar runs as a chain: a permission check, then either
 * the gallery picker or the camera writing into a cache temp file, then CropActivity, then an
 * upload whose subscription joins the presenter's disposables. The fragment and presenter share
 * state directly: the presenter holds the items, totals, loaded flag, session info and temp file,
 * and the fragment reads them to render. The list adapter and scroll pager belong to one view
 * instance and are rebuilt after each onDestroyView.
 */
package com.quanotec.app.ui.tab_profile;

import app.system.android.permission.PermissionUtils;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.crop.CropActivity;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_profile.adapter.OneOnOneViewHolder;
import com.quanotec.app.utils.tutorial.ShowTargetTutorialAction;
import com.quanotec.app.utils.tutorial.user_setting_dialog.UserSettingsTutorialDialog;

import app.util.ViewHelper;
import app.util.ViewUtils;
import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.analytics.payload.profile.ViewedProfileEvent;
import app.account.model.Game;
import app.account.model.TeamRecord;
import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import app.ui.profile.presenter.ErrorWithHideRetryConsumer;
import app.ui.profile.presenter.CompletionConsumer;
import app.ui.profile.presenter.ErrorShowConsumer;
import app.ui.profile.presenter.NoOpAction;
import app.ui.profile.presenter.ErrorWithHideConsumer;
import app.ui.profile.presenter.InfoResultConsumer;
import app.ui.profile.presenter.ProfilePaginationListener;
import app.ui.profile.presenter.ProfilePresenter;
import app.ui.profile.presenter.ProfileView;
import app.profile.challenge.OneOnOneAdapter;
import app.feed.view.EndlessScrollListener;
import app.feed.view.MultiTypeAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class UserProfileFragment extends BaseFragment<ProfilePresenter>
        implements ProfileView, OneOnOneViewHolder.Navigator, CameraOrGalleryBottomSheetDialogFragment.SourceListener {

    /**
     * The five request codes are distinct, so onActivityResult and onRequestPermissionsResult can
     * route each callback to one branch by its code alone.
     */
    private static final int GALLERY_REQUEST_CODE = 110;
    private static final int CAMERA_REQUEST_CODE = 111;
    private static final int CROP_IMAGE_REQUEST_CODE = 112;
    private static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE_CODE = 113;
    private static final int PERMISSION_REQUEST_CAMERA_CODE = 114;
    /**
     * Bundle key for the camera temp file's absolute path, written in onSaveInstanceState and read
     * back in onCreate.
     */
    private static final String KEY_TEMP_FILE_PATH = "temp_file_path";

    @BindView(R.id.text_user_name)
    public TextView mTextUserName;

    @BindView(R.id.image_avatar)
    public ImageView mImageAvatar;

    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;

    @BindView(R.id.radio_button_total)
    public RadioButton mRadioButtonTotal;

    @BindView(R.id.radio_button_wins)
    public RadioButton mRadioButtonWins;

    @BindView(R.id.radio_button_loss)
    public RadioButton mRadioButtonLoss;

    @BindView(R.id.recycler_content)
    public RecyclerView mRecyclerChallenges;

    @BindView(R.id.text_label_previous)
    public TextView mTextPrevious;

    @BindView(R.id.frame_placeholder)
    public FrameLayout mFramePlaceholder;

    @BindView(R.id.image_robot)
    public ImageView mImageRobot;

    public MultiTypeAdapter challengesAdapter;

    /**
     * The binding class reaches this field directly, and its filter buttons call resetState on it
     * before reloading page 1.
     */
    public EndlessScrollListener pager;


    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }
    @Override public int getLayoutId() {
        return R.layout.fragment_user_profile;
    }

    /**
     * Pulls four services from the component and builds the presenter, throwing a
     * NullPointerException with the given message if any service is null; onCreate dereferences
     * presenter, so this must have run before it.
     */
    @Override public void setupComponent() {
        ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
        SessionStore sessionStore = factory.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        GameApi gameApi = factory.component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        MatchActionApi matchActionApi = factory.component.getCredentialsRepo();
        Objects.requireNonNull(matchActionApi, "Cannot return null from a non-@Nullable component method");
        ClubApi clubApi = factory.component.getAuthRepo();
        Objects.requireNonNull(clubApi, "Cannot return null from a non-@Nullable component method");
        presenter = new ProfilePresenter(sessionStore, gameApi, matchActionApi, clubApi);
    }

    /**
     * The three branches are separate ifs, each matched on its own request code, and any result
     * other than RESULT_OK is ignored.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data.getData() == null) return;
            Uri imageUri = data.getData();
            startActivityForResult(CropActivity.newIntent(getBaseActivity(), imageUri), CROP_IMAGE_REQUEST_CODE);
        }

        // The camera writes into presenter.tempFile instead of returning data, so that file is the
        // only source of the image here; it is set in onTakePhoto or restored in onCreate.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri imageUri = Uri.fromFile(presenter.tempFile);
            startActivityForResult(CropActivity.newIntent(getBaseActivity(), imageUri), CROP_IMAGE_REQUEST_CODE);
        }

        if (requestCode == CROP_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data.getData() == null) return;
            ((ProfileView) presenter.view).showLoading();
            // Uploads the cropped image URI and hands success and failure to consumers built on
            // the presenter.
            Disposable uploadDisposable = presenter.gameApi.uploadUserImage(data.getData())
                    .subscribe(new CompletionConsumer(presenter), new ErrorWithHideRetryConsumer(presenter));
            // Adding the subscription to presenter.disposables makes the presenter, not this
            // callback, hold it.
            presenter.disposables.add(uploadDisposable);
            // The avatar shows the local cropped image as soon as the upload is subscribed,
            // whatever the upload's outcome.
            ViewHelper.applyImageOptions(Glide.with(this).load(data.getData())).into(mImageAvatar);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the temp file path only when the presenter holds none, so a file the presenter
        // already has is not replaced.
        if (savedInstanceState != null && presenter.tempFile == null
                && savedInstanceState.getString(KEY_TEMP_FILE_PATH) != null) {
            presenter.tempFile = new File(savedInstanceState.getString(KEY_TEMP_FILE_PATH));
        }
        ((ProfileView) presenter.view).showLoading();
        // Each onCreate starts the stats request and posts one viewed-profile event; both
        // subscriptions join presenter.disposables, the event's success is ignored and its error
        // goes to a showing consumer.
        Disposable profileDisposable = presenter.clubApi.getGameStats()
                .subscribe(new InfoResultConsumer(presenter), new ErrorWithHideConsumer(presenter));
        presenter.disposables.add(profileDisposable);
        Disposable eventDisposable = presenter.matchActionApi.postViewedProfileEvent(new ViewedProfileEvent())
                .subscribe(NoOpAction.INSTANCE, new ErrorShowConsumer(presenter));
        presenter.disposables.add(eventDisposable);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attaches this fragment as the presenter's view only if no view is attached yet.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        // The adapter wraps presenter.items and is rebuilt for every new view, since onDestroyView clears it.
        challengesAdapter = new MultiTypeAdapter(presenter.items, true);
        // The delegate receives this fragment as its Navigator along with the signed-in user id.
        challengesAdapter.addDelegate(new OneOnOneAdapter(this, presenter.sessionStore.getUserId()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        mRecyclerChallenges.setLayoutManager(layoutManager);
        ViewHelper.addItemSpacing(10, 10, 20, 10, mRecyclerChallenges);
        mRecyclerChallenges.setAdapter(challengesAdapter);
        // The pager holds this view's layout manager, so each new view creates it; showItems sets
        // its starting page.
        if (pager == null) {
            pager = new ProfilePaginationListener(this, layoutManager);
        }

        mTextUserName.setText(presenter.sessionStore.getUserAccount().getUsernameOrEmpty());
        Glide.with(this).load(presenter.sessionStore.getUserAccount().getImageOriginal())
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.drawable.ic_user_placeholder)
                        .error(R.drawable.ic_user_placeholder))
                .into(mImageAvatar);

        // Stats the presenter already holds are rendered at once; while sessionInfo is null the
        // radio buttons keep their layout text.
        if (presenter.sessionInfo != null) {
            showProfile();
        }

        // Runs after pager exists, because showItems writes pager.startingPage whenever items are
        // present.
        showItems();

        // The tutorial is posted to run 100 ms later rather than now, so it runs after this method
        // has returned.
        if (presenter.sessionStore.shouldShowTutorial("is_user_settings_tutorial_showed")) {
            new Handler().postDelayed(new ShowTargetTutorialAction(this, view.findViewById(R.id.image_settings),
                    new UserSettingsTutorialDialog()), 100);
        }
    }

    @Override public void onResume() {
        super.onResume();

        // The scroll listener is added on resume and removed on pause, so paging reacts only while
        // the fragment is resumed; pager must already be set by onViewCreated.
        mRecyclerChallenges.addOnScrollListener(pager);
        getBaseActivity().trackScreen(ScreenType.PROFILE);
    }

    @Override public void onPause() {
        super.onPause();

        mRecyclerChallenges.removeOnScrollListener(pager);
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera temp file path so that a camera result arriving after the fragment is
        // recreated can still find the file.
        if (presenter.tempFile != null) {
            outState.putString(KEY_TEMP_FILE_PATH, presenter.tempFile.getAbsolutePath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getBaseActivity()).userProfileFragment = null;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Both are tied to the destroyed view's RecyclerView and layout manager, and onViewCreated
        // creates them again.
        challengesAdapter = null;
        pager = null;
    }

    @Override public void onRequestPermissionsResult(int requestCode,
                                                     @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A grant re-runs the action that asked for it; when allGranted fails, neither branch
        // runs.
        if (requestCode == PERMISSION_REQUEST_READ_EXTERNAL_STORAGE_CODE
                && PermissionUtils.allGranted(grantResults)) {
            onPickFromGallery();
        }

        if (requestCode == PERMISSION_REQUEST_CAMERA_CODE
                && PermissionUtils.allGranted(grantResults)) {
            onTakePhoto();
        }
    }

    @Override public void showProfile() {
        TeamRecord session = presenter.sessionInfo;
        // A total of exactly 1 uses the singular string; any other count, 0 included, becomes the
        // number, a space and the plural string, so 3 gives "3 " followed by user_profile_games.
        mRadioButtonTotal.setText(
                session.getTotal() == 1? getString(R.string.user_profile_one_game)
                        : session.getTotal()  + " " + getString(R.string.user_profile_games));
        mRadioButtonWins.setText(session.getWins() + " " + getString(R.string.user_profile_wins));
        mRadioButtonLoss.setText(session.getLoss() + " " + getString(R.string.user_profile_loss));
    }

    @Override public void showAppendedItems(List<Game> games) {
        // Append items
        if (challengesAdapter.loadMoreEnabled) {
            challengesAdapter.loadingMore = false;

            // The adapter's items already include the new games, so size minus games gives the
            // index where they begin. For example, 35 items with 5 new gives 30: the row at 30 is
            // reported removed, then rows 30 to 34 are reported inserted.
            int positionStart = challengesAdapter.items.size() - games.size();
            challengesAdapter.notifyItemRemoved(positionStart);

            // When no games arrive, only the removal is reported, at the index equal to the list
            // size.
            if (!games.isEmpty()) {
                // Position where the appended items start.
                int previousItemCount =
                        challengesAdapter.items.size() - games.size();
                challengesAdapter.notifyItemRangeInserted(previousItemCount, games.size());
            }
        }
    }

    @Override public void showItems() {
        // Once loaded, show the placeholder only when there are no items
        if (presenter.loaded) {
            // Until loading has finished, the placeholder and robot keep their current visibility.
            if (presenter.items.isEmpty()) {
                mImageRobot.setVisibility(View.VISIBLE);
                mFramePlaceholder.setVisibility(View.VISIBLE);
            } else {
                mImageRobot.setVisibility(View.GONE);
                mFramePlaceholder.setVisibility(View.GONE);
            }
        }

        mTextPrevious.setVisibility(presenter.items.isEmpty() ? View.GONE : View.VISIBLE);

        // If empty return
        if (presenter.items.isEmpty()) {
            return;
        }

        // Starting page from the current total count, 30 items per page.
        pager.startingPage =
                (presenter.totalCount % 30) == 0 ?
                        presenter.totalCount / 30 :
                        presenter.totalCount / 30 + 1;

        // Reached only when items are present; an empty list returns above without touching the
        // pager or the adapter.
        challengesAdapter.setItems(presenter.items);
    }

    @Override public void onPickFromGallery() {
        // When checkOrRequest returns false, nothing starts here; a grant reported under this
        // request code reaches onRequestPermissionsResult, which calls this method again.
        if (PermissionUtils.checkOrRequest(getBaseActivity(), this,
                PERMISSION_REQUEST_READ_EXTERNAL_STORAGE_CODE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // To pick image from gallery
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // The generic image type is narrowed to JPEG and PNG through EXTRA_MIME_TYPES.
            intent.setType("image/*");
            String[] mimeTypes = {"image/jpeg", "image/png"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            startActivityForResult(Intent.createChooser(intent,
                    getString(R.string.pick_your_new_avatar)), GALLERY_REQUEST_CODE);
        }
    }

    @Override public void onTakePhoto() {
        // Needs both camera and storage-write permission, and follows the same retry path as the
        // gallery under the camera request code.
        if (PermissionUtils.checkOrRequest(getBaseActivity(), this,
                PERMISSION_REQUEST_CAMERA_CODE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // To take a photo with the camera
            try {
                // The timestamp prefix keeps each name distinct, and the file goes in the app
                // cache dir; on IOException the stack trace is printed and the camera is not
                // launched.
                presenter.tempFile = File.createTempFile(
                        "temp_" + System.currentTimeMillis(), ".jpg",
                        getBaseActivity().getCacheDir());
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app receives a content URI from the FileProvider authority rather than a
            // file path, and writes the photo into presenter.tempFile through it.
            Uri contentUri = FileProvider.getUriForFile(getBaseActivity(),
                    "com.quanotec.file_provider", presenter.tempFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
        }
    }
}
