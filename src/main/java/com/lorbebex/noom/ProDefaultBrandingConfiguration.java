/*
 * Overrides both coach branding strings with the pro status label and the pro support email, each
 * resolved from string resources through the given Context.
 */
package com.lorbebex.noom;

import android.content.Context;

import com.lorbebex.resources.R;

public class ProDefaultBrandingConfiguration extends CoachDefaultBrandingConfiguration {
    @Override
    public String getAppStatusString(final Context context) {
        return context.getString(R.string.app_status_pro);
    }

    @Override
    public String getSupportEmail(final Context context) {
        return context.getString(R.string.support_email_pro);
    }
}
