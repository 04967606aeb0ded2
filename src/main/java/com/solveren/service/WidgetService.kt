/*
 * Reports whether the user has placed a small or a large home-screen widget. The widget manager is
 * queried only when the returned Single is subscribed.
 */
package com.solveren.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.lorbebex.activitymonitor.widget.LargeWidgetProvider
import com.lorbebex.activitymonitor.widget.SmallWidgetProvider
import io.reactivex.Single
import javax.inject.Inject

class WidgetService @Inject constructor(private val context: Context) {
    fun isWidgetShown(): Single<Boolean> {
        return Single.fromCallable {
            val smallWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    ComponentName(context, SmallWidgetProvider::class.java))

            val largeWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    ComponentName(context, LargeWidgetProvider::class.java))

            // Returns true when either provider has at least one widget id, and false only when
            // both have none.
            return@fromCallable smallWidgetIds.size != 0 || largeWidgetIds.size != 0
        }
    }
}
