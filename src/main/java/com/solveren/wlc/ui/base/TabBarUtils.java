/*
 * Rewrites each existing action bar tab title as a Spannable whose TypefaceSpan covers the whole
 * text, so the tab is drawn in the named font. Tabs with an empty title are left as they are. Only
 * tabs already added are styled, so this must run after the tabs are created.
 */
package com.solveren.wlc.ui.base;

import android.content.Context;
import androidx.appcompat.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import com.lorbebex.common.android.ui.fonts.TypefaceSpan;
import com.solveren.common.utils.StringUtils;

public class TabBarUtils
{
    public static void styleActionBarTabs(Context context, ActionBar actionBar)
    {
        for (int i = 0; i < actionBar.getTabCount(); i ++)
        {
            ActionBar.Tab tab = actionBar.getTabAt(i);
            CharSequence titleText = tab.getText();
            if (! StringUtils.isEmpty(titleText))
            {
                Spannable styledText = new SpannableString(titleText);
                styledText.setSpan(new TypefaceSpan(context, "Gotham-Rounded-Medium"), 0, styledText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tab.setText(styledText);
            }
        }
    }
}
