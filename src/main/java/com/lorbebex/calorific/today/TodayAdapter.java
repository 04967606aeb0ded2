/*
 * Renders one list row per meal time slot, where the item at each position is the list of food
 * entries logged for that slot. getView inflates or reuses a row, stores its three child views in
 * fields, and renderRow and then renderTexts fill them in. Those fields are overwritten for every
 * row, so they hold only the row being bound. A slot counts as done when it has entries or is a
 * skipped meal, and its calorie text shows either a skipped label or the summed calories.
 */
package com.lorbebex.calorific.today;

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

    private final LayoutInflater inflater;
    private final Context context;
    private ImageView statusIcon;
    private CustomFontView timeSlotName;
    private CustomFontView calories;
    private boolean isTimeSlotEmpty;

    public TodayAdapter(Context context, int resource, ArrayList<List<FoodEntry>> meals) {
        super(context, resource, meals);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.today_one_meal_layout, parent, false);

        statusIcon = convertView.findViewById(R.id.today_meal_icon);
        timeSlotName = convertView.findViewById(R.id.today_meal_name);
        calories = convertView.findViewById(R.id.today_meal_calories);

        List<FoodEntry> foodEntries = getItem(position);

        // Set before renderRow because renderTexts reads this field to choose between the empty
        // layout and the filled layout.
        isTimeSlotEmpty = foodEntries.size() < 1;
        renderRow(foodEntries, position);

        return convertView;
    }

    private void renderRow(List<FoodEntry> foodEntries, int position) {
        boolean isSkippedMeal = FoodDay.isSkippedMeal(foodEntries);
        // Only a slot with no entries that is not a skipped meal gets the incomplete icon; every
        // other case is drawn as complete.
        if (foodEntries.size() <= 0 && !isSkippedMeal) {
            statusIcon.setImageResource(R.drawable.icon_today_meal_slot_incomplete);
        }
        else {
            statusIcon.setImageResource(R.drawable.icon_today_meal_slot_complete);
        }

        renderTexts(foodEntries, position, isSkippedMeal);
    }

    private void renderTexts(List<FoodEntry> foodEntries, int position, boolean isSkippedMeal) {
        // The row position is used as the TimeSlot ordinal, so items must be in TimeSlot
        // declaration order and must not outnumber the slots, or this index throws.
        TimeSlot timeSlot = TimeSlot.values()[position];
        timeSlotName.setText(TimeSlotUtils.getSlotLongName(timeSlot, context));

        // Emptiness is tested before the skipped flag, so an empty slot hides its calorie text
        // even when renderRow gave it the complete icon.
        if (isTimeSlotEmpty) {
            calories.setVisibility(View.GONE);
            timeSlotName.setTextColorId(R.color.grey_dark);
        }
        else {
            timeSlotName.setTextColorId(R.color.grey_light);
            calories.setTextColorId(R.color.grey_light);

            int caloriesSum = 0;
            String caloriesText;

            if (isSkippedMeal) {
                caloriesText = context.getString(R.string.skip_meal_today_calories_text);
            }
            else {
                for (FoodEntry foodEntry : foodEntries) {
                    // For example, entries of 120 and 250 give caloriesSum 370, which is formatted
                    // into the today_number_of_cal string.
                    caloriesSum += foodEntry.getCaloriesForFoodEntry();
                }
                caloriesText = context.getString(R.string.today_number_of_cal, caloriesSum);
            }

            calories.setText(caloriesText);
            // Set visible again because a reused row may have been hidden while it last showed an
            // empty slot.
            calories.setVisibility(View.VISIBLE);
        }
    }
}
