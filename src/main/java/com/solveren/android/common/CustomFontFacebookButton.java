/*
 * Facebook login button that applies the custom typeface named in its layout attributes, when one
 * resolves, and keeps the style of any typeface it already has.
 */
package com.solveren.android.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.facebook.widget.LoginButton;
import com.lorbebex.common.android.ui.fonts.FontUtils;

public class CustomFontFacebookButton extends LoginButton
{
    public CustomFontFacebookButton(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        Typeface typeface = FontUtils.getCustomTypefaceFromAttributes(context, attributeSet);
        if (typeface != null)
        {
            // With no current typeface the plain setter is used, since getStyle would be called on
            // null; otherwise the existing bold or italic style is kept.
            if (getTypeface() == null)
            {
                setTypeface(typeface);
            }
            else
            {
                setTypeface(typeface, getTypeface().getStyle());
            }
        }
    }
}
