package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * An adapter to display a summary of a daily food categorized into time slots
 */
public class DayOverviewAdapter extends BaseAdapter
{
    private HashMap<TimeSlot, List<DisplayableFoodEntry>> timeSlotMap;
    private TimeSlot[] mapKeys;

    private final Context context;
    private final LayoutInflater inflater;

    /**
     * @param timeSlotMap A map whose keys represent rows to show and values represent the food associated with them.
     */
    public DayOverviewAdapter(Context context, HashMap<TimeSlot, List<DisplayableFoodEntry>> timeSlotMap)
    {
        this.timeSlotMap = timeSlotMap;
        // Keys are copied and sorted once, so rows follow TimeSlot's natural order. Keys added to
        // the map later get no row, while getCount() would still count them.
        mapKeys = timeSlotMap.keySet().toArray(new TimeSlot[this.timeSlotMap.size()]);
        Arrays.sort(mapKeys);

        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return timeSlotMap.size();
    }

    @Override
    public Object getItem(int position)
    {
        return timeSlotMap.get(mapKeys[position]);
    }

    @Override
    public long getItemId(int id)
    {
        // Row ids are simply the positions.
        return id;
    }

    @SuppressWarnings("unchecked") // For the cast to ArrayList<DisplayableFoodEntry>
    @Override
    public View getView(int pos, View convertView, ViewGroup parent)
    {
        TimeSlot timeSlot = mapKeys[pos];
        // Assumes every map value is an ArrayList. Any other List type fails this cast.
        ArrayList<DisplayableFoodEntry> foodEntries = (ArrayList<DisplayableFoodEntry>)getItem(pos);

        View row;
        if (convertView == null || convertView.getTag(R.id.day_overview_meal_items) != null)
        {
            row = inflater.inflate(R.layout.day_overview_row_layout, parent, false);
        }
        else
        {
            row = convertView;
        }

        CustomFontView loggedItems = (CustomFontView) row.findViewById(R.id.day_overview_meal_items);

        if (foodEntries.isEmpty())
        {
            // Empty snacks show nothing. Empty main meals show a skipped-meal note instead.
            if (timeSlot.isASnack())
            {
                loggedItems.setVisibility(View.GONE);
            }
            else
            {
                loggedItems.setTextColorId(R.color.eggplant_light);
                row.setTag(R.id.day_overview_meal_items, Boolean.TRUE);
                loggedItems.setText(context.getString(R.string.passively_skipped_meal, TimeSlotUtils.getSlotLowerCaseShortName(timeSlot, context)));
                // A recycled row may have been hidden for an empty snack.
                loggedItems.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // If the user explicitly marked this meal as skipped, then the placeholder FoodEntry will tell us.
            // In that case we change the style of the text.
            if (foodEntries.get(0).representsSkipMeal())
            {
                // Rows whose colour was changed are marked so they are not recycled for
                // other rows.
                loggedItems.setTextColorId(R.color.eggplant_light);
                row.setTag(R.id.day_overview_meal_items, Boolean.TRUE);
            }

            ArrayList<String> foodTitles = new ArrayList<String>();
            for (DisplayableFoodEntry foodEntry : foodEntries)
            {
                foodTitles.add(foodEntry.getTitle());
            }

            loggedItems.setText(StringUtils.getCommaSeparatedStringFromList(foodTitles));
            // A recycled row may have been hidden for an empty snack
            loggedItems.setVisibility(View.VISIBLE);
        }

        return row;
    }
}
