/*
 * Empties LogInFragment's mEditEmail each time the watched text is about to change; only
 * beforeTextChanged does anything.
 */
package app.auth.signup.presenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanotec.app.ui.authorization.log_in.LogInFragment;

public class EmailClearWatcher implements TextWatcher {
    public final LogInFragment fragment;

    public EmailClearWatcher(LogInFragment fragment) {
        this.fragment = fragment;
    }

    // Clears the email field as soon as the watched field starts to change.
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Checking for empty text first means setText is never called on a field that is already
        // empty, so no extra change events fire on mEditEmail when there is nothing to clear.
        if (!fragment.mEditEmail.getText().toString().isEmpty()) {
            fragment.mEditEmail.setText("");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
