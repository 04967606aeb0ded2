/*
 * Adapter for an expandable list in which each group row is one week of meal data and the single
 * child is a grid of that week's members. A group row shows a label, the week's meal count and a
 * bar whose layout weight grows with the count relative to maxTotalMeals; the row is tinted when
 * the group is selected. The child row builds a MealTransparencyMemberListAdapter over the week's
 * members and shows the seven-day date range. Both kinds of row are inflated fresh on every call,
 * and convertView is not used.
 */
package com.solveren.wlc.ui.groups.feed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.wlc.groups.model.post.MealTransparencyListParent;
import com.solveren.wlc.ui.common.EmbeddableGridView;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MealTransparencyExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Read by position: index 0 is labelled this week and index 1 last week, whatever their dates.
     * The selected flag on each entry is set and cleared by the hosting fragment's listeners.
     */
    private ArrayList<MealTransparencyListParent> parents;
    private LayoutInflater inflater;

    private Context context;

    /**
     * The largest weekly total among all groups, used as the 100 reference for bar weights; 0 when
     * there is no data.
     */
    private int maxTotalMeals;
    


    public MealTransparencyExpandableListAdapter(Context context, ArrayList<MealTransparencyListParent> parents, int maxTotalMeals) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.parents = parents;
        this.maxTotalMeals = maxTotalMeals;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MealTransparencyListParent group = parents.get(groupPosition);
        View rowView;

        // Inflated fresh each time, so the tint applied below to a selected row never carries over
        // to an unselected one.
        rowView = inflater.inflate(R.layout.groups_meal_transparency_week_item, parent, false);

        CustomFontView weekText = (CustomFontView) rowView.findViewById(R.id.week_label);
        CustomFontView countText = (CustomFontView) rowView.findViewById(R.id.count);
        View bar = rowView.findViewById(R.id.bar);
        int totalMeals = group.getCount();
        String week;

        if (groupPosition == 0) {
            week = context.getString(R.string.meal_transparency_this_week);
        } else if (groupPosition == 1) {
            week = context.getString(R.string.meal_transparency_last_week);
        } else {
            Calendar startDate = group.getStartDate();
            week = getDateInStringFormat(startDate);
        }

        // Scales the count to 0–100 of the maximum; for example, 15 meals with a maximum of 20
        // gives 75. A maximum of 0 gives 0 instead of dividing by zero.
        float weight = maxTotalMeals == 0 ? 0.0f : totalMeals * 100.0f / maxTotalMeals;
        weekText.setText(week);
        countText.setText(Integer.toString(totalMeals));

        LinearLayout.LayoutParams barLayout = getParamsForWeight((LinearLayout.LayoutParams) bar.getLayoutParams(), weight);
        bar.setLayoutParams(barLayout);

        // Only the selected state is styled here; unselected rows keep the colors from the layout.
        if (group.getSelected()) {
            weekText.setTextColorId(R.color.sea_light);
            countText.setTextColorId(R.color.sea_light);
            bar.setBackgroundColor(context.getResources().getColor((R.color.sea_light)));
        }

        return rowView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        MealTransparencyListParent group = parents.get(groupPosition);

        View rowView = inflater.inflate(R.layout.groups_meal_transparency_members, parent, false);

        EmbeddableGridView grid = (EmbeddableGridView) rowView.findViewById(R.id.gridView);
        grid.setTotalCount(parents.get(groupPosition).getMemberList().size());
        // A new member adapter is created for every child view, over the member list held by the
        // group.
        MealTransparencyMemberListAdapter adapter = new MealTransparencyMemberListAdapter(context, parents.get(groupPosition).getMemberList());
        grid.setAdapter(adapter);

        Calendar startDate = group.getStartDate();
        String week = getStartAndEndDates(startDate);
        TextView weekText = (TextView) rowView.findViewById(R.id.groups_meal_transparency_week);
        weekText.setText(week);

        return rowView;
    }

    /**
     * Adding 1 gives even a zero-meal week a non-zero weight; for example, 75 becomes 76. The
     * params object passed in is changed in place and returned.
     */
    private LinearLayout.LayoutParams getParamsForWeight(LinearLayout.LayoutParams params, float weight) {
        params.weight = 1.0f + weight;
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }

    public String getDateInStringFormat(Calendar day) {
        // Takes its pattern from a string resource and uses the device locale; a new formatter is
        // built on every call.
        SimpleDateFormat formatter = new SimpleDateFormat(context.getString(R.string.meal_transparency_date_format), Locale.getDefault());
        return formatter.format(day.getTime());
    }

    private String getStartAndEndDates(Calendar startDate) {
        // Cloned so that adding days leaves the group's own start date unchanged. The end is the
        // start plus 6 days, so a week starting on the 3rd ends on the 9th.
        Calendar endDate = (Calendar) startDate.clone();
        endDate.add(Calendar.DAY_OF_MONTH, 6);
        return context.getString(R.string.meal_transparency_date_range, getDateInStringFormat(startDate), getDateInStringFormat(endDate));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return parents == null || parents.isEmpty();
    }

    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every week has exactly one child, the member grid, which is why getChild returns null
        // and getChildView ignores childPosition.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

}
