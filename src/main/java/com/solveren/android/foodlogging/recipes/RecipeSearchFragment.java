/*
 * Hosts the recipe search screen. It asks the master foods database manager for its database and
 * shows a loading or error view while the request runs. On success it builds a new adapter and
 * list controller around that database. Requests are made on the first resume, on any resume after
 * the list controller reports its database released, and on a user retry. The search-and-filter
 * controller is created once and then pointed at each new list controller, so the typed query and
 * the chosen filter carry over and are run again against the new list.
 */
package com.solveren.android.foodlogging.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.solveren.wlc.databases.PreloadedDatabaseManager;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.lorbebex.resources.R;

public class RecipeSearchFragment extends BaseFragment {

    /**
     * Argument key for where the user came from; when it is absent, the screen-view event reports
     * navDrawer.
     */
    public static final String EXTRA_ARRIVED_FROM = "EXTRA_ARRIVED_FROM";

    private FragmentContext context;

    private ListView listView;
    private LoadingViewWithRetryController loadingViewController;

    private RecipeSearchViewController searchController;
    private RecipeListController listController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recipe_search_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context is created here and not in onCreateView, and every later method relies on it
        // being set.
        context = new FragmentContext(this);
        listView = (ListView) view.findViewById(R.id.recipe_search_list);
        listView.setEmptyView(view.findViewById(android.R.id.empty));
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SoftKeyboardHelper.hide(context, view);
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles taps after the keyboard is hidden.
                return false;
            }
        });

        loadingViewController = new LoadingViewWithRetryController(context, view, listView, new LoadingViewWithRetryController.OnUserRequestedRetryListener() {
            @Override
            public void onUserRequestedRetry() {
                requestMasterFoodsDatabase();
            }
        });

        String arrivedFrom = context.getStartingArguments().getString(EXTRA_ARRIVED_FROM, "navDrawer");
        MixpanelClient.getInstance().event(MixpanelEvent.RECIPE_LIST_SCREEN.eventName)
                .property("arrivedToRecipesFrom", arrivedFrom)
                .track();
    }

    @Override
    public void onResume() {
        super.onResume();

        context.setTitle(R.string.recipe_title);

        // Request the database if no list was set up yet or its database was released.
        if (listController == null || listController.databaseWasReleased()) {
            requestMasterFoodsDatabase();
        }
        // Runs on every resume, whether or not a database request was just issued.
        context.showContent(true);
    }

    private void requestMasterFoodsDatabase() {
        PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> listener = new PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition>() {
            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                // The manager may answer after the screen is gone, so each callback checks first
                // and touches no view on a destroyed context.
                if (isActivityGone()) {
                    return;
                }
                initializeWithMasterFoodsDb(database);
            }

            @Override
            public void onLoadingStarted() {
                if (isActivityGone()) {
                    return;
                }
                loadingViewController.showLoadingView(R.string.recipe_loading);
            }

            @Override
            public void onLoadingFailed(PreloadedDatabaseFailure failure) {
                if (isActivityGone()) {
                    return;
                }
                // The error message is formatted with the brand's support email address.
                final String supportEmail = BrandingConfiguration.get(context).getSupportEmail(context);
                loadingViewController.showErrorView(context.getString(R.string.recipe_load_error, supportEmail));
            }
        };
        PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class).getManager(context).requestDatabase(listener);
    }

    protected boolean isActivityGone() {
        return context.isDestroyed();
    }

    private void initializeWithMasterFoodsDb(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb) {
        // The main view is shown only when no list controller exists yet, which means the first
        // successful load; a reload with a controller already present skips this step.
        if (listController == null) {
            loadingViewController.showMainView();
        }

        // A new adapter is built on each load, which also reads today's calorie figures again for
        // the budget bars.
        RecipeSearchAdapter adapter = new RecipeSearchAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);

        listController = new RecipeListController(listView, (TextView) listView.getEmptyView(), adapter, masterFoodsDb);
        // The search field and filter keep one controller, which searches the newest list.
        if (searchController == null) {
            searchController = new RecipeSearchViewController(context, listController);
        } else {
            searchController.setListener(listController);
        }

        // Runs the current query and filter right away, so the new list is filled without waiting
        // for input.
        searchController.doSearch();
    }
}
