/*
 * Shows saved and recent meals in an expandable list, or an empty-state view when there are none.
 * onViewCreated sets up the context, the list and the controller. Each onResume waits for the
 * master foods database before building a new adapter from that controller. Expanding one group
 * collapses all others, and the indicator bounds are set once after the first layout.
 */
package com.solveren.android.foodlogging.savedmeals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.foodlogging.DownloadableFoodDatabaseController;
import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class SavedMealsFragment extends BaseFragment implements ExpandableListView.OnGroupExpandListener {
	
	private FragmentContext context;
	private SavedMealsController controller;
	private ExpandableListView listView;
	private View emptyStateView;
	/**
	 * Guards maybeUpdateIndicatorBounds so the bounds are set only once.
	 */
	private boolean hasSetIndicatorBounds = false;
	
	private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
		// A fresh adapter is built on each database callback, rereading the controller's meal
		// lists.
		SavedMealsAdapter adapterToUse = new SavedMealsAdapter(context, controller, masterFoodsDatabase);
		listView.setAdapter(adapterToUse);
		if (adapterToUse.getGroupCount() > 0) {
			emptyStateView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			
			// The footer is shown only when the downloadable database controller reports that a
			// download is required.
			boolean showMoreItemsFooter = new DownloadableFoodDatabaseController(context).isDownloadRequired(masterFoodsDatabase);
			showMoreItemsFooterIfNeeded(showMoreItemsFooter);

		} else {
			listView.setVisibility(View.GONE);
			emptyStateView.setVisibility(View.VISIBLE);
		}

	}
	
	private void showMoreItemsFooterIfNeeded(boolean shouldShowFooter) {
		// At most one footer is kept: it is added only when needed and none exists, and removed
		// only when not needed and one exists.
		int numFooters = listView.getFooterViewsCount();
		if (!shouldShowFooter && numFooters > 0) {
			View footer = listView.findViewById(R.id.saved_meals_more_items_footer);
			listView.removeFooterView(footer);
		} else if (shouldShowFooter && numFooters <= 0){
			View footer = ViewGroup.inflate(context, R.layout.saved_meals_more_items_footer, null);
			listView.addFooterView(footer);
		}
		
	}
	
	public void maybeUpdateIndicatorBounds() {
		if (!hasSetIndicatorBounds) {
			// The start bound is 70dp left of the list's right edge, and the end bound is the list
			// width.
			int right = listView.getRight() - (int) DensityUtils.dipToPx(70);
			int left = listView.getWidth();
			listView.setIndicatorBoundsRelative(right, left);
			hasSetIndicatorBounds = true;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    return inflater.inflate(R.layout.saved_meals_screen, container, false);
	}
	
	@Override
	public void onGroupExpand(int groupPosition) {
		// Collapsing every other group leaves at most one group open at a time.
		for (int i = 0; i < listView.getExpandableListAdapter().getGroupCount(); i++) {
			if (i != groupPosition) {
				listView.collapseGroup(i);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Building the list waits for the database, possibly behind a waiting dialog.
		FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
			@Override
			public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
				initWithMasterFoodsDatabase(database);
			}
		});
	}
	
	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// The context and controller are created here, before onResume can use them.
		this.context = new FragmentContext(this);
		listView = (ExpandableListView) view.findViewById(R.id.saved_meal_list);
		listView.setOnGroupExpandListener(this);
		emptyStateView = view.findViewById(R.id.saved_meal_empty_state);
		// Runs once after the first layout, when the list has a measured width, then removes
		// itself.
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
					maybeUpdateIndicatorBounds();
					view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
		
		Bundle arguments = this.context.getStartingArguments();
		// The slot for the current time is passed along with the starting arguments to pick the
		// active slot.
		TimeSlot activeTimeslot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(this.context), arguments, null);
		
		this.controller = new SavedMealsController(context, FoodLoggingUtils.createFoodLoggingController(context, arguments, activeTimeslot));
	}
}
