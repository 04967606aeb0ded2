/*
 * Lets the user choose options for one component of a complex food and then hands the edited food
 * back to the caller. onViewCreated reads the food and the component position from the starting
 * arguments. onResume waits for the master foods database and then builds the expandable list.
 * Group clicks and portion-size taps write their selections straight into that component. Group 0
 * is the "none" entry: choosing it clears every other selection, and selecting any other option
 * unchecks it. saveAndFinish returns the whole complex food with RESULT_OK.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.TextView;

import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.android.foodlogging.complexmeal.ComplexPortionSizeButtonsController.ComplexPortionSizeButtonListener;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.resources.R;

import java.util.ArrayList;

public class ComplexFoodLoggingOptionsListFragment extends BaseFragment implements OnScrollListener, OnGroupClickListener, ComplexPortionSizeButtonListener {
	public enum Extras {
		COMPONENT_POSITION
	};

	/**
	 * Index of the first of the four portion-size buttons, recorded when a group click first
	 * selects an option.
	 */
	public static final int DEFAULT_PORTION_SIZE_INDEX = 0;

	private ComplexFoodLoggingOptionsAdapter adapter;
	private ComplexFood complexFood;
	private FragmentContext context;
	private ExpandableListView listView;
	private TextView subHeadline;
	private ComplexFoodComponent component;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.complex_food_options_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		this.context = new FragmentContext(this);
		listView = (ExpandableListView) view.findViewById(R.id.complex_food_options);

		// Keys from this fragment's Extras and from the parent screen's Extras are both read from
		// the same starting arguments.
		final ActivityExtras extras = ActivityExtras.getExtras(context.getStartingArguments(), Extras.values(), ComplexFoodLoggingFragment.Extras.values());

		// The food must be in the arguments; with the null default, the component lookup below
		// would fail.
		complexFood = extras.getParcelable(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, null);
		// Position 0 is used when no component position is given.
		int componentPosition = extras.getInt(Extras.COMPONENT_POSITION, 0);

		component = complexFood.getComponents().get(componentPosition);

		subHeadline = (TextView) view.findViewById(R.id.food_logging_complex_options_headline);
		subHeadline.setText(component.getName());
	}

	@Override
	public void onResume() {
		super.onResume();

		// The list is built only once the database is available, because the adapter needs it;
		// this runs on every resume, so the adapter is rebuilt each time.
		FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

			@Override
			public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> preloadedDatabase) {
				initWithMasterFoodsDatabase(preloadedDatabase);
			}

		});
	}

	public void saveAndFinish() {
		Intent intent = ActivityLauncher
				.withEmptyIntent(context, ComplexFoodLoggingFragment.Extras.values())
				.withExtra(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, complexFood)
				.getCurrentIntent();

		// The returned food holds every selection made here, since options and selections were
		// changed in place on its component.
		context.finishWithResult(Activity.RESULT_OK, intent);
	}

	private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> preloadedDatabase) {
		// The cast needs getOptions to return an ArrayList at runtime, otherwise a
		// ClassCastException is thrown.
		ArrayList<ComplexFoodComponentOption> options = (ArrayList<ComplexFoodComponentOption>) component.getOptions();
		// If something is already selected, such as a parser default or a loaded preset, the
		// "none" entry at index 0 is unchecked.
		if (!component.getSelectedOptions().isEmpty()) {
			options.get(0).setIsSelected(false);
		}
		adapter = new ComplexFoodLoggingOptionsAdapter(context, options, listView, this, preloadedDatabase);
		// A cache color hint of 0 keeps the list background transparent while it scrolls.
		listView.setCacheColorHint(0);
		listView.setOnGroupClickListener(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
	}

	@Override
	public void onComplexPortionSizeButtonClicked(FoodType foodType, int selectedEasyAmountIndex, int tag) {
		// The tag is the row's group position, so it indexes the component's options directly,
		// with "none" at 0.
		ComplexFoodComponentOption option = component.getOptions().get(tag);
		option.setSelectedEasyUnitIndex(selectedEasyAmountIndex);
		component.addSelectedOption(option);
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Choosing "none" deselects and collapses every real option from index 1 upward and clears
		// the component's selections.
		if (groupPosition == 0) {
			int optionsCount = adapter.getGroupCount();
			for (int i = 1; i < optionsCount; i++) {
				component.getOptions().get(i).setIsSelected(false);
				listView.collapseGroup(i);
			}
			component.removeAllSelectedOptions();
			adapter.setNoneOptionCheckmark(true);
		} else {
			ComplexFoodComponentOption option = component.getOptions().get(groupPosition);
			if (option.isSelected()) {
				option.setIsSelected(false);
				listView.collapseGroup(groupPosition);
				component.removeSelectedOption(option);
			} else {
				// Selecting expands the row to show its portion buttons and records the option
				// with the first portion size as its default.
				option.setIsSelected(true);
				listView.expandGroup(groupPosition);
				onComplexPortionSizeButtonClicked(option.getFoodType(), DEFAULT_PORTION_SIZE_INDEX, groupPosition);
			}
			// Deselecting the last option puts the checkmark back on "none", and any selection clears it.
			adapter.setNoneOptionCheckmark(component.getSelectedOptions().isEmpty());
		}
		// Returning true marks the click as handled, so the list's own expand/collapse toggle is
		// skipped and expansion follows the selection state set above.
		return true;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Rows are redrawn once scrolling stops, so they show the current option state.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			 adapter.notifyDataSetChanged();
		}
	}

}
