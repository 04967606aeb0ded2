/*
 * RadioButton that, at construction, applies the font chosen by its layout attribute, keeping any
 * bold or italic style already set.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CustomFontRadioButton extends RadioButton
	{
	public CustomFontRadioButton(Context context, AttributeSet attrs)
		{
		super(context, attrs);
		// Layout preview skips loading the font resource and shows the default typeface.
		if (isInEditMode())
			{
			return;
			}
		Typeface customTypeface = FontUtils.getCustomTypefaceFromAttributes(context, attrs);
		if (customTypeface != null)
			{
			FontUtils.setCustomTypeface(this, customTypeface);
			}
		}
	}
