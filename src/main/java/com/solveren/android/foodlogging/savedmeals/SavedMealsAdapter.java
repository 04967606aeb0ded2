/*
 * Feeds an expandable list where each group is a meal and each child is a food row, with saved
 * meals listed before recent ones. Group data is built once at construction from the controller's
 * lists and the master foods database. After that it changes only when a saved meal is deleted.
 * Tapping a group title logs that meal through the controller. Tapping the extra last row of a
 * saved meal asks for confirmation, then deletes the meal in the controller and locally before
 * notifying observers. Clickable views carry their group position in their tag for onClick.
 */
package com.solveren.android.foodlogging.savedmeals;

import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.models.DisplayableFoodEntryFactory;
import com.solveren.android.foodlogging.uiutils.LoggedFoodItemAdapterRowUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.calorific.savedmeals.SavedMealData;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class SavedMealsAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
	/**
	 * One child row; delete-button rows carry no food entry, so data is null for them.
	 */
	private static class ChildData {
		private final boolean isDeleteButton;
		public DisplayableFoodEntry data;
		
		public ChildData(boolean isDeleteButton, DisplayableFoodEntry data) {
			this.isDeleteButton = isDeleteButton;
			this.data = data;
		}
		
	}
	
	/**
	 * One meal group; isSavedMeal decides both the trailing delete row and the saved icon in the
	 * header.
	 */
	private static class GroupData {
		public SavedMealData data;
		public List<ChildData> childData;
		public boolean isSavedMeal;
		
		public GroupData(SavedMealData data, List<ChildData> childData, boolean isSavedMeal) {
			this.data = data;
			this.childData = childData;
			this.isSavedMeal = isSavedMeal;
		}
	}
	
	private final FragmentContext context;
	private final SavedMealsController savedMealsController;
	/**
	 * Group positions are indexes into this list, and the tags set on views refer to them.
	 */
	private final List<GroupData> groupData;
	
	public SavedMealsAdapter(FragmentContext context, SavedMealsController savedMealsController, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
		this.context = context;
		this.savedMealsController = savedMealsController;
		this.groupData = getGroupData(savedMealsController, masterFoodsDatabase);
	}
	
	private void addSavedMealAsGroupDataToList(SavedMealData savedMealData, boolean isSavedMeal, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase, List<GroupData> groupData) {
		// Sized for every food row plus a possible delete row.
		List<ChildData> childData = new ArrayList<ChildData>(savedMealData.getFoodList().size() + 1);

		List<DisplayableFoodEntry> displayableFoodEntries = DisplayableFoodEntryFactory.decorateFoodEntries(context, masterFoodsDatabase, savedMealData.getFoodList());
		// Only the counts are compared: a three-food meal that decorates to two entries adds no
		// group at all.
		if (displayableFoodEntries.size() != savedMealData.getFoodList().size()) {
			return; // Skip the whole meal if any of its entries could not be decorated
		}
		
		for (DisplayableFoodEntry entry : displayableFoodEntries) {
			childData.add(new ChildData(false, entry));
		}

		// Recent meals get no delete row, so their child count equals their food count.
		if (isSavedMeal) {
			childData.add(new ChildData(true, null));
		}
		
		groupData.add(new GroupData(savedMealData, childData, isSavedMeal));
	}

	private View getFoodEntryRow(View convertView, DisplayableFoodEntry foodEntry) {
		// Rows are recycled between food and delete-button children, so every view the delete row
		// hides is shown again here.
		convertView.findViewById(R.id.saved_meal_delete_button).setVisibility(View.GONE);
		View pieChart = convertView.findViewById(R.id.food_logging_logged_item_pie_chart);
		// The pie chart is looked up with a null check, because the row layout may not include it.
		if (pieChart != null) {
			pieChart.setVisibility(View.VISIBLE);
		}
		convertView.findViewById(R.id.food_logging_logged_item_text_views).setVisibility(View.VISIBLE);
		convertView.findViewById(R.id.food_logging_logged_item_calories).setVisibility(View.VISIBLE);
		
		LoggedFoodItemAdapterRowUtils.setItemTitleAndSubtitle(context, convertView, foodEntry, false);
		LoggedFoodItemAdapterRowUtils.setCalories(context, convertView, foodEntry.getCalories());
		return convertView;
	}
	
	private List<GroupData> getGroupData(SavedMealsController savedMealsController, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
		List<GroupData> result = new ArrayList<GroupData>();

		// Add saved meals first, then recent meals
		List<SavedMealData> usersSavedMeals = savedMealsController.getSavedMealsAsGroupData();
		for (SavedMealData savedMealData : usersSavedMeals) {
			addSavedMealAsGroupDataToList(savedMealData, true /*isSavedMeal*/, masterFoodsDatabase, result);
		}
		
		List<SavedMealData> usersRecentMeals = savedMealsController.getRecentMealsAsGroupData();
		for (SavedMealData recentMealData : usersRecentMeals) {
			addSavedMealAsGroupDataToList(recentMealData, false /*isSavedMeal*/, masterFoodsDatabase, result);
		}
		
		return result;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		GroupData groupData = this.groupData.get(groupPosition);
		// Inflates a row only when no recycled view is supplied.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.saved_meals_food_item, parent, false);
		}
		
		ChildData childData = groupData.childData.get(childPosition);
		if (childData.isDeleteButton) {
			return getMealDeleteButtonRow(convertView, groupData, groupPosition);
		} else {
			return getFoodEntryRow(convertView, childData.data);
		}
	}
	
	/**
	 * Hides the text views and calories, puts the group position on the button for onClick, then
	 * shows the button.
	 */
	private View getMealDeleteButtonRow(View row, GroupData groupData, int groupPosition) {
		row.findViewById(R.id.food_logging_logged_item_text_views).setVisibility(View.INVISIBLE);
		row.findViewById(R.id.food_logging_logged_item_calories).setVisibility(View.GONE);
		
		PieChart pieChart = (PieChart) row.findViewById(R.id.food_logging_logged_item_pie_chart);
		if (pieChart != null) {
			pieChart.setVisibility(View.GONE);
		}
		
		TextView deleteButton = (TextView) row.findViewById(R.id.saved_meal_delete_button);
		deleteButton.setTag(groupPosition);
		deleteButton.setVisibility(View.VISIBLE);
		deleteButton.setOnClickListener(this);
		
		return row;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		GroupData data = groupData.get(groupPosition);
		return data.childData.size();
	}

	@Override
	public ChildData getChild(int groupPosition, int childPosition) {
		GroupData data = groupData.get(groupPosition);
		return data.childData.get(childPosition);
	}

	@Override
	public int getGroupCount() {
		return groupData.size();
	}

	@Override
	public GroupData getGroup(int groupPosition) {
		return groupData.get(groupPosition);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which shift after a removal; hasStableIds returns false to
		// match.
		return childPosition;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.saved_meals_row_layout, parent, false);
		}
		
		GroupData data = groupData.get(groupPosition);
		TextView titleTextView = (TextView) convertView.findViewById(R.id.saved_meal_group_view_text);
		titleTextView.setText(data.data.getMealName());
		// The tag lets onClick find this group; the title view, not the whole header, receives the
		// click.
		titleTextView.setTag(groupPosition);
		titleTextView.setOnClickListener(this);
		
		View notification = convertView.findViewById(R.id.saved_meal_group_saved_icon);
		// The saved icon appears only for saved meals.
		ViewUtils.setVisibilityIfChanged(notification, data.isSavedMeal);
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
	
	@Override
	public void onClick(View v) {
		// Both clickable views carry an Integer tag that was set when their row was bound.
		int groupPosition = (Integer) v.getTag();
		if (v.getId() == R.id.saved_meal_delete_button) {
			removeSavedMeal(groupPosition);
		} else if (v.getId() == R.id.saved_meal_group_view_text) {
			GroupData data = groupData.get(groupPosition);
			// The controller resolves the name, trying saved meals before recent ones.
			this.savedMealsController.logMeal(data.data.getMealName());
			context.requestActivityRefreshUi();
			FlurryHelper.mealLoggingEvent("User logs a food item").withParam("method", "Logs from saved meals").log();
		}
	}
	
	private void removeSavedMeal(final int groupPosition) {
		// The group and its position are captured now and used once the user confirms.
		final GroupData group = groupData.get(groupPosition);
		
		SimpleDialog dialog = SimpleDialog.createSimpleDialog(context).withTitle(R.string.food_logging_saved_meal_delete_dialog_headline).withText(R.string.food_logging_saved_meal_delete_dialog_text).withPositiveButton(
				R.string.food_logging_saved_meal_delete).withNegativeButton(R.string.food_logging_saved_meal_cancel).withOnClickListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (which == DialogInterface.BUTTON_POSITIVE) {
					// The controller is updated first, then the local list, then observers.
					// Removing the group shifts the positions of all later groups down by one.
					savedMealsController.removeSavedMeal(group.data.getMealName());
					groupData.remove(groupPosition);
					notifyDataSetChanged();
				}
			}
		});
		
		dialog.show();
	}
	
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		super.registerDataSetObserver(observer);
	}
}
