/*
 * Works like EmailClearWatcher but on LogInFragment's mEditUsername: the username is emptied each
 * time the watched text is about to change.
 */
package app.auth.signup.presenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanotec.app.ui.authorization.log_in.LogInFragment;

public class UsernameClearWatcher implements TextWatcher {
    public final LogInFragment fragment;

    public UsernameClearWatcher(LogInFragment fragment) {
        this.fragment = fragment;
    }

    // Clears the username field as soon as the watched field starts to change.
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Checking for empty text first avoids calling setText on an empty field, so mEditUsername
        // fires no change events when there is nothing to clear.
        if (!fragment.mEditUsername.getText().toString().isEmpty()) {
            fragment.mEditUsername.setText("");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
