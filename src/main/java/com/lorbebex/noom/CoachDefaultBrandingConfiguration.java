/*
 * Supplies the free-tier branding text: the app status label and the support email address, each
 * read from string resources through the given Context.
 */
package com.lorbebex.noom;

import android.content.Context;

import com.solveren.common.android.branding.BrandingConfiguration;
import com.lorbebex.resources.R;

public class CoachDefaultBrandingConfiguration extends BrandingConfiguration {

    @Override
    public String getAppStatusString(final Context context) {
        return context.getString(R.string.app_status_free);
    }

    @Override
    public String getSupportEmail(final Context context) {
        return context.getString(R.string.support_email);
    }
}
