/*
 * Background service that redraws every widget of one kind. The layout id in the intent picks the
 * updater, and the updater's component name lets all instances of that provider receive the new
 * views.
 */
package com.lorbebex.CardioTrainer.widget;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.lorbebex.common.utils.WidgetUpdater;

public class WidgetUpdateService extends IntentService
{
    public static final String INTENT_EXTRA_WIDGET_LAYOUT_RES_ID = "widgetLayoutResId";

    public WidgetUpdateService()
    {
        super(WidgetUpdateService.class.getName());
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
        // A missing extra yields 0, which WidgetUpdaterCreator rejects with
        // IllegalArgumentException.
        int widgetLayoutResourceId = intent.getIntExtra(INTENT_EXTRA_WIDGET_LAYOUT_RES_ID, 0);
        WidgetUpdater widgetUpdater = WidgetUpdaterCreator.createFromLayoutResourceId(this,
                widgetLayoutResourceId);
        AppWidgetManager.getInstance(this).updateAppWidget(widgetUpdater.getComponentName(),
                widgetUpdater.getUpdatedRemoteViews());
    }
}
