package com.lorbebex.activitymonitor.widget;

import android.content.ComponentName;
import android.widget.RemoteViews;

/**
 * Draws one layout of the walk widget: the provider it belongs to and its views, which are brought
 * up to the current step count before they are handed to the widget manager.
 */
public interface WalkWidgetUpdater {
    ComponentName getComponentName();

    RemoteViews getRemoteViews();

    void updateRemoteViews(int currentStepCount);
}
