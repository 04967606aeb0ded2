/*
 * Fragment for the food type breakdown screen: once the master foods database is ready, it loads
 * the food day for the requested date and fills one BreakdownScreenCell each for green, yellow and
 * red. onViewCreated asks for the database behind a waiting dialog. Only the callback sets
 * masterFoodsDatabase and calls setupUi, so setupUi never runs before the database has been
 * delivered.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class BreakdownFragment extends BaseFragment {
    /**
     * Created in onViewCreated and used both for the database request and for reading the starting
     * arguments.
     */
    private FragmentContext context;
    private PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.breakdown_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.context = new FragmentContext(this);
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                // the callback may arrive after the context has been destroyed, so guard against it
                if (!context.isDestroyed()) {
                    BreakdownFragment.this.masterFoodsDatabase = database;
                    setupUi();
                }
            }
        });
    }

    private void setupUi() {
        // The date comes from the fragment's starting arguments through ActivityDataUtils.getDate,
        // which is given the start of the current day as its first argument.
        Calendar date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), context.getStartingArguments(), null);
        FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
        // The same FoodDay and database go to all three cells, and each cell narrows the entries
        // to its own type.
        FoodDay foodDay = foodEntriesTable.getFoodDay(date);

        BreakdownScreenCell greenCell = (BreakdownScreenCell) getView().findViewById(R.id.green_breakdown_cell);
        greenCell.setupUi(foodDay, masterFoodsDatabase, FoodType.GREEN);
        BreakdownScreenCell yellowCell = (BreakdownScreenCell) getView().findViewById(R.id.yellow_breakdown_cell);
        yellowCell.setupUi(foodDay, masterFoodsDatabase, FoodType.YELLOW);
        BreakdownScreenCell redCell = (BreakdownScreenCell) getView().findViewById(R.id.red_breakdown_cell);
        redCell.setupUi(foodDay, masterFoodsDatabase, FoodType.RED);
    }
}
