/*
 * A SwitchCompat with its own thumb and track drawables that also draws the current on or off text
 * centred beneath itself. init wires a layout listener that places the label, a checked-change
 * listener that recolours the label paint and forwards toggles, and the label font measurements.
 * onDraw widens the canvas clip, computed once, so the text below the view's bounds can be drawn.
 * The label colour depends on both the checked and enabled state and is refreshed by
 * onCheckedChanged and setEnabled.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

public class SwitchControl extends SwitchCompat implements CompoundButton.OnCheckedChangeListener {

    public interface OnSwitchToggledListener {
        void onSwitchToggled(SwitchControl switchControl, boolean isOn);
    }

    @Nullable private OnSwitchToggledListener listener;

    // Member variables for drawing label text below the switch
    private Paint labelPaint;
    private int labelTextHeight;
    private int labelTopMargin;
    private int labelX;
    private int labelY;
    // Variables for clipping, so the label text drawn below isn't clipped
    private Rect clipRect;
    private boolean didSetClipRect;

    public SwitchControl(Context context) {
        super(context);
        init();
    }

    public SwitchControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchControl(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // mutate gives this view its own drawable copies, so state changes don't spread to other
        // users of the same resource.
        setThumbDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.switch_control_thumb).mutate());
        setTrackDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.switch_control_track).mutate());

        // Clear the background drawable
        setBackgroundResource(0);

        setOnCheckedChangeListener(this);

        // Set up the callback to set the label x and y when the layout changes
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The label paint is centre-aligned, so half the width centres the text
                // horizontally.
                labelX = view.getWidth() / 2;
                // This is the text baseline: the view's height plus the text height above the
                // baseline plus the margin. For a height of 40, a text height of 12 and a margin
                // of 4, the baseline falls at 56. It uses the values init measured.
                labelY = view.getHeight() + labelTextHeight + labelTopMargin;

                invalidate();
            }
        });

        // Initialize the label paint for drawing the label text below the switch
        updateLabelTextPaint();

        // updateLabelTextPaint must run first, because it is what creates labelPaint.
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(getResources().getDimensionPixelSize
                (R.dimen.font_size_xxxsmall));

        // Set the initial text
        setTextOff(getResources().getString(R.string.switch_default_text_off));
        setTextOn(getResources().getString(R.string.switch_default_text_on));

        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // ascent is negative, so descent minus ascent is the full line height; subtracting descent
        // leaves the part above the baseline. For an ascent of -9.3 and a descent of 2.4,
        // ceil(11.7) is 12, minus 2.4 gives 9.6, and the cast gives 9.
        labelTextHeight = (int) (Math.ceil(fm.descent - fm.ascent) - fm.descent);
        labelTopMargin = getResources().getDimensionPixelSize
                (R.dimen.switch_control_label_top_margin);

        clipRect = new Rect(0, 0, 0, 0);
    }

    private void updateLabelTextPaint() {
        int colorResId;
        // Four colours are chosen, one for each pairing of enabled and checked.
        if (isEnabled()) {
            colorResId = isChecked() ? com.solveren.android.common.R.color.switch_control_label_text_checked_color :
                    com.solveren.android.common.R.color.switch_control_label_text_unchecked_color;
        } else {
            colorResId = isChecked() ?
                    com.solveren.android.common.R.color.switch_control_label_text_checked_disabled_color :
                    com.solveren.android.common.R.color.switch_control_label_text_unchecked_disabled_color;
        }

        // The paint is created only on the first call, so later calls change just its colour and
        // keep the alignment and text size that init set.
        if (labelPaint == null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        }
        labelPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
    }

    private String getLabelText() {
        return (isChecked() ? getTextOn() : getTextOff()).toString();
    }

    // CompoundButton.OnCheckedChangeListener method
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The paint is recoloured before the listener hears of the toggle.
        updateLabelTextPaint();

        if (listener != null) {
            listener.onSwitchToggled(this, isChecked);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The clip rect is captured on the first draw only and reused on every later draw.
        if (!didSetClipRect) {
            didSetClipRect = true;

            // Inset the clip rect in the vertical direction so we can still draw the label text
            canvas.getClipBounds(clipRect);
            // A negative inset grows the rect both up and down by the text height, the margin and
            // one pixel. For bounds from 0 to 40 with 12 and 4, the rect spans -17 to 57.
            clipRect.inset(0, -(labelTextHeight + labelTopMargin + 1));
        }

        canvas.clipRect(clipRect);

        // Draw the label text
        canvas.drawText(getLabelText(), labelX, labelY, labelPaint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super runs first, so isEnabled already reports the new value when the colour is chosen.
        super.setEnabled(enabled);

        updateLabelTextPaint();
    }

    public void setOnSwitchToggledListener(OnSwitchToggledListener listener) {
        this.listener = listener;
    }

}
