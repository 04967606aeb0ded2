/*
 * Loads recipes for a list of search document IDs in pages of PAGE_SIZE and feeds them to the
 * adapter as the user scrolls. setSearchResult replaces the IDs, cancels any running page load and
 * loads page 0, which clears the adapter before adding rows; later pages append. onScroll asks for
 * the next page when the visible end nears the last loaded row, with one load at a time.
 * currentPage, searchDocIds and currentRecipePageLoadTask are shared by the scroll callback and
 * the load tasks.
 */
package com.solveren.android.foodlogging.recipes;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.RecipeLoader;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;

import java.util.Collections;
import java.util.List;

public class RecipeListPager implements AbsListView.OnScrollListener {
	private static final int PAGE_SIZE = 25;
	// if it's at 5, and in the last x recipes, AND we're not already loading a page, and we have more pages to
	// go, then load the next page.
	private static final int OFF_SCREEN_LOAD_THRESHOLD = 5; 
	
	private RecipeLoader recipeLoader;
	private RecipeSearchAdapter adapter;
	private TextView emptyListView;
	private Context context;
	
	private RecipePageLoadTask currentRecipePageLoadTask;
	private int currentPage;
	private List<Long> searchDocIds;
	
	public RecipeListPager(RecipeSearchAdapter adapter, TextView emptyListView, Context context, 
			PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb) {
		ResourceAbstraction.FoodResources resources = ResourceAbstraction.onAndroid(context.getResources());
		this.context = context;
		this.emptyListView = emptyListView;
		this.adapter = adapter;
		
		FoodColorSystem foodColorSystem = CurriculumConfigurationManager.get(context).getCurriculumConfiguration().getFoodColorSystem();
		
		recipeLoader = new RecipeLoader(masterFoodsDb, resources, foodColorSystem);
		searchDocIds = Collections.emptyList();
		
		currentPage = 0;
		this.adapter.setCurrentSection("All");
	}
	
	public void setSearchResult(List<Long> searchDocIds) {
		this.searchDocIds = searchDocIds;
		if (currentRecipePageLoadTask != null && !currentRecipePageLoadTask.isCancelled()) {
			currentRecipePageLoadTask.cancel(true);
		}
		reset();
	}
	
	private int getNumPages() {
		// Rounds up so a partial last page counts: 60 IDs give ceil(2.4) = 3 pages (0 to 2), and 0
		// IDs give 0 pages.
		return (int)Math.ceil(searchDocIds.size()/(double)PAGE_SIZE);
	}
	
	private boolean isLoadingPage() {
		// A task counts as loading until its status is FINISHED, so a second scroll trigger during
		// a load starts nothing.
		return currentRecipePageLoadTask != null && 
				currentRecipePageLoadTask.getStatus() != AsyncTask.Status.FINISHED;
	}
	
	private void loadPage(int page) {
		currentRecipePageLoadTask = new RecipePageLoadTask(context);
		currentRecipePageLoadTask.executeInParallel(page);
	}
	
	// takes the search results and starts the first page for it
	private void reset() {
		currentPage = 0;
		loadPage(currentPage);
	}
	
	private class RecipePageLoadTask extends NoomAsyncTask<Integer, Void, List<Recipe>> {
		private boolean clearBeforeAddingRecipes;
		/**
		 * Captures the ID list when the task is built, so it keeps slicing that list even if
		 * setSearchResult later swaps in a new one.
		 */
		private final List<Long> docIds = searchDocIds;

		public RecipePageLoadTask(Context context) {
			super(context);
		}

		@Override
		protected void onPreExecute() {
			// hide while the page is loading
			emptyListView.setVisibility(View.INVISIBLE);
		}
		@Override
		protected void onPostExecute(List<Recipe> result) {
			if (clearBeforeAddingRecipes) {
				adapter.clear();
			}
			emptyListView.setVisibility(View.VISIBLE);
			adapter.addRecipes(result);
		}

		@Override
		protected List<Recipe> performInBackground(Integer... params) {
			int page = params[0];
			// Only page 0 clears the adapter; the flag is set here on the worker and read later in
			// onPostExecute.
			clearBeforeAddingRecipes = page == 0;
			int start = page * PAGE_SIZE;
			// Clamped to the list size: with 60 IDs page 2 covers indices 50 to 59, and page 0 of
			// an empty list is the empty range 0 to 0.
			int end = Math.min(start + PAGE_SIZE, docIds.size());
			List<Long> sublist = docIds.subList(start, end);
			return recipeLoader.loadRecipesBySearchIds(sublist);
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// noop
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// With 25 rows loaded, first visible 15 and 6 visible: 21 >= 25 - 5, so the next page may
		// load.
		if (firstVisibleItem + visibleItemCount >= totalItemCount - OFF_SCREEN_LOAD_THRESHOLD) {
			// if we're not already loading the recipe, and we have more recipes to fetch, then kick off the next loader
			if (!isLoadingPage() && currentPage < getNumPages()-1) {
				currentPage++;
				loadPage(currentPage);
			}
		}
	}
	
	public void setCurrentSection(String sectionName) {
		if (adapter != null) {
			adapter.setCurrentSection(sectionName);
		}
	}
}
