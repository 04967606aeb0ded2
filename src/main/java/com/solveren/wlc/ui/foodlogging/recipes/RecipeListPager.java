/*
 * Loads recipe search results into the list adapter one page at a time as the user scrolls.
 * setSearchResult stores the ordered result ids, cancels a running page task and starts page 0;
 * onScroll asks for each later page once the visible end nears the loaded end. Each page runs in a
 * background task that slices its ids, turns them into recipes with RecipeLoader, and appends them
 * to the adapter, clearing it first for page 0.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.foodlogging.Recipe;
import com.lorbebex.common.android.utils.NoomAsyncTask;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.RecipeLoader;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;

import java.util.Collections;
import java.util.List;

/**
 * An {@link android.widget.AbsListView.OnScrollListener} that loads the recipe records in pages.
 */
public class RecipeListPager implements AbsListView.OnScrollListener {

    private RecipeSearchAdapter adapter;
    private TextView emptyListView;
    private Context context;

    private RecipeLoader recipeLoader;
    private List<Long> searchDocIds;

    private static final int PAGE_SIZE = 25;
    private static final int OFF_SCREEN_LOAD_THRESHOLD = 5;

    private RecipePageLoadTask currentRecipePageLoadTask;
    /**
     * Last page requested; onScroll advances it by one and reset returns it to 0.
     */
    private int currentPage;

    public RecipeListPager(RecipeSearchAdapter adapter, TextView emptyListView, Context context,
            PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb) {
        ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
        this.context = context;
        this.emptyListView = emptyListView;
        this.adapter = adapter;

        this.recipeLoader = new RecipeLoader(masterFoodsDb, foodResources);

        this.searchDocIds = Collections.emptyList();
        this.currentPage = 0;
    }

    public void setSearchResult(List<Long> searchIds) {
        this.searchDocIds = searchIds;
        // Cancelling lowers the chance that a slow page of the previous search lands after the new
        // results.
        if (currentRecipePageLoadTask != null && !currentRecipePageLoadTask.isCancelled()) {
            currentRecipePageLoadTask.cancel(true);
        }

        reset();
    }

    private void reset() {
        currentPage = 0;
        loadPage(0);
    }

    private void loadPage(int pageNum) {
        currentRecipePageLoadTask = new RecipePageLoadTask(context);
        currentRecipePageLoadTask.executeInParallel(pageNum);
    }

    private boolean isLoadingPage() {
        return currentRecipePageLoadTask != null &&
                currentRecipePageLoadTask.getStatus() != AsyncTask.Status.FINISHED;
    }

    private int getNumPages() {
        // Rounds up so a partial page counts: 60 ids give ceil(2.4) = 3 pages, numbered 0 to 2.
        return (int) Math.ceil(searchDocIds.size() / (double) PAGE_SIZE);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int endPos =  visibleItemCount + firstVisibleItem;

        // If the end of the list has been reached and there's another page to load,
        // Load the next page
        if (endPos >= totalItemCount - OFF_SCREEN_LOAD_THRESHOLD &&
                !isLoadingPage() &&
                currentPage < getNumPages() - 1) {
            currentPage++;
            loadPage(currentPage);
        }
    }

    private class RecipePageLoadTask extends NoomAsyncTask<Integer, Void, List<Recipe>> {
        private boolean clearBeforeAddingRecipes;
        /**
         * Captured when the task is built, so a later setSearchResult cannot change the ids this
         * task slices.
         */
        private final List<Long> docIds = searchDocIds;

        public RecipePageLoadTask(Context context) {
            super(context);
        }

        @Override
        protected void onPreExecute() {
            emptyListView.setVisibility(View.INVISIBLE);
        }

        @Override
        protected List<Recipe> performInBackground(Integer... page) {
            clearBeforeAddingRecipes = page[0] == 0;
            // Page 2 of 60 ids slices 50 to min(75, 60) = 60, the last 10 ids; an empty search
            // gives subList(0, 0) and no recipes.
            int startPos = page[0] * PAGE_SIZE;
            int endPos = Math.min(startPos + PAGE_SIZE, docIds.size());
            List<Long> idsToLoad = docIds.subList(startPos, endPos);
            return recipeLoader.loadRecipesBySearchIds(idsToLoad);
        }

        @Override
        protected void onPostExecute(List<Recipe> recipes) {
            if (clearBeforeAddingRecipes) {
                adapter.clear();
            }

            // The empty view is hidden while a page loads and shown again once it has loaded
            emptyListView.setVisibility(View.VISIBLE);
            adapter.addRecipes(recipes);
        }
    }
}
