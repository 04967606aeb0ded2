/*
 * Applies the medium custom font to menu titles in two ways. For items shown in the action bar,
 * the font goes onto each item's view once the action bar has been laid out. For each item with a
 * non-empty title, the title itself is wrapped in a font span instead.
 */
package com.solveren.wlc.ui.base;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.ActionMenuItemView;

import androidx.appcompat.R;
import com.solveren.android.common.ViewUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.TypefaceSpan;

public class MenuUtils {

	public static void styleActionBarMenuItems(Window window, final Menu menu) {
		// when this view is laid out, check for ActionMenuItemView children
		final View actionBarView = window.findViewById(R.id.action_bar);
		// Without an action bar view in the window there is nothing to restyle, so no listener is
		// registered.
		if (actionBarView == null) {
			return;
		}

		// restyle the menu item views after each layout pass
		ViewUtils.setOnLayoutDoneListener(actionBarView, new ViewUtils.OnLayoutDoneListener() {
			@Override
			public void onLayoutDone(View view) {

				for (int i = 0; i < menu.size(); i++) {
					MenuItem item = menu.getItem(i);
					// Item views are looked up inside the action bar by menu item id; items with
					// no matching view, or whose view is not an ActionMenuItemView, are left
					// unchanged.
					View v = actionBarView.findViewById(item.getItemId());
					if (v != null && ActionMenuItemView.class.isAssignableFrom(v.getClass())) {
						ActionMenuItemView itemView = (ActionMenuItemView) v;
						// A null transformation method makes the view show the title text exactly
						// as set.
						itemView.setTransformationMethod(null);
						itemView.setTypeface(CustomFont.MEDIUM.getTypeface(itemView.getContext()));
					}
				}
			}
		});
	}

	public static void styleOverflowMenuItems(Context context, Menu menu) {
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			CharSequence title = item.getTitle();
			if (!StringUtils.isEmpty(title)) {
				Spannable spannable = new SpannableString(title);
				// The span covers the whole title, from 0 to its length, and EXCLUSIVE_EXCLUSIVE
				// keeps it from spreading over text inserted at either end.
				spannable.setSpan(TypefaceSpan.getTypefaceSpan(context, CustomFont.MEDIUM), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				item.setTitle(spannable);
				// The condensed title gets the plain string form, so it carries no span.
				item.setTitleCondensed(title.toString());
			}
		}
	}
}
