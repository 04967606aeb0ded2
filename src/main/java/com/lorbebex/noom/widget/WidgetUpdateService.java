package com.lorbebex.noom.widget;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public class WidgetUpdateService extends IntentService {
    public WidgetUpdateService() {
        super(WidgetUpdateService.class.getName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        NoomWidgetUpdater noomWidgetUpdater = new NoomWidgetUpdater(this);
        noomWidgetUpdater.update();
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, WidgetUpdateService.class);
        context.startService(intent);
    }
}
