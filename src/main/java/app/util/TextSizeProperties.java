/*
 * Exposes a TextView's text size as a Property so an ObjectAnimator can animate it in sp.
 */
package app.util;

import android.util.Property;
import android.widget.TextView;

/**
 * Animatable text properties.
 */
public final class TextSizeProperties {

    private TextSizeProperties() {
    }

    /** A TextView's text size in sp, for ObjectAnimator. */
    public static final Property<TextView, Float> TEXT_SIZE = new Property<TextView, Float>(Float.class, "textSize") {
        @Override
        public Float get(TextView view) {
            // getTextSize returns pixels; dividing by scaledDensity gives sp, for example 42 px at
            // scaledDensity 3 is 14 sp.
            return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
        }

        @Override
        public void set(TextView view, Float value) {
            // setTextSize with one float takes sp, the same unit get returns.
            view.setTextSize(value);
        }
    };
}
