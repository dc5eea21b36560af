package app.core.main.view.anim.update;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quanotec.app.utils.tutorial.custom_views.MatchListTutorialView;

/**
 * Marks step two of the match list tutorial as done, so the next click dismisses it.
 */
public class MatchListEndListener extends AnimatorListenerAdapter {
    public final MatchListTutorialView view;

    public MatchListEndListener(MatchListTutorialView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.stepTwoActive = true;
    }
}
