/*
 * Shows one fan's profile for a match and lets the signed-in fan replace their avatar. onCreate
 * asks SummaryPresenter to load the summary for the fan_id argument, and showResult draws the
 * loaded MatchTeams. A new avatar passes through a chain of request codes: a permission check (113
 * or 114), then the gallery (110) or the camera (111), then CropActivity (112), then an upload
 * through the presenter's repository. showSavedImage then reloads the summary.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.fan;

import app.system.android.permission.PermissionUtils;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.navigation.ScreenType;
import app.account.model.MatchTeams;
import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import app.report.presenter.actions.ErrorMessageConsumer;
import app.report.presenter.actions.SaveImageConsumer;
import app.report.presenter.actions.SummaryPresenter;
import app.report.presenter.actions.SummaryView;
import app.matchreport.actions.AwayFanActionAdapter;
import app.matchreport.actions.AwayTeamMatchFeedAdapter;
import app.matchreport.actions.HomeFanActionAdapter;
import app.matchreport.actions.HomeTeamMatchFeedAdapter;
import app.feed.view.MultiTypeAdapter;
import app.feed.view.listener.OnItemClickListener;

import app.util.ViewHelper;
import app.util.ViewUtils;

import com.quanotec.R;
import com.quanotec.app.ui.camera_or_gallery_dialog.CameraOrGalleryBottomSheetDialogFragment;
import com.quanotec.app.ui.crop.CropActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public class FanProfileFragment extends BaseFragment<SummaryPresenter> implements SummaryView, CameraOrGalleryBottomSheetDialogFragment.SourceListener, OnItemClickListener{

    @BindView(R.id.civ_fan_avatar)
    public CircleImageView mCivFanAvatar;

    @BindView(R.id.text_fan_rank)
    public TextView mTextFanRank;

    @BindView(R.id.text_fan_name)
    public TextView mTextFanName;

    @BindView(R.id.text_fan_scores)
    public TextView mTextFanScores;

    @BindView(R.id.recycler_stories)
    public RecyclerView mRecyclerStories;

    /**
     * Set in setupComponent. The avatar click in the view binding compares its user id with the
     * profile's user id.
     */
    public SessionStore userSession;

    /**
     * The camera writes into this file; it is read back on result 111 and deleted in
     * showSavedImage.
     */
    public File photoFile;
    public MultiTypeAdapter storiesAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fan;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (!presenter.isViewAttached())
            presenter.view = this;

        // If the summary is already loaded, for example when only the view was recreated, it is
        // drawn at once without waiting for a reload.
        if (presenter.result != null) {
            showResult();
        }
    }

    @Override
    public void setupComponent() {
        ComponentFactoryImpl componentImpl = (ComponentFactoryImpl) component;
        GameApi gameApi = componentImpl.component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        // onCreate dereferences presenter, so this method must run before onCreate.
        presenter = new SummaryPresenter(gameApi);
        SessionStore sessionStore = componentImpl.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        userSession = sessionStore;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output path stored by onSaveInstanceState, so result 111 still finds
        // the photo after the fragment is recreated.
        String photoPath = savedInstanceState == null ? null : savedInstanceState.getString("photo_file");
        if (photoPath != null) {
            photoFile = new File(photoPath);
        }
        // A missing match_id reads as -1; fan_id has no explicit default and reads as 0 when
        // absent.
        presenter.matchId = getArguments().getLong("match_id", -1);
        // Loading starts in onCreate, so it runs once per fragment instance, not on every view
        // creation.
        presenter.loadSummary(getArguments().getLong("fan_id"));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void showResult() {
        // result is used without a null check, so this may only run once presenter.result is set.
        MatchTeams result = presenter.result;
        Glide.with(getBaseActivity())
                .load(result.getUser().getImageUrl())
                .into(mCivFanAvatar);
        // set rank
        int rank = result.getUser().getRank();
        // Ranks 1 to 3 get a 3 dp border in their own color, and any other rank leaves the border
        // as the layout set it. For example, rank 2 gives second_player_color and the rank text
        // "2".
        switch (rank) {
            case 1:
                mCivFanAvatar.setBorderWidth((int) ViewUtils.dpToPx(3));
                mCivFanAvatar.setBorderColor(getResources().getColor(R.color.first_player_color));
                break;
            case 2:
                mCivFanAvatar.setBorderWidth((int) ViewUtils.dpToPx(3));
                mCivFanAvatar.setBorderColor(getResources().getColor(R.color.second_player_color));
                break;
            case 3:
                mCivFanAvatar.setBorderWidth((int) ViewUtils.dpToPx(3));
                mCivFanAvatar.setBorderColor(getResources().getColor(R.color.third_player_color));
                break;
            default:
                break;
        }

        mTextFanRank.setText(String.valueOf(rank));
        mTextFanName.setText(result.getUser().getUsername());
        // Points are rounded and always signed: a point value of 12.6 shows as "+13p", -3 as "-3p"
        // and 0 as "+0p".
        mTextFanScores.setText(String.format(Locale.getDefault(), "%+dp", (Math.round(result.getUser().getPoint()))));
        storiesAdapter = new MultiTypeAdapter(result.getStories());
        // The two feed delegates take the home or away team id plus this fragment as click
        // listener. AwayFanActionAdapter takes only the away team id, and HomeFanActionAdapter
        // takes nothing.
        storiesAdapter.addDelegate(new HomeTeamMatchFeedAdapter(result.getHomeTeam().getTeamId(), this));
        storiesAdapter.addDelegate(new AwayTeamMatchFeedAdapter(result.getAwayTeam().getTeamId(), this));
        storiesAdapter.addDelegate(new AwayFanActionAdapter(result.getAwayTeam().getTeamId()));
        storiesAdapter.addDelegate(new HomeFanActionAdapter());
        mRecyclerStories.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // showResult may run again on the same RecyclerView, which keeps its decorations across
        // setAdapter. Spacing is added only while none exists, so the gaps do not double.
        if (mRecyclerStories.getItemDecorationCount() == 0) {
            ViewHelper.addItemSpacing(12, 12, 12, 130, mRecyclerStories);
        }
        mRecyclerStories.setAdapter(storiesAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted result re-enters the method that asked for it: 113 resumes the gallery pick
        // and 114 resumes the camera. Any other outcome does nothing.
        if (requestCode == 113
                && PermissionUtils.allGranted(grantResults)) {
            onPickFromGallery();
        }
        if (requestCode == 114
                && PermissionUtils.allGranted(grantResults)) {
            onTakePhoto();
        }
    }

    @Override
    public void onPickFromGallery() {
        // When permissions are missing they are requested and this returns. onRequestPermissionsResult calls this method
        // again on code 113.
        if (!PermissionUtils.checkOrRequest(getBaseActivity(), this,
                113,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        String[] mimeTypes = {"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // The picked image returns to onActivityResult under code 110.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.pick_your_new_avatar)),
                110);
    }

    @Override
    public void onTakePhoto() {
        // Works like the gallery path: camera and storage access are requested under code 114, and
        // this method is called again once they are granted.
        if (!PermissionUtils.checkOrRequest(getBaseActivity(), this,
                114,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }

        try {
            // Each photo gets a fresh, timestamp-prefixed .jpg in the cache directory. If creating
            // it fails, the trace is printed and no camera opens.
            photoFile = File.createTempFile("temp_" + System.currentTimeMillis(), ".jpg",
                    getBaseActivity().getCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app receives a content URI from FileProvider, whose authority must match a
        // provider declared in the manifest. It writes the full image into photoFile, so result
        // 111 is read from that file.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                getBaseActivity(),
                "com.quanotec.file_provider",
                photoFile));

        startActivityForResult(cameraIntent, 111);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery pick: the chosen image URI goes to CropActivity, whose result comes back under
        // 112.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK && data.getData() != null) {
            Uri fileUri = data.getData();
            Intent intent = CropActivity.newIntent(getBaseActivity(), fileUri);
            startActivityForResult(intent, 112);
        }

        // Camera shot: the returned intent is not read; the photo is taken from photoFile, which
        // must still be set.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = Uri.fromFile(photoFile);
            Intent intent = CropActivity.newIntent(getBaseActivity(), imageUri);
            startActivityForResult(intent, 112);
        }

        // Cropped image: loading is shown through the presenter's view and the upload is
        // subscribed with success and error consumers. The Disposable is kept in the presenter's
        // disposables so it is released along with them.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK && data.getData() != null) {
            SummaryPresenter summaryPresenter = presenter;
            Uri croppedUri = data.getData();
            ((SummaryView) summaryPresenter.view).showLoading();
            Disposable disposable = summaryPresenter.repository.uploadUserImage(croppedUri)
                    .subscribe(new SaveImageConsumer(summaryPresenter, croppedUri),
                            new ErrorMessageConsumer(summaryPresenter));
            summaryPresenter.disposables.add(disposable);
        }
    }

    @Override
    public void showSavedImage(Uri uri) {
        // The uri is not used. The summary for the same fan_id is fetched again, then any
        // temporary camera file is deleted.
        presenter.loadSummary(getArguments().getLong("fan_id"));
        if (photoFile != null) {
            photoFile.delete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is dropped with the view; showResult builds a new one for the next view.
        storiesAdapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().trackScreen(ScreenType.FAN_PROFILE);
    }

    @Override
    public void onItemClick(int position) {
    }
}
