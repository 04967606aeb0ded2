/*
 * Branding that adds a custom link to the nav drawer, always offers an introductory popup, shows a
 * fixed status string, and swaps the drawer icon and title for its own resources. None of its
 * results depend on the user's tier.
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

public class PhilipsRespironicsBrandingConfiguration extends BrandingConfiguration
{
    @Override
    public <E extends NavDrawerItem> void maybeCustomizeNavDrawer(Context context, List<E> nav_drawer_items)
    {
        // Delegates to a new customizer on each call, which inserts the link after the weight
        // graph entry if that entry is present.
        new PhilipsRespironicsNavDrawerCustomizer().adjustDrawerItems(context, nav_drawer_items);
    }

    @Override
    public FullscreenDialog getIntroductoryPopup(final Context context)
    {
        // Unlike the default branding, this returns a popup for every user and never null.
        return FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.introductory_popup_background__philips_respironics)
                .withHeadline(R.string.introductory_popup_headline__philips_respironics)
                .withText(R.string.introductory_popup_text__philips_respironics);
    }

    @Override
    public String getAppStatusString(Context context)
    {
        return context.getString(R.string.task_list_title__philips_respironics);
    }

    @Override
    public String getSupportEmail(Context context)
    {
        //First, Check if we have a user app status setting
        UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);
        // A stored support address wins, and only null falls back to this brand's resource.
        String supportEmail = userAppStatusSettings.getSupportEmail();
        if (supportEmail != null)
            return supportEmail;

        //Otherwise return regular
        return context.getString(R.string.support_email__philips_respironics);
    }

    @DrawableRes
    @Override
    public int getHomeScreenDrawerIconResId()
    {
        // Overrides the base coach icon.
        return R.drawable.drawer_icon_coach__philips_respironics;
    }

    @StringRes
    @Override
    public int getHomeScreenDrawerTitleResId()
    {
        return R.string.drawer_coach_title__philips_respironics;
    }
}
