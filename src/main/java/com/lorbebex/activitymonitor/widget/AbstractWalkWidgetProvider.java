/*
 * Base provider for the small and large walk widgets; a subclass only supplies its layout type,
 * which selects the matching cached updater. A refresh broadcast starts WidgetUpdateService for
 * that type, and every other broadcast falls through to the standard provider dispatch.
 */
package com.lorbebex.activitymonitor.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class AbstractWalkWidgetProvider extends AppWidgetProvider {

    public static final int WIDGET_LAYOUT_TYPE_SMALL = 1;
    public static final int WIDGET_LAYOUT_TYPE_LARGE = 2;

    public static final String ACTION_WIDGET_NEEDS_TO_REFRESH = "com.lorbebex.activitymonitor.widget.REFRESH";

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(ACTION_WIDGET_NEEDS_TO_REFRESH)) {
            // This intent carries only the layout type, with no step count extra.
            Intent widgetUpdateService = new Intent(context, WidgetUpdateService.class);
            widgetUpdateService.putExtra(WidgetUpdateService.INTENT_EXTRA_WIDGET_LAYOUT_TYPE, getWidgetLayoutType());
            context.startService(widgetUpdateService);
        }
        else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Pushes the cached updater's current views to every widget of this provider class through
        // its ComponentName, not per id. Null ids mean nothing is pushed.
        if(appWidgetIds != null) {
            WalkWidgetUpdater widgetUpdater = WidgetUpdateService.getWalkWidgetUpdater(context, getWidgetLayoutType());
            ComponentName componentName = new ComponentName(context, getClass());
            appWidgetManager.updateAppWidget(componentName, widgetUpdater.getRemoteViews());
        }
    }

    /**
     * Must return one of the two layout constants, the only values getWalkWidgetUpdater maps to an
     * updater.
     */
    protected abstract int getWidgetLayoutType();
}
