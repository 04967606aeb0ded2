/*
 * Runs a food search list screen that is only usable once two resources have arrived
 * asynchronously: onResume asks for the recently logged food cache, its callback then asks for the
 * master foods database, and that callback builds the logging and search controllers around the
 * list view. Every async callback first checks whether the fragment context is destroyed, so
 * results that arrive after teardown are dropped. The search filter text is captured in onPause
 * and onSaveInstanceState and read back in onViewStateRestored. restoreSearchFilterOnUiThread then
 * hands it to the search controller. Scrolling the results hides the soft keyboard.
 */
package com.solveren.android.foodlogging;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.search.FoodSearchController;
import com.solveren.android.foodlogging.sessions.FoodLoggingSessionManager;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;

public class FoodSearchFragment extends ListFragment {
	/**
	 * Bundle key for the search filter; onSaveInstanceState writes it only for a non-empty filter,
	 * so its absence means no filter was saved.
	 */
	private static String SEARCH_QUERY_KEY = "search_query_key";
	
	private FragmentContext context;
	private FoodSearchController foodSearchController;
	private FoodLoggingController foodLoggingController;
	/**
	 * Last known filter, taken from saved state or captured on pause, and replayed into the search
	 * controller after initialization or on resume; it stays null when nothing was saved.
	 */
	private String restoredSearchQuery;
	private RecentlyLoggedFoodCache recentlyLoggedFoodCache;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because onResume, which follows view creation, dereferences it, and every
        // async callback uses it to check for destruction.
        context =  new FragmentContext(this);
        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state change, such as the start of a drag or fling, hides the
                // keyboard so it does not cover the results.
                SoftKeyboardHelper.hide(getActivity());
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The instance is retained across configuration changes, so the controllers and cache
		// survive and onResume can skip the whole asynchronous setup when both are already set.
		setRetainInstance(true);
        return inflater.inflate(R.layout.food_search_screen, container, false);
    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// The controller exists only after both the cache and the database arrived, so teardown
		// before that has nothing to stop.
		if (foodSearchController != null) {
			foodSearchController.stopObservingFoodSearch();
		}
	}
	
	/**
	 * Second step of setup: keeps the cache for the search controller, then requests the master
	 * foods database with a wait dialog and a version check; the final step runs only if the
	 * fragment is still alive when the database is ready.
	 */
	private void initRecentlyLoggedFoodCache(final RecentlyLoggedFoodCache cache) {
		this.recentlyLoggedFoodCache = cache;
		FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialogAndVersionCheck(
				context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
			
			@Override
			public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
				if (context.isDestroyed() == false) {
					initWithMasterFoodsDatabase(masterFoodsDatabase);
				}
			}
		});
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (foodSearchController != null) {
			// Captured before the resources are released so the same filter can be reapplied when
			// the fragment resumes.
			this.restoredSearchQuery = foodSearchController.getCurrentSearchFilter();
			
			foodSearchController.releaseResources();
		}
	}
	
	/** Restores the State if the application has been killed by the OS **/
	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		
		setRestoredSearchQueryFromSavedState(savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// A destroyed context means the screen is going away; the adapter is cleared and no setup
		// is started.
		if (context.isDestroyed() && getListView() != null) {
			setListAdapter(null);
			return;
		}
		
		// Both set means an earlier setup finished, for example on a retained instance, so only
		// the filter is reapplied; otherwise the chain of cache, then database, then controllers
		// starts.
		if (foodSearchController != null && recentlyLoggedFoodCache != null) {
			restoreSearchFilterOnUiThread();
		} else {
			RecentlyLoggedFoodCache.FoodCacheAvailableListener codeOnAvailable = 
					new RecentlyLoggedFoodCache.FoodCacheAvailableListener() {
				
				@Override
				public void onAvailable(final RecentlyLoggedFoodCache cache) {
					if (context.isDestroyed() == false) {
						initRecentlyLoggedFoodCache(cache);
					}
				}
			};
			RecentlyLoggedFoodCache.requestInstance(context, codeOnAvailable);
		}
	}
	
	/**
	 * Order matters here: the logging session may be started from the starting arguments first.
	 * The time slot is then taken from the arguments, falling back to the slot for the current
	 * time. The logging controller is built before the search controller, which needs it together
	 * with the cache and the list view. The saved filter is applied last.
	 */
	private void initWithMasterFoodsDatabase(
			final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
		final Bundle args = context.getStartingArguments();
		
		FoodLoggingSessionManager.getInstance().startSessionIfRequested(context, args, masterFoodsDatabase);
		
		TimeSlot defaultTimeSlot = TimeSlotUtils.computeTimeSlotForCurrentTime(context);
		TimeSlot currentTimeSlot = ActivityDataUtils.getTimeSlot(defaultTimeSlot, args, null);
		foodLoggingController = FoodLoggingUtils.createFoodLoggingController(context, args, 
				currentTimeSlot);
		
		ListView searchResultsListView = getListView();
		foodSearchController = new FoodSearchController(context, searchResultsListView, 
				foodLoggingController, masterFoodsDatabase, recentlyLoggedFoodCache);
		
		DownloadableFoodDatabaseController downloadableDatabaseController = 
				new DownloadableFoodDatabaseController(context);
		// Only shows a dialog when the database download is partial and paused.
		downloadableDatabaseController.showDownloadOverCellularDialogIfPartialAndPaused(masterFoodsDatabase);
				
		restoreSearchFilterOnUiThread();
	}
	
	private void restoreSearchFilterOnUiThread() {
		// Posted through the context's UI thread runner because the search controller drives the
		// list view.
		context.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// If the activity has been killed and then restored by the OS, we keep the search, in
				// order to show the state and search previous to the destroy that happened 
				foodSearchController.maybeRestoreActiveSearchFilter(restoredSearchQuery);
			}
		});
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Falls back to the stored query while the controller is not built yet, so a filter
		// restored but not yet applied is saved again.
		String searchFilter = restoredSearchQuery;
		if (foodSearchController != null) {
			searchFilter = foodSearchController.getCurrentSearchFilter();
		}
		if (TextUtils.isEmpty(searchFilter) == false) {
			outState.putString(SEARCH_QUERY_KEY, searchFilter);
		}
	}
	
	private void setRestoredSearchQueryFromSavedState(Bundle savedInstanceState) {
		// The field is only overwritten when the key is present, so a bundle without a filter
		// keeps a value captured earlier in onPause.
		if (savedInstanceState != null && savedInstanceState.containsKey(SEARCH_QUERY_KEY)) {
			restoredSearchQuery = savedInstanceState.getString(SEARCH_QUERY_KEY);
		}
	}
	
	public void reset() {
		if(this.foodSearchController == null) return; //incase foodSearchController is not yet ready
		foodSearchController.reset();
		// Invalidates the options menu so the menu is rebuilt after the search state has been
		// reset.
		context.invalidateOptionsMenu();
	}
}
