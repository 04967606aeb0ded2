/*
 * Shows one day's logged food as a list of time slots, with two buttons. One closes the screen;
 * the other finishes the day. onViewCreated reads the date from the starting arguments and wires
 * up the buttons. Each onResume waits for the master foods database and then calls setData, which
 * builds displayableMap from the day's stored entries and sets a new adapter. Finishing the day
 * reads displayableMap, so it depends on setData having run. It marks empty main meals as skipped,
 * stores a finish-day record for the date and starts the coach screen for that date.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.path.model.FinishDayEntry;
import com.solveren.wlc.path.model.FinishDayTable;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntryFactory;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noomserver.shared.LoggingPriority;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DayOverviewFragment extends ListFragment implements View.OnClickListener
{
    private FoodEntriesTable foodEntriesTable;
    private Calendar date;
    private FragmentContext fragmentContext;
    /**
     * Package-private. It stays null until the database callback runs setData, and it is rebuilt
     * on every resume.
     */
    HashMap<TimeSlot, List<DisplayableFoodEntry>>  displayableMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.day_overview_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // fragmentContext, date and foodEntriesTable are set here because onResume and onClick,
        // which run later, use all three.
        fragmentContext = new FragmentContext(this);
        Bundle arguments = fragmentContext.getStartingArguments();
        // The date is read from the starting arguments, with a new Calendar and null also passed
        // to ActivityDataUtils.getDate.
        date = ActivityDataUtils.getDate(Calendar.getInstance(), arguments, null);

        View addItemsButton = view.findViewById(R.id.day_overview_add_items);
        addItemsButton.setOnClickListener(this);
        View finishDayButton = view.findViewById(R.id.day_overview_finish_day);
        finishDayButton.setOnClickListener(this);

        // On platforms newer than Gingerbread we'll animate the buttons spreading apart from each other.
        if (AndroidVersionUtils.isVersionHigherThanGingerbread())
        {
            // 50 dp is converted to pixels, and the two buttons move that far in opposite
            // directions. They end up 100 dp further apart, the same 100 dp used as a margin on
            // older versions.
            int moveBy = DensityUtils.dipXToPx(50);
            addItemsButton.animate().setDuration(500).translationXBy(-moveBy);
            finishDayButton.animate().setDuration(500).translationXBy(moveBy);
        }
        else
            // On older platforms we'll accomplish this by just setting the margin appropriately.
        {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) finishDayButton.getLayoutParams();
            // Only the left margin is set, pushing finishDayButton 100 dp right of where it would
            // be, with no animation.
            params.setMargins((int) DensityUtils.dipToPx(100),0,0,0);
            finishDayButton.setLayoutParams(params);
        }

        foodEntriesTable = new FoodEntriesTable(getActivity());
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Set on every resume, so the title comes back whenever the screen returns to the
        // foreground.
        fragmentContext.setTitle(fragmentContext.getString(R.string.review_your_day));

        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(fragmentContext, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>()
            {
                @Override
                public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database)
                {
                    // The database may become available only after the fragment is destroyed;
                    // setData is skipped in that case.
                    if (!fragmentContext.isDestroyed())
                    {
                        setData(database);
                    }
                }
            });
    }

    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();
        if (viewId ==   R.id.day_overview_add_items)
        {
            WslEventTracker.sendEventToServer(fragmentContext, "day_overview", "add_items_clicked", LoggingPriority.HIGH);
            // This path writes nothing and does not finish the day; the screen simply closes.
            fragmentContext.finish();
        }
        else if (viewId ==   R.id.day_overview_finish_day)
        {
            WslEventTracker.sendEventToServer(fragmentContext, "day_overview", "finish_clicked", LoggingPriority.HIGH);
            // Needs displayableMap from setData, so this only works once the database callback has
            // run. Skip markers are logged before the finish record is stored and before the coach
            // screen starts.
            markPassivelySkippedMainMealsAsActuallySkipped();
            // A FinishDayEntry for the shown date is stored through FinishDayTable.
            new FinishDayTable(fragmentContext).store(new FinishDayEntry(date));
            // The coach screen is started on top; this fragment's activity is not finished here.
            startActivity(HomeActivityLauncher.getIntentToLaunchCoachForDate(fragmentContext, true, date));
        }
    }

    private void markPassivelySkippedMainMealsAsActuallySkipped()
    {
        for (TimeSlot key : displayableMap.keySet())
        {
            // Snack slots are never marked, matching the adapter, which hides empty snacks instead
            // of calling them skipped.
            if (! key.isASnack())
            {
                List<DisplayableFoodEntry> foodEntries = displayableMap.get(key);
                // A meal already marked skipped holds the placeholder entry, so it is not empty
                // and is not marked again.
                if (foodEntries.isEmpty())
                {
                   // It's a main meal with no entries, so mark it skipped.
                    FoodLoggingController foodLoggingController = FoodLoggingUtils.createFoodLoggingController(fragmentContext, date, key);
                    // The controller is built for this date and this time slot, so the marker
                    // lands in the matching meal.
                    foodLoggingController.logSkippedMealMarker();
                }
            }
        }
    }

    private void setData(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase)
    {
        // Get the data
        FoodDay foodDay = foodEntriesTable.getFoodDay(date);
        // The time slots in this map become the rows; a slot missing from the map gets no row.
        HashMap<TimeSlot, List<FoodEntry>> map = foodDay.getMapOfFoodEntriesPerTimeSlot();
        displayableMap = new HashMap<TimeSlot, List<DisplayableFoodEntry>>();

        for (Map.Entry<TimeSlot, List<FoodEntry>> entry : map.entrySet())
        {
            TimeSlot key = entry.getKey();
            List<FoodEntry> list = entry.getValue();
            // Each slot's raw entries are wrapped as displayable entries, using the master foods
            // database for lookups.
            displayableMap.put(key, DisplayableFoodEntryFactory.decorateFoodEntries(getActivity(), masterFoodsDatabase, list));
        }

        // A new adapter is set each time, so after every resume the rows reflect the latest stored
        // entries.
        setListAdapter(new DayOverviewAdapter(getActivity(), displayableMap));
    }
}
