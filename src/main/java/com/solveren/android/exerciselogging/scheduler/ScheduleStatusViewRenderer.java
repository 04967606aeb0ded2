/*
 * Draws a seven-day schedule strip through a ScheduleStatusViewAccessor, with one position per
 * time-ordered day, 0 to 6. Three parallel arrays give each position's button, text and background
 * view ids. The constructor clears the highlight and writes the day initials.
 * setWorkoutStatusForDay draws each day's exercise icon tinted by its status.
 * previouslySelectedDayByIndex tracks the one highlighted day, and clicks are forwarded to the
 * listener with that index.
 */
package com.solveren.android.exerciselogging.scheduler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import com.solveren.android.exerciselogging.scheduler.DailyExerciseStatus.Status;
import com.solveren.ui.horizontalpicker.TintImageView;
import com.solveren.android.exerciselogging.exercise.ExerciseIcons;
import com.lorbebex.resources.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ScheduleStatusViewRenderer implements View.OnClickListener
{
	/**
	 * Receives the selected day index (-1 when none) and the clicked button index reported by the
	 * accessor.
	 */
	public static interface OnScheduleClickedListener
	{
		public void onScheduleClicked(int dayIndex, int buttonIndex);
	}

	/**
	 * Position i in these arrays is day i of the time-ordered week. The loops assume the three
	 * arrays have equal lengths.
	 */
	static final int[] DAY_BUTTON_IDS = new int[] { R.id.schedule_status_view_day_button_1, R.id.schedule_status_view_day_button_2,
			R.id.schedule_status_view_day_button_3, R.id.schedule_status_view_day_button_4, R.id.schedule_status_view_day_button_5,
			R.id.schedule_status_view_day_button_6, R.id.schedule_status_view_day_button_7 };

	private static final int[] DAY_TEXT_IDS = new int[] { R.id.schedule_status_view_day_text_1, R.id.schedule_status_view_day_text_2,
			R.id.schedule_status_view_day_text_3, R.id.schedule_status_view_day_text_4, R.id.schedule_status_view_day_text_5,
			R.id.schedule_status_view_day_text_6, R.id.schedule_status_view_day_text_7 };

	static final int[] DAY_BUTTON_BACKGROUND_IDS = new int[] { R.id.schedule_status_view_day_button_bg_1, R.id.schedule_status_view_day_button_bg_2,
			R.id.schedule_status_view_day_button_bg_3, R.id.schedule_status_view_day_button_bg_4, R.id.schedule_status_view_day_button_bg_5,
			R.id.schedule_status_view_day_button_bg_6, R.id.schedule_status_view_day_button_bg_7 };

	/**
	 * Status to color resource. REST has no entry; calculateStatuses gives REST a null exercise
	 * type, which setWorkoutStatusForDay blanks before reaching this map.
	 */
	private static final Map<Status, Integer> SCHEDULE_COLORS;

	static
	{
		Map<Status, Integer> colorMap = new HashMap<Status, Integer>(4);
		colorMap.put(Status.PLANNED, com.solveren.android.common.R.color.grey);
		colorMap.put(Status.UNPLANNED, com.solveren.android.R.color.pbr);
		colorMap.put(Status.MISSED, com.solveren.android.R.color.cherry);
		colorMap.put(Status.COMPLETED, com.solveren.android.R.color.apple);
		SCHEDULE_COLORS = Collections.unmodifiableMap(colorMap);
	}

	static final int DEFAULT_HIGHLIGHT_DRAWABLE = R.drawable.schedule_status_view_selected_day_highlight;
	static final int DEFAULT_NOT_HIGHLIGHT_DRAWABLE = R.drawable.schedule_status_view_bg;

	OnScheduleClickedListener onScheduleClickedListener;

	private ExerciseIcons exerciseIcons;

	/**
	 * Index of the highlighted day, or -1 when no day is selected.
	 */
	int previouslySelectedDayByIndex = -1;

	private ScheduleStatusViewAccessor viewAccessor;

	Context context;

	public ScheduleStatusViewRenderer(Context appContext, ScheduleStatusViewAccessor viewAccessor)
	{
		this.context = appContext;
		this.viewAccessor = viewAccessor;

		exerciseIcons = new ExerciseIcons(appContext);
		// Resets the selection to -1 and draws the default background on every day.
		deselectDays();
		for (int i = 0; i < DAY_TEXT_IDS.length; i++)
		{
			// Initials are read by the same index, so the list needs an entry for each text view.
			viewAccessor.setTextViewText(DAY_TEXT_IDS[i], CalendarUtils.TIME_ORDERED_DAY_INITIALS.get(i));
		}
	}

	public static ScheduleStatusViewRenderer createRemote(Context appContext)
	{
		ScheduleStatusViewAccessor viewAccessor = new RemoteScheduleStatusViewAccessor(appContext);
		return new ScheduleStatusViewRenderer(appContext, viewAccessor);
	}

	protected void deselectDays()
	{
		previouslySelectedDayByIndex = -1;
		viewAccessor.deselectDays();
	}

	/**
	 * @return the remote views tree represented by this widget, or {@code null} if this view is not representing a remote view tree. Can be used to update
	 *         remote views.
	 */
	public RemoteViews getRemoteViews()
	{
		// Only the remote accessor owns a RemoteViews; any other accessor yields null.
		RemoteViews remoteViews = null;
		if (viewAccessor instanceof RemoteScheduleStatusViewAccessor)
		{
			remoteViews = ((RemoteScheduleStatusViewAccessor) viewAccessor).scheduleStatusView;
		}
		return remoteViews;
	}

	public int getSelectedDayByIndex()
	{
		return previouslySelectedDayByIndex;
	}

	public int getSelectedDayOfWeek()
	{
		if (previouslySelectedDayByIndex == -1)
		{
			return -1;
		}
		// Converts the stored index back to a Calendar day of week.
		return CalendarUtils.getDayOfWeekByIndex(previouslySelectedDayByIndex);
	}

	@Override
	public void onClick(View view)
	{
		if (onScheduleClickedListener == null)
			return;

		// The remote accessor always reports -1 here.
		int buttonIndex = viewAccessor.getIndexOfButton(view);

		onScheduleClickedListener.onScheduleClicked(previouslySelectedDayByIndex, buttonIndex);
	}

	public void selectDayByIndex(int dayIndex)
	{
		// Clears every background first, so only the new day stays highlighted.
		deselectDays();
		previouslySelectedDayByIndex = dayIndex;
		viewAccessor.highlightDay(dayIndex);
	}

	public void selectDayOfWeek(int dayOfWeek)
	{
		int index = CalendarUtils.getIndexForDayOfWeek(dayOfWeek);
		selectDayByIndex(index);
	}

	public void setButtonToEditBox(int dayIndex)
	{
		viewAccessor.setImageViewResource(DAY_BUTTON_IDS[dayIndex], R.drawable.schedule_orange_round_box);
	}

	/**
	 * Sets the given resource as the background of every day.
	 * @param color the resource id to set
	 */
	public void setScheduleBackgroundColor(int color)
	{
		// Overwrites every day's background, including the highlight, but leaves
		// previouslySelectedDayByIndex unchanged.
		for (int i = 0; i < DAY_BUTTON_BACKGROUND_IDS.length; i++)
		{
			viewAccessor.setImageViewResource(DAY_BUTTON_BACKGROUND_IDS[i], color);
		}
	}

	public void setWorkoutStatusForDay(int dayIndex, DailyExerciseStatus dailyStatus)
	{
		int dayButton = DAY_BUTTON_IDS[dayIndex];
		// No status or no exercise type blanks the button; the remote accessor sets it
		// transparent.
		if (dailyStatus == null || dailyStatus.getExerciseType() == null)
		{
			viewAccessor.setImageViewBitmap(dayButton, null);
		}
		else
		{
			Drawable iconDrawableForExerciseType = exerciseIcons.getIconForExerciseType(dailyStatus.getExerciseType());
			// Example: a COMPLETED status picks the apple color to tint the icon.
			int scheduleColor = SCHEDULE_COLORS.get(dailyStatus.getStatus());
			// Takes the icon's bitmap by casting it to BitmapDrawable, then tints it with the
			// status color.
			Bitmap tintBitmap = TintImageView.tintBitmap(context, ((BitmapDrawable) iconDrawableForExerciseType).getBitmap(), scheduleColor);
			viewAccessor.setImageViewBitmap(dayButton, tintBitmap);
		}
	}
}
