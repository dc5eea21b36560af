/*
 * Shows a full-window confirmation screen that closes itself 1.5 seconds after it is created.
 * onCreate posts finish on a handler, and onDestroy cancels that pending finish, so the two share
 * the same handler and runnable fields.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.message_dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.quanotec.R;

import app.component.TokenComponent;
import app.mvp.view.MvpView;
import app.ui.BaseActivity;
import app.ui.league.news.message.MessageSentPlaceholder;

import java.util.Objects;

public class MessageSentActivity extends BaseActivity<MessageSentPlaceholder> {

    public static final int NO_FLAGS = 0;
    public Handler handler = new Handler();
    /**
     * One stored runnable lets onDestroy remove exactly what onCreate posted; a fresh method
     * reference would be a different object and would not match.
     */
    public Runnable finishTask = this::finish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_send;
    }

    @Override
    public void setupComponent() {
        // Fails fast with a NullPointerException if the injected component is null; the cast also
        // throws if it is not a TokenComponent.
        Objects.requireNonNull((TokenComponent) component);
        presenter = new MessageSentPlaceholder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend past the window's system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Close the confirmation screen automatically after a short delay
        handler.postDelayed(finishTask, 1500);
    }

    @Override
    public void onDestroy() {
        // Drops the delayed finish so it cannot fire on an activity that is already being torn
        // down.
        handler.removeCallbacks(finishTask);
        super.onDestroy();
    }
}
