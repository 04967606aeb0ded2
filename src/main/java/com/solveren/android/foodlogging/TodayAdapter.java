package com.solveren.android.foodlogging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per time slot. Each item is that slot's food entries, and item positions line up with
 * the timeSlots array.
 */
public class TodayAdapter extends ArrayAdapter<List<FoodEntry>> {

	private final Context	context;
	private final LayoutInflater inflater;

	private TimeSlot[] timeSlots;
	/**
	 * Recomputed in getView for each row before rendering. The row-view fields below are also
	 * reassigned per row, so they describe only the row being bound.
	 */
	private boolean isTimeSlotEmpty;
	private boolean isDayFinished;
	private ImageView statusIcon;
	private CustomFontView timeSlotName;
	private CustomFontView calories;

	public TodayAdapter(Context context, int resource, ArrayList<List<FoodEntry>> objects, TimeSlot[] timeSlots, boolean isDayFinished) {
		super(context, resource, objects);
	
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.timeSlots = timeSlots;
		this.isDayFinished = isDayFinished;
	}


	/**
	 * Set row icon, TimeSlot name and calories amount for a particular position in a list
	 *
	 * @param arr food entries of the time slot
	 * @param position TimeSlot number
	 */
	private void renderRow(List<FoodEntry> arr, int position) {
		int icon;
		boolean isSkipped = FoodDay.isSkippedMeal(arr);

		// A skipped meal takes precedence over a non-empty list. An empty slot shows the
		// finished-day icon only once the day is finished.
		if (isSkipped) {
			icon = R.drawable.today_meal_slot_skipped_icon;
		} else if (arr.size() > 0) {
			icon = R.drawable.today_meal_slot_complete_icon;
		} else if (isDayFinished) {
			icon = R.drawable.today_meal_slot_finished_day_icon;
		}
		else {
			icon = R.drawable.today_meal_slot_incomplete_icon;
		}

		statusIcon.setImageResource(icon);
		renderTexts(arr, position, isSkipped);
	}


	/**
	 * Set TimeSlot name and calories amount for a particular position in a list
	 *
	 * @param arr food entries of the time slot
	 * @param position TimeSlot number
	 */
	private void renderTexts(List<FoodEntry> arr, int position, boolean isSkipped) {
		// Assumes position is a valid index into timeSlots, which must be at least as long as the
		// item list.
		TimeSlot slot = timeSlots[position];
		String slotName;
		slotName = TimeSlotUtils.getSlotLongName(slot, context);
		timeSlotName.setText(slotName);

		// Empty slots hide calories, so the skipped-meal text appears only for non-empty lists.
		if (isTimeSlotEmpty) {
			calories.setVisibility(View.GONE);
			timeSlotName.setTextColorId(R.color.grey_dark);
		}
		else {
			timeSlotName.setTextColorId(R.color.grey_light);
			calories.setTextColorId(R.color.grey_light);
			String caloriesText;
			if (!isSkipped) {
				int totalCalories = 0;
				for (FoodEntry foodEntry : arr) {
					// Sums each entry's calories. For example, entries of 120 and 300 show 420.
					totalCalories += foodEntry.getCaloriesForFoodEntry();
				}
				caloriesText = context.getString(R.string.today_number_of_cal, totalCalories);
			}
			else {
				caloriesText = context.getString(R.string.skip_meal_today_calories_text);
			}
			calories.setText(caloriesText);
			calories.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.today_one_meal_layout, parent, false);
		}

		// These lookups must run before renderRow, which writes through these fields.
		statusIcon = (ImageView) convertView.findViewById(R.id.today_meal_icon);
		timeSlotName = (CustomFontView) convertView.findViewById(R.id.today_meal_name);
		calories = (CustomFontView) convertView.findViewById(R.id.today_meal_calories);

		List<FoodEntry> arr = getItem(position);

		isTimeSlotEmpty = arr.size() < 1;
		renderRow(arr, position);
		return convertView;
	}


	/**
	 * Update displayed data
	 *
	 * @param objects new food entries per time slot
	 * @param newTimeSlot new TimeSlot array
	 */
	public void updateData(ArrayList<List<FoodEntry>> objects, TimeSlot[] newTimeSlot) {
		// The timeSlots array is swapped before addAll. addAll notifies the list by default, and
		// the redraw it triggers then indexes the new array.
		this.clear();
		this.timeSlots = newTimeSlot;
		this.addAll(objects);
	}

	/**
	 * Sets whether the displayed day is finished.
	 */
	public void setIsDayFinished(boolean isDayFinished) {
		this.isDayFinished = isDayFinished;
	}
}
