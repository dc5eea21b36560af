/*
 * Stand-in for Pinview (com.goodiebag:pinview), which no registry here serves: a field for the
 * 4-digit code sent by SMS. It takes digits only, at most four, and getValue returns what has been
 * typed.
 */
package com.goodiebag.pinview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class Pinview extends EditText {

    private static final int PIN_LENGTH = 4;

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(PIN_LENGTH)});
    }

    public String getValue() {
        return getText().toString();
    }
}
