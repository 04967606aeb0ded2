/*
 * Supplies analytics keys to NoomIntegrationUtils; the release and debug getters return the same
 * constant string.
 */
package com.lorbebex.common.android.utils;

import com.lorbebex.noom.NoomIntegrationUtils;

public class HealthFlurryKeyRequester implements NoomIntegrationUtils.FlurryKeyRequester {

    @Override
    public String getFlurryKey() {
    		return "FLURRY_API_KEY_PLACEHOLDER";
    }

    @Override
    public String getDebugFlurryKey() {
    		return "FLURRY_API_KEY_PLACEHOLDER";
    }

}
