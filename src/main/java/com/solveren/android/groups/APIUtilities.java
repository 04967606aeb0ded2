package com.solveren.android.groups;

import android.content.Context;

import com.solveren.android.common.utils.APIServerUtils;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.utils.ServerFlags;

public class APIUtilities {
    public static String getServerUrl(Context base){
        // Builds the groups base URL from the server flag, passing the package, version and
        // debug-user flag to the helper.
        return APIServerUtils.getServerUrlWithPackageAndVersion(base, ServerFlags.NOOM_GROUPS_SERVER_URL, LocalConfigurationFlags.DEBUG_USER);
    }
}
