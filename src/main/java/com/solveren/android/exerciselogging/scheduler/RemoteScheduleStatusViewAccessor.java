/*
 * Implements ScheduleStatusViewAccessor over a single RemoteViews inflated from the expanded
 * schedule notification layout. Every setter only records an action on that RemoteViews, and
 * ScheduleStatusViewRenderer.getRemoteViews hands the object to the caller to push to the
 * notification.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.R;

class RemoteScheduleStatusViewAccessor implements ScheduleStatusViewAccessor
{
	/**
	 * Package-private so that ScheduleStatusViewRenderer.getRemoteViews can read it directly.
	 */
	RemoteViews scheduleStatusView;

	public RemoteScheduleStatusViewAccessor(Context context)
	{
		scheduleStatusView = new RemoteViews(context.getPackageName(), R.layout.schedule_expanded_notification);
	}

	@Override
	public void deselectDays()
	{
		for (int i = 0; i < ScheduleStatusViewRenderer.DAY_BUTTON_BACKGROUND_IDS.length; i++)
		{
			setImageViewResource(ScheduleStatusViewRenderer.DAY_BUTTON_BACKGROUND_IDS[i], ScheduleStatusViewRenderer.DEFAULT_NOT_HIGHLIGHT_DRAWABLE);
		}
	}

	@Override
	public int getIndexOfButton(View buttonIndexView)
	{
		// RemoteViews offers no view lookup, so a clicked view cannot be mapped to a button;
		// callers receive -1.
		DebugUtils.assertError("RemoteViews do not support findViewById.");
		return -1;
	}

	@Override
	public void highlightDay(int dayIndex)
	{
		setImageViewResource(ScheduleStatusViewRenderer.DAY_BUTTON_BACKGROUND_IDS[dayIndex],
				ScheduleStatusViewRenderer.DEFAULT_HIGHLIGHT_DRAWABLE);
	}

	@Override
	public void setImageViewBitmap(int viewId, Bitmap bitmap)
	{
		// A null bitmap blanks the day by setting a transparent color resource; the renderer
		// relies on this for days without an exercise type.
		if (bitmap == null)
			setImageViewResource(viewId, com.solveren.android.R.color.transparent);
		else
			scheduleStatusView.setImageViewBitmap(viewId, bitmap);
	}

	@Override
	public void setImageViewResource(int viewId, int srcId)
	{
		scheduleStatusView.setImageViewResource(viewId, srcId);
	}

	@Override
	public void setTextViewText(int viewId, String text)
	{
		scheduleStatusView.setTextViewText(viewId, text);
	}
}
