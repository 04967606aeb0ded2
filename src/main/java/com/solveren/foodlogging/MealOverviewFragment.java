/*
 * Shows the food entries logged for one meal time slot as a list, with the total calories, a
 * skip-meal option, an empty state and an add-more button. Fields are injected in onAttach, and
 * onViewCreated then sets up the views, the time slot and the FoodLoggingController. The
 * controller's logging runs from onStart to onStop. On each onResume the fragment waits for the
 * master foods database and then calls refreshUi, which reloads the entries, rebuilds the adapter
 * and updates the calories, skip button and empty state. Item clicks either open an edit screen
 * for the entry's source or delete the entry and refresh. hasMadeChanges and an argument flag
 * decide whether a back press shows an exit dialog.
 */
package com.solveren.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solveren.account.HelpService;
import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.BaseListFragment;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.AdaptiveFoodLoggingRepoKt;
import com.solveren.food.DisplayableFoodEntry;
import com.solveren.food.FoodDBUtils;
import com.solveren.food.FoodTableFactory;
import com.solveren.food.utils.TimeSlotUtils;
import com.solveren.foodlogging.feedback.MealFeedbackActivity;
import com.solveren.foodlogging.refactor.AddItemsToMealActivity;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.foodlogging.refactor.Origin;
import com.solveren.foodlogging.search.SkipMealController;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.timeslot.TimeSlot;
import com.solveren.ui.common.SimpleModalCardActivity;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.squareup.moshi.Moshi;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityLauncher;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MealOverviewFragment extends BaseListFragment
		implements MealOverviewAdapter.OnLoggedFoodItemClickedListener, MealOverviewAdapter.OnCustomDetailsInfoClickedListener, View.OnClickListener {
	
	/**
	 * Minimum gap between two accepted item clicks. For example, a click at 5000 ms is handled, a
	 * click at 5800 ms is dropped because 5000 + 1000 > 5800, and a click at 6000 ms is handled.
	 */
	private static final int CLICK_THROTTLE_MILLIS = 1000;
	
	/**
	 * Assigned only in the onResume database callback, just before refreshUi; getFoodLoggingSource
	 * reads it for master food lookups.
	 */
	private PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
	private FoodLoggingController foodLoggingController;
	private SkipMealController skipMealController;
	/**
	 * Created in onViewCreated, and almost every later callback and handler goes through it.
	 */
	private FragmentContext context;
	
	private TimeSlot timeSlot;
	private TextView totalCaloriesView;
	/**
	 * Calorie sum of the entries shown after the last reload; it stays 0 until the first reload.
	 */
	private int totalCalories;
	/**
	 * Epoch millis of the last accepted click; starting at 0 lets the first click through.
	 */
	private long lastClickTimestamp = 0;
	/**
	 * Controller result from the last reload; isSkippedMeal and the empty state read it, so the
	 * reload must come first.
	 */
	private List<FoodEntry> foodEntriesForTimeSlot;
	private MealOverviewAdapter adapter;
	/**
	 * Only ever set to true, when a reload sees a positive earlier total that differs from the new
	 * one.
	 */
	private boolean hasMadeChanges;
	/**
	 * Read from the arguments with a default of false; it only has an effect together with
	 * hasMadeChanges in willHandleBackPress.
	 */
	private boolean shouldHandleBackPress;

	private TextView skipMealView;
	private View emptyStateView;

	@Inject FoodColorSystem foodColorSystem;
	@Inject Parameters parameters;
	@Inject Clock clock;
	@Inject FoodEntriesTable foodEntriesTable;
	@Inject FoodLoggingControllerFactory foodLoggingControllerFactory;
	@Inject HelpService helpService;
	@Inject Moshi moshi;
	@Inject BaseIntentFactory baseIntentFactory;
	@Inject AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo;
	@Inject DisplayableFoodEntryFactory displayableFoodEntryFactory;

	/**
	 * openAddItemsActivityAndFinish strips this key from the arguments it forwards, so the next
	 * screen does not inherit it.
	 */
	public static final String SHOULD_HANDLE_BACK_PRESS_EXTRA = "SHOULD_HANDLE_BACK_PRESS_EXTRA";

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		DaggerFoodLoggingComponent.builder()
				.dependencies((FoodLoggingComponent.Dependencies) ((ApplicationWithComponent) context.getApplicationContext()).getComponent())
				.context(context)
				.build()
				.inject(this);
	}

	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.meal_overview_screen, container, false);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		FoodDBUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
			@Override
			public void onDatabaseAvailable(final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
				if (!context.isFinishing() && !context.isDestroyed()) {
					MealOverviewFragment.this.masterFoodsDatabase = masterFoodsDatabase;
					refreshUi();
				}
			}
		}, helpService);	
	}
	
	@Override
	public void onStart() {
		super.onStart();
		foodLoggingController.startLogging();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		this.foodLoggingController.stopLogging();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		timeSlot = FoodLoggingControllerFactory.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context, clock), getArguments());

		ListView listView = getListView();
		// A hint of 0 turns off ListView's solid-colour scroll cache so the background stays
		// visible while scrolling.
		listView.setCacheColorHint(0);

		TextView titleView = (TextView)view.findViewById(R.id.meal_overview_timeslot_name);
		titleView.setText(TimeSlotUtils.getSlotLongNameResId(timeSlot));

		totalCaloriesView = (TextView)view.findViewById(R.id.meal_overview_total_calories);
		emptyStateView = view.findViewById(R.id.meal_overview_empty_state);
		TextView emptyStateTextView = (TextView)view.findViewById(R.id.meal_overview_empty_state_text);
		// This local shadows the field, so the field is reached through this.timeSlot below.
		String timeSlot = TimeSlotUtils.getSlotLongNameLowerCase(this.timeSlot, context);
		emptyStateTextView.setText(context.getString(R.string.meal_overview_empty_state, timeSlot));
		foodLoggingController = foodLoggingControllerFactory.create(this.timeSlot, getArguments());

		skipMealController = new SkipMealController(context, foodLoggingController, baseIntentFactory);
		shouldHandleBackPress = getArguments().getBoolean(SHOULD_HANDLE_BACK_PRESS_EXTRA, false);

		skipMealView = (TextView) view.findViewById(R.id.meal_overview_skip_meal);
		String skipMealText = context.getString(R.string.skip_meal_item_text, 
				TimeSlotUtils.getSlotLongNameLowerCase(this.timeSlot, context));
		skipMealView.setText(skipMealText);
		skipMealView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				skipMealController.maybeShowSkipMealDialog();
			}
		});
		View addMoreItemsButton = view.findViewById(R.id.meal_overview_add_more);
		addMoreItemsButton.setOnClickListener(this);
	}

	/**
	 * Rebuilds a new adapter on each call from the controller's current meal, decorating entries
	 * synchronously and reversing their order. previousCalories is -1 when the old total is 0, so
	 * a first load or a formerly empty meal never counts as a change. For example, 350 before a
	 * delete and 200 after sets hasMadeChanges, while 0 before and 200 after does not.
	 */
	private void getFoodEntriesAndUpdateAdapter() {
		int previousCalories = totalCalories > 0 ? totalCalories : -1;
		foodEntriesForTimeSlot = foodLoggingController.getCurrentlyLoggedMeal();
		List<DisplayableFoodEntry> list = displayableFoodEntryFactory.decorateFoodEntriesBlocking(foodEntriesForTimeSlot);
		Collections.reverse(list);
		boolean isAdaptiveFoodLoggingEnabled = AdaptiveFoodLoggingRepoKt.isAdaptiveFoodLoggingEnabledBlocking(adaptiveFoodLoggingRepo);
		ListView listView = getListView();
		adapter = new MealOverviewAdapter(context, R.layout.meal_overview_list_item, list, this, this,
				isAdaptiveFoodLoggingEnabled);
		setListAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		// The total comes from the raw entries, not the decorated list.
		totalCalories = FoodDay.getCaloriesForEntries(foodEntriesForTimeSlot);
		context.requestActivityRefreshUi();
		if (previousCalories > 0 && previousCalories != totalCalories) hasMadeChanges = true;
	}

	/**
	 * Picks which source an entry is edited from. A master UUID found in the database on a
	 * non-recipe gives a master source, and a recipe with a master UUID gives a recipe source that
	 * reuses that UUID. An entry with only a custom UUID gives a custom source. Anything else
	 * gives null, such as a master UUID missing from the database, even when a custom UUID is also
	 * set, or both UUIDs null. A null entry also gives null.
	 */
	private FoodLoggingSource getFoodLoggingSource(DisplayableFoodEntry displayableFoodEntry, FoodEntry foodEntry) {
		if (foodEntry == null)
			return null;

		// True only when a non-recipe entry's master UUID has no row in the master foods database;
		// this runs one query per call.
		boolean isMasterFoodNull = foodEntry.getMasterFoodUuid() != null
				&& !displayableFoodEntry.representsRecipe()
				&& FoodTableFactory.createFoodTable(SqliteAbstraction.onAndroid(masterFoodsDatabase.getDatabase()), foodColorSystem).findAllByUuids(
				Collections.singletonList(foodEntry.getMasterFoodUuid()))
				.isEmpty();
		boolean isRecipeFood = displayableFoodEntry.representsRecipe() && foodEntry.getMasterFoodUuid() != null;
		boolean isCustomFoodOnly = foodEntry.getMasterFoodUuid() == null && foodEntry.getCustomFoodUuid() != null;
		boolean isMasterFoodOnly = foodEntry.getMasterFoodUuid() != null && !isMasterFoodNull && !isRecipeFood;

		FoodLoggingSource foodLoggingSource = new FoodLoggingSource();
		if (isMasterFoodOnly) {
			foodLoggingSource.setMasterFoodUuid(foodEntry.getMasterFoodUuid());
		} else if (isRecipeFood) {
			foodLoggingSource.setRecipeUuid(foodEntry.getMasterFoodUuid());
		} else if (isCustomFoodOnly) {
			foodLoggingSource.setCustomFoodUuid(foodEntry.getCustomFoodUuid());
		} else {
			return null;
		}

		return foodLoggingSource;
	}

	private boolean isOpenedByTodayFragment() {
		// A missing origin extra gives null, which counts as not opened from the today screen.
		Origin origin = (Origin) getArguments().getSerializable("EXTRA_ORIGIN_SCREEN");
		return origin == Origin.TodayFragment;
	}

	private boolean isSkippedMeal() {
		// A skipped meal is stored as exactly one entry whose "isSkippedMeal" extra is "true"; a
		// missing key reads as "false".
		return foodEntriesForTimeSlot.size() == 1
				&& foodEntriesForTimeSlot.get(0).getExtraDataValue("isSkippedMeal", "false").equals("true");
	}

	private void openAddItemsActivityAndFinish() {
		Bundle arguments = getArguments();
		// This mutates the fragment's own arguments bundle before it is forwarded with the food
		// search tab.
		arguments.remove(SHOULD_HANDLE_BACK_PRESS_EXTRA);
		AddItemsToMealActivity.Companion.returnToScreenWithTab(
				context,
				AddItemsToMealActivity.AddItemsTab.FOOD_SEARCH,
				arguments
		);
		getActivity().finish();
	}

	private void refreshUi() {
		// The reload must run first because every later step reads foodEntriesForTimeSlot or
		// totalCalories; the remaining steps still run even if showSearchScreenIfNeeded finishes
		// the activity.
		getFoodEntriesAndUpdateAdapter();
		showSearchScreenIfNeeded();
		context.invalidateOptionsMenu();
		updateTotalCalories();
		toggleSkipMealButton();
		toggleEmptyState(foodEntriesForTimeSlot.isEmpty());
	}

	private void showSearchScreenIfNeeded() {
		// A skipped meal opened from the today screen jumps straight to food search instead of
		// showing the lone skip entry.
		if (isSkippedMeal() && isOpenedByTodayFragment()) {
			openAddItemsActivityAndFinish();
		}
	}

	private void toggleEmptyState(boolean isEmpty) {
		// The list and the empty state are always shown in opposite states.
		ViewUtils.setVisibilityIfChanged(getListView(), !isEmpty);
		ViewUtils.setVisibilityIfChanged(emptyStateView, isEmpty);
	}
	
	private void toggleSkipMealButton() {
		if (skipMealController.canSkipCurrentMeal()) {
			skipMealView.setVisibility(View.VISIBLE);
		} else {
			skipMealView.setVisibility(View.GONE);
		}
	}
	
	private void updateTotalCalories() {
		totalCaloriesView.setText(getString(R.string.food_logging_cal, totalCalories));
	}

	public void completeMealLogging(boolean forceSkipFeedback) {
		// This asks the controller again instead of using the cached list. An empty meal or a
		// forced skip goes to the coach and tracks an abandoned event with flow "done_button";
		// otherwise the feedback screen opens with the starting arguments.
		if (forceSkipFeedback || foodLoggingController.getCurrentlyLoggedMeal().isEmpty()) {
			Intent intent = baseIntentFactory.getIntentToLaunchCoach(context);
			startActivity(intent);
			LegacyMixpanelClient.getInstance().event(FoodloggingMixpanelEvent.FOOD_LOGGING_ABANDONED.eventName).property("flow", "done_button").track();
		} else {
			Intent intent = ActivityDataUtils.getActivityStarter(context, MealFeedbackActivity.class)
					.extendFromExistingBundle(context.getStartingArguments())
					.getIntent();
			context.startActivity(intent);
		}		
	}

	@Override
	public void editCustomDetailsClicked(final DisplayableFoodEntry displayableFoodEntry) {
		// Opens the custom food screen in edit mode for this row; the entry looked up by row id
		// must exist, because its custom UUID is read without a null check.
		final long entryRowId = displayableFoodEntry.getEntryRowId();
		FoodEntry foodEntry = foodLoggingController.getFoodEntryFromId(entryRowId);
		FoodLoggingSource source = new FoodLoggingSource().setCustomFoodUuid(foodEntry.getCustomFoodUuid());
		ActivityLauncher.withActivityClass(context, LogCustomFoodActivity.class, LogCustomFoodActivity.Extras.values())
				.withExtras(context.getStartingArguments())
				.withExtra(LogCustomFoodActivity.Extras.SOURCE, source)
				.withExtra(LogCustomFoodActivity.Extras.EDIT_FOOD_ENTRY_ID, entryRowId)
				.launch();
	}

	@Override
	public void foodItemClicked(final DisplayableFoodEntry displayableFoodEntry, boolean skipConfirmationDialog) {
		// Ignore clicks that arrive too quickly after the previous one.
		long now = clock.getInstant().toEpochMilli();
		if (lastClickTimestamp + CLICK_THROTTLE_MILLIS > now) return;
		lastClickTimestamp = now;
		
		final long itemToBeEditedId = displayableFoodEntry.getEntryRowId();
		FoodLoggingSource foodLoggingSource = getFoodLoggingSource(displayableFoodEntry,
				foodLoggingController.getFoodEntryFromId(itemToBeEditedId));

		if (!skipConfirmationDialog && foodLoggingSource != null) {
			Intent startingIntent = ActivityLauncher.withEmptyIntent(context, LogFoodFragment.Extras.values())
					.withExtras(context.getStartingArguments())
					.withExtra(LogFoodFragment.Extras.SOURCE, foodLoggingSource)
					.withExtra(LogFoodFragment.Extras.EDIT_FOOD_ENTRY_ID, itemToBeEditedId)
					.getCurrentIntent();
			Intent intentToStartActivity = SimpleModalCardActivity.getIntentToStartActivity(context, LogFoodFragment.class, startingIntent.getExtras(), false);
			context.startActivity(intentToStartActivity);
		} else {
			Runnable runnable =  new Runnable() {
				@Override
				public void run() {
					foodLoggingController.removeFoodEntryByRowId(itemToBeEditedId);
					refreshUi();
				}
			};
			if (skipConfirmationDialog) {
				runnable.run();
			} else {
				FoodLoggingUtils.promptUserToDeleteFoodEntry(context, runnable);
			}
		}
	}

	/**
	 * Null until onViewCreated has run.
	 */
	public TimeSlot getTimeSlot() {
		return timeSlot;
	}

	@Override
	public void onClick(View view) {
		// Only the add-more button is registered with this listener.
		if (view.getId() == R.id.meal_overview_add_more) {
			openAddItemsActivityAndFinish();
		}
	}

	public void showDialogAndHandleBackPress() {
		// The positive (save) button completes logging, which opens feedback unless the meal is
		// empty; the negative (review) button only dismisses the dialog, so the user stays on this
		// screen.
		new SimpleDialog(context)
				.withTitle(R.string.food_search_exit_dialog_title)
				.withText(R.string.food_search_exit_dialog_body)
				.withPositiveButton(R.string.food_search_exit_dialog_save_button_text)
				.withNegativeButton(R.string.food_search_exit_dialog_review_items_button_text)
				.withOnClickListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == DialogInterface.BUTTON_POSITIVE) {
							completeMealLogging(false);
						}
						dialog.dismiss();
					}
				})
				.show();
	}

	/**
	 * Returns true when the back press was taken over by showing the dialog. Both the argument
	 * flag and a detected calorie change are required; otherwise the caller handles the back press
	 * as usual.
	 */
	public boolean willHandleBackPress() {
		if (shouldHandleBackPress && hasMadeChanges) {
			showDialogAndHandleBackPress();
			return true;
		}
		return false;
	}
}
