package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button whose typeface comes from its XML attributes.
 */
public class CustomFontButton extends Button {

	public CustomFontButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		if (!isInEditMode()) {
			// Extract our own set of defined attributes
			Typeface customTypeface = FontUtils.getCustomTypefaceFromAttributes(context, attrs);
	
			if (customTypeface != null) {
				// If there is already a set typeface, use that style
				if (getTypeface() == null) {
					setTypeface(customTypeface);
				} else {
					// Keeps the existing style, such as bold or italic, on the custom typeface.
					setTypeface(customTypeface, getTypeface().getStyle());
				}
			}
		}
	}

}
