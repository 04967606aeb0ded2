/*
 * Supplies two constant key strings to the integration's key-requester interface: one from
 * getFlurryKey and a separate one from getDebugFlurryKey.
 */
package com.lorbebex.common.android.utils;

import com.lorbebex.noom.NoomIntegrationUtils;

public class CoachFlurryKeyRequester implements NoomIntegrationUtils.FlurryKeyRequester {
    @Override
    public String getFlurryKey() {
        return "FLURRY_API_KEY_PLACEHOLDER";
    }

    @Override
    public String getDebugFlurryKey() {
        return "FLURRY_DEBUG_API_KEY_PLACEHOLDER";
    }
}
