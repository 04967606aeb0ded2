/*
 * A list fragment for searching foods, whose setup runs asynchronously from `onResume`. It first
 * obtains the recently-logged food cache, then the master foods database behind a waiting dialog,
 * and only then builds the logging and search controllers. The search text survives pauses and
 * saved state through `restoredSearchQuery`, which is handed back to the search controller once it
 * exists. Each async callback checks `context.isDestroyed()` so that nothing is built for a
 * fragment that has gone away.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.foodlogging.FoodLoggingSessionManager;
import com.solveren.wlc.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.calorific.foodlogging.FoodSearchController;
import com.lorbebex.common.android.ui.fonts.CustomFontEditText;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

public class FoodSearchFragment extends ListFragment {
    /**
     * Bundle key under which a non-empty search query is saved.
     */
    private static String SEARCH_QUERY_KEY = "search_query_key";

    private FoodLoggingController foodLoggingController;
    private FoodSearchController foodSearchController;
    private RecentlyLoggedFoodCache recentlyLoggedFoodCache;
    private FragmentContext context;
    /**
     * Last known search text, taken from saved state or captured in `onPause`, and used to restore
     * the filter.
     */
    private String restoredSearchQuery;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained instance keeps the controllers and cache fields across configuration changes,
        // which lets `onResume` skip the async setup.
        setRetainInstance(true);
        return inflater.inflate(R.layout.food_search_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        // The time slot decides the search field's background and the text and hint colours set
        // below.
        TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context),
            getArguments(), null);
        int timeSlotBackgroundId = TimeSlotUtils.backgroundResForTimeSlot(timeSlot);
        view.findViewById(R.id.food_logging_search_field_background).setBackgroundResource(timeSlotBackgroundId);
        CustomFontEditText mainEditField = (CustomFontEditText) view.findViewById(R.id.food_logging_search_search_box);
        mainEditField.setTextColorId(timeSlotBackgroundId);
        mainEditField.setHintTextColorId(TimeSlotUtils.hintTextColorResForTimeSlot(timeSlot));

        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any change in scroll state, including the start of a drag, hides the soft
                // keyboard.
                SoftKeyboardHelper.hide(getActivity());
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        setRestoredSearchQueryFromSavedState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A destroyed context gets its adapter cleared instead of being set up. When both fields
        // already exist, only the filter is restored.
        if(context.isDestroyed() && getListView() != null) {
            setListAdapter(null);
        } else if (foodSearchController != null && recentlyLoggedFoodCache != null) {
            restoreSearchFilterOnUiThread();
        } else {
            RecentlyLoggedFoodCache.FoodCacheAvailableListener listener =
                new RecentlyLoggedFoodCache.FoodCacheAvailableListener() {
                    @Override
                    public void onAvailable(RecentlyLoggedFoodCache instance) {
                        // The cache may arrive after the fragment is gone, so setup stops in that
                        // case.
                        if (!context.isDestroyed()) {
                            initRecentlyLoggedFoodCache(instance);
                        }
                    }
                };
            RecentlyLoggedFoodCache.requestInstance(context, listener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(foodSearchController != null) {
            // The query is captured before resources are released so that the next resume or save
            // can restore it.
            restoredSearchQuery = foodSearchController.getCurrentSearchFilter();
            foodSearchController.releaseResources();
        }
    }

    private void initRecentlyLoggedFoodCache(RecentlyLoggedFoodCache cache) {
        recentlyLoggedFoodCache = cache;
        // The database is requested only after the cache is stored, because the search controller
        // needs both.
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialogAndVersionCheck(context,
            new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
                @Override
                public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                    if (!context.isDestroyed()) {
                        initWithMasterFoodsDatabase(database);
                    }
                }
            });
    }

    private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        Bundle startingArguments = context.getStartingArguments();
        FoodLoggingSessionManager.getInstance().startSessionIfRequested(context, startingArguments, database);

        TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context),
            startingArguments, null);
        foodLoggingController = FoodLoggingUtils.createFoodLoggingController(context, startingArguments, timeSlot);

        // This needs the list view, so it runs only while the fragment's view exists.
        foodSearchController =
            new FoodSearchController(context,
                getListView(),
                foodLoggingController,
                database,
                recentlyLoggedFoodCache);

        DownloadableFoodDatabaseController downloadableFoodDatabaseController =
            new DownloadableFoodDatabaseController(context);
        // The cellular-download prompt is considered only once the database is available.
        downloadableFoodDatabaseController.showDownloadOverCellularDialogIfPartialAndPaused(database);

        // Applies any saved query now that the search controller exists.
        restoreSearchFilterOnUiThread();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Falls back to the stored query when the controller has not been built yet.
        String searchQuery = restoredSearchQuery;
        if(foodSearchController != null) {
            searchQuery = foodSearchController.getCurrentSearchFilter();
        }
        // A null or empty query is not saved, so a later restore keeps whatever query the fragment
        // already holds.
        if(!TextUtils.isEmpty(searchQuery)) {
            outState.putString(SEARCH_QUERY_KEY, searchQuery);
        }
    }

    private void setRestoredSearchQueryFromSavedState(Bundle savedInstanceState) {
        // A missing key leaves `restoredSearchQuery` as it is, for example a value kept by the
        // retained instance.
        if (savedInstanceState != null && savedInstanceState.containsKey(SEARCH_QUERY_KEY)) {
            restoredSearchQuery = savedInstanceState.getString(SEARCH_QUERY_KEY);
        }
    }

    private void restoreSearchFilterOnUiThread() {
        // Both callers run this only after `foodSearchController` has been assigned.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                foodSearchController.maybeRestoreActiveSearchFilter(restoredSearchQuery);
            }
        });
    }

    /**
     * Does nothing until the search controller has been created.
     */
    public void reset() {
        if(foodSearchController != null) {
            foodSearchController.reset();
        }
    }
}
