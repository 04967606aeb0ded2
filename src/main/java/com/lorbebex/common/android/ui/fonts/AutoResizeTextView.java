package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.lorbebex.resources.R;

/**
 * Shrinks its text one pixel at a time, from the size set at construction down to minFontSize,
 * until it fits the view's bounds and maxLines.
 */
public class AutoResizeTextView extends CustomFontView {

	private static final String ellipsisString = "...";
	
	// Default values for when max lines/add ellipsis is not set manually in xml
	private int maxFontSize;
	private static int DEFAULT_MIN_FONT_SIZE;
	private int minFontSize;
	private int maxLines = 0; // Zero means don't care
	private boolean addEllipsis = false;

	private boolean needsResize = false;

	private int fontSize;

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// In the layout editor this is skipped, so fontSize stays 0 and resizeText does nothing.
		if (!isInEditMode()) {
			// Default minFontSize is defined in xml dimens
			DEFAULT_MIN_FONT_SIZE = (int) context.getResources().getDimension(R.dimen.font_size_xsmall);

			// Initialized the font sizes to the currently set texts size
			fontSize = (int) getTextSize();
			maxFontSize = fontSize;

			// Grab the min font size
			TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AutoResizeTextView, 0, 0);
			try {
				minFontSize = typedArray.getDimensionPixelSize(R.styleable.AutoResizeTextView_minFontSize, DEFAULT_MIN_FONT_SIZE);
				maxLines = typedArray.getInt(R.styleable.AutoResizeTextView_maxLines, 0);
				addEllipsis = typedArray.getBoolean(R.styleable.AutoResizeTextView_addEllipsis, false);
			} finally {
				// recycle() sits in finally so the TypedArray is released even if reading an
				// attribute throws.
				typedArray.recycle();
			}
		}
	}
	
	@Override
	protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
		// force resizes when text is changed
		needsResize = true;
		resetTextSize();
	}	
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Only a real size change forces a new fit.
		if (w != oldw || h != oldh) {
			needsResize = true;
			resetTextSize();
		}
	}

	@Override
	public void setTextSize(final float size) {
		super.setTextSize(size);
		// The size is kept in whole pixels, truncated, as the new starting size for shrinking.
		fontSize = (int) getTextSize();
	}

	@Override
	public void setTextSize(final int unit, final float size) {
		super.setTextSize(unit, size);
		fontSize = (int) getTextSize();
	}

	public void resetTextSize() {
		if (fontSize > 0) {
			// This calls super to bypass the override above, which would overwrite fontSize.
			// Afterwards fontSize goes back to maxFontSize.
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
			fontSize = maxFontSize;
		}
	}

	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		if (changed || needsResize) {
			// Compound padding includes any drawables, so the text gets only the width left
			// between them.
			int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
			int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();

			resizeText(widthLimit, heightLimit);
		}
		super.onLayout(changed, left, top, right, bottom);
	}

	// Alter text size to fit within width and height
	public void resizeText(int width, int height) {
		final CharSequence text = getText();

		// Do not resize if the view does not have dimension or if size value to
		// set is zero. Do not resize if there is no text
		if (text == null || text.length() == 0 || height <= 0 || width <= 0 || 0 == fontSize) {
			return;
		}
		
		// Get the text view's paint object
		final TextPaint textPaint = getPaint();

		// Start at current text size, up to max font size, and check if it fits within bounds
		int targetTextSize = Math.min(fontSize, maxFontSize);
		
		boolean textFits = getTextFits(text, textPaint, width, height, targetTextSize);
		// Example: going from 20px to a 12px minimum builds at most 8 more layouts. If the text
		// still does not fit, it stays at minFontSize.
		while(!textFits && targetTextSize > minFontSize) {
			targetTextSize = Math.max(targetTextSize - 1, minFontSize);
			textFits = getTextFits(text, textPaint, width, height, targetTextSize);
		}
		
		maybeAddEllipsis(targetTextSize, text, textPaint, width, height);

		// Set the text view's text size
		textPaint.setTextSize(targetTextSize);
		
		needsResize = false;
		// Clearing addEllipsis stops later resizes of this instance from adding an ellipsis
		// again.
		addEllipsis = false;
	}

	// Returns whether the text fits within bounds with the given paint at the given size
	private boolean getTextFits(CharSequence text, TextPaint textPaint, int width, int height, float targetSize) {
		boolean textFits = true;
		
		// Measure the text at the target size
		textPaint.setTextSize(targetSize);
		StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
		
		// If we have hit the limit of the number of lines this text is allowed to span, return false, otherwise true
		boolean tooManyLines = maxLines > 0 && (staticLayout.getLineCount() > maxLines);
		if (staticLayout.getHeight() > height || tooManyLines) {
			textFits = false;
		}
		return textFits;
	}

	// Appends ellipsis to last line of staticlayout if last line of text and addEllipsis set
	private void maybeAddEllipsis(int targetTextSize, final CharSequence text, final TextPaint textPaint, int width, int height) {
		if (addEllipsis && (targetTextSize == minFontSize)) {
			// The text is measured at the target size.
			textPaint.setTextSize(targetTextSize);
			StaticLayout sl = new StaticLayout(text,  textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);	
			
			// Get the bottom line
			int lastLine = sl.getLineForVertical(height) - 1;
			if (lastLine < 0) lastLine = 0;
			
			int start = sl.getLineStart(lastLine);
			int end = sl.getLineEnd(lastLine);
			float lineWidth = sl.getLineWidth(lastLine);
			float ellipseWidth = textPaint.measureText(ellipsisString);
			while (width < lineWidth + ellipseWidth) {
				lineWidth = textPaint.measureText(text.subSequence(start, --end + 1).toString());
			}
			// setText fires onTextChanged, which marks the view for another resize.
			setText(text.subSequence(0, end) + ellipsisString);
		}
	}
}
