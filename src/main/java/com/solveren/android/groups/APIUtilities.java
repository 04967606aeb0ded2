package com.solveren.android.groups;

import android.content.Context;

import com.solveren.android.common.utils.APIServerUtils;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.utils.ServerFlags;

public class APIUtilities {
    public static String getServerUrl(Context base){
        // Builds the groups base URL from the data server's servlets URL (the base the groups API
        // resolves its groups/ and users/ paths against), passing the package, version and
        // debug-user flag to the helper.
        return APIServerUtils.getServerUrlWithPackageAndVersion(base, ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value(), LocalConfigurationFlags.DEBUG_USER);
    }
}
