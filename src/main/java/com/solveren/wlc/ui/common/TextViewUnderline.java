/*
 * Draws faint horizontal rules under each text line of a custom-font text view, then lets the
 * normal text drawing paint over them. The constructor records the line height before widening
 * line spacing by 1.5. onDraw uses that recorded height for the gap below each baseline, and steps
 * from one rule to the next by the widened current line height.
 */
package com.solveren.wlc.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.lorbebex.common.android.ui.fonts.CustomFontView;

/**
 * Puts underline(s) under multi-line {@href TextView}
 */
public class TextViewUnderline extends CustomFontView {
    /**
     * A fraction of the text size, not a percent: 20px text gives a 1.8px stroke.
     */
    private static final float LINE_THICKNESS_PERCENTAGE = 0.09f;
    private static final float LINE_SPACING_PERCENTAGE = 0.55f;
    private static final float LINE_SPACING = 1.5f;
    private static final int LINE_ALPHA = 60;

    /**
     * Captured before the spacing multiplier is applied, so the gap under each baseline does not
     * grow with the 1.5 spacing.
     */
    private int basicLineHeight;

    public TextViewUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.basicLineHeight = getLineHeight();
        this.setLineSpacing(0, LINE_SPACING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint linePaint = new Paint();
        linePaint.setColor(getCurrentTextColor());
        // Alpha 60 out of 255 keeps the rules faint whatever the text colour is.
        linePaint.setAlpha(LINE_ALPHA);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(getTextSize() * LINE_THICKNESS_PERCENTAGE);
        int linesCount = getLineCount();
        Rect firstTextLineBounds = new Rect();
        // getLineBounds returns the first line's baseline y and fills in that line's left and
        // right edges, which every rule reuses.
        int textCenter = getLineBounds(0, firstTextLineBounds);
        // With an unscaled line height of 40px, each rule sits 22px below its baseline.
        int lineOffset = (int) (basicLineHeight * LINE_SPACING_PERCENTAGE);
        for(int i = 0; i < linesCount; i++) {
            canvas.drawLine(firstTextLineBounds.left,
                            textCenter + lineOffset,
                            firstTextLineBounds.right,
                            textCenter + lineOffset,
                            linePaint);
            textCenter += getLineHeight();
        }
        // Called after the rules are drawn so the text lands on top of them.
        super.onDraw(canvas);

    }
}
