/*
 * Keeps spaces out of the username by rewriting SignUpFragment's mEditUsername from inside
 * onTextChanged; the other two callbacks do nothing.
 */
package app.auth.avatar.presenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanotec.app.ui.authorization.sign_up.SignUpFragment;

public class UsernameSpaceWatcher implements TextWatcher {
    public final SignUpFragment fragment;

    public UsernameSpaceWatcher(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // Replaces spaces in the username with underscores, keeping the cursor position.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (text.contains(" ")) {
            // The position is read before setText moves the cursor. Each space becomes one
            // underscore, so the length is unchanged: "a b" with the cursor at 2 becomes "a_b"
            // with the cursor still at 2.
            int cursorPosition = fragment.mEditUsername.getSelectionStart();
            text = text.replace(" ", "_");
            // If this watcher is attached to mEditUsername itself, setText re-enters
            // onTextChanged, but the new text has no spaces, so the contains check ends the
            // recursion.
            fragment.mEditUsername.setText(text);
            fragment.mEditUsername.setSelection(cursorPosition);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
