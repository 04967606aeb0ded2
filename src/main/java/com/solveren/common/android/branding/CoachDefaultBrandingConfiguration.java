/*
 * Default branding that varies its status string, introductory popup and support email by the
 * user's tier. The tier comes from the legacy app status service, reached through the di extension
 * on the context. Each method checks pro before program, so a user for whom both checks are true
 * is treated as pro.
 */
package com.solveren.common.android.branding;

import android.content.Context;

import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.curriculum.UserAppStatusSettings;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.solveren.common.ui.R;

public class CoachDefaultBrandingConfiguration extends BrandingConfiguration
{
    @Override
    public String getAppStatusString(Context context)
    {
        LegacyUserAppStatusService userAppStatusService = ContextExtensionsKt.di(context).legacyUserAppStatusService();
        // Pro wins over program, and a user with neither gets the free status string.
        if (userAppStatusService.isProUser())
        {
            return context.getString(R.string.app_status_pro);
        }
        if (userAppStatusService.isProgramUser())
        {
            // Program users see the curriculum name instead of a fixed string.
            return CurriculumConfigurationManager.get(context).getCurriculumName();
        }
        return context.getString(R.string.app_status_free);
    }

    @Override
    public FullscreenDialog getIntroductoryPopup(final Context context)
    {
        LegacyUserAppStatusService userAppStatusService = ContextExtensionsKt.di(context).legacyUserAppStatusService();
        if (userAppStatusService.isProgramUser())
        {
            return FullscreenDialog.createFullscreenDialog(context)
                    .withHeadline(R.string.welcome_to_program_headline)
                    .withText(R.string.welcome_to_program_body)
                    .withImage(R.drawable.illustration_welcome_to_program);
        }

        // Users who are not program users get no popup.
        return null;
    }

    @Override
    public String getSupportEmail(Context context)
    {
        LegacyUserAppStatusService userAppStatusService = ContextExtensionsKt.di(context).legacyUserAppStatusService();
        //First, Check if we have a user app status setting
        UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);
        // A stored support address overrides every tier, and only null falls through to the tier
        // checks.
        String supportEmail = userAppStatusSettings.getSupportEmail();
        if (supportEmail != null)
            return supportEmail;

        // After the stored address, the order is pro, then program, then the general address.
        if (userAppStatusService.isProUser())
        {
            return context.getString(R.string.support_email_pro);
        }
        if (userAppStatusService.isProgramUser())
        {
            return context.getString(R.string.support_email_program);
        }

        //Otherwise return regular
        return context.getString(R.string.support_email);
    }
}
