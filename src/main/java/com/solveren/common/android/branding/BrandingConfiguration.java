/*
 * Holds one process-wide branding choice and the defaults that each brand can override. update
 * picks a subclass by matching against three fixed names and stores it in a static field; any
 * other name, null included, takes the default from AppConfiguration. get returns the stored
 * instance and calls update(null) first only while nothing is stored, so an earlier update wins
 * over the default. Subclasses must supply the status string and support email, and may override
 * the drawer hook, the popup, and the drawer icon and title.
 */
package com.solveren.common.android.branding;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.NavDrawerItem;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.solveren.common.ui.R;

import java.util.List;

import javax.annotation.Nullable;

public abstract class BrandingConfiguration
{
    private static final String CONFIGURATION_NAME_TEST = "TEST";
    private static final String CONFIGURATION_NAME_PHILIPS_RESPIRONICS = "PHILIPS_RESPIRONICS";
    private static final String CONFIGURATION_NAME_SOMPO = "SOMPO";

    /**
     * Shared by every caller and replaced on each update call; nothing here resets it to null.
     */
    private static BrandingConfiguration configuration;

    public static BrandingConfiguration get(Context context)
    {
        if (configuration == null)
        {
            update(null);
        }
        return configuration;
    }

    public static void update(@Nullable String configurationName)
    {
        if (StringUtils.equals(configurationName, CONFIGURATION_NAME_TEST))
        {
            configuration = new TestBrandingConfiguration();
        }
        else if (StringUtils.equals(configurationName, CONFIGURATION_NAME_PHILIPS_RESPIRONICS))
        {
            configuration = new PhilipsRespironicsBrandingConfiguration();
        }
        else if (StringUtils.equals(configurationName, CONFIGURATION_NAME_SOMPO))
        {
            configuration = new SompoBrandingConfiguration();
        }
        else
        {
            configuration = AppConfiguration.get().getDefaultBrandingConfiguration();
        }
    }

    public <E extends NavDrawerItem> void maybeCustomizeNavDrawer(Context context, List<E> nav_drawer_items)
    {
        // nop
    }

    /**
     * Null means no introductory popup is shown for this brand.
     */
    public FullscreenDialog getIntroductoryPopup(Context context)
    {
        return null;
    }

    @Nullable
    public abstract String getAppStatusString(Context context);

    public abstract String getSupportEmail(Context context);

    @DrawableRes
    public int getHomeScreenDrawerIconResId()
    {
        return R.drawable.drawer_icon_coach;
    }

    @StringRes
    public int getHomeScreenDrawerTitleResId()
    {
        return R.string.home_tab_coach_title;
    }
}
