/*
 * Binds DisplayableFoodEntry rows to meal_overview_list_item views showing title and calories. It
 * reports taps to a single OnLoggedFoodItemClickedListener. The adapter is both the list's item
 * click listener, reporting isDelete false, and each row's delete-button listener, reporting
 * isDelete true. Row taps therefore reach the listener only if the caller also registers this
 * adapter as the AdapterView's OnItemClickListener.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

import java.util.List;

public class MealOverviewAdapter extends ArrayAdapter<DisplayableFoodEntry> implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * isDelete is true only when the row's delete button was pressed, and false for a tap on the
     * row itself.
     */
    public static interface OnLoggedFoodItemClickedListener {
        public void foodItemClicked(DisplayableFoodEntry displayableFoodEntry, boolean isDelete);
    }

    private final LayoutInflater inflater;
    private final OnLoggedFoodItemClickedListener loggedFoodItemClickedListener;

    public MealOverviewAdapter(Context context, int textViewResourceId, List<DisplayableFoodEntry> foodEntries, OnLoggedFoodItemClickedListener loggedFoodItemClickedListener) {
        super(context, textViewResourceId, foodEntries);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.loggedFoodItemClickedListener = loggedFoodItemClickedListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        if (convertView == null) {
            // A null convertView means no recycled row is available, so a new one is inflated;
            // otherwise the old row is rebound.
            row = inflater.inflate(R.layout.meal_overview_list_item, null);
        } else {
            row = convertView;
        }

        // Use the tag to bind this button to the corresponding item
        View deleteButton = row.findViewById(R.id.food_item_delete);
        deleteButton.setOnClickListener(this);
        // The tag is rewritten on every bind because a recycled row's button would still carry its
        // old position. For example, a row reused for position 5 would otherwise report 2.
        deleteButton.setTag(position);

        DisplayableFoodEntry foodEntry = getItem(position);

        TextView title = row.findViewById(R.id.food_logging_logged_item_title);
        title.setText(foodEntry.getTitle());

        TextView caloriesView = row.findViewById(R.id.food_logging_logged_item_calories);
        caloriesView.setText(Integer.toString(foodEntry.getCalories()));
        // The calorie text is always set but shown only for non-skip entries. Visibility is set
        // both ways, so a recycled row that hid calories shows them again.
        ViewUtils.setVisibilityIfChanged(caloriesView, !foodEntry.representsSkipMeal());

        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry is taken through the AdapterView at the tapped position, not through getItem.
        DisplayableFoodEntry displayableFoodEntry = (DisplayableFoodEntry) parent.getItemAtPosition(position);
        loggedFoodItemClickedListener.foodItemClicked(displayableFoodEntry, false);
    }

    @Override
    public void onClick(View v) {
        // Reads the position tagged in getView. A delete press on the third row gives tag 2, so
        // getItem(2) is reported with isDelete true.
        int position = (Integer) v.getTag();
        loggedFoodItemClickedListener.foodItemClicked(getItem(position), true);
    }

}
