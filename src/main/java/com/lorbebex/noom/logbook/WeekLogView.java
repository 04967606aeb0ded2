package com.lorbebex.noom.logbook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.CustomAttributesHelper;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * Labelled strip of seven day cells. It stays empty until a provider is set.
 */
public class WeekLogView extends LinearLayout
{
	private LinearLayout entries;
	private int completedDayColorResId;
	
	public WeekLogView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs)
	{
		this.setOrientation(VERTICAL);
		View.inflate(context, R.layout.week_log_layout, this);
		entries = findViewById(R.id.week_log_entries);
		entries.setBackgroundResource(R.drawable.gray_rounded_box);

		// When built from code, attrs is null and the label is left as inflated.
		if (attrs != null)
		{
			CustomAttributesHelper helper = new CustomAttributesHelper(context, attrs);
			final TextView labelTextView = findViewById(R.id.labelTextView);
			labelTextView.setText(String.valueOf(helper.getString("text")));
		}
	}

	/**
	 * Set the {@link R.color} resource for completed days.
	 * @param colorResId
	 */
	public void setRequirementCompletedColor(int colorResId)
	{
		// Only read when entries are built, so set it before setDailyStateProvider. If it is left
		// at 0, a COMPLETE day would ask Resources for colour id 0.
		completedDayColorResId = colorResId;
	}

	/**
	 * Set the provider for the daily requirement state of any given day.  This will replace the
	 * existing entries in the log with newly generated views and invalidate this view.
	 * @param provider A {@link WeekLogEntryView.DailyRequirementStateProvider}
	 */
	public void setDailyStateProvider(WeekLogEntryView.DailyRequirementStateProvider provider) {
		// Cleared first so repeated calls replace the cells instead of appending another week.
		entries.removeAllViews();
		List<WeekLogEntryView> entryViews = WeekLogEntryView.getEntryViewsForWeek(getContext(), provider, completedDayColorResId);
		for (WeekLogEntryView view : entryViews)
		{
			entries.addView(view);
		}
		this.invalidate();
	}
}
