/*
 * Keeps the access token in a preference file named MisfitSettings under one fixed key.
 * getAccessToken passes null as the default, so a token that was never stored reads as null, which
 * MisfitApi.hasAccessToken treats as disconnected.
 */
package com.solveren.common.android.misfit;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

/**
 * Saves configuration which should be persisted
 */
public class MisfitSettings {

    private static final String MISFIT_LOCAL_SETTINGS_FILE_NAME = "MisfitSettings";
    private static final String ACCESS_TOKEN = "MISFIT_ACCESS_TOKEN";

    private final PreferenceFileHelper helper;

    public MisfitSettings(Context context) {
        helper = new PreferenceFileHelper(context, MISFIT_LOCAL_SETTINGS_FILE_NAME);
    }

    public void setAccessToken(String accessToken) {
        helper.setString(ACCESS_TOKEN, accessToken);
    }

    public String getAccessToken() {
        return helper.getString(ACCESS_TOKEN, null);
    }

}
