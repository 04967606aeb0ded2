/*
 * Lists the food categories from the master foods database. A tap on a category opens either
 * complex-food logging or plain food logging for it. The database is requested in onResume only
 * while categories is still null, and the callback fills both categories and the adapter in the
 * same order. Because of that shared order, a clicked row position indexes straight into
 * categories. Each launch forwards this screen's starting arguments and adds a FoodLoggingSource
 * holding the category uuid and the row position.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.foodlogging.FoodCategory;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.calorific.foodlogging.FoodRenderer;
import com.solveren.android.foodlogging.complexmeal.ComplexFood;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodLoggingActivity;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodLoggingFragment;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.noom.fooddatabase.FoodCategoryCache;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class BrowseFoodGroupsFragment extends ListFragment implements AdapterView.OnItemClickListener {

    /**
     * Assigned in onViewCreated and used later by the database callback, which runs after the view
     * exists.
     */
    protected ListView listView;
    private FragmentContext context;
    /**
     * Stays null until the database callback runs, so it also marks whether the list was built;
     * its order must match the adapter rows for onItemClick to find the right category.
     */
    private List<FoodCategory> categories;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.browse_categories_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);

        listView = getListView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Once the categories are loaded, later resumes skip the database request and keep the
        // existing list and adapter.
        if (categories == null) {
            FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

                @Override
                public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                    initWithMasterFoodsDatabase(database);
                }

            });
        }
    }

    private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        FoodCategoryCache cache = FoodCategoryCache.getInstance(database);
        // Copied into a new ArrayList so that position lookups in onItemClick use this fragment's
        // own list.
        categories = new ArrayList<FoodCategory>(cache.getCategories());

        final FoodRenderer rowRenderer = new FoodRenderer(context);
        // The layout id given to ArrayAdapter goes unused for drawing, because getView is
        // overridden to render each row through FoodRenderer from the category's color and name,
        // reusing convertView.
        final ArrayAdapter<FoodCategory> adapter = new ArrayAdapter<FoodCategory>(context, R.layout.food_item_row_layout) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FoodCategory foodCategory = getItem(position);

                return rowRenderer.getView(convertView, foodCategory, null,
                        foodCategory.getColor(),
                        foodCategory.getName(), null, null,
                        R.layout.food_item_row_layout, 0, false, false);
            }
        };

        // Added in list order, so adapter position N is categories.get(N).
        for (FoodCategory foodCategory : categories) {
            adapter.add(foodCategory);
        }

        // A cache color hint of 0 is transparent, so the list background shows through while
        // scrolling.
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final FoodCategory category = categories.get(position);
        final FoodLoggingSource source = new FoodLoggingSource()
                .setCategoryMasterFoodUuid(category.getUuid())
                .setResultListPosition(position);

        // The category's color holds a FoodType; COMPLEX categories go to the complex-meal builder
        // and all others go to LogFoodActivity.
        if (category.getColor() == FoodType.COMPLEX) {
            // The complex food is looked up by the category's code in the map of all complex
            // foods.
            final ComplexFood complexFood = FoodLoggingUtils.getAllComplexFoods(context).get(category.getCode());

            // Extras.values() lists the keys the launcher accepts, and the starting arguments are
            // passed on so the next screen gets the same context this one received.
            ActivityLauncher.withActivityClass(context, ComplexFoodLoggingActivity.class, ComplexFoodLoggingFragment.Extras.values())
                    .withExtras(context.getStartingArguments())
                    .withExtra(ComplexFoodLoggingFragment.Extras.TITLE, category.getName())
                    .withExtra(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, complexFood)
                    .withExtra(ComplexFoodLoggingFragment.Extras.SOURCE_FOR_COMPLEX, source)
                    .launch();
        } else {
            ActivityLauncher.withActivityClass(context, LogFoodActivity.class, LogFoodFragment.Extras.values())
                    .withExtras(context.getStartingArguments())
                    .withExtra(LogFoodFragment.Extras.SOURCE, source)
                    .launch();
        }
    }

}
