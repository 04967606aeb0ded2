/*
 * Shows the components of one complex food in an expandable list and logs the user's chosen
 * options as separate food entries. The complex food, headline and logging source come from the
 * starting arguments in onViewCreated. The list adapter, category cache and logging controller are
 * only built in onResume, once the master foods database is available, so logging does nothing
 * before then. Tapping any row opens the options screen for that component, and the edited complex
 * food comes back through onActivityResult. logComplexFoodAndReturnToOverview writes one entry per
 * selected option, all sharing a random complex id, and then returns to the meal screen.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.solveren.android.foodlogging.AddItemsToMealActivity;
import com.solveren.android.foodlogging.FoodLoggingController;
import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.android.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.models.DisplayableFoodUnit;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.settings.CalorificSettings;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.resources.R;

import java.util.Map;

public class ComplexFoodLoggingFragment extends BaseFragment
                                        implements AbsListView.OnScrollListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

	/**
	 * Keys read from the starting arguments and forwarded to the options list activity, which
	 * reads COMPLEX_FOOD back with the same enum.
	 */
	public enum Extras { COMPLEX_FOOD, TITLE, SOURCE_FOR_COMPLEX };
	
	/**
	 * Keys of the extra data map attached to each logged entry; the first entry gets all three,
	 * later entries only the complex id.
	 */
	public static final String FOOD_ENTRY_EXTRA_COMPLEX_ID = "complexId";
	public static final String FOOD_ENTRY_EXTRA_NAME = "name";
	public static final String FOOD_ENTRY_EXTRA_CODE = "code";
	
	private ComplexFood complexFood;
	
	private ExpandableListView listView;

	private CalorificSettings calorificSettings;
	
	private ComplexFoodLoggingAdapter adapter;
	
	private FoodCategoryCache categoryCache;
	
	private FragmentContext context;
	
	private FoodLoggingController foodLoggingController;
	
	private FoodLoggingSource source;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.complex_food_screen, container, false);
	}
	
	@Override
	public void onViewCreated(View root, Bundle savedInstanceState) {
		super.onViewCreated(root, savedInstanceState);
		
		context = new FragmentContext(this);
		
		listView = (ExpandableListView) root.findViewById(R.id.complex_food_list);
		
		calorificSettings = new CalorificSettings(context);
		
		ActivityExtras extras = ActivityExtras.getExtras(context.getStartingArguments(), new Enum[][]{Extras.values()});
		complexFood = (ComplexFood)extras.getParcelable(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, null);
		String title = extras.getString(ComplexFoodLoggingFragment.Extras.TITLE, null);
		((TextView)root.findViewById(R.id.food_logging_complex_headline)).setText(title);
		
		// This runs before onResume builds the adapter, so any change it makes to complexFood
		// shows in the first list.
		ComplexFoodPresetLoader.maybeLoadPreset(complexFood, title);

		// This source is dereferenced without a null check when logging, so the SOURCE_FOR_COMPLEX
		// extra has to be supplied.
		source = (FoodLoggingSource) extras.getSerializable(Extras.SOURCE_FOR_COMPLEX, null);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setOnGroupClickListener(this);
		listView.setOnChildClickListener(this);
		listView.setOnScrollListener(this);

		maybeShowFirstTimeDialog();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// The database may still be loading, so the callback defers setup until it exists; it runs
		// on every resume, which also rebuilds the list after returning from the options screen.
		FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context,
			new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
				public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
					initWithMasterFoodsDatabase(masterFoodsDatabase);
				}
			});
	}
	
	/**
	 * The category cache is needed by both the adapter and the calorie total, so it is set first;
	 * the controller is created last, and until then logging is a no-op.
	 */
	private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
		categoryCache = FoodCategoryCache.getInstance(masterFoodsDatabase);
		adapter = new ComplexFoodLoggingAdapter(context, complexFood.getComponents(), listView, categoryCache);
		listView.setAdapter(adapter);
		
		updateTotalCaloriesForComplexFood(complexFood, categoryCache);
		
		foodLoggingController = FoodLoggingUtils.createFoodLoggingController(context, context.getStartingArguments());
	}
	
	private void updateTotalCaloriesForComplexFood(ComplexFood complexFood,
										FoodCategoryCache categoryCache) {
		// Adds the calories of each selected option's chosen easy unit, skipping units the cache
		// cannot resolve. For example, selected options of 120 and 80 calories give 200.
		int total_calories = 0;
		for (ComplexFoodComponent component : complexFood.getComponents()) {
			for (ComplexFoodComponentOption option : component.getSelectedOptions()) {
				if( option.isSelected() ) {
					DisplayableFoodUnit unit = categoryCache.getEasyUnitForCategoryAndIndex(
										option.getCategoryCode(), option.getSelectedEasyUnitIndex());
					if (unit != null) {
						total_calories += unit.getCalories();
					}
				}
			}
		}
		updateTotalCalories(total_calories);
	}
	
	private void updateTotalCalories(int total_calories) {
		String title = complexFood.getName();
		String complexMealTitleExtra = getString(R.string.food_logging_complex_headline);
		// Appends the headline suffix only once, so a name that already ends with it is not
		// doubled.
		if (!title.endsWith(complexMealTitleExtra)) {
			title = title + " " + complexMealTitleExtra;
		}
		// A zero total, such as when nothing is selected, shows the title without a calorie count.
		if (total_calories > 0) {
			context.setTitle(getString(R.string.food_logging_complex_headline_with_cal, title, total_calories));
		} else {
			context.setTitle(title);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Only an OK result replaces the complex food; a cancel keeps the current one. The new
		// data reaches the list when onResume rebuilds the adapter.
		if(resultCode == Activity.RESULT_OK) {
			complexFood = (ComplexFood)ActivityExtras.getExtras(data, new Enum[][]{Extras.values()}).getParcelable(Extras.COMPLEX_FOOD, null);
		}
	}
	
	private void maybeShowFirstTimeDialog() {
		if (calorificSettings.getFirstTimeUsingComplexFoodLogging()) {
			SimpleDialog.createSimpleDialog(context)
				.withTitle(R.string.food_logging_welcome_to_complex_food_headline)
				.withText(R.string.food_logging_welcome_to_complex_food_preface)
				.withPositiveButton(R.string.food_logging_welcome_to_complex_food_ok)
				.withOnClickListener(new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// The flag is cleared only when the positive button is pressed, so
						// dismissing the dialog another way shows it again next time.
						calorificSettings.setFirstTimeUsingComplexFoodLogging(false);
					}
				})
			.show();	
		}
	}

	/**
	 * Returning true consumes the click, so the group does not expand or collapse; it opens the
	 * options screen for that component instead.
	 */
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		sendIntent(groupPosition);
		return true;
	}
	
	/**
	 * A child click also goes to its group's component, since options are edited per component.
	 */
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		sendIntent(groupPosition);
		return true;
	}
	
	private void sendIntent(int position) {
		// Sends the whole complex food plus the component index; the edited food returns to
		// onActivityResult with request code 0.
		Intent intent = ActivityLauncher.withActivityClass(context, ComplexFoodLoggingOptionsListActivity.class, 
														   ComplexFoodLoggingFragment.Extras.values(), 
														   ComplexFoodLoggingOptionsListFragment.Extras.values())
										.withExtra(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, complexFood)
										.withExtra(ComplexFoodLoggingOptionsListFragment.Extras.COMPONENT_POSITION, position)
			  							.getCurrentIntent();
		
		context.startActivityForResult(intent, 0);
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Redraws the visible rows once scrolling stops.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			listView.invalidateViews();
		}	
	}
	
	/**
	 * Skips unpopulated components, "None" options, unselected options and options whose unit
	 * cannot be resolved. The first entry actually logged gets the full map; every later one
	 * shares the id-only map.
	 */
	public void logComplexFoodAndReturnToOverview() {
		if (foodLoggingController != null) {
			Map<String, String> firstExtraDataMap = buildExtraDataMapForFirstComponent();
			Map<String, String> nonFirstExtraDataMap = buildExtraDataMapForNonFirstComponent(firstExtraDataMap);
			boolean isFirstItem = true;
			for (ComplexFoodComponent component : complexFood.getComponents()) {
				if(!component.isPopulated()) {
					continue;
				}
				for (ComplexFoodComponentOption option : component.getSelectedOptions()) {
					if (option.isNone() || !option.isSelected()) {
						continue;
					}
					
					DisplayableFoodUnit unit = categoryCache.getEasyUnitForCategoryAndIndex(option.getCategoryCode(), option.getSelectedEasyUnitIndex());
					if (unit == null) {
						continue;
					}

					// The flag flips only after an option passes every skip check, so skipped
					// options never take the first map.
					Map<String, String> toUseForMap = isFirstItem ? firstExtraDataMap : nonFirstExtraDataMap;
					isFirstItem = false;
					
					// These keys are overwritten for each entry, so the shared later map always
					// holds the current option's unit.
					toUseForMap.put("unitType", "easy");
					toUseForMap.put("unitName", unit.getName());
					
					foodLoggingController.logFoodFromComplexFoodOption(
							option.getName(),
							option.getCategoryCode(),
							option.getFoodType(),
							(int)unit.getCalories(),
							null,
							toUseForMap);
				}
			}
			
			// The recent-foods frequency is raised once per logged meal, not once per entry.
			if (source.getMasterFoodUuid() != null) {
				RecentlyLoggedFoodCache.asyncIncrementFrequency(context, source.getMasterFoodUuid(), foodLoggingController.getTimeSlot(), null, null);
			}
			
			AddItemsToMealActivity.returnToScreen(context, context.getStartingArguments());
		}
	}
	
	private Map<String, String> buildExtraDataMapForFirstComponent() {
		// Math.random() is below 1, so the id is between 0 and 32766; for example, 0.5 times 32767
		// is 16383.5, which truncates to 16383. It ties the entries of one meal together.
		Map<String, String> returned = CollectionUtils.createMapBuilderAndPut(FOOD_ENTRY_EXTRA_COMPLEX_ID, Short.toString((short)(Math.random() * Short.MAX_VALUE)))
		.put(FOOD_ENTRY_EXTRA_NAME, complexFood.getName())
		.put(FOOD_ENTRY_EXTRA_CODE, complexFood.getCode())
		.getMap();
		// Lets the source add its own keys to the first entry only.
		source.copyToFoodEntryExtraDataMap(returned);
		return returned;
	}
	
	private Map<String, String>	buildExtraDataMapForNonFirstComponent(Map<String, String> firstExtraDataMap) {
		// Later entries carry only the same complex id as the first.
		return CollectionUtils.createMapBuilderAndPut(FOOD_ENTRY_EXTRA_COMPLEX_ID, firstExtraDataMap.get(FOOD_ENTRY_EXTRA_COMPLEX_ID))
				.getMap();
	}
}
