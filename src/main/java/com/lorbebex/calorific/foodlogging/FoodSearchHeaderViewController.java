/*
 * Adds one header row to a food search list, built with FoodRenderer from the
 * food_search_result_row layout and labelled with the time slot's long name inside the skip-meal
 * string. The row carries a fixed tag, and that tag is how the constructor finds an existing
 * header and how isHeader recognises it. showListHeader and hideListHeader attach and detach that
 * same view without rebuilding it.
 */
package com.lorbebex.calorific.foodlogging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.resources.R;

import java.util.Locale;

public class FoodSearchHeaderViewController {

    /**
     * Marks the header row so that findViewWithTag can find it again and isHeader can recognise
     * it.
     */
    private static final String TAG_HEADER = "TAG_HEADER";

	private final FragmentContext context;
	private final ListView parentListView;
	private final View listHeader;

	public FoodSearchHeaderViewController(FragmentContext context, ListView parentListView, TimeSlot timeSlot)
	{
		this.context = context;
        this.parentListView = parentListView;

        // An existing header is found by tag instead of being rebuilt, so a second controller on
        // the same list does not add a duplicate row.
        if (this.parentListView.getHeaderViewsCount() > 0)
        {
            this.listHeader = this.parentListView.findViewWithTag(TAG_HEADER);
        }
        else
        {
        	this.listHeader = this.buildHeaderView(timeSlot);
            this.parentListView.addHeaderView(this.listHeader);
        }
	}

	
    public void showListHeader()
    {
        // Adds the header only when the list has none, so repeated calls do not stack copies.
        if (this.parentListView.getHeaderViewsCount() == 0)
        {
            this.parentListView.addHeaderView(this.listHeader);
        }
    }

    public void hideListHeader()
    {
        if (this.parentListView.getHeaderViewsCount() > 0 && this.listHeader != null)
        {
            this.parentListView.removeHeaderView(this.listHeader);
        }
    }


    public boolean isHeader(View view)
    {
        Object tag = view.getTag();
        return TAG_HEADER.equals(tag);
    }


    private View buildHeaderView(TimeSlot timeSlot) {
    	
		FoodRenderer rowRenderer = new FoodRenderer(this.context);

        String title = TimeSlotUtils.getSlotLongName(timeSlot, this.context);
        // Lowercases the slot name using the default locale unless the device language is German,
        // in which case it stays as returned.
        if (!LocaleUtils.isLanguage(Locale.GERMAN.getLanguage()))
        {
            title = title.toLowerCase(Locale.getDefault());
        }

        String name = this.context.getString(R.string.skip_meal_item_text, title);
    	
    	// build a dummy row for skipping the meal
		View headerView = rowRenderer.getView(
											null,//convertView,
											TAG_HEADER,//tag,
											null,//foodInfo,
											null,//foodLogItem,
											name,//name,
											null,//source,
											null,//subtle text below it,
											R.layout.food_search_result_row,//defaultLayoutToInflate,
											R.drawable.skipped_meal,//defaultIconForMissingImage,
											false,
											false);
														
		// The cast requires the container's parent in food_search_result_row to be a
		// RelativeLayout; any other parent throws ClassCastException.
		ViewGroup container = headerView.findViewById(R.id.food_search_result_container);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
		
		// getDimension returns pixels as a float, and the int cast truncates, so for example 12.75
		// becomes 12.
		int verticalMargin = (int)this.context.getResources().getDimension(R.dimen.spacing_small);
		int horizontalMargin = (int)this.context.getResources().getDimension(R.dimen.spacing_xsmall);
		
		layoutParams.rightMargin = horizontalMargin;
		layoutParams.leftMargin = horizontalMargin;
		layoutParams.bottomMargin = verticalMargin;
		layoutParams.topMargin = verticalMargin;
		
		//set the layout container
		container.setLayoutParams(layoutParams);
		
		//hide the bottom separator
		View separator = container.findViewById(R.id.food_item_row_separator);
		// The separator is hidden so the header row draws no line beneath it.
		ViewUtils.setVisibilityIfChanged(separator, false);
		
		return headerView;
	}

}
