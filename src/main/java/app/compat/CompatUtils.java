/*
 * Static helpers for Android views and resources. One helper clears a hidden platform resource
 * cache by reflection, one copies an editor's hint from an ancestor view, and one sets a tooltip
 * according to the API level. The reflection path keeps the class and field it finds in static
 * fields, each guarded by a "checked" flag. Each lookup therefore runs at most once per process,
 * and a lookup that failed is never retried.
 */
package app.compat;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.TooltipCompat;
import androidx.appcompat.widget.WithHint;

import java.lang.reflect.Field;

public final class CompatUtils {
    public static boolean drawableCacheChecked;
    public static boolean themedCacheClassChecked;
    public static Class<?> themedCacheClass;
    public static boolean themedDrawablesChecked;
    public static Field drawableCacheField;
    public static boolean unthemedEntriesChecked;
    public static Field unthemedEntriesField;
    public static Field themedDrawablesField;

    // Clears the unthemed entries of a ThemedResourceCache through reflection
    public static void flushThemedCache(Object resources) {
        Field mUnthemedEntriesField;
        // On failure the error is only logged and the flag is still set, so every later call finds
        // themedCacheClass null and does nothing.
        if (!CompatUtils.themedCacheClassChecked) {
            try {
                CompatUtils.themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }

            CompatUtils.themedCacheClassChecked = true;
        }

        if (CompatUtils.themedCacheClass != null) {
            if (!CompatUtils.unthemedEntriesChecked) {
                try {
                    mUnthemedEntriesField = CompatUtils.themedCacheClass.getDeclaredField("mUnthemedEntries");
                    CompatUtils.unthemedEntriesField = mUnthemedEntriesField;
                    // This lets the Field.get below read the field regardless of its access
                    // modifier.
                    mUnthemedEntriesField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
                }

                CompatUtils.unthemedEntriesChecked = true;
            }

            mUnthemedEntriesField = CompatUtils.unthemedEntriesField;
            if (mUnthemedEntriesField != null) {
                LongSparseArray unthemedEntries = null;
                try {
                    // The argument must be a ThemedResourceCache instance for this read to work.
                    // The value is cast to LongSparseArray, so a field holding another type throws
                    // ClassCastException, which is not caught here.
                    unthemedEntries = (LongSparseArray) mUnthemedEntriesField.get(resources);

                } catch (IllegalAccessException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
                }

                // Null here means either the read failed or the field itself held null, and in
                // both cases nothing is cleared.
                if (unthemedEntries != null) {
                    unthemedEntries.clear();
                }

            }
        }
    }

    // Takes the hint from the nearest parent that provides one when the editor has none
    public static InputConnection applyParentHint(InputConnection ic, EditorInfo editorInfo, View view) {
        // editorInfo is read only when ic is non-null, so a null connection comes back untouched.
        // A hint the editor already has is never replaced.
        if (ic != null && editorInfo.hintText == null) {
            // The walk stops at the first parent that is not a View, such as the root of the
            // hierarchy.
            for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
                if (p instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) p).getHint();
                    // The nearest WithHint wins even if its getHint() returns null; farther ancestors are not
                    // consulted.
                    break;
                }
            }
        }

        // The connection it received is returned unchanged, so a call can wrap the value an
        // onCreateInputConnection implementation returns.
        return ic;
    }

    public static void setTooltip(View view, CharSequence tooltipText) {
        // API 26 and up use the platform tooltip; older versions go through TooltipCompat.
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(tooltipText);
        } else {
            TooltipCompat.setTooltipText(view, tooltipText);
        }

    }
}
