package com.solveren.android.foodlogging.complexmeal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.models.DisplayableFoodUnit;
import com.solveren.android.foodlogging.uiutils.FoodLoggingResultListRendererUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * Each option is a group. Every group except position 0, the None option, has exactly one child
 * row holding the portion buttons.
 */
public class ComplexFoodLoggingOptionsAdapter extends BaseExpandableListAdapter {


	private final Context context;
	private final LayoutInflater inflater;
	
	private List<ComplexFoodComponentOption> options;

	private ExpandableListView expandableListView;
	
	private final String noneOptionName;

	private ComplexPortionSizeButtonsController.ComplexPortionSizeButtonListener portionListener;
	
	private FoodCategoryCache categoryCache;
	
	public ComplexFoodLoggingOptionsAdapter(Context context,
			List<ComplexFoodComponentOption> options,
			ExpandableListView expandableListView,
			ComplexPortionSizeButtonsController.ComplexPortionSizeButtonListener portionListener,
			PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
		this.context = context;
		this.expandableListView = expandableListView;
		this.options = options;
		this.portionListener = portionListener;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The None row is recognised by this display text.
		this.noneOptionName = context.getString(R.string.food_logging_complex_none_option_name);
		categoryCache = FoodCategoryCache.getInstance(masterFoodsDatabase);
		// Removes the default expand arrow. Expanding and collapsing are driven only from
		// getGroupView.
		expandableListView.setGroupIndicator(null);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// The first element is always a "None" option, so we never want to display portion sizes for it.
		
		if (groupPosition == 0)
		{
			return null;
		}

		ComplexFoodComponentOption option = options.get(groupPosition);
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.complex_food_item_portion_row_layout, null);
		}

		// Just set option as selected
		option.setIsSelected(true);
		
		ComplexPortionSizeButtonsController portionSizeButtonsController =
			new ComplexPortionSizeButtonsController(context, portionListener);
		
		// The row index tag tells the portion listener which option a button press belongs to.
		portionSizeButtonsController.setRowIndexTag(groupPosition);
		
		final List<DisplayableFoodUnit> easyUnits = categoryCache.getEasyUnitsForCategory(option.getCategoryCode());
		// With no easy units, the buttons and text are not rebuilt, but the row is still made
		// visible.
		if (!easyUnits.isEmpty()) {
			int selectedEasyUnitIndex = 0;
			if (option.isSelected()) {
				selectedEasyUnitIndex = option.getSelectedEasyUnitIndex();
			}
			
			portionSizeButtonsController.showComplexPortionSizeButtonsForType(
					option.getFoodType(),
					(TableRow) convertView.findViewById(R.id.food_logging_portion_size_selector_buttons),
					R.dimen.food_logging_portion_button_size,
					R.dimen.food_logging_portion_button_complex_selected_background_size,
					selectedEasyUnitIndex,
					easyUnits);
			
			TableRow textContainerRow = (TableRow) convertView.findViewById(R.id.food_logging_portion_size_text_container);
			portionSizeButtonsController.showComplexPortionSizeTextForType(
					textContainerRow,
					selectedEasyUnitIndex,
					easyUnits);
		}
		
		convertView.findViewById(R.id.food_item_row_complex_logging_portion_container).setVisibility(View.VISIBLE);
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The first element is always a "None" option, so we never want to display portion sizes for it.
		if (groupPosition == 0) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public ComplexFoodComponentOption getGroup(int groupPosition) {
		return options.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return options.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// The ids are positions, so they stay stable only while the option list keeps its order.
		return groupPosition;
	}
	
	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ComplexFoodComponentOption option = options.get(groupPosition);
		
		View view = convertView;
		ComplexOptionGroupViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.food_item_row_layout, null);
			
			holder = new ComplexOptionGroupViewHolder();
			
			holder.name = (TextView)view.findViewById(R.id.food_item_row_title);
			holder.foodColorLayout = (LinearLayout)view.findViewById(R.id.food_item_row_color);
			holder.checkmark = view.findViewById(R.id.food_item_row_checkmark);
			
			// There is no starred layout for complex options list
			
			view.setTag(holder);
		} else {
			holder = (ComplexOptionGroupViewHolder)view.getTag();
		}
		
		FoodLoggingResultListRendererUtils.addColoredFoodTypeIndicatorToLayout(
				context,
				option.getFoodType(),
				holder.foodColorLayout,
				(int)DensityUtils.dipToPx(FoodLoggingResultListRendererUtils.COLOR_HINT_SINGLE_STRIPE_BASIC_WIDTH));
		
		// An empty name means a freshly inflated row. In that case, or when the row already shows
		// the None text, position 0 is drawn as the None row and kept collapsed.
		String oldNameText = holder.name.getText().toString();
		if (groupPosition == 0 && !isExpanded &&
				 (oldNameText.length() == 0 || (oldNameText != null && oldNameText.equals(noneOptionName ))))
		{
			// Update the name to be the name of the element to show it in the collapsed list
			holder.name.setText(option.getName());
			
			// Set the UI to display whether the option is selected or not
			if (option.isSelected()) {
				holder.checkmark.setVisibility(View.VISIBLE);
				holder.name.setTypeface(CustomFont.MEDIUM.getTypeface(context));
			}
			else {
				holder.checkmark.setVisibility(View.INVISIBLE);
				holder.name.setTypeface(CustomFont.REGULAR.getTypeface(context));
			}
			// When we update the name of the element, we have to collapse the group since this is showing the "None" option
			expandableListView.collapseGroup(groupPosition);
		}
		else {
			holder.name.setText(option.getName());
			
			// Setup the UI to display whether it is selected or not
			if (option.isSelected() && !noneOptionName.equals(option.getName())) {
				holder.checkmark.setVisibility(View.VISIBLE);
				holder.name.setTypeface(CustomFont.MEDIUM.getTypeface(context));
				expandableListView.expandGroup(groupPosition);
				setNoneOptionCheckmark(false);
			}
			else {
				holder.checkmark.setVisibility(View.INVISIBLE);
				holder.name.setTypeface(CustomFont.REGULAR.getTypeface(context));
				expandableListView.collapseGroup(groupPosition);
			}
		}
		
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are not selectable. Input there comes through the portion buttons.
		return false;
	}
	
	// This is a special case since we want to make sure if the other options say "none" is grayed out and the rest are collapsed
	public void setNoneOptionCheckmark(boolean shouldMakeCheckmarkVisible) {
		// Update internal information about whether the option is selected
		options.get(0).setIsSelected(shouldMakeCheckmarkVisible);
		
		// Update the UI based on whether it is selected or not
		// The order of callbacks when checking and unchecking could cause immediate grayout and collapsing, 
		// so we have to set the proper settings here.
		
		View view = expandableListView.getChildAt(0); // Check out the first row to see if it is the "None" row
		// getChildAt(0) is the first visible row, not necessarily position 0. If the row is
		// missing or shows another option, only the model is updated.
		if (view == null) {
			return;
		}
		
		TextView nameTv = (TextView)view.findViewById(R.id.food_item_row_title);
		if (nameTv == null || !(nameTv.getText().toString().equals(noneOptionName))) {
			return; // Not the none option display if not...
		}
		
		if (shouldMakeCheckmarkVisible) {
			nameTv.setTypeface(CustomFont.MEDIUM.getTypeface(context));
		}
		else {
			nameTv.setTypeface(CustomFont.REGULAR.getTypeface(context));
		}

		// Get the checkmark of the "None" row and make sure we set the visibilty if it doesn't match this new value
		View viewCheckmark = view.findViewById(R.id.food_item_row_checkmark);
		// Without a checkmark view, the typeface is still applied above and visibility is left as
		// it was.
		if (viewCheckmark == null) { //no checkmark view found
    		return;
    	}

		if (shouldMakeCheckmarkVisible) {
			viewCheckmark.setVisibility(View.VISIBLE);
		}
		else {
			viewCheckmark.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Caches the row's subviews in the view tag, so recycled rows skip the lookups.
	 */
	private static class ComplexOptionGroupViewHolder {
		public TextView name;
		public LinearLayout foodColorLayout;
		public View checkmark;
	}
}
