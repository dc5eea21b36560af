package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.quanotec.app.App;

/**
 * The locale wrapper, measures, bar weights and the keyboard.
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

    /** Hides the soft keyboard from the activity's window. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
