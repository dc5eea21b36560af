package app.widget.chart.bar;

import android.view.View;

import app.data.model.PointValue;
import app.model.enums.StatCategory;
import app.util.ViewUtils;

import java.util.List;

/**
 * The period score bars: a bar's length is its layout weight, the points of one category.
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static void setBarHeight(View bar, float weight) {
        ViewUtils.setWeight(bar, weight);
    }

    public static float sumByCategory(List<PointValue> values, StatCategory category) {
        return PointValue.sum(values, category);
    }
}
