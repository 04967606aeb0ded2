/*
 * Renders logged food entries in the meal review list and turns taps into listener calls. A row
 * tap reports its item with shouldDelete false, and the delete button reports it with shouldDelete
 * true. The custom-details button reports its item to the second listener. Each button carries its
 * row position as a tag, which onClick reads back to find the item. For custom foods the details
 * button is styled for details already submitted or still needed, and it is hidden otherwise.
 */
package com.solveren.android.foodlogging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.util.List;

public class MealOverviewAdapter extends ArrayAdapter<DisplayableFoodEntry> implements AdapterView.OnItemClickListener, View.OnClickListener
{
	public interface OnLoggedFoodItemClickedListener 
	{
		public void foodItemClicked(DisplayableFoodEntry foodItem, boolean shouldDelete);
	}
	
	public interface OnCustomDetailsInfoClickedListener
	{
		public void editCustomDetailsClicked(DisplayableFoodEntry foodItem);
	}
	
	private final OnLoggedFoodItemClickedListener loggedFoodItemClickedListener;
	private final OnCustomDetailsInfoClickedListener customDetailsInfoClickedListener;
	private final LayoutInflater inflater;
	
	public MealOverviewAdapter(Context context, int textViewResourceId, List<DisplayableFoodEntry> foodItems,
		OnLoggedFoodItemClickedListener loggedFoodItemClickedListener,
		OnCustomDetailsInfoClickedListener customDetailsInfoClickedListener)
	{
		super(context, textViewResourceId, foodItems);
		// The context is kept for formatting the calorie string in getView; its field is declared
		// below the constructor.
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		this.loggedFoodItemClickedListener = loggedFoodItemClickedListener;
		this.customDetailsInfoClickedListener = customDetailsInfoClickedListener;
	}
	
	private Context context;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if(convertView == null)
		{
			// A new row is inflated only when no recycled view is supplied.
			convertView = inflater.inflate(R.layout.meal_overview_list_item, null);
		}
		
		View deleteButton = convertView.findViewById(R.id.food_item_delete);
		// The listener and position tag are set on every bind, so a recycled row's delete button
		// reports its current position, not an earlier one.
		deleteButton.setOnClickListener(this);
		deleteButton.setTag(position);
		
		DisplayableFoodEntry item = getItem(position);
		TextView titleView = (TextView) convertView.findViewById(R.id.food_logging_logged_item_title);
		titleView.setText(item.getTitle());
		
		TextView caloriesView = (TextView) convertView.findViewById(R.id.food_logging_logged_item_calories);
		TextView quantityView = (TextView) convertView.findViewById(R.id.food_logging_logged_item_servings);
		
		Integer calories = item.getCalories();
		caloriesView.setText(context.getString(R.string.food_logging_cal, calories));
		quantityView.setText(item.getServingsText());
		
		// This button gets the same tag scheme as the delete button, and onClick tells the two
		// apart by view id.
		CustomFontView customDetailsButton = (CustomFontView) convertView.findViewById(R.id.food_logging_custom_food_details_button);
		customDetailsButton.setTag(position);
		customDetailsButton.setOnClickListener(this);
		
		// The button stays hidden for non-custom foods and for custom foods in neither state. Both
		// visible branches set text, color, icon and background, so a recycled button never keeps
		// the other style.
		boolean showDetailsButton = false;
		if(item.isCustomFood())
		{
			if(item.hasSubmittedCustomFoodDetails())
			{
				customDetailsButton.setText(R.string.custom_food_details_provide_yes);
				customDetailsButton.setTextColorId(R.color.white);
				customDetailsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rounded_checkmark_white, 0);
				customDetailsButton.setBackgroundResource(R.drawable.rounded_rectangle_primary);
				showDetailsButton = true;
			}
			else if(item.needsCustomFoodDetails())
			{
				customDetailsButton.setText(R.string.custom_food_details_provide_no);
				customDetailsButton.setTextColorId(R.color.primary_color);
				customDetailsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				customDetailsButton.setBackgroundResource(R.drawable.rounded_rectangle_transparent_primary_border);
				showDetailsButton = true;
			}
		}
		
		ViewUtils.setVisibilityIfChanged(customDetailsButton, showDetailsButton);
		// Rows that represent a skipped meal hide their calorie text.
		ViewUtils.setVisibilityIfChanged(caloriesView, !item.representsSkipMeal());
		return convertView;
	}

	@Override
	public void onClick(View view)
	{
		// The tag is unboxed as an Integer, so this relies on getView having tagged every view
		// that routes here.
		int position = (Integer)view.getTag();
		if (view.getId() == R.id.food_logging_custom_food_details_button)
		{
			customDetailsInfoClickedListener.editCustomDetailsClicked(getItem(position));
		}
		else if (view.getId() == R.id.food_item_delete)
		{
			loggedFoodItemClickedListener.foodItemClicked(getItem(position), true);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The item is looked up through the parent AdapterView, so any header offset of the list
		// view is taken into account.
		DisplayableFoodEntry item = (DisplayableFoodEntry)parent.getItemAtPosition(position);
		loggedFoodItemClickedListener.foodItemClicked(item, false);
	}
}
