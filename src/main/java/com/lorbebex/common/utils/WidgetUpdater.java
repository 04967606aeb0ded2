/*
 * Contract for a home-screen widget: rebuild its views, wire clicks, give its component.
 */
package com.lorbebex.common.utils;

import android.content.ComponentName;
import android.widget.RemoteViews;

public interface WidgetUpdater {
    RemoteViews getUpdatedRemoteViews();
    void assignClickEvents();
    ComponentName getComponentName();
}
