package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.quanotec.app.App;

import app.data.model.PointValue;
import app.model.enums.StatCategory;
import app.system.android.permission.PermissionUtils;

import java.util.List;

/**
 * Measures, bar weights, stat sums, permissions and the keyboard, under the names the screens call
 * them by. The stat sums are PointValue.sum and the permission checks are PermissionUtils'.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Wraps the context so its resources use App.defaultLocale. */
    public static Context wrapLocale(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(App.defaultLocale);
        return base.createConfigurationContext(configuration);
    }

    /** dp to px with the screen's density, for example 3 dp at density 2 is 6 px. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Sets the weight of a view in a LinearLayout, so a bar takes that share of the row. */
    public static void setWeight(View view, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    public static void setBarWeight(View view, float weight) {
        setWeight(view, weight);
    }

    public static void setBarValue(View view, float weight) {
        setWeight(view, weight);
    }

    public static void setProgress(View view, float weight) {
        setWeight(view, weight);
    }

    public static float sumPoints(List<PointValue> values, StatCategory category) {
        return PointValue.sum(values, category);
    }

    public static float pointsForCategory(List<PointValue> values, StatCategory category) {
        return PointValue.sum(values, category);
    }

    public static float scoreFor(List<PointValue> values, StatCategory category) {
        return PointValue.sum(values, category);
    }

    public static float getStatValue(List<PointValue> values, StatCategory category) {
        return PointValue.sum(values, category);
    }

    public static float getStatPoints(List<PointValue> values, StatCategory category) {
        return PointValue.sum(values, category);
    }

    public static float calculateViewPointWeight(List<PointValue> values, StatCategory category) {
        return PointValue.sum(values, category);
    }

    public static boolean checkPermissions(Activity activity, Fragment fragment, int requestCode, String... permissions) {
        return PermissionUtils.checkOrRequest(activity, fragment, requestCode, permissions);
    }

    public static boolean checkAndRequestPermissions(Activity activity, Fragment fragment, int requestCode, String... permissions) {
        return PermissionUtils.checkOrRequest(activity, fragment, requestCode, permissions);
    }

    public static boolean isGranted(int[] grantResults) {
        return PermissionUtils.allGranted(grantResults);
    }

    public static boolean permissionsGranted(int[] grantResults) {
        return PermissionUtils.allGranted(grantResults);
    }

    public static boolean allPermissionsGranted(int[] grantResults) {
        return PermissionUtils.allGranted(grantResults);
    }

    /** Hides the soft keyboard from the activity's window. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
