/*
 * Builds an anti-aliased Paint whose color is read from a color resource, for drawing on a Canvas.
 */
package com.lorbebex.common.android.uiutils;

import android.content.res.Resources;
import android.graphics.Paint;

/**
 * Helper class for canvas drawing functions
 */
public class CanvasDrawingUtils {

    public static Paint createPaintWithColor(Resources resources, int colorId) {
        Paint paint = new Paint();
        paint.setColor(resources.getColor(colorId));
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        return paint;
    }

}
