/*
 * An EditText that takes its typeface from its XML attributes through FontUtils, and sets its text
 * and hint colors from color resource ids. Only the constructors that receive attributes look the
 * typeface up.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * An EditText whose typeface comes from its XML attributes.
 */
public class CustomFontEditText extends EditText {

	/**
	 * Built without attributes, so the default typeface stays.
	 */
	public CustomFontEditText(Context context) {
		super(context);
	}

	public CustomFontEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomTypeface(context, attrs);
	}

	public CustomFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyCustomTypeface(context, attrs);
	}

	private void applyCustomTypeface(Context context, AttributeSet attrs) {
		// The lookup is skipped in the layout editor's preview, and a null typeface, as when the
		// attributes name none, leaves the default in place.
		if (!isInEditMode()) {
			Typeface customTypeface = FontUtils.getCustomTypefaceFromAttributes(context, attrs);
			if (customTypeface != null) {
				FontUtils.setCustomTypeface(this, customTypeface);
			}
		}
	}

	public void setTextColorId(@ColorRes int colorResourceId) {
		setTextColor(ContextCompat.getColor(getContext(), colorResourceId));
	}

	public void setHintTextColorId(@ColorRes int colorResourceId) {
		setHintTextColor(ContextCompat.getColor(getContext(), colorResourceId));
	}
}
