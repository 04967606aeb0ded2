/*
 * Runs recipe searches off the main thread and hands the matching document ids to RecipeListPager,
 * which fills the adapter. The pager is also the list's scroll listener. Each search listener
 * callback cancels the running task, starts a new one for favorites, all recipes or one meal type,
 * and sets the matching empty-list message. Only the latest task is tracked, so results flow to
 * the pager through the task's onPostExecute.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.common.android.utils.NoomAsyncTask;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.RecipeMealTypeName;
import com.lorbebex.noom.fooddatabase.RecipeSearch;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction;
import com.lorbebex.resources.R;

import java.util.List;

public class RecipeListController implements RecipeSearchViewController.RecipeSearchListener {

    private final RecipeSearch recipeSearch;
    private Context context;
    private RecipeListPager listPager;
    private TextView emptyListView;
    private final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb;

    private RecipeSearchTask currentTask;

    public RecipeListController(ListView recipeList, TextView emptyListView, RecipeSearchAdapter adapter, PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb) {
        this.masterFoodsDb = masterFoodsDb;
        this.context = adapter.getContext();
        this.emptyListView = emptyListView;
        this.recipeSearch = new RecipeSearch(SqliteAbstraction.onAndroid(masterFoodsDb.getDatabase()), context);

        this.listPager = new RecipeListPager(adapter, emptyListView, context, masterFoodsDb);
        recipeList.setOnScrollListener(listPager);
    }

    /**
     * Reports whether the master foods database object or its underlying handle is gone, in which
     * case no search can run against it.
     */
    public boolean databaseWasReleased() {
        return masterFoodsDb == null || masterFoodsDb.getDatabase() == null;
    }

    /**
     * Cancels with interruption, but skips a task that is already cancelled; a finished task is
     * still cancelled.
     */
    private void cancelRunningTask() {
        if (currentTask != null && !currentTask.isCancelled()) {
            currentTask.cancel(true);
        }
    }

    @Override
    public void onFavoriteSearch(final String searchString) {
        cancelRunningTask();

        // Each search captures its query in an anonymous task. The empty-list text is set at once,
        // before any results arrive.
        currentTask = new RecipeSearchTask(context) {
            @Override
            protected List<Long> performInBackground(Void... params) {
                return recipeSearch.findFavoriteDocIds(searchString);
            }
        };
        currentTask.executeInParallel();
        emptyListView.setText(R.string.recipe_favorites_no_favorites);
    }

    @Override
    public void onAllSearch(final String searchString) {
        cancelRunningTask();

        currentTask = new RecipeSearchTask(context) {
            @Override
            protected List<Long> performInBackground(Void... params) {
                return recipeSearch.findDocIds(searchString);
            }
        };
        currentTask.executeInParallel();
        emptyListView.setText(R.string.recipe_search_no_results);
    }

    @Override
    public void onMealTypeSearch(final String searchString, final RecipeMealTypeName recipeMealTypeName) {
        cancelRunningTask();

        currentTask = new RecipeSearchTask(context) {
            @Override
            protected List<Long> performInBackground(Void... params) {
                return recipeSearch.findMealTypeDocIds(searchString, recipeMealTypeName);
            }
        };
        currentTask.executeInParallel();
        emptyListView.setText(R.string.recipe_search_no_results);
    }

    /**
     * Shared base for the three searches: subclasses supply only the query, and every result list
     * goes to the pager in the same way.
     */
    private abstract class RecipeSearchTask extends NoomAsyncTask<Void, Void, List<Long>> {
        public RecipeSearchTask(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(List<Long> searchResults) {
            listPager.setSearchResult(searchResults);
        }
    }
}
