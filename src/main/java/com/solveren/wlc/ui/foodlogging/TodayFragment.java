package com.solveren.wlc.ui.foodlogging;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.common.android.utils.DateFormatUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.DatabaseLoadingAdapter;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.FoodLoggingSessionManager;
import com.solveren.wlc.path.model.FinishDayEntry;
import com.solveren.wlc.path.model.FinishDayTable;
import com.solveren.wlc.ui.HostActivityLauncher;
import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.feedback.BreakdownActivity;
import com.solveren.wlc.ui.foodlogging.feedback.BreakdownProgressBars;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.fooddatabase.FoodAssociationsTable;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction;
import com.lorbebex.noom.ui.DuoButton;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows one day's meals by time slot and runs the finish-day flow. The finish-day button switches
 * the list to unfinished main meals and shows a confirm button. Confirming logs a skip for each of
 * those meals, then marks the day finished.
 */
public class TodayFragment extends ListFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public static final String EXTRA_FOOD_LOGGING_SOURCE = "EXTRA_FOOD_LOGGING_SOURCE";
    public static final String EXTRA_HIDE_FINISH_DAY = "EXTRA_HIDE_FINISH_DAY";

    private FragmentContext context;
    private FoodEntriesTable foodEntriesTable;
    private FinishDayTable finishDayTable;
    private FoodLoggingSource forwardingFoodLoggingSource;

    private TextView dateDayTextView;
    private TextView dateTextView;
    private TextView totalCaloriesTextView;
    private ImageView icon;
    private DuoButton duoButton;
    private View finishDayButton;
    private View finishDayConfirmMessage;
    private BreakdownProgressBars progressBars;

    private TodayAdapter todayAdapter;
    private Calendar date;
    private FoodDay foodDay;
    private TimeSlot[] timeSlots;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.today_screen, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);

        // FoodLoggingSource, if passed to this screen, identifies where to forward the user to.
        Bundle args = context.getStartingArguments();
        if (args.containsKey(EXTRA_FOOD_LOGGING_SOURCE)) {
            forwardingFoodLoggingSource = (FoodLoggingSource) args.getSerializable(EXTRA_FOOD_LOGGING_SOURCE);
        }

        View closeButton = view.findViewById(R.id.today_close_button);
        closeButton.setOnClickListener(this);

        // Defaults to the start of the current day unless the starting arguments carry a date.
        date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), args, null);

        foodEntriesTable = new FoodEntriesTable(context);
        finishDayTable = new FinishDayTable(context);

        ListView foodListView = getListView();
        foodListView.setCacheColorHint(0);
        foodListView.setOnItemClickListener(this);

        dateDayTextView = (TextView) view.findViewById(R.id.today_date_day);
        dateTextView = (TextView) view.findViewById(R.id.today_date);
        totalCaloriesTextView = (TextView) view.findViewById(R.id.today_total_calories);
        icon = (ImageView) view.findViewById(R.id.today_icon);

        finishDayButton = view.findViewById(R.id.today_finish_day);
        finishDayButton.setOnClickListener(this);
        finishDayConfirmMessage = view.findViewById(R.id.today_finish_day_confirm_message);

        duoButton = (DuoButton) view.findViewById(R.id.today_duo_button);

        duoButton.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Negative cancels and restores the full meal list. Positive first logs skip
                // markers for the unfinished main meals, then finishes the day, so every main meal
                // has an entry before the day is marked.
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    switchToFinishDayButton();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    finishDayConfirmMessage.setVisibility(View.GONE);
                    skipUnfinishedMainMeals();
                    finishDay(date);
                }
            }
        });

        foodDay = foodEntriesTable.getFoodDay(date);

        // Progress bars are set up only here, for pro users whose day already has entries.
        // Otherwise progressBars stays null, which is why later uses check for null.
        if (NoomIntegrationUtils.isNoomProUser(context) && !foodDay.isEmpty()) {
            progressBars = (BreakdownProgressBars) view.findViewById(R.id.breakdown_progress_bars);
            progressBars.setVisibility(View.VISIBLE);
            setBreakdownOnClickListener(progressBars);
        }

        // Only the presence of the key matters; its value is never read.
        if (args.containsKey(EXTRA_HIDE_FINISH_DAY)) {
            ViewUtils.setVisibilityIfChanged(finishDayButton, false);
        }

        setHasOptionsMenu(true);

        // By default, we close the Today action when clicking outside the action window
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Always re-enter finish-day mode on resume, so a confirm step left open is cancelled
        // before the data reloads.
        setVisibilities(false);
        refreshFoodDay();
        refreshUi(null);

        // Apply the missing search index fix to the food database if it is needed.
        MasterFoodsDatabaseDefinition.getInstance().getManager(context.getApplicationContext())
            .requestDatabase(new DatabaseLoadingAdapter<MasterFoodsDatabaseDefinition>() {
                @Override
                public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                    SqliteAbstraction.SearchDatabase searchDatabase = SqliteAbstraction.onAndroid(database.getDatabase());
                    new FoodAssociationsTable(searchDatabase).maybeApplyMissingIndexPatchFix();
                }
            });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.today_finish_day) {
            maybeSwitchToDuoButton();
        } else if (v.getId() == R.id.today_close_button || v.getId() == R.id.today_check_mark) {
            context.finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Class<? extends Activity> activiyToLaunch;
        boolean isAddItemsToMealActivity = false;
        // The position indexes timeSlots, which holds every slot in normal mode but only the
        // unfinished main meals in confirm mode. It must stay in step with the data given to the
        // adapter.
        TimeSlot timeSlot = timeSlots[position];
        // With a forwarding source, every row goes to food logging and this screen closes itself.
        if (forwardingFoodLoggingSource != null) {
            activiyToLaunch = LogFoodActivity.class;
        } else if (foodDay.hasMealBeenLogged(timeSlot)) {
            activiyToLaunch = MealOverviewActivity.class;
        } else {
            activiyToLaunch = AddItemsToMealActivity.class;
            isAddItemsToMealActivity = true;
        }

        Intent intent = ActivityDataUtils
                .getActivityStarter(context, activiyToLaunch)
                .extendFromExistingBundle(context.getStartingArguments())
                .withCurrentDate(date)
                .withTimeSlot(timeSlot)
                .getIntent();
        intent.putExtra("HAS_MEAL_BEEN_LOGGED_EXTRA", foodDay.hasMealBeenLogged(timeSlot));

        if (forwardingFoodLoggingSource != null) {
            intent.putExtra(LogFoodFragment.Extras.SOURCE.name(), forwardingFoodLoggingSource);
            context.finish();
        }

        // A logging session starts only when adding items to a meal that has not been logged yet.
        if (isAddItemsToMealActivity) {
            FoodLoggingSessionManager.getInstance().setStartFoodLoggingSession(intent);
        }

        context.startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.string.today_settings, Menu.NONE, R.string.today_settings);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        int itemId = item.getItemId();

        if (itemId == R.string.today_settings) {
            // The food logging preferences are part of the settings screen.
            Intent intentToPreferences = HostActivityLauncher.getIntentToLaunchSettings(context);
            context.startActivity(intentToPreferences);
            result = true;

        }

        if (!result) {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Reloads the day and sets the header icon. A day already finished hides both buttons and
     * shows the check mark in their place.
     */
    public void refreshFoodDay() {
        foodDay = foodEntriesTable.getFoodDay(date);

        FinishDayTable finishDayTable = new FinishDayTable(context);
        if (!finishDayTable.isDayFinished(date)) {
            finishDayButton.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.task_icon_log_food);
        } else {
            icon.setImageResource(R.drawable.task_icon_log_food_done);
            addCheckmark(false);
        }
    }

    /**
     * Call this method when there were changes in the data
     */
    public void refreshUi(TimeSlot selectedTimeSlot) {
        // Guards against refreshes that arrive after the host has been destroyed, when the views
        // can no longer be updated.
        if (!context.isDestroyed()) {
            dateDayTextView.setText(DateFormatUtils.getWeekDay(context, date, true));
            dateTextView.setText(DateFormatUtils.formatDate(context, date, true));
            String totalCalories = context.getString(R.string.today_number_of_cal, foodDay.getTotalCalories());
            totalCaloriesTextView.setText(String.valueOf(totalCalories));
            loadAllMeals();
            if (selectedTimeSlot != null) {
                // Selecting by ordinal works because loadAllMeals just filled the list with
                // TimeSlot.values() in declaration order.
                getListView().setSelection(selectedTimeSlot.ordinal());
                getListView().setItemChecked(selectedTimeSlot.ordinal(), true);
            }
            if (progressBars != null) {
                progressBars.updateProgressBars(foodDay);
            }
        }
    }

    // TODO make a shared place for this
    private void setBreakdownOnClickListener(final View feedbackView) {
        feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = ActivityDataUtils.getActivityStarter(context, BreakdownActivity.class).withCurrentDate(getCurrentDate())
                        .getIntent();
                context.startActivity(intent);
            }
        });
    }

    public Calendar getCurrentDate() {
        return date;
    }

    /**
     * Restores the full list of slots. This also leaves confirm mode's filtered timeSlots, which
     * row clicks depend on.
     */
    private void loadAllMeals() {
        refreshFoodDay();

        timeSlots = TimeSlot.values();
        if (todayAdapter == null) {
            todayAdapter = new TodayAdapter(context, R.layout.today_one_meal_layout, foodDay.getListOfFoodEntriesPerTimeSlot(), timeSlots);
            setListAdapter(todayAdapter);
        } else {
            ArrayList<List<FoodEntry>> listOfFoodEntriesPerTimeSlot = foodDay.getListOfFoodEntriesPerTimeSlot();
            todayAdapter.updateData(listOfFoodEntriesPerTimeSlot, timeSlots);
        }
    }

    /**
     * Logs one skipped-meal marker per unfinished main meal. An empty list logs nothing.
     */
    private void skipUnfinishedMainMeals() {
        List<TimeSlot> unfinishedMainMeals = foodDay.getListOfUnfinishedMainMealTimeSlots();

        for (TimeSlot timeSlot : unfinishedMainMeals) {
            FoodLoggingController foodLoggingController = FoodLoggingUtils.createFoodLoggingController(context, date, timeSlot);
            foodLoggingController.logSkippedMealMarker();
        }
    }

    /**
     * With no unfinished main meals the day finishes at once, with no confirm step. Otherwise
     * timeSlots and the adapter both switch to the unfinished meals, so row positions keep
     * matching.
     */
    private void maybeSwitchToDuoButton() {
        ArrayList<TimeSlot> unfinishedMainMealsTimeSlots = foodDay.getListOfUnfinishedMainMealTimeSlots();
        timeSlots = unfinishedMainMealsTimeSlots.toArray(new TimeSlot[unfinishedMainMealsTimeSlots.size()]);
        if (timeSlots.length > 0) {
            setVisibilities(true);
            ArrayList<List<FoodEntry>> listOfUnfinishedMainMeals = foodDay.getListOfFoodEntriesPerUnfinishedMainMealTimeSlot();
            todayAdapter.updateData(listOfUnfinishedMainMeals, timeSlots);
        } else {
            finishDay(date);
        }
    }

    private void switchToFinishDayButton() {
        setVisibilities(false);
        loadAllMeals();
    }

    /**
     * The check mark is looked up through the activity rather than this fragment's view, so the
     * fragment must be attached.
     */
    private void addCheckmark(boolean firstTime) {
        duoButton.setVisibility(View.GONE);
        finishDayButton.setVisibility(View.GONE);
        View dayFinishedView = getActivity().findViewById(R.id.today_check_mark);
        dayFinishedView.setVisibility(View.VISIBLE);
        dayFinishedView.setOnClickListener(this);
    }

    /**
     * The day is stored before the list reloads, so refreshFoodDay already sees it as finished.
     */
    private void finishDay(Calendar date) {
        finishDayTable.store(new FinishDayEntry(date));
        switchToFinishDayButton();
        addCheckmark(true);
    }

    /**
     * True hides the date, calorie total, progress bars and finish button, and shows the confirm
     * message and duo button. False does the reverse.
     */
    private void setVisibilities(boolean changeToDuoButton) {
        int finishDayVisibility = changeToDuoButton ? View.GONE : View.VISIBLE;
        int duoButtonVisibility = changeToDuoButton ? View.VISIBLE : View.GONE;
        finishDayButton.setVisibility(finishDayVisibility);
        totalCaloriesTextView.setVisibility(finishDayVisibility);
        dateTextView.setVisibility(finishDayVisibility);
        dateDayTextView.setVisibility(finishDayVisibility);
        if (progressBars != null) {
            progressBars.setVisibility(finishDayVisibility);
        }
        finishDayConfirmMessage.setVisibility(duoButtonVisibility);
        duoButton.setVisibility(duoButtonVisibility);
    }

}
