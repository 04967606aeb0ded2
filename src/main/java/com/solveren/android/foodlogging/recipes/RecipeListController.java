/*
 * Runs recipe searches in the background and hands their document IDs to a pager that loads and
 * shows recipes a page at a time. Each search callback cancels the task held in currentTask and
 * starts a new one that queries the RecipeSearch built once from the preloaded database. It then
 * sets the empty-list message and the section name at once, while the IDs reach the pager only
 * when the task posts its result. The pager is also the list view's scroll listener, so scrolling
 * near the end asks it for more pages.
 */
package com.solveren.android.foodlogging.recipes;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.RecipeMealTypeName;
import com.solveren.android.foodlogging.fooddatabase.RecipeSearch;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.resources.R;

import java.util.List;

public class RecipeListController implements RecipeSearchViewController.RecipeSearchListener {
	private final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb;
	
	// loaded from masterFoodsDb
	private final RecipeSearch recipeSearch;
	private RecipeListPager listPager;
	private Context context;
	private TextView emptyListView;
	
	private RecipeSearchTask currentTask;
	
	public RecipeListController(ListView listView, TextView emptyListView, 
			RecipeSearchAdapter adapter,
			PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb) {
		this.masterFoodsDb = masterFoodsDb;
		this.context = adapter.getContext();
		this.emptyListView = emptyListView;
		recipeSearch = new RecipeSearch(SqliteAbstraction.onAndroid(
				masterFoodsDb.getDatabase()), context);
		listPager = new RecipeListPager(adapter, emptyListView, context, masterFoodsDb);
		listView.setOnScrollListener(listPager);
	}
	
	
	/**
	 * Each search supplies only its query; the shared result step passes the IDs to
	 * setSearchResult, which restarts paging from page 0.
	 */
	private abstract class RecipeSearchTask extends NoomAsyncTask<Void, Void, List<Long>> {
		public RecipeSearchTask(Context context) {
			super(context);
		}
		@Override
		protected void onPostExecute(List<Long> result) {
			listPager.setSearchResult(result);
		}
	}
	
	private void cancelRunningTask() {
		// Skips a null task (before the first search) and one already cancelled; cancel(true)
		// allows the running query thread to be interrupted.
		if (currentTask != null && !currentTask.isCancelled()) {
			currentTask.cancel(true);
		}
	}
	
	public boolean databaseWasReleased() {
		// True when either the database holder or its underlying database is null.
		return masterFoodsDb == null || masterFoodsDb.getDatabase() == null;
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
		listPager.setCurrentSection("All");
	}

	@Override
	public void onFavoriteSearch(final String searchString) {
		cancelRunningTask();		
		currentTask = new RecipeSearchTask(context) {
			@Override
			protected List<Long> performInBackground(Void... params) {
				return recipeSearch.findFavoriteDocIds(searchString);
			}		
		};
		currentTask.executeInParallel();
		// Favorites use their own empty-list message; the other two searches share the no-results
		// message.
		emptyListView.setText(R.string.recipe_favorites_no_favorites);
		listPager.setCurrentSection("Favorites");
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
		listPager.setCurrentSection(recipeMealTypeName.getMealTypeName());
	}
}
