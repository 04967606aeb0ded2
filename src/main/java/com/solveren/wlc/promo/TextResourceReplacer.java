/*
 * Sets the view's text from the resource as HTML, only if the view is non-null and the resource
 * overrides. Returns whether it did.
 */
package com.solveren.wlc.promo;

import android.text.Html;
import android.widget.TextView;

public class TextResourceReplacer {
	public static boolean replace(TextView textView, TextResource textResource) {
		boolean replaced = false;
		if (textView != null && textResource.shouldOverride()) {
			textView.setText(Html.fromHtml(textResource.getText()));
			replaced = true;
		}
		return replaced;
	}
}
