/*
 * Facebook login button that applies a typeface named in its XML attributes.
 */
package com.solveren.walk.facebook;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.facebook.widget.LoginButton;
import com.lorbebex.common.android.ui.fonts.FontUtils;

public class CustomFontFacebookButton extends LoginButton {

  public CustomFontFacebookButton( Context context, AttributeSet attrs) {
	  super(context, attrs);
	  Typeface typeface = FontUtils.getCustomTypefaceFromAttributes(context, attrs);
	  if (typeface != null) {
		  // When a typeface is already set, its style (such as bold) is kept with the custom face;
		  // without a custom face, the default stays.
		  if (getTypeface() == null) {
			  setTypeface(typeface);
		  } else {
			  setTypeface(typeface, getTypeface().getStyle());
		  }
	  }
  }
}
