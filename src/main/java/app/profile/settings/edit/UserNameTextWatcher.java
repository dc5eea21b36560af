/*
 * Text watcher that keeps spaces out of the fragment's user name field by turning each one into an
 * underscore while typing. For example, "ab c" becomes "ab_c".
 */
package app.profile.settings.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanotec.app.ui.tab_profile.settings.edit_profile.EditProfileFragment;

/**
 * Replaces spaces typed into the user name with underscores.
 */
public class UserNameTextWatcher implements TextWatcher {
    public final EditProfileFragment fragment;

    public UserNameTextWatcher(
            EditProfileFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(
            CharSequence s,
            int start,
            int count,
            int after
    ) {
        // Do nothing
    }

    @Override
    public void onTextChanged(
            CharSequence s,
            int start,
            int before,
            int count
    ) {
        String s1 = s.toString();
        if (s1.contains(" ")) {
            // The cursor position is read before setText moves it, then restored after, so typing
            // goes on where it was.
            int position = fragment.mEditUserName.getSelectionStart();
            s1 = s1.replace(" ", "_");
            // setText runs this watcher again, but the new text has no spaces, so the second pass
            // changes nothing and stops there.
            fragment.mEditUserName.setText(s1);
            // Each replacement swaps one character for one, so the text keeps its length and the
            // saved position stays in range.
            fragment.mEditUserName.setSelection(position);
        }
    }

    @Override
    public void afterTextChanged(
            Editable s
    ) {
        // Do nothing
    }
}
