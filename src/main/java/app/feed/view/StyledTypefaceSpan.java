/*
 * Sets a given Typeface object on the text paint for both drawing and measuring, so measured
 * widths match the drawn text.
 */
package app.feed.view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class StyledTypefaceSpan extends TypefaceSpan {
        public final Typeface typeface;

        public StyledTypefaceSpan(String name, Typeface typeface) {
            super(name);
            this.typeface = typeface;
        }

        public static void applyTypeface(Paint paint, Typeface tf) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }
            // Style bits that the old typeface had and the new one lacks are faked. An old
            // BOLD_ITALIC paint given a NORMAL face keeps both bits, so it gets fake bold plus a
            // −0.25 skew for the slant.
            int missingBits = oldStyle & (~tf.getStyle());
            if ((missingBits & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((missingBits & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(tf);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            applyTypeface(tp, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint drawState) {
            applyTypeface(drawState, typeface);
        }
    }
