/*
 * Branding with an introductory popup for every user, a fixed status string and its own drawer
 * title; it keeps the base drawer icon and the unchanged nav drawer list.
 */
package com.solveren.common.android.branding;

import android.content.Context;

import androidx.annotation.StringRes;

import com.solveren.wlc.curriculum.UserAppStatusSettings;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.solveren.common.ui.R;

public class SompoBrandingConfiguration extends BrandingConfiguration
{
    @Override
    public FullscreenDialog getIntroductoryPopup(final Context context)
    {
        // Returned for every user, so callers never get null from this brand.
        return FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.introductory_popup_background__sompo)
                .withHeadline(R.string.introductory_popup_headline__sompo)
                .withText(R.string.introductory_popup_text__sompo);
    }

    @Override
    public String getAppStatusString(Context context)
    {
        return context.getString(R.string.task_list_title__sompo);
    }

    @Override
    public String getSupportEmail(Context context)
    {
        UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);
        String supportEmail = userAppStatusSettings.getSupportEmail();
        // Any stored address wins, and only null reaches the fallback.
        if (supportEmail != null)
        {
            return supportEmail;
        }
        // The fallback is the shared program support address, not a brand-specific one.
        return context.getString(R.string.support_email_program);
    }

    @StringRes
    @Override
    public int getHomeScreenDrawerTitleResId()
    {
        return R.string.drawer_coach_title__sompo;
    }
}
