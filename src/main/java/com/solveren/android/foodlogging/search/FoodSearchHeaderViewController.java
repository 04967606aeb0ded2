/*
 * Builds a "skip meal" header row for a food search list and lets callers show, hide and recognize
 * it. The constructor either reuses a header the list already holds, looked up with
 * findViewWithTag, or renders a new one for the time slot and attaches it. showListHeader and
 * hideListHeader then add or remove that same stored view, and isHeader compares a view's tag with
 * the same tag constant.
 */
package com.solveren.android.foodlogging.search;

import android.view.View;
import android.widget.ListView;

import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.calorific.foodlogging.FoodRenderer;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.resources.R;

import java.util.Locale;

public class FoodSearchHeaderViewController {

    private final FragmentContext context;
    private final ListView parentListView;

    private final static String TAG_HEADER = "TAG_HEADER";

    private final View listHeader;

    public FoodSearchHeaderViewController(FragmentContext context, ListView parentListView, TimeSlot timeSlot) {
        this.context = context;
        this.parentListView = parentListView;

        // If the list already carries a header, reusing it keeps a second controller on the same
        // list from stacking another header row.
        if (parentListView.getHeaderViewsCount() > 0){
            listHeader = parentListView.findViewWithTag(TAG_HEADER);
        }
        else{
            listHeader = buildHeaderView(timeSlot);
            parentListView.addHeaderView(listHeader);
        }
    }

    public void showListHeader()
    {
        // This checks for any header at all, not this particular view, so repeated calls never add
        // the header twice.
        if (parentListView.getHeaderViewsCount() == 0) {
            parentListView.addHeaderView(listHeader);
        }
    }

    public void hideListHeader()
    {
        // The null check covers the case where the constructor's tag lookup found no matching
        // view.
        if (parentListView.getHeaderViewsCount()>0 && listHeader!=null){
            parentListView.removeHeaderView(listHeader);
        }
    }

    public boolean isHeader(View view){
        return (TAG_HEADER.equals(view.getTag()));
    }

    private View buildHeaderView(TimeSlot timeSlot)
    {
        String mealName = TimeSlotUtils.getSlotLongName(timeSlot, context);
        // The meal name is lowercased so it reads naturally inside the sentence. German is skipped
        // because nouns there keep their capital letter.
        if(!LocaleUtils.isLanguage(Locale.GERMAN.getLanguage()))
            mealName = mealName.toLowerCase(Locale.getDefault());
        String itemText = context.getString(R.string.skip_meal_item_text, mealName);
        FoodRenderer rowRenderer = new FoodRenderer(context);
        // The header is rendered with the search result row layout and the skip-meal icon, so it
        // looks like one more result row.
        View headerView = rowRenderer.getView(null, TAG_HEADER, null, null, itemText, null, null,
                 R.layout.food_search_result_row, R.drawable.food_search_skip_meal, true, true);
        return  headerView;
    }

}
