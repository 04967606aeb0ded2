/*
 * Stores the current program configuration as a JSON string under one key in the app's shared
 * preference file and reads it back on demand. Nothing is cached in memory, so every getter parses
 * the stored JSON again. getSupportEmail builds on the stored configuration and falls back to the
 * branding's address when no custom one is set.
 */
package com.solveren.wlc.program;

import android.content.Context;

import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.shared.program.configuration.ProgramConfiguration;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class ProgramConfigurationSettings {

    /**
     * The single preference key; setProgramConfiguration and getProgramConfiguration must use the
     * same one.
     */
    private static final String PREFERENCES_PROGRAM_CONFIGURATION_KEY = "PREFERENCES_PROGRAM_CONFIGURATION";
    private final PreferenceFileHelper helper;
    private Context appContext;

    public ProgramConfigurationSettings(Context c) {
        this.appContext = c;
        this.helper = new PreferenceFileHelper(c, ApplicationPreferences.getApplicationPrefsName());
    }

    public void setProgramConfiguration(ProgramConfiguration programConfiguration) {
        // Serialises with the no-rethrow helper, so this method does not let serialisation
        // exceptions escape.
        helper.setString(PREFERENCES_PROGRAM_CONFIGURATION_KEY, JsonUtils.toJsonNoRethrow(programConfiguration));
    }

    public ProgramConfiguration getProgramConfiguration() {
        String programConfigurationJson = helper.getString(PREFERENCES_PROGRAM_CONFIGURATION_KEY, null);
        // A missing key defaults to null, and both null and empty strings yield null without
        // attempting to parse.
        return !StringUtils.isEmpty(programConfigurationJson) ?
                JsonUtils.fromJsonNoRethrow(programConfigurationJson, ProgramConfiguration.class) :
                null;
    }

    public String getSupportEmail() {
        ProgramConfiguration programConfiguration = getProgramConfiguration();
        // A configuration with customSupportEmail "help@x" returns that address. A missing
        // configuration, or an empty custom address, falls through to the branding configuration's
        // support email.
        return programConfiguration != null && !StringUtils.isEmpty(programConfiguration.customSupportEmail)
                ? programConfiguration.customSupportEmail
                : BrandingConfiguration.get(appContext).getSupportEmail(appContext);
    }

}
