/*
 * Overrides both coach branding strings with the platinum status label and the platinum support
 * email, each resolved from string resources through the given Context.
 */
package com.lorbebex.noom;

import android.content.Context;

import com.lorbebex.resources.R;

public class PlatinumDefaultBrandingConfiguration extends CoachDefaultBrandingConfiguration {
    @Override
    public String getAppStatusString(Context context) {
        return context.getString(R.string.app_status_platinum);
    }

    @Override
    public String getSupportEmail(Context context) {
        return context.getString(R.string.support_email_platinum);
    }
}
