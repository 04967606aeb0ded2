/*
 * Shows the food entries logged for one meal as a list with a calorie total, and turns taps on
 * entries into edits or deletions; the meal is a date and time slot read from the fragment
 * arguments. onViewCreated resolves the date and slot and builds the FoodLoggingController, whose
 * logging session onStart opens and onStop closes. onResume waits for the master foods database
 * before calling refreshUi. refreshUi reloads the meal from the controller, rebuilds the adapter,
 * recomputes the total and rebuilds the options menu, and each delete ends in another refresh. The
 * two-part button either finishes logging, going to meal feedback or the coach screen, or returns
 * to the food search tab.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.foodlogging.Food;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntryFactory;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.calorific.foodlogging.LogCustomFoodActivity;
import com.lorbebex.calorific.foodlogging.SavedMealsController;
import com.lorbebex.calorific.foodlogging.ShareMealWithGroupActivity;
import com.lorbebex.calorific.replication.CalorificReplicationService;
import com.lorbebex.noom.widget.WidgetProvider;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.FoodTable;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction;
import com.lorbebex.noom.ui.DuoButton;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the DialogInterface listener for the two-part button and as the adapter's callback for
 * taps on logged entries.
 */
public class MealOverviewFragment extends ListFragment implements DialogInterface.OnClickListener,
        MealOverviewAdapter.OnLoggedFoodItemClickedListener {

    /**
     * Argument key. When it is true, the right-hand button shows the update label instead of done;
     * when it is absent, it counts as false.
     */
    public static final String HAS_MEAL_BEEN_LOGGED_EXTRA = "HAS_MEAL_BEEN_LOGGED_EXTRA";
    private FragmentContext context;
    private FoodLoggingController foodLoggingController;
    private TimeSlot timeSlot;
    private Calendar date;

    /**
     * Holds the meal as last loaded by refreshUi. It stays null until the master foods database
     * first becomes available.
     */
    private List<FoodEntry> foodEntriesForTimeSlot;
    private MealOverviewAdapter adapter;
    /**
     * Set only in the onResume callback. The list adapter is created after that point, so entry
     * taps in foodItemClicked also come after it.
     */
    private PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
    private TextView totalCaloriesView;
    /**
     * Sum of the loaded entries' calories, cached for updateTotalCalories.
     */
    private int totalCalories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.meal_overview_screen, container, false /* attachToRoot */);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context is created here and not in onCreate, so methods that can run earlier, such as
        // onCreateOptionsMenu, must check it for null.
        context = new FragmentContext(this);
        Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());

        // With no date in the arguments, today at the beginning of the day is used.
        date = ActivityDataUtils.getDate(today, getArguments(), null /* defaultValue */);
        // If time slot is not specified in the extras, compute it to the current meal 
        timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context), getArguments(), null /* defaultValue */);

        ListView listView = getListView();
        // A transparent cache colour hint lets the screen background show through while the list
        // scrolls.
        listView.setCacheColorHint(0);
        
        View headerRoot = view.findViewById(R.id.meal_overview_meal_header);
        headerRoot.setBackgroundResource(TimeSlotUtils.backgroundResForTimeSlot(timeSlot));
        totalCaloriesView = (TextView) view.findViewById(R.id.meal_overview_total_calories);
        
        // Must exist before onStart, which calls startLogging on it.
        foodLoggingController = FoodLoggingUtils.createFoodLoggingController(context, getArguments(), timeSlot);
                
        DuoButton doneButton = (DuoButton) view.findViewById(R.id.meal_overview_duo_button);
        // The fragment is passed as a DialogInterface.OnClickListener, so the button's presses are
        // handled in onClick below as positive or negative codes.
        doneButton.setOnClickListener(this);
        doneButton.setButtonColor(TimeSlotUtils.duoButtonColorResForTimeSlot(timeSlot));
        // For example, reopening a meal with the extra set to true shows the update label;
        // otherwise the button reads done.
        int rightButtonTextResId = getArguments().getBoolean(HAS_MEAL_BEEN_LOGGED_EXTRA, false) ? R.string.meal_overview_update : R.string.meal_overview_done;
        doneButton.setTexts(R.string.meal_overview_add_more, rightButtonTextResId);

        setHasOptionsMenu(true);
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (context == null || context.isDestroyed()) {
            // Without a live context there is no menu to build, so do nothing
            return;
        }
        // Clearing first keeps repeated rebuilds from stacking duplicate items, since refreshUi
        // invalidates the menu each time.
        menu.clear();
        inflater.inflate(R.menu.meal_overview, menu);
        // The share action is offered only to users who belong to a group.
        if (!NoomGroupsUtilities.inNoomGroup(context)) {
            menu.removeItem(R.id.menu_share_with_group);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.food_logging_save_this_meal) {
            SavedMealsController saveMealDialogController = new SavedMealsController(context, foodLoggingController);
            saveMealDialogController.showSaveThisMealDialog();
            return true;
        } else if (itemId == R.id.menu_share_with_group) {
            Intent activityIntent = new Intent(context, ShareMealWithGroupActivity.class);
            // The share screen receives the meal as the date in epoch milliseconds and the time
            // slot as its enum ordinal.
            activityIntent.putExtra("EXTRA_CURRENT_DATE", date.getTimeInMillis());
            activityIntent.putExtra("EXTRA_TIME_SLOT", timeSlot.ordinal());
            context.startActivity(activityIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // The database is requested again on every resume, so returning from an edit screen
        // reloads the meal once the database is ready.
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context,
                new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                // The callback can arrive after the fragment's context is destroyed, in which case
                // the result is dropped.
                if (!context.isDestroyed()) {
                    masterFoodsDatabase = database;
                    refreshUi();
                }
            }
        });
    }

    private void refreshUi() {
        // Order matters: this step loads the entries and totalCalories that updateTotalCalories
        // reads, and the menu is then rebuilt against that fresh state.
        getFoodEntriesAndUpdateAdapter();
        context.invalidateOptionsMenu();
        updateTotalCalories();
    }

    private void updateTotalCalories() {
        // The total is hidden for an empty meal or a skipped one. Otherwise, entries of 100, 250
        // and 50 calories show 400.
        if (foodEntriesForTimeSlot.isEmpty() || foodLoggingController.isCurrentMealSkipped()) {
            // When a user skips all their items in a meal, we update the calories to not be shown, same as if their meal was empty
            if (totalCaloriesView.getVisibility() == View.VISIBLE) {
                totalCaloriesView.setVisibility(View.GONE);
            }
        } else {
            totalCaloriesView.setText(getString(R.string.food_logging_cal, totalCalories));
            totalCaloriesView.setVisibility(View.VISIBLE);
        }
    }

    private void getFoodEntriesAndUpdateAdapter() {
        // The meal is reloaded from the controller on every refresh and is not patched in place.
        foodEntriesForTimeSlot = foodLoggingController.getCurrentlyLoggedMeal();
        // Display data comes from the master foods database, which is why this runs only after
        // that database is available.
        List<DisplayableFoodEntry> decoratedFoodEntries = 
                DisplayableFoodEntryFactory.decorateFoodEntries(context, masterFoodsDatabase, foodEntriesForTimeSlot);
        ListView listView = getListView();
        // A new adapter replaces the old one on each refresh. It also acts as the item click
        // listener and reports taps back through foodItemClicked.
        adapter = new MealOverviewAdapter(context, R.layout.meal_overview_list_item, decoratedFoodEntries, this);
        setListAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        
        // The total is summed from the raw entries, not from the display list.
        totalCalories = FoodDay.getCaloriesForEntries(foodEntriesForTimeSlot);
        context.requestActivityRefreshUi();
    }
    
    /**
     * Completes logging with the meal feedback shown (the action bar's Done).
     */
    public void completeMealLogging() {
        completeMealLogging(false);
    }

    /**
     * Goes straight to the coach screen when feedback is suppressed or the meal has no entries.
     * Otherwise the feedback activity gets this screen's starting arguments, from which it reads
     * the same date and time slot.
     */
    public void completeMealLogging(boolean suppressFeedback) {
        if (suppressFeedback || foodLoggingController.getCurrentlyLoggedMeal().isEmpty()) {
            startActivity(HomeActivityLauncher.getIntentToLaunchCoach(context, true));
        } else {
            Intent intent = ActivityDataUtils.getActivityStarter(context, PostFoodLoggingFeedbackActivity.class)
                    .extendFromExistingBundle(context.getStartingArguments())
                    .getIntent();
            context.startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopLogging in onStop; foodLoggingController is already set because
        // onViewCreated runs before onStart.
        foodLoggingController.startLogging();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        foodLoggingController.stopLogging();
        // Each stop also schedules a delayed sync of the logged data to the server.
        CalorificReplicationService.scheduleDelayedSyncToServer(context);
    }

    @Override
    public void foodItemClicked(DisplayableFoodEntry clickedFoodEntry, boolean delete) {
        
        long itemToBeEditedId = clickedFoodEntry.getEntryRowId();
        // The adapter's row id is turned back into the stored entry.
        FoodEntry entry = foodLoggingController.getFoodEntryFromId(itemToBeEditedId);
        FoodLoggingSource source = new FoodLoggingSource();
        boolean shouldDelete = false;
        
        /* 
         * A master food entry whose food can no longer be found in the master foods database
         * cannot be edited; the user can only delete it.
         */
        boolean isMasterFoodGoneCuzOfNewDayDownload = false;
        // Recipes are not looked up in the food table, so a recipe is never marked as missing.
        if (entry.getMasterFoodUuid() != null && !clickedFoodEntry.representsRecipe()) {
            FoodTable foodTable = new FoodTable(SqliteAbstraction.onAndroid(masterFoodsDatabase.getDatabase()));
            List<Food> masterFoods = foodTable.findAllByUuids(Collections.singletonList(entry.getMasterFoodUuid()));
            // An empty result means the food no longer exists. Editing is then blocked and the tap
            // falls through to the delete path.
            if (masterFoods.isEmpty()) {
                isMasterFoodGoneCuzOfNewDayDownload = true;
            }
        }
        
        // Custom foods are checked first, so an entry with a custom uuid opens the custom food
        // editor even if it also has a master uuid.
        if (!delete && entry.getCustomFoodUuid() != null) {
            source.setCustomFoodUuid(entry.getCustomFoodUuid());
            ActivityLauncher.withActivityClass(context, LogCustomFoodActivity.class, LogCustomFoodActivity.Extras.values())
                    .withExtras(context.getStartingArguments())
                    .withExtra(LogCustomFoodActivity.Extras.SOURCE, source)
                    .withExtra(LogCustomFoodActivity.Extras.EDIT_FOOD_ENTRY_ID, itemToBeEditedId)
                    .launch();
        } else if (!delete && entry.getMasterFoodUuid() != null && ! isMasterFoodGoneCuzOfNewDayDownload) {
            // Master foods and recipes share LogFoodActivity. For a recipe, the same uuid goes
            // into the recipe field instead.
            if (!clickedFoodEntry.representsRecipe()) {
                source.setMasterFoodUuid(entry.getMasterFoodUuid());
            } else {
                // It is a recipe
                source.setRecipeUuid(entry.getMasterFoodUuid());
            }
            ActivityLauncher.withActivityClass(context, LogFoodActivity.class, LogFoodFragment.Extras.values())
                    .withExtras(context.getStartingArguments())
                    .withExtra(LogFoodFragment.Extras.SOURCE, source)
                    .withExtra(LogFoodFragment.Extras.EDIT_FOOD_ENTRY_ID, itemToBeEditedId)
                    .launch();
        } else {
            // Reached on every delete request, for missing master foods, and for entries that have
            // neither uuid.
            shouldDelete = true;
        }
        
        // Deletion always ends with a list refresh, so the adapter and total match the stored
        // meal.
        Runnable deleteFoodEntryRunnable = new Runnable() {
            
            @Override
            public void run() {
                foodLoggingController.removeFoodEntry(itemToBeEditedId);
                refreshUi();
                // After deleting the entry, also request to update the widget
                WidgetProvider.requestUpdate(context);
            }
        };
        if (shouldDelete) {
            // An explicit delete runs at once. Otherwise the user is prompted, and the prompt
            // receives this runnable.
            if (delete) {
                deleteFoodEntryRunnable.run();
            } else {
                FoodLoggingUtils.promptUserToDeleteFoodEntry(context, itemToBeEditedId, foodLoggingController, deleteFoodEntryRunnable); 
            }
        }
    }
    
    private String getMealName() {
    	String dateFormat = context.getString(R.string.day_date_format_shorter);
    	String timeslotName = TimeSlotUtils.getSlotLongName(timeSlot, context);
    	// The date is formatted with the shorter day-date pattern, then combined with the slot's
    	// long name through the timeslot_on_date string.
    	String dateString = DateFormat.format(dateFormat, date).toString();
    	return context.getString(R.string.timeslot_on_date, timeslotName, dateString);
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positive finishes logging with feedback; negative reopens the add-items screen on its
        // food search tab with the same starting arguments.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            completeMealLogging(false);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            AddItemsToMealActivity.returnToScreenWithTab(
                    context, 
                    AddItemsToMealActivity.AddItemsTab.FOOD_SEARCH, 
                    context.getStartingArguments());
        }
    }

}
