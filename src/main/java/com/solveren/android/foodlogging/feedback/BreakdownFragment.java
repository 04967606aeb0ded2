/*
 * Shows one day's calorie breakdown by food type. When the view is created it asks for the master
 * foods database behind a waiting dialog. Once the database arrives, the listener stores it and
 * calls setupUi, so setupUi runs only when both the view and the database exist. setupUi finds the
 * day from the starting arguments, loads that day's FoodDay from the food entries table and gives
 * it to the green, yellow and red cells.
 */
package com.solveren.android.foodlogging.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class BreakdownFragment extends BaseFragment {

    /**
     * Stays null until the database listener sets it, which happens just before setupUi.
     */
    private PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
    private FragmentContext context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.breakdown_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here, not in onCreateView, because the listener and setupUi both read it.
        context = new FragmentContext(this);
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                // The database can arrive after the fragment is destroyed, so this returns before
                // any view is touched.
                if (context.isDestroyed()) {
                    return;
                }
                masterFoodsDatabase = database;
                setupUi();
            }
        });
    }

    /**
     * After the masterFoodsDatabase is available, loads the data for the current day and
     * uses the data to load the cells on the screen.
     */
    private void setupUi() {
        // Get the day represented by this breakdown screen from the arguments that started the activity
        Bundle args = context.getStartingArguments();
        // The start of today is passed as the base date that ActivityDataUtils.getDate combines
        // with the arguments.
        Calendar date = DateUtils.getBeginningOfDay(Calendar.getInstance());
        date = ActivityDataUtils.getDate(date, args, null);

        // Load the day's data from the local db and setup the cells
        FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
        FoodDay foodDay = foodEntriesTable.getFoodDay(date);

        BreakdownScreenCell cell;
        // All three cells get the same FoodDay and database; only the FoodType differs.
        cell = (BreakdownScreenCell) getView().findViewById(R.id.green_breakdown_cell);
        cell.setupUi(foodDay, masterFoodsDatabase, FoodType.GREEN);

        cell = (BreakdownScreenCell) getView().findViewById(R.id.yellow_breakdown_cell);
        cell.setupUi(foodDay, masterFoodsDatabase, FoodType.YELLOW);

        cell = (BreakdownScreenCell) getView().findViewById(R.id.red_breakdown_cell);
        cell.setupUi(foodDay, masterFoodsDatabase, FoodType.RED);
    }
}
