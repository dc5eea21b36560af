package app.system.android.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions asked for by a fragment; the answer comes back to its
 * onRequestPermissionsResult with the request code.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when every permission is already granted; otherwise the fragment asks for the missing
     * ones with requestCode and this returns false.
     */
    public static boolean checkOrRequest(Activity activity, Fragment fragment, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        return false;
    }

    /** True when the request returned results and all of them are grants. */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
