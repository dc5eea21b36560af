package app.backpress;

import androidx.activity.OnBackPressedDispatcher;

import d.o.g_2;

/**
 * Implementers expose an OnBackPressedDispatcher in addition to whatever g_2 requires.
 */
public interface BackPressedOwner extends g_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
