/*
 * Shows a group's weekly meal data as an expandable list, with one week per group and that week's
 * members in its child. The data arrives as a JSON string in the starting arguments under
 * INTENT_EXTRA_MEAL_DATA and is parsed in onCreateView. onViewCreated then turns each week into a
 * MealTransparencyListParent, finds the largest weekly total for bar scaling, and sets up the
 * adapter. Expanding a week selects it, collapses the week expanded before it and reports the
 * click to the server; collapsing a week clears the selected flag the adapter uses for tinting.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.crashlytics.android.Crashlytics;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.post.MealTransparencyListParent;
import com.solveren.wlc.groups.model.post.MealTransparencyPostData;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MealTransparencyExpandedViewFragment extends BaseFragment {
	
	public static final String INTENT_EXTRA_MEAL_DATA = "MEAL_DATA";
	
	private ArrayList<MealTransparencyListParent> parents;
	private ExpandableListView listView;
	private FragmentContext context;
    private MealTransparencyPostData postData;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = new FragmentContext(this);
		Bundle extras = context.getStartingArguments();
		// A missing or empty extra, or JSON that fails to parse, finishes the screen. The view is
		// still inflated, and onViewCreated then runs with postData null, which gives an empty
		// list.
		if (!StringUtils.isEmpty(extras.getString(INTENT_EXTRA_MEAL_DATA))) {
            String data = extras.getString(INTENT_EXTRA_MEAL_DATA);
            try {
                JSONObject mealJSON = new JSONObject(data);
                postData = (MealTransparencyPostData) MealTransparencyPostData.createFromJSONObject(mealJSON);
            } catch (JSONException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
                context.finish();
            }
		} else {
			context.finish();
		}
		
		return inflater.inflate(R.layout.groups_meal_transparency_expandable_list, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		parents = new ArrayList<>();
		// Fills parents in place and returns the largest weekly total, or 0 when there is no data.
		int maxTotalMeals = createListFromMealData(postData, parents);
		// Create Expandable List Adapter
		final MealTransparencyExpandableListAdapter adapter = new MealTransparencyExpandableListAdapter(context, parents, maxTotalMeals);
		
		View header = context.getLayoutInflater().inflate(R.layout.groups_meal_transparency_header, null);

		listView = (ExpandableListView) view.findViewById(R.id.groups_meal_transparency_expandable_list);
		// Added before setAdapter, the order that older platform versions require for header
		// views.
		listView.addHeaderView(header);
		
		listView.setAdapter(adapter);
		registerForContextMenu(listView);
        // Null indicators hide the default expand arrows, and a divider height of zero removes the
        // lines between rows.
        listView.setGroupIndicator(null);
        listView.setChildIndicator(null);
        listView.setDividerHeight(0);

        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Position of the last expanded group, -1 until the first expansion; it lives in the
            // listener, so it persists from one expansion to the next.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {

                final MealTransparencyListParent group = parents.get(groupPosition);
                // Marked selected so that the adapter tints this row when it next draws it.
                group.setSelected(true);
                // Collapsing the previous group keeps at most one week open, and the collapse
                // listener then clears that group's selected flag. Expanding the same group again
                // skips the collapse.
                if (previousGroup > -1) {   // Close other groups
                    if (groupPosition != previousGroup)
                        listView.collapseGroup(previousGroup);
                }
                previousGroup = groupPosition;

                // The event value is the week's start date in the adapter's format, even for the
                // first two rows, which show relative labels.
                String week = adapter.getDateInStringFormat(group.getStartDate());

                NoomGroupsUtilities.sendEventToServer("meal_transparency_week_clicked", week);

            }
        });

        listView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
                if (parents.get(groupPosition).getSelected()) {
                    parents.get(groupPosition).setSelected(false);
                }

            }
        });

        // Open first group
		if (!parents.isEmpty()) {
			// Expanding in code also goes through the expand listener, so the first week gets
			// selected and its click event is sent without any user tap.
			listView.expandGroup(0);
		}
	}

    /**
     * Returns 0 and leaves parents untouched when postData is null; for example, weekly totals of
     * 12, 20 and 7 give 20. Parents keep the order of weeklyMealDataList, which the adapter labels
     * by position.
     */
    private int createListFromMealData(MealTransparencyPostData postData, ArrayList<MealTransparencyListParent> parents) {
        int maxTotalMeals = 0;
        if (postData == null) {
            return maxTotalMeals;
        }
        for (MealTransparencyPostData.WeeklyMealData mealData : postData.weeklyMealDataList) {
            int totalMeals = mealData.getTotalMeals();
            if (maxTotalMeals < totalMeals) maxTotalMeals = totalMeals;
            parents.add(new MealTransparencyListParent(mealData));
        }
        return maxTotalMeals;
    }

}
