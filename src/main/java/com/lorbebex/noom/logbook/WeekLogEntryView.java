/*
 * Builds the row of day cells for the current calendar week, one cell per weekday, each showing a
 * one-letter day name and, when the provider reports a requirement, a check or cross marker.
 * getEntryViewsForWeek walks a single Calendar from the locale's first weekday through seven days,
 * asks the DailyRequirementStateProvider about each, chooses a background colour and a position,
 * and builds each cell through the private constructor. The position decides which corners of the
 * cell's background are rounded, so the outer cells close off the strip.
 */
package com.lorbebex.noom.logbook;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekLogEntryView extends LinearLayout
{
	/*
	 * Static Members
	 */
	public enum DailyRequirementState {
		COMPLETE,
		INCOMPLETE,
		NOTHING_REQUIRED
	}

	/**
	 * Tells the background which corners to round, so only the outer ends of the row are rounded.
	 */
	private enum EntryPosition {
		LEFT,
		RIGHT,
		MIDDLE
	}

	private static final int DAY_BACKGROUND_COLOR = R.color.grey_light;
	private static final int TODAY_BACKGROUND_COLOR = R.color.grey;

	/*
	 * Instance Members
	 */
	private final TextView weekdayTextView;
	private final ImageView stateMarkerImageView;

	private WeekLogEntryView(Context context, EntryPosition entryPosition, int backgroundColorResource)
	{
		super(context);

		this.setOrientation(VERTICAL);
		// The drawable set at the end of the constructor replaces this plain background.
		this.setBackgroundResource(DAY_BACKGROUND_COLOR);

		inflate(context, R.layout.week_log_entry_layout, this);
		this.weekdayTextView = findViewById(R.id.week_log_entry_text);
		this.stateMarkerImageView = findViewById(R.id.week_log_entry_image);

		this.setGravity(Gravity.CENTER_HORIZONTAL);

		this.setupMargins(entryPosition);
		this.setBackgroundDrawable(context, entryPosition, backgroundColorResource);
	}

	private void setBackgroundDrawable(Context context, EntryPosition entryPosition, int backgroundColorResource)
	{
		GradientDrawable bgDrawable = new GradientDrawable();
		bgDrawable.setColor(getResources().getColor(backgroundColorResource));

		final float radius = DensityUtils.dipToPx(4);
		float[] corners = null;
		switch (entryPosition)
		{
			case LEFT:
				// GradientDrawable takes radii as x/y pairs for top-left, top-right, bottom-right
				// and bottom-left, so this rounds only the two left corners.
				corners = new float[] {radius, radius, 0, 0, 0, 0, radius, radius};
				break;
			case RIGHT:
				corners = new float[] {0, 0, radius, radius, radius, radius, 0, 0};
				break;
			case MIDDLE:
				// Don't round the corners.
				break;
		}

		if (corners != null)
		{
			bgDrawable.setCornerRadii(corners);
		}

		this.setBackgroundDrawable(bgDrawable);
	}

	private void setupMargins(EntryPosition entryPosition)
	{
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

		final int middleMargin = (int) DensityUtils.dipToPx(3);

		// Every margin is zero, so adjacent cells touch and the row reads as one strip.
		layoutParams.setMargins(0, 0, 0, 0);
		this.setLayoutParams(layoutParams);
	}

	/*
	 * Public Static Interface
	 */
	public static List<WeekLogEntryView> getEntryViewsForWeek(Context context, DailyRequirementStateProvider dailyRequirementStateProvider, int completedDayColorResId)
	{
		List<WeekLogEntryView> entryViews = new ArrayList<WeekLogEntryView>();

		// This one Calendar is moved through the week and also handed to the provider, so a
		// provider should read it during the call and not keep it.
		Calendar dayOfWeek = Calendar.getInstance();
		int currentDayOfWeek = dayOfWeek.get(Calendar.DAY_OF_WEEK);
		int firstDayOfWeek = dayOfWeek.getFirstDayOfWeek();
		dayOfWeek.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
		// Six days after the first weekday is the last one, for example Sunday (1) gives Saturday
		// (7), or Monday (2) gives Sunday (1).
		dayOfWeek.add(Calendar.DAY_OF_WEEK, 6);
		int lastDayOfWeek = dayOfWeek.get(Calendar.DAY_OF_WEEK);
		// Moves back to the first weekday so the loop starts at the left end of the row.
		dayOfWeek.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);

		while (true)
		{
			final int dayOfWeekField = dayOfWeek.get(Calendar.DAY_OF_WEEK);

			boolean isToday = dayOfWeekField == currentDayOfWeek;
			DailyRequirementState dayState = dailyRequirementStateProvider.getRequirementStateForDay(dayOfWeek);

			int backgroundColorResource = DAY_BACKGROUND_COLOR;
			if (isToday)
			{
				backgroundColorResource = TODAY_BACKGROUND_COLOR;
			}
			// Completion is checked after today, so a completed day shows the completed colour
			// even when it is today.
			if (dayState == DailyRequirementState.COMPLETE)
			{
				backgroundColorResource = completedDayColorResId;
			}

			EntryPosition position = getEntryPosition(firstDayOfWeek, lastDayOfWeek, dayOfWeekField);
			WeekLogEntryView view = new WeekLogEntryView(context, position, backgroundColorResource);
			view.weekdayTextView.setText(getDayOfWeekCharacter(dayOfWeek));

			// Today's cell shows the "today" label instead of a marker. A day with nothing
			// required shows no marker at all.
			if (isToday)
			{
				view.styleForToday();
			}
			else if (dayState != DailyRequirementState.NOTHING_REQUIRED)
			{
				// Show state
				view.stateMarkerImageView.setImageResource(getDayStateImage(dayState));
				view.stateMarkerImageView.setVisibility(VISIBLE);
			}

			entryViews.add(view);

			// Go to next day.
			dayOfWeek.add(Calendar.DAY_OF_WEEK, 1);
			// Stops after seven cells, when adding a day wraps back to the first weekday.
			if (dayOfWeek.get(Calendar.DAY_OF_WEEK) == firstDayOfWeek)
			{
				break;
			}
		}

		return entryViews;
	}

	/**
	 * Compares weekday numbers only, so each of the seven cells gets one position, with the first
	 * and last weekdays at the ends.
	 */
	private static EntryPosition getEntryPosition(int firstDayOfWeek, int lastDayOfWeek, final int dayOfWeekField)
	{
		EntryPosition position;
		if (dayOfWeekField == firstDayOfWeek)
		{
			position = EntryPosition.LEFT;
		}
		else if (dayOfWeekField == lastDayOfWeek)
		{
			position = EntryPosition.RIGHT;
		}
		else
		{
			position = EntryPosition.MIDDLE;
		}
		return position;
	}

	/*
	 * Helpers
	 */
	private void styleForToday()
	{
		LinearLayout.LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
		layoutParams.topMargin = 0;
		layoutParams.bottomMargin = 0;
		this.setLayoutParams(layoutParams);

		this.weekdayTextView.setText(R.string.schedule_today);
	}

	private static CharSequence getDayOfWeekCharacter(Calendar dayOfWeek)
	{
		// Formats the abbreviated weekday name in the default locale and keeps its first
		// character, for example "Mon" becomes "M".
		return String.format("%1$ta", dayOfWeek).subSequence(0, 1);
	}

	private static int getDayStateImage(DailyRequirementState dailyRequirementState)
	{
		// The caller never asks for NOTHING_REQUIRED, so the zero result is not used as a
		// drawable.
		int resId = 0;
		switch (dailyRequirementState)
		{
			case COMPLETE:
				resId = R.drawable.schedule_check;
				break;
			case INCOMPLETE:
				resId = R.drawable.schedule_x;
				break;
			case NOTHING_REQUIRED:
				// Do nothing, resId will be zero
		}

		return resId;
	}

	/**
	 * Gives the state of a day's requirement for the Calendar passed in. Only the day is
	 * meaningful to the caller.
	 */
	public static interface DailyRequirementStateProvider
	{
		DailyRequirementState getRequirementStateForDay(Calendar day);
	}
}
