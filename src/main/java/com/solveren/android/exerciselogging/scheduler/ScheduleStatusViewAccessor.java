/*
 * Drawing operations the schedule renderer performs by view resource id, so one renderer can
 * target any view tree; RemoteScheduleStatusViewAccessor implements them over RemoteViews.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.graphics.Bitmap;
import android.view.View;

interface ScheduleStatusViewAccessor
{
	public void deselectDays();

	public int getIndexOfButton(View buttonView);

	public void highlightDay(int dayIndex);

	public void setImageViewBitmap(int viewId, Bitmap bitmap);

	public void setImageViewResource(int viewId, int srcId);

	public void setTextViewText(int viewId, String text);
}
