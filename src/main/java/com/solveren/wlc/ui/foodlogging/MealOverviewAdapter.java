/*
 * Adapts a list of DisplayableFoodEntry to rows that show a title, a calorie label and a delete
 * button. Both a row tap, through onItemClick, and a delete tap, through onClick, report the entry
 * to a single listener. The deleteItem flag is false for a row tap and true for a delete tap. The
 * list view must register this adapter as its item click listener for row taps to arrive.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.resources.R;

import java.util.List;

public class MealOverviewAdapter extends ArrayAdapter<DisplayableFoodEntry> implements View.OnClickListener, AdapterView.OnItemClickListener {
	private Context context;
	private final LayoutInflater inflater;
	private final OnLoggedFoodItemClickedListener loggedFoodItemClickedListener;

	public MealOverviewAdapter(Context context, int textViewResourceId, List<DisplayableFoodEntry> foodEntries,
			OnLoggedFoodItemClickedListener loggedFoodItemClickedListener) {
		super(context, textViewResourceId, foodEntries);
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.loggedFoodItemClickedListener = loggedFoodItemClickedListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			// Rows are inflated without a parent, and a recycled convertView is reused as is.
			view = inflater.inflate(R.layout.meal_overview_list_item, null);
		}
		else {
			view = convertView;
		}
		View deleteButton = view.findViewById(R.id.food_item_delete);
		deleteButton.setOnClickListener(this);
		// The position is stored as the tag on every bind, because recycled rows would otherwise
		// report the position of an earlier item when delete is tapped.
		deleteButton.setTag(Integer.valueOf(position));
		
		DisplayableFoodEntry foodEntry = getItem(position);
		
		TextView item = (TextView)view.findViewById(R.id.food_logging_logged_item_title);
		item.setText(foodEntry.getTitle());
		
		TextView calories = (TextView)view.findViewById(R.id.food_logging_logged_item_calories);
		calories.setText(context.getString(R.string.food_logging_cal, foodEntry.getCalories()));
		// Calories are hidden for entries that stand for a skipped meal. Visibility is set on
		// every bind so that a recycled row does not keep the state of its previous item.
		ViewUtils.setVisibilityIfChanged(calories, !foodEntry.representsSkipMeal());
		
		return view;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DisplayableFoodEntry foodEntry = (DisplayableFoodEntry)parent.getItemAtPosition(position);
		loggedFoodItemClickedListener.foodItemClicked(foodEntry, false);
	}
	
	@Override
	public void onClick(View view) {
		// Reads back the boxed position set in getView to find the entry that the tapped delete
		// button belongs to.
		int position = (Integer)view.getTag();
		DisplayableFoodEntry foodEntry = getItem(position);
		loggedFoodItemClickedListener.foodItemClicked(foodEntry, true);
	}
	
	public interface OnLoggedFoodItemClickedListener {
		public void foodItemClicked(DisplayableFoodEntry foodEntry, boolean deleteItem);
	}
}
