package com.lorbebex.noom.pro;

import android.app.IntentService;
import android.content.Intent;

import com.lorbebex.noom.NoomIntegrationUtils;

/**
 * Started by the daily ping; asks for the user's pro status to be refreshed now. The refresh
 * itself runs on ProFeatureRequester's own thread.
 */
public class ProRefresherService extends IntentService {

    public ProRefresherService() {
        super("ProRefresherService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NoomIntegrationUtils.asynchronouslyRefreshNoomProStatus(getApplicationContext(), true, false, null);
    }
}
