/*
 * Hosts the recipe search screen. It requests the master foods database and shows a loading view,
 * or an error view with retry, while the request is pending. Once the database is available it
 * builds a RecipeSearchAdapter, a RecipeListController over the list, and a single
 * RecipeSearchViewController wired to the newest list controller. onResume decides whether to
 * request the database again or only rerun the current search.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.solveren.wlc.databases.PreloadedDatabaseManager;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

public class RecipeSearchFragment extends BaseFragment {

    private FragmentContext context;
    private RecipeListController listController;
    private RecipeSearchViewController searchController;
    private ListView listView;
    private LoadingViewWithRetryController loadingViewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recipe_search_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        listView = (ListView)view.findViewById(R.id.recipe_search_list);
        // The empty view is later handed to RecipeListController as a TextView, so
        // android.R.id.empty in the layout must be a TextView.
        listView.setEmptyView(view.findViewById(android.R.id.empty));
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                SoftKeyboardHelper.hide(context, touchedView);
                // Returning false lets the list still handle the touch, so scrolling works while
                // the keyboard is hidden.
                return false;
            }
        });

        loadingViewController = new LoadingViewWithRetryController(context, view, listView,
                new LoadingViewWithRetryController.OnUserRequestedRetryListener() {
                    @Override
                    public void onUserRequestedRetry() {
                        requestMasterFoodsDatabase();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        context.setTitle(R.string.recipe_title);

        // A new request happens on the first resume and whenever the controller reports its
        // database released. Otherwise the existing list is kept and only the search runs again.
        if (listController == null || listController.databaseWasReleased()) {
            requestMasterFoodsDatabase();
        }
        else if (searchController != null) {
            searchController.doSearch();
        }
    }

    private void requestMasterFoodsDatabase() {
        final PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> loadingListener =
                new PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition>() {
            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                // Callbacks can arrive after the fragment's host is destroyed, so each one checks
                // isActivityGone before touching views.
                if (!isActivityGone()) {
                    initializeWithMasterFoodsDb(database);
                }
            }

            @Override
            public void onLoadingStarted() {
                if (!isActivityGone()) {
                    loadingViewController.showLoadingView(R.string.recipe_loading);
                }
            }

            @Override
            public void onLoadingFailed(PreloadedDatabaseFailure reason) {
                if (!isActivityGone()) {
                    loadingViewController.showErrorView(R.string.recipe_load_error);
                }
            }
        };

        MasterFoodsDatabaseDefinition.getInstance().getManager(context).requestDatabase(loadingListener);
    }

    private void initializeWithMasterFoodsDb(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        // Only the first initialization swaps the loading view for the main view; later ones reuse
        // the screen already shown.
        if (listController == null) {
            loadingViewController.showMainView();
        }

        // A fresh adapter is built on each initialization, which also rereads today's consumed
        // calories and budget.
        RecipeSearchAdapter adapter = new RecipeSearchAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        listController = new RecipeListController(listView, (TextView) listView.getEmptyView(), adapter, database);

        // The search field and filter keep one controller, which searches the newest list.
        if (searchController == null) {
            searchController = new RecipeSearchViewController(context, listController);
        } else {
            // An existing search controller is pointed at the new list controller and searches
            // again so the new list gets results.
            searchController.setListener(listController);
            searchController.doSearch();
        }
    }

    protected boolean isActivityGone() {
        return context.isDestroyed();
    }
}
