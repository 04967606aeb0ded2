/*
 * Shows one list row per meal time slot. Item i is the list of food entries for that slot, and
 * timeSlots[i] supplies the row's name, so the array must have at least as many elements as there
 * are items. A row counts as complete when it has entries or is a skipped meal, and it shows
 * either the summed calories or the skipped-meal text.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class TodayAdapter extends ArrayAdapter<List<FoodEntry>> {

	private final Context context;
	private final LayoutInflater inflater;
	private TimeSlot[] timeSlots;
	/**
	 * These view fields are reassigned in every getView call and then read by renderRow and
	 * renderTexts for that same row.
	 */
	private CustomFontView timeSlotName;
	private CustomFontView calories;
	private ImageView statusIcon;
	private boolean isTimeSlotEmpty;
	
	public TodayAdapter(Context context, int resource, ArrayList<List<FoodEntry>> objects, TimeSlot[] timeSlots){
		super(context, resource, objects);
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.timeSlots = timeSlots;
	}
	
	public void updateData(ArrayList<List<FoodEntry>> data, TimeSlot[] timeSlots){
		clear();
		// The slot array is swapped between clear and addAll so that the new items line up by
		// position with the new slots.
		this.timeSlots = timeSlots;
		addAll(data);
	} 	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		// A recycled row is reused as is, so every view state must be set again for each position.
		if(row==null)
			row = inflater.inflate(R.layout.today_one_meal_layout, parent, false);
		
		statusIcon = (ImageView) row.findViewById(R.id.today_meal_icon);
		timeSlotName = (CustomFontView) row.findViewById(R.id.today_meal_name);
		calories = (CustomFontView) row.findViewById(R.id.today_meal_calories);
		
		List<FoodEntry> slotData = getItem(position);
		
		// Read by renderTexts to choose between the empty style and the calorie style.
		isTimeSlotEmpty = slotData.size() < 1;
		
		renderRow(slotData, position);
		
		return row;
	}

	private void renderRow(List<FoodEntry> slotData, int position) {
		
		boolean isSkippedMeal = FoodDay.isSkippedMeal(slotData);
		// A skipped meal gets the complete icon even when the list is empty.
		if(slotData.size() > 0 || isSkippedMeal){
			statusIcon.setImageResource(R.drawable.icon_today_meal_slot_complete);
		}else{
			statusIcon.setImageResource(R.drawable.icon_today_meal_slot_incomplete);
		}
		
		renderTexts(slotData, position, isSkippedMeal);
	}

	private void renderTexts(List<FoodEntry> slotData, int position, boolean isSkippedMeal) {
		
		TimeSlot timeSlot = timeSlots[position];
		
		timeSlotName.setText(TimeSlotUtils.getSlotLongName(timeSlot, context));
		
		if(isTimeSlotEmpty){
			// An empty slot hides the calorie text and draws its name in dark grey.
			calories.setVisibility(View.GONE);
			timeSlotName.setTextColorId(R.color.grey_dark);
		}else{
			timeSlotName.setTextColorId(R.color.grey_light);
			calories.setTextColorId(R.color.grey_light);
			
			String caloriesText;
			if(isSkippedMeal){
				caloriesText = context.getString(R.string.skip_meal_today_calories_text);
			}else{
				// The summed calories go into the format string; for example, entries of 120 and
				// 250 give 370.
				int caloriesSum = 0;
				for(FoodEntry foodEntry : slotData){
					caloriesSum += foodEntry.getCaloriesForFoodEntry();
				}
				caloriesText = context.getString(R.string.today_number_of_cal, caloriesSum);
			}
			calories.setText(caloriesText);
			// Set visible explicitly, because a recycled row may still have the view hidden from
			// an empty slot.
			calories.setVisibility(View.VISIBLE);
		}
	}
}
