/*
 * Finds a text size at which the text fits within the width by shrinking a copied Paint one unit
 * at a time, leaving the caller's paint unchanged. It stops at 8, even if the text still
 * overflows.
 */
package com.lorbebex.common.android.uiutils;

import android.graphics.Paint;

public class TextFitUtils {

    private static final int MIN_TEXT_SIZE = 8;

    public static float getFitTextSize(String text, float width, Paint paint) {
        float textSize = paint.getTextSize();
        Paint fitTextPaint = new Paint();
        fitTextPaint.set(paint);

        while (textSize > MIN_TEXT_SIZE && fitTextPaint.measureText(text) > width) {
            textSize--;
            fitTextPaint.setTextSize(textSize);
        }
        return textSize;
    }
}
