package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * A TextView whose typeface comes from its XML attributes, or from a CustomFont set in code.
 */
public class CustomFontView extends TextView {

	public CustomFontView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (!isInEditMode()) {
			Typeface customTypeface = FontUtils.getCustomTypefaceFromAttributes(context, attrs);
			if (customTypeface != null) {
				FontUtils.setCustomTypeface(this, customTypeface);
			}
		}
	}

	public void setTypeFace(CustomFont font) {
		FontUtils.setCustomTypeface(this, font.getTypeface(getContext()));
	}

	public void setTextColorId(@ColorRes int colorResourceId) {
		setTextColor(ContextCompat.getColor(getContext(), colorResourceId));
	}
}
