/*
 * Hosts the recipe list. Once the view exists, it sets up a loading/retry controller; on each
 * resume it either refreshes the existing adapter or asks the foods database manager for the
 * database. The database callbacks switch the controller between the loading, error and list
 * views, and each callback does nothing once the hosting context is destroyed. When the database
 * arrives, a new RecipeListAdapter is built and set as both the list adapter and the item click
 * listener.
 */
package com.solveren.wlc.ui.recipes;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.solveren.wlc.databases.PreloadedDatabaseManager;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

public class RecipeListFragment extends ListFragment {

	private FragmentContext context;
	private RecipeListAdapter adapter;
	private LoadingViewWithRetryController loadingViewController;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.recipe_list_fragment, parent, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		context = new FragmentContext(this);

		loadingViewController = new LoadingViewWithRetryController(context, view, getListView(), new LoadingViewWithRetryController.OnUserRequestedRetryListener() {
			@Override
			public void onUserRequestedRetry() {
				// A retry from the error view restarts the same database request.
				requestMasterFoodsDatabase();
			}
		});

		setHasOptionsMenu(true);
	}

	@Override
	public void onResume() {
		super.onResume();

		context.setTitle(R.string.home_tab_recipes_title);
		
		// Reuses the adapter only while its database is still held. Otherwise the whole load
		// starts over, which also covers the first resume, when no adapter exists yet.
		if (adapter != null && !adapter.databaseWasRealeased()) {
			adapter.maybeRefreshList();
		} else {
			requestMasterFoodsDatabase();
		}
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
	}
	
	protected boolean isActivityGone() {
		return context.isDestroyed();
	}
	
	private void requestMasterFoodsDatabase() {
		PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> loadingListener = new PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition>() {
			@Override
			public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDb) {
				// Callbacks can arrive after the screen is gone, so each one checks isActivityGone
				// before touching views.
				if (!isActivityGone()) {
					initializeWithMasterFoodsDb(masterFoodsDb);
				}
			}

			@Override
			public void onLoadingStarted() {
				if (!isActivityGone()) {
					loadingViewController.showLoadingView(R.string.recipe_loading);
				}
			}
			
			@Override
			public void onLoadingFailed(PreloadedDatabaseFailure failure) {
				if (!isActivityGone()) {
					loadingViewController.showErrorView(R.string.recipe_load_error);
				}
			}
		};

		MasterFoodsDatabaseDefinition.getInstance().getManager(context).requestDatabase(loadingListener);
	}
	
	private void initializeWithMasterFoodsDb(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {

		// Every load shows the list again; only the first adds the footer, before any adapter is
		// set.
		loadingViewController.showMainView();
		if (adapter == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			getListView().addFooterView(inflater.inflate(R.layout.recipe_list_footer, null));
		}

		// Passing null for the top view means the list gets no RECIPE_MISC_HEADER row.
		View sellHeader = null;
		adapter = new RecipeListAdapter(context, database, sellHeader);
 		setListAdapter(adapter);
		// The adapter also handles row taps by opening the chosen recipe.
		getListView().setOnItemClickListener(adapter);
	}
}
