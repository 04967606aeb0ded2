/*
 * Expandable list adapter that shows saved meals followed by recent meals, each as a group whose
 * children are the meal's food entries. The group list is built once in the constructor from
 * SavedMealsController and the master foods database. Afterwards it changes only when a saved meal
 * is deleted. Saved meals get an extra last child that acts as a delete button; recent meals do
 * not. Tapping a group title logs that meal, and tapping a delete row asks for confirmation before
 * removing the meal from the controller and from this list.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.savedmeals.SavedMealData;
import com.lorbebex.calorific.uiutils.LoggedFoodItemAdapterRowUtils;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class SavedMealsAdapter extends BaseExpandableListAdapter implements View.OnClickListener{
	
	/**
	 * One group: the meal, its child rows, and whether it came from the saved list (true) or the
	 * recent list (false).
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
	
	/**
	 * A child is either a food entry (isDeleteButton false, data set) or the delete row
	 * (isDeleteButton true, data null).
	 */
	private static class ChildData {
		public DisplayableFoodEntry data;
		private final boolean isDeleteButton;
		
		public ChildData(boolean isDeleteButton, DisplayableFoodEntry data) {
			this.isDeleteButton = isDeleteButton;
			this.data = data;
		}
	}
	
	private final FragmentContext context;
	private final SavedMealsController savedMealsController;

	private final List<GroupData> groupData;
	
	public SavedMealsAdapter(FragmentContext context, SavedMealsController savedMealsController, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb) {
		this.context = context;
		this.savedMealsController = savedMealsController;
		
		groupData = getGroupData(savedMealsController, masterFoodsDb);
	}
	
	/**
	 * Saved meals are added before recent meals. This order fixes the group positions that serve
	 * as ids and click tags.
	 */
	private List<GroupData> getGroupData(SavedMealsController savedMealsController, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb) {
		List<GroupData> groupData = new ArrayList<GroupData>();
		for (SavedMealData savedMeal : savedMealsController.getSavedMealsAsGroupData()) {
			addSavedMealAsGroupDataToList(savedMeal, true, masterFoodsDb, groupData);
		}
		for (SavedMealData recentMeal : savedMealsController.getRecentMealsAsGroupData()) {
			addSavedMealAsGroupDataToList(recentMeal, false, masterFoodsDb, groupData);
		}
		
		return groupData;
	}
	
	private void addSavedMealAsGroupDataToList(SavedMealData savedMeal, boolean isSavedMeal, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb, List<GroupData> groupDataList) {
		// The extra slot in the capacity leaves room for the optional delete row.
		List<ChildData> children = new ArrayList<ChildData>(savedMeal.getFoodList().size() + 1);
		List<DisplayableFoodEntry> entries = DisplayableFoodEntryFactory.decorateFoodEntries(context, masterFoodsDb, savedMeal.getFoodList());
		// A meal is kept only when the decorated list has the same size as its food list;
		// otherwise the whole meal is left out of the adapter.
		if (entries.size() == savedMeal.getFoodList().size()) {
			for (DisplayableFoodEntry entry : entries) {
				children.add(new ChildData(false, entry));
			}
			if (isSavedMeal) {
				// The delete row goes last, after all food entries, and only for saved meals.
				children.add(new ChildData(true, null));
			}
			GroupData groupData = new GroupData(savedMeal, children, isSavedMeal);
			groupDataList.add(groupData);	
		}
	}

	@Override
	public int getGroupCount() {
		return groupData.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are just positions, so they shift after a deletion; hasStableIds returns false to
		// match.
		return groupPosition;
	}

	@Override
	public GroupData getGroup(int groupPosition) {
		return groupData.get(groupPosition);
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		final int groupTitleLayout = R.layout.saved_meals_row_layout;
		
		// A recycled row is reused when given, and the group layout is inflated only otherwise.
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(groupTitleLayout, parent, false);
		}
		GroupData data = groupData.get(groupPosition);
		
		TextView groupText = row.findViewById(R.id.saved_meal_group_view_text);
		groupText.setText(data.data.getMealName());
		// The tag carries the group position so onClick knows which meal was tapped.
		groupText.setTag(groupPosition);
		groupText.setOnClickListener(this);
		
		View savedIconView = row.findViewById(R.id.saved_meal_group_saved_icon);
		// The saved icon depends on isSavedMeal: shown for saved meals, hidden for recent ones.
		ViewUtils.setVisibilityIfChanged(savedIconView, data.isSavedMeal);
		
		return row;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groupData.get(groupPosition).childData.size();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public ChildData getChild(int groupPosition, int childPosition) {
		return groupData.get(groupPosition).childData.get(childPosition);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		
		GroupData data = groupData.get(groupPosition);
		
		// Food rows and delete rows share one layout, so a recycled row of either kind can arrive
		// here. Each branch below resets the visibilities it relies on.
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.saved_meals_food_item, parent, false);
		}
		
		final ChildData child = data.childData.get(childPosition);
		if (child.isDeleteButton) {
			row = getMealDeleteButtonRow(row, data, groupPosition);
		} else {
			row = getFoodEntryRow(row, child.data);
		}
		
		return row;
	}

	private View getMealDeleteButtonRow(View row, GroupData data, int groupPosition) {
		
		// INVISIBLE keeps the text area's space, while GONE drops the calories view and the pie
		// chart.
		row.findViewById(R.id.food_logging_logged_item_text_views).setVisibility(View.INVISIBLE);
		row.findViewById(R.id.food_logging_logged_item_calories).setVisibility(View.GONE);
		PieChart pieChart = row.findViewById(R.id.food_logging_logged_item_pie_chart);
		// The inflated row may have no pie chart view, hence the null check.
		if (pieChart != null) {
			pieChart.setVisibility(View.GONE);
		}
		
		TextView deleteButton = row.findViewById(R.id.saved_meal_delete_button);
		// Tagged with the group position so onClick can find the meal.
		deleteButton.setTag(groupPosition);
		deleteButton.setVisibility(View.VISIBLE);
		deleteButton.setOnClickListener(this);
		
		return row;
	}
	
	private View getFoodEntryRow(View row, DisplayableFoodEntry entry) {
		// The recycled row may last have been a delete row, so the delete button is hidden and the
		// text, calories and pie chart are shown again.
		row.findViewById(R.id.saved_meal_delete_button).setVisibility(View.GONE);
		View pieChart = row.findViewById(R.id.food_logging_logged_item_pie_chart);
		if (pieChart != null) {
			pieChart.setVisibility(View.VISIBLE);
		}
		row.findViewById(R.id.food_logging_logged_item_text_views).setVisibility(View.VISIBLE);
		row.findViewById(R.id.food_logging_logged_item_calories).setVisibility(View.VISIBLE);
		LoggedFoodItemAdapterRowUtils.setItemTitleAndSubtitle(context, row, entry, false);
		LoggedFoodItemAdapterRowUtils.setCalories(context, row, entry.getCalories());
		return row;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children cannot be selected. The delete row reacts only through its own click listener.
		return false;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		super.registerDataSetObserver(observer);
	}

	@Override
	public void onClick(View view) {
		// Both clickable views carry their group position as the tag, set when their rows were
		// bound.
		int groupPosition = (Integer) view.getTag();
		if (view.getId() == R.id.saved_meal_delete_button) {
			removeSavedMeal(groupPosition);
		} else if (view.getId() == R.id.saved_meal_group_view_text) {
			GroupData data = groupData.get(groupPosition);
			// Logs the meal by its name, then asks the context to refresh the activity's UI.
			savedMealsController.logMeal(data.data.getMealName());	
			context.requestActivityRefreshUi();	
		}
	}

	private void removeSavedMeal(final int groupPosition) {
		
		// The group is captured at click time, so confirming removes the tapped meal by its name.
		// The local list, however, is changed by position.
		final GroupData group = groupData.get(groupPosition);
		
		SimpleDialog.createSimpleDialog(context)
				.withTitle(R.string.food_logging_saved_meal_delete_dialog_headline)
				.withText(R.string.food_logging_saved_meal_delete_dialog_text)
				.withPositiveButton(R.string.food_logging_saved_meal_delete)
				.withNegativeButton(R.string.food_logging_saved_meal_cancel)
				.withOnClickListener(new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The dialog is dismissed for either button, but only the positive button
						// deletes.
						dialog.dismiss();
						
						if (which == DialogInterface.BUTTON_POSITIVE) {
							// Removes the meal from the controller by name, then drops the same
							// group from this list by position. The notify call makes the list
							// redraw, with later groups moved down one position.
							savedMealsController.removeSavedMeal(group.data.getMealName());
							groupData.remove(groupPosition);
							notifyDataSetChanged();	
						}
					}
				})
				.show();
	}

}
