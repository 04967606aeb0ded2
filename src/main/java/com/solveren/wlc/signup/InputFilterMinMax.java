package com.solveren.wlc.signup;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.lorbebex.common.android.utils.NoomLocalizationUtils;

/**
 * Accepts an edit only if the resulting text is empty or parses as a float in the inclusive range
 * [min, max].
 */
public class InputFilterMinMax implements InputFilter {

    private float min, max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    private boolean isInRange(float a) {
        return min <= a && a <= max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence inputChar = (source == null) ? "" : source.subSequence(start, end);
        // The text the edit would replace; returning it undoes the edit, while returning null
        // keeps the input as typed.
        CharSequence result = dest.subSequence(dstart, dend);

        // Add the new string in.
        String oldVal = new SpannableStringBuilder(dest.toString())
                .replace(dstart, dend, inputChar).toString();

        // Make sure that we're operating on a "vanilla" decimal
        oldVal = NoomLocalizationUtils.standardizeDecimalNotation(oldVal);

        // Partial entries such as "-" or "." fail to parse and are rejected. With max 300, typing
        // 5 after 30 gives 305, which is rejected.
        try {
            // Process the new string
            if (oldVal.equals("")) {
                // Human-initiated deletion or complete wipe
                return null;
            } else if (isInRange(Float.parseFloat(oldVal))) {
                // New value was a number within the allowed range
                return null;
            }
        } catch (NumberFormatException nfe) {
            //Nothing to do
        }

        // Reject the change by keeping the replaced text
        return result;
    }
}
