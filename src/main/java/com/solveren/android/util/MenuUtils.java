/*
 * Restyles menu item text with the medium custom font. Action bar items are styled by editing
 * their TextViews after layout, and overflow items by wrapping each title in a typeface span.
 */
package com.solveren.android.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.R;

import com.solveren.android.common.ViewUtils;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.TypefaceSpan;

public class MenuUtils {

    /**
     * Applies the medium font to the menu items shown in the action bar once the action bar has been laid out.
     */
    public static void styleActionBarMenuItems(Window window, Menu menu) {
        // The id comes from androidx.appcompat.R, so a window without that action bar view gets
        // null here and the method does nothing.
        View actionBar = window.findViewById(R.id.action_bar);

        if (actionBar == null) {
            return;
        }

        // Item views are looked up inside the action bar by menu item id, so the lookup runs once
        // layout is done. Items whose view is absent or is not a TextView are skipped.
        ViewUtils.setOnLayoutDoneListener(actionBar, view -> {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                View child = actionBar.findViewById(item.getItemId());

                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    // Clearing the transformation method drops any text transformation such as
                    // all-caps, so the title shows as written in the new font.
                    textView.setTransformationMethod(null);
                    textView.setTypeface(CustomFont.MEDIUM.getTypeface(textView.getContext()));
                }
            }
        });
    }

    public static void styleOverflowMenuItems(Context context, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            CharSequence title = item.getTitle();

            if (!StringUtilsKt.isEmpty(title)) {
                SpannableString spannableString = new SpannableString(title);
                // The span covers the whole title from 0 to its length, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at either end.
                spannableString.setSpan(TypefaceSpan.getTypefaceSpan(context, CustomFont.MEDIUM), 0,
                        spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                item.setTitle(spannableString);
                // The condensed title is set to the plain string, so anyone reading it gets the
                // text without the span.
                item.setTitleCondensed(title.toString());
            }
        }
    }
}
