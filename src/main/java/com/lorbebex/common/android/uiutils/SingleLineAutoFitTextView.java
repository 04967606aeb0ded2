/*
 * A single-line TextView that shrinks its text one pixel at a time until the text fits the width
 * inside its padding or the size reaches a floor. maxTextSize is the starting size: the size at
 * construction, or the size from the last setTextSize(float) call. minTextSize is the floor.
 * refitText runs on text changes, width changes, measure passes and changes to either bound. It
 * disables ellipsizing while measuring and turns end ellipsizing back on after a fit, so text that
 * is still too long at the floor gets truncated.
 */
package com.lorbebex.common.android.uiutils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Implementation of TextView that uses setSingleLine and changes the text size so that
 * the whole text can fit in the view.
 */
@SuppressWarnings({ "UnusedDeclaration" })
public class SingleLineAutoFitTextView extends TextView {

    private float maxTextSize;
    private float minTextSize;

    public SingleLineAutoFitTextView(Context context) {
        this(context, null);
    }
    
    // Constructor used when this view is created from a layout XML file
    public SingleLineAutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        // The default floor is 24 px, or the starting size if that is smaller; a view starting at
        // 18 px gets a floor of 18 and never shrinks.
        minTextSize = Math.min(24f, maxTextSize);
        setSingleLine();
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // getTextSize returns pixels, so a size given in sp becomes the new pixel ceiling for
        // fitting.
        maxTextSize = getTextSize();
        refitText(getText().toString(), getWidth());
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public void setMinTextSize(int minTextSize) {
        // The value is taken as pixels, because refitText compares it directly with pixel sizes.
        this.minTextSize = minTextSize;
        refitText(getText().toString(), getWidth());
    }

    private void refitText(String text, int textViewWidth) {
        setEllipsize(null); // Disable this for measurement purposes
        // A width of zero, as before layout, skips fitting entirely and leaves ellipsizing off.
        if (textViewWidth > 0) {
            final int availableWidth = textViewWidth - getPaddingLeft() - getPaddingRight();

            // Reset the text size
            float trySize = maxTextSize;
            // Starting again from the maximum lets text that became shorter grow back; the
            // two-argument setTextSize is not the overridden one, so this does not recurse.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);

            while (trySize > minTextSize && getPaint().measureText(text) > availableWidth) {
                // The clamp keeps the size from going below the floor: with a maximum of 30 and a
                // floor of 24.5, the sizes tried are 29, 28, 27, 26, 25 and then 24.5.
                trySize = Math.max(trySize - 1f, minTextSize);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
            }
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only a width change affects the fit, so changes in height alone are ignored.
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
    
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fits to the size the parent offers in the measure spec, not to the width just measured.
        final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        refitText(this.getText().toString(), parentWidth);
    }

}
