/*
 * Feeds an ExpandableListView in which each group is a ComplexFoodComponent and each child is one
 * of that component's selected options. A group row shows either a tap-to-select prompt or the
 * component name in bold, and a group with selections is expanded as it is drawn. A child row
 * shows a pie chart, a portion name and calories, all taken from the easy unit that
 * FoodCategoryCache returns for the option's category and unit index. The component list is held
 * by reference, so changes to it or to any component's selections show on the next redraw.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache;
import com.solveren.android.foodlogging.models.DisplayableFoodUnit;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.calorific.FoodAmount;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

import java.util.List;

public class ComplexFoodLoggingAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private List<ComplexFoodComponent> components;
    private ExpandableListView expandableListView;
    private FoodCategoryCache categoryCache;
    private final int tenDpInPixels;

    public ComplexFoodLoggingAdapter(Context context, List<ComplexFoodComponent> components, ExpandableListView expandableListView, FoodCategoryCache categoryCache) {
        this.context = context;
        this.components = components;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.expandableListView = expandableListView;
        this.categoryCache = categoryCache;
        // Removes the default group arrow and the dividers; each group row shows its own divider
        // view instead.
        this.expandableListView.setGroupIndicator(null);
        this.expandableListView.setDivider(null);
        // Ten density-independent pixels converted to pixels, used as the base unit for group row
        // padding.
        this.tenDpInPixels = (int)DensityUtils.dipToPx(10f);  // for padding
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public ComplexFoodComponentOption getChild(int groupPosition, int childPosition) {
        // Children are drawn from the selected options only, not from all options.
        return this.components.get(groupPosition).getSelectedOptions().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ComplexFoodComponent component = getGroup(groupPosition);
        ComplexFoodComponentOption componentOption = component.getSelectedOptions().get(childPosition);
        ComplexOptionChildViewHolder viewHolder;
        // A new row is inflated and its subviews are cached in a view holder once. A recycled row
        // takes its holder back from the tag.
        if(convertView == null) {
            convertView = this.inflater.inflate(R.layout.complex_food_component, null);
            viewHolder = new ComplexOptionChildViewHolder();
            viewHolder.name = (TextView)convertView.findViewById(R.id.food_logging_complex_component_name);
            viewHolder.portionSize = (TextView)convertView.findViewById(R.id.food_logging_complex_component_portion);
            viewHolder.calories = (TextView)convertView.findViewById(R.id.food_logging_complex_component_calories);
            viewHolder.rowContainer = convertView.findViewById(R.id.food_logging_complex_component_container);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ComplexOptionChildViewHolder)convertView.getTag();
        }
        // Unselected options, and options whose easy unit is not found (they are not logged), are
        // collapsed with GONE rather than removed from the list.
        if(!componentOption.isSelected() || this.categoryCache.getEasyUnitForCategoryAndIndex(
                componentOption.getCategoryCode(), componentOption.getSelectedEasyUnitIndex()) == null) {
            convertView.setVisibility(View.GONE);
        } else {
            convertView.setVisibility(View.VISIBLE);
            renderPopulatedChild(componentOption, viewHolder);
        }
        return convertView;
    }

    /**
     * Renders one selected option. It looks up the option's easy unit again, maps that unit's
     * calories, truncated to an int, to the exact or closest food amount for the option's food
     * type, and builds a fresh pie chart for that amount. getChildView calls this only when the
     * lookup is non-null.
     */
    private void renderPopulatedChild(ComplexFoodComponentOption componentOption, ComplexOptionChildViewHolder viewHolder) {
        Resources res = this.context.getResources();
        int chart_size = (int)res.getDimension(R.dimen.food_logging_logged_food_portion_size_button);

        DisplayableFoodUnit displayableFoodUnit = this.categoryCache.getEasyUnitForCategoryAndIndex(componentOption.getCategoryCode(), componentOption.getSelectedEasyUnitIndex());
        FoodAmount foodAmount = FoodEntry.getExactOrClosestFoodAmount(componentOption.getFoodType(), (int)displayableFoodUnit.getCalories());
        // The chart is square, chart_size pixels on each side, and centered vertically in the row.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(chart_size, chart_size);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 1);
        layoutParams.setMargins(0, 0, 0, 0);
        PieChart foodItem = CalorificPieChartUtils.getFoodItemPieChart(this.context, chart_size);
        foodItem.setLayoutParams(layoutParams);
        CalorificPieChartUtils.updateForOneFoodTypeAndSize(foodItem, componentOption.getFoodType(), foodAmount, false, false);
        ViewGroup parent = (ViewGroup)viewHolder.rowContainer;
        // A recycled row still holds the chart from its earlier use. Removing that chart first
        // keeps each row to a single chart.
        if(viewHolder.pieChart != null) {
            parent.removeView(viewHolder.pieChart);
        }
        parent.addView(foodItem);
        viewHolder.pieChart = foodItem;
        viewHolder.name.setText(componentOption.getName());
        viewHolder.portionSize.setVisibility(View.VISIBLE);
        viewHolder.portionSize.setText(displayableFoodUnit.getName());
        viewHolder.calories.setVisibility(View.VISIBLE);
        // Calories are truncated, not rounded, so a unit of 99.9 shows as 99.
        viewHolder.calories.setText(this.context.getString(R.string.food_logging_cal, (int)displayableFoodUnit.getCalories()));
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts every selected option, including any that getChildView collapses to GONE.
        return this.components.get(groupPosition).getSelectedOptions().size();
    }

    @Override
    public ComplexFoodComponent getGroup(int groupPosition) {
        return this.components.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.components.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ComplexFoodComponent component = getGroup(groupPosition);
        ComplexComponentGroupViewHolder viewHolder;
        if(convertView == null) {
            convertView = this.inflater.inflate(R.layout.complex_food_component_group_row_layout, null);
            viewHolder = new ComplexComponentGroupViewHolder();
            viewHolder.name = (TextView)convertView.findViewById(R.id.food_logging_complex_group_name);
            viewHolder.divider = convertView.findViewById(R.id.food_logging_complex_group_divider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ComplexComponentGroupViewHolder) convertView.getTag();
        }
        renderGroup(component, viewHolder, groupPosition);
        return convertView;
    }

    private void renderGroup(ComplexFoodComponent component, ComplexComponentGroupViewHolder vh, int position) {
        // An empty component gets the regular-weight prompt with ten-dp padding on every side. A
        // populated one gets its name in bold with half padding on top and none below, so it sits
        // close to its child rows. For example, at density 2, 10dp is 20 pixels, and the populated
        // top padding is 10 pixels.
        if(component.getSelectedOptions().isEmpty()) {
             vh.name.setText(this.context.getString(R.string.food_logging_tap_to_select, component.getName()));
             vh.name.setTypeface(CustomFont.REGULAR.getTypeface(this.context));
             vh.name.setPadding(tenDpInPixels, tenDpInPixels, tenDpInPixels, tenDpInPixels);
             vh.divider.setVisibility(View.VISIBLE);
        } else {
            vh.name.setText(component.getName());
            vh.name.setTypeface(CustomFont.BOLD.getTypeface(this.context));
            // Expansion is triggered while rendering, so a group with selections opens whenever it
            // is drawn. Nothing here collapses it again once its selections are cleared.
            this.expandableListView.expandGroup(position);
            vh.name.setPadding(tenDpInPixels, tenDpInPixels / 2, tenDpInPixels, 0);
            vh.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached subviews of a group row, stored as the row's tag.
     */
    private static class ComplexComponentGroupViewHolder {
        public TextView name;
        public View divider;
    }

    /**
     * Cached subviews of a child row. pieChart is the chart currently attached to rowContainer and
     * is swapped out on each render.
     */
    private static class ComplexOptionChildViewHolder {
        public TextView name;
        public TextView portionSize;
        public TextView calories;
        public View rowContainer;
        public PieChart pieChart;
    }

}
