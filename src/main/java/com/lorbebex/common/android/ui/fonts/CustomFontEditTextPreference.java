/*
 * Framework EditTextPreference whose bound row uses the font set by its layout attribute. Each
 * constructor reads the font once, and each bind applies it to every TextView in the row.
 */
package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.EditTextPreference;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CustomFontEditTextPreference extends EditTextPreference
	{
	@Nullable
	private Typeface typeface;

	public CustomFontEditTextPreference(Context context, AttributeSet attrs)
		{
		super(context, attrs);
		init(context, attrs);
		}

	public CustomFontEditTextPreference(Context context, AttributeSet attrs, int defStyle)
		{
		super(context, attrs, defStyle);
		init(context, attrs);
		}

	public CustomFontEditTextPreference(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr)
		{
		super(context, attrs, defStyleRes, defStyleAttr);
		init(context, attrs);
		}

	/**
	 * Protected and called from every constructor, so an override in a subclass runs before that
	 * subclass's own field initializers.
	 */
	protected void init(Context context, AttributeSet attrs)
		{
		typeface = FontUtils.getCustomTypefaceFromAttributes(context, attrs);
		}

	@Override
	protected void onBindView(View view)
		{
		super.onBindView(view);
		// A null typeface keeps the fonts the framework bound.
		if (typeface != null)
			{
			FontUtils.recursivelySetCustomTypeface(view, typeface);
			}
		}
	}
