package com.lorbebex.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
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

	/**
	 * Shows styled text: HTML whose bold parts (&lt;b&gt;) are drawn in the given font.
	 */
	public void setText(String styledText, CustomFont boldFont) {
		setText(styledText, 0, boldFont);
	}

	public void setText(@StringRes int styledTextId, CustomFont boldFont) {
		setText(getContext().getString(styledTextId), 0, boldFont);
	}

	/**
	 * Shows styled text whose bold parts are drawn in the given color.
	 */
	public void setText(String styledText, @ColorRes int boldColorId) {
		setText(styledText, boldColorId, null);
	}

	/**
	 * Shows styled text whose bold parts take the given color and font; a color id of 0 keeps the
	 * view's color, a null font keeps the bold style.
	 */
	public void setText(String styledText, @ColorRes int boldColorId, @Nullable CustomFont boldFont) {
		SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(styledText));
		for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
			if ((span.getStyle() & Typeface.BOLD) == 0) {
				continue;
			}
			int start = text.getSpanStart(span);
			int end = text.getSpanEnd(span);
			if (boldFont != null) {
				text.removeSpan(span);
				text.setSpan(TypefaceSpan.getTypefaceSpan(getContext(), boldFont), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			if (boldColorId != 0) {
				text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), boldColorId)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		setText(text);
	}
}
