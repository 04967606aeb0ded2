package com.lorbebex.noom.widget;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.solveren.android.foodlogging.widget.WidgetUpdater;

public class WidgetUpdateService extends IntentService {
    public WidgetUpdateService() {
        super(WidgetUpdateService.class.getName());
    }

    /**
     * Fills this app's widget (WidgetProvider's instances) with today's food day: the food-logging
     * widget updater draws it. Runs on the service's worker thread.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        new WidgetUpdater(this).update();
    }

    public static void startService(Context context) {
        Intent intent = new Intent(context, WidgetUpdateService.class);
        context.startService(intent);
    }
}
