/*
 * A TextView that applies the light custom font in all three constructors and can show a drawable
 * resource above its text.
 */
package com.lorbebex.noom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorbebex.common.android.ui.fonts.CustomFont;

public class DrawerButton extends TextView
{

	public DrawerButton( Context context, AttributeSet attrs ) {
		super( context, attrs );
		init();
	}

	public DrawerButton( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );
		init();
	}

	public DrawerButton( Context context ) {
		super( context );
		init();
	}

	private void init()
	{
		setTypeface( CustomFont.LIGHT.getTypeface( getContext() ) );
	}

	/**
	 * @param iconDrawableResource The Drawable resource to display above the text.
	 */
	public void setIconDrawable(final int iconDrawableResource)
	{
		// Only the top slot gets the resource, sized by its intrinsic bounds. Passing 0 for the
		// other three sides clears them.
		setCompoundDrawablesWithIntrinsicBounds(
				0, iconDrawableResource, 0, 0 );
	}

}
