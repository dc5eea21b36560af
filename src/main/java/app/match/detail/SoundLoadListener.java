/*
 * When the SoundPool reports a finished load, plays the fragment's soundId once at full left and
 * right volume, priority 1, no loop and normal rate; a soundId of -1 means there is nothing to
 * play.
 */
package app.match.detail;

import android.media.SoundPool;

import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final MatchDetailFragment fragment;

    public SoundLoadListener(MatchDetailFragment matchDetailFragment) {
        this.fragment = matchDetailFragment;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        MatchDetailFragment matchDetailFragment = this.fragment;
        int soundId = matchDetailFragment.soundId;
        if (soundId != -1) {
            matchDetailFragment.soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
