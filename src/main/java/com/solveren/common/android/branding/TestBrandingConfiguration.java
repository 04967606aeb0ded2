/*
 * Test branding with a custom drawer link, a popup for every user, and a fixed status string. It
 * also supplies its own icon, title and fallback support address, each taken from resources with
 * the __test suffix.
 */
package com.solveren.common.android.branding;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.wlc.curriculum.UserAppStatusSettings;
import com.solveren.wlc.ui.NavDrawerItem;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.solveren.common.ui.R;

import java.util.List;

public class TestBrandingConfiguration extends BrandingConfiguration
{
    @Override
    public <E extends NavDrawerItem> void maybeCustomizeNavDrawer(Context context, List<E> nav_drawer_items)
    {
        // A new customizer on each call inserts the link after the recipes entry when that entry
        // is in the list.
        new TestNavDrawerCustomizer().adjustDrawerItems(context, nav_drawer_items);
    }

    @Override
    public FullscreenDialog getIntroductoryPopup(final Context context)
    {
        return FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.introductory_popup_background__test)
                .withHeadline(R.string.introductory_popup_headline__test)
                .withText(R.string.introductory_popup_text__test);
    }

    @Override
    public String getAppStatusString(Context context)
    {
        // Ignores the user's tier entirely.
        return context.getString(R.string.task_list_title__test);
    }

    @Override
    public String getSupportEmail(Context context)
    {
        //First, Check if we have a user app status setting
        UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);
        // A stored support address takes precedence, and only null reaches the test resource.
        String supportEmail = userAppStatusSettings.getSupportEmail();
        if (supportEmail != null)
            return supportEmail;

        //Otherwise return regular
        return context.getString(R.string.support_email__test);
    }

    @DrawableRes
    @Override
    public int getHomeScreenDrawerIconResId()
    {
        // Replaces the base coach icon.
        return R.drawable.drawer_icon_coach__test;
    }

    @StringRes
    @Override
    public int getHomeScreenDrawerTitleResId()
    {
        return R.string.drawer_coach_title__test;
    }
}
