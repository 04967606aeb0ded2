/*
 * Shows food search results in an ArrayAdapter and runs each search through an Android Filter.
 * performFiltering runs on a worker thread: it installs a cancellation signal, calls
 * performFoodSearch and then clears the signal. publishResults runs on the UI thread and replaces
 * the adapter's items, then notifies the listener. performFoodSearch merges a few matches from an
 * in-memory list with full-text results from the master foods database. The full-text results come
 * from mainSearch, either directly or through a spell-checking EnhancedFoodSearch, and duplicates
 * are removed by master food uuid. The cancel signal is shared by the filtering thread,
 * cancelPendingOperations and the row click handler, and a ReentrantLock guards it. Rows are drawn
 * by FoodRenderer, and swiping a row logs that food.
 */
package com.solveren.android.foodlogging.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ListView;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.foodlogging.FoodDisplayUtils;
import com.solveren.android.foodlogging.FoodLoggingController;
import com.solveren.android.foodlogging.LoggableFoodFactory;
import com.solveren.android.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.FoodSearch;
import com.solveren.android.foodlogging.fooddatabase.FoodSearchOnAndroid;
import com.solveren.android.foodlogging.fooddatabase.FoodSearchResult;
import com.solveren.android.foodlogging.fooddatabase.ManualFoodSearch;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.foodlogging.fooddatabase.SearchResult;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.android.foodlogging.fooddatabase.ranking.FullTextSearchResultRanker;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.solveren.service.foodlogging.EnhancedFoodSearch;
import com.solveren.service.foodlogging.EnhancedFoodSearchConfigKt;
import com.solveren.service.foodlogging.EnhancedSearchResults;
import com.solveren.service.gatekeeper.GatekeeperService;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.spellchecker.SpellCheckedText;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;

public class FoodSearchAdapter extends ArrayAdapter<SearchResult> implements SwipeToAddView.SwipeToAddListener {

    public interface SearchCompleteListener {
        void onSearchComplete(int numResults, String queryOrNull);
    }

    /**
     * At most this many in-memory matches head a non-empty query's result list.
     */
    private static final int MAXIMUM_ITEMS_FROM_DEFAULT_SEARCH = 2;
    
    private final SearchCompleteListener searchCompleteListener;
    /**
     * It is non-null only while a filter pass is running, between the set and clear calls in
     * performFiltering.
     */
    private SQLiteCancellationSignalWrapper searchCancelSignal;
    private ReentrantLock searchCancelSignalLock;
    private final FullTextSearchResultRanker ftsResultRanker;
    private String currentSearchFilter;
    private final FoodRenderer rowRenderer;

    private final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
    private final RecentlyLoggedFoodCache recentlyLoggedFoodCache;
    private List<SearchResult> inMemoryItemsSearchResults;
    private final GatekeeperService gatekeeperService;
    private @Nullable EnhancedFoodSearch enhancedFoodSearch;
    private FoodLoggingController foodLoggingController;

    /**
     * Holds the spell correction from the latest enhanced search, so it can be reused when the
     * next query is exactly the corrected text.
     */
    private @Nullable SpellCheckedText.Correction correction;

    /**
     * @param searchCompleteListener Pass null if you don't need to be notified
     */
    public FoodSearchAdapter(Context context, List<SearchResult> inMemoryItemsSearchResults,
                             PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase,
                             SearchCompleteListener searchCompleteListener,
                             FoodLoggingController foodLoggingController,
                             RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
        super(context, 0);
        this.gatekeeperService = ContextExtensionsKt.di(getContext()).gatekeeperService();
        this.masterFoodsDatabase = masterFoodsDatabase;
        this.searchCompleteListener = searchCompleteListener;
        this.ftsResultRanker = FoodSearch.getDefaultFullTextSearchResultRanker(SqliteAbstraction.onAndroid(masterFoodsDatabase.getDatabase()), false);
        this.rowRenderer = new FoodRenderer(context);
        this.searchCancelSignalLock = new ReentrantLock();
        this.recentlyLoggedFoodCache = recentlyLoggedFoodCache;
        this.foodLoggingController = foodLoggingController;
        resetInMemoryItemsSearchResults(inMemoryItemsSearchResults);
    }

    private EnhancedFoodSearch getEnhancedFoodSearch() {
        if (enhancedFoodSearch == null) {
            // Built lazily on first use, with mainSearch as the underlying search it wraps.
            enhancedFoodSearch =
                    new EnhancedFoodSearch(
                            this::mainSearch,
                            EnhancedFoodSearchConfigKt.getDefaultEnhancedFoodSearchConfig(),
                            ContextExtensionsKt.di(getContext()).spellChecker()
                    );
        }
        return enhancedFoodSearch;
    }

    private boolean isSearching() {
        searchCancelSignalLock.lock();
        try {
            // The click handler uses this to ignore taps while a search is in flight.
            return searchCancelSignal != null;
        } finally {
            searchCancelSignalLock.unlock();
        }
    }

    private List<SearchResult> mainSearch(String query) {
        // The current cancel signal is passed in so cancelPendingOperations can abort the database
        // query. A cancellation surfaces as the exception caught in performFiltering.
        List<FoodSearchResult> foodSearchResults = FoodSearchOnAndroid
                .create(
                        getContext(),
                        masterFoodsDatabase,
                        searchCancelSignal,
                        ftsResultRanker,
                        query
                )
                .search()
                .getFoodSearchResults();
        // Each found food is shown in the unit the user logs it in most often, or its default one.
        DisplayableFoodFactory displayableFoodFactory = new DisplayableFoodFactory(masterFoodsDatabase,
                ResourceAbstraction.onAndroid(getContext().getResources()),
                CurriculumConfigurationManager.get(getContext()).getCurriculumConfiguration().getFoodColorSystem());
        List<SearchResult> searchResults = new ArrayList<>(foodSearchResults.size());
        for (FoodSearchResult result : foodSearchResults) {
            DisplayableFood food = displayableFoodFactory.buildDisplayableFoodFromFood(result.getFood());
            FoodUnitWithAmount unit = recentlyLoggedFoodCache != null
                    ? recentlyLoggedFoodCache.getMostFrequentlyUsedUnitOrDefault(food) : food.getDefaultFoodUnitWithAmount();
            // The row's FoodType is derived from the food's color, and the title, highlighting,
            // rank and source come from the full-text hit.
            searchResults.add(new SearchResult(FoodTypeUtils.fromFoodColor(food.getColor()), result.getItemTitle(),
                    result.getHighlightedItemTitle(), result.getRank(), result.getSource(), unit));
        }
        return searchResults;
    }

    private List<SearchResult> performFoodSearch(String searchQuery) {
        // Without a query, the in-memory items are the results
        List<SearchResult> searchResults = inMemoryItemsSearchResults;
        if (!StringUtils.isEmpty(searchQuery)) {
            List<SearchResult> orderedMixedFullTextSearchResults;
            // The spell-checking path is used only when the cached remote config enables it and
            // the user is an English speaker. Otherwise the plain full-text search runs.
            if (gatekeeperService.getCachedConfig().isEnhancedFoodSearchEnabled()
                    && NoomLocalizationUtils.isEnglishSpeaker()) {
                SpellCheckedText spellCheckedText = new SpellCheckedText.Undecided(searchQuery);
                // Suppose the previous search produced a correction whose corrected text is
                // "banana", and the new query is "banana". The stored correction is then passed
                // instead of an undecided text.
                if (correction != null && correction.getCorrected().equals(searchQuery)) {
                    spellCheckedText = correction;
                }
                EnhancedSearchResults spellCheckedFoodSearchResults = getEnhancedFoodSearch().search(spellCheckedText);
                correction = spellCheckedFoodSearchResults.getCorrection();
                orderedMixedFullTextSearchResults = spellCheckedFoodSearchResults.getResults();
            } else {
                orderedMixedFullTextSearchResults = mainSearch(searchQuery);
            }

            // Search The Default Results
            List<SearchResult> defaultSearchResults = ManualFoodSearch.searchSearchResults(inMemoryItemsSearchResults, searchQuery);

            // Combine The Results
            searchResults = new ArrayList<>();
            Set<Object> foodUuidsAlreadyAdded = new HashSet<>();
            // Merge example: defaults [A, B, C] and full-text [B, D (COMPLEX), E] give [A, B, E].
            // Only A and B are taken from the defaults, B is skipped as a duplicate, D is excluded
            // by type, and E gets list position 2.
            int maxDefaultResultsToUse = Math.min(MAXIMUM_ITEMS_FROM_DEFAULT_SEARCH, defaultSearchResults.size());
            for (int i = 0; i < maxDefaultResultsToUse; i++) {
                SearchResult searchResult = defaultSearchResults.get(i);
                searchResults.add(searchResult);
                foodUuidsAlreadyAdded.add(searchResult.getSource().getMasterFoodUuid());
            }
            for (SearchResult searchResult : orderedMixedFullTextSearchResults) {
                FoodLoggingSource foodSource = searchResult.getSource();
                if (!foodUuidsAlreadyAdded.contains(foodSource.getMasterFoodUuid()) && searchResult.getFoodType() != FoodType.COMPLEX) {
                    // Only full-text results get their position in the merged list recorded; the
                    // leading default results do not.
                    foodSource.setResultListPosition(searchResults.size());
                    searchResults.add(searchResult);
                    foodUuidsAlreadyAdded.add(foodSource.getMasterFoodUuid());
                }
            }
        }

        // The not-found event is sent only for a non-empty query that produced no merged results.
        if (searchResults.isEmpty() && !StringUtils.isEmpty(searchQuery)) {
            MixpanelClient.getInstance()
                    .event(MixpanelEvent.FOOD_LOGGING_RESULTS_NOT_FOUND.eventName)
                    .property("query", searchQuery)
                    .track();
        }

        return searchResults;
    }

    private void setSearchCancelSignal(SQLiteCancellationSignalWrapper searchCancelSignal) {
        // Writes go through the lock so that isSearching and cancelPendingOperations never see the
        // field change mid-check.
        this.searchCancelSignalLock.lock();
        try {
            this.searchCancelSignal = searchCancelSignal;
        } finally {
            this.searchCancelSignalLock.unlock();
        }
    }

    public void cancelPendingOperations() {
        this.searchCancelSignalLock.lock();
        try {
            // Holding the lock keeps the signal from being cleared between the null check and
            // cancel. A signal that is already cancelled is left alone.
            if (searchCancelSignal != null && !searchCancelSignal.isCancelled()) {
                searchCancelSignal.cancel();
            }
        } finally {
            this.searchCancelSignalLock.unlock();
        }
    }

    public @Nullable SpellCheckedText.Correction getCorrection() {
        return correction;
    }

    public String getCurrentSearchFilter() {
        return this.currentSearchFilter;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call, but all of them share this adapter's cancel signal
        // and state.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence search) {
                try {
                    String searchQuery = null;
                    if (search != null) {
                        searchQuery = search.toString();
                    }

                    // The signal is installed before searching, so a cancel issued during the
                    // query reaches it.
                    setSearchCancelSignal(new SQLiteCancellationSignalWrapper());
                    List<SearchResult> searchResults;
                    try {
                        searchResults = performFoodSearch(searchQuery);
                    } catch (SQLiteCancellationSignalWrapper.NoomOperationCancelledException exception) {
                        DebugUtils.debugVLog(1, "search", "Cancelled search: " + searchQuery);
                        setSearchCancelSignal(null);
                        // Returning null makes publishResults return early, which keeps the
                        // current list and skips the listener.
                        return null;
                    }
                    setSearchCancelSignal(null);
    
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = searchResults;
                    filterResults.count = searchResults.size();
    
                    return filterResults;
                } catch (Exception e) {
                    // The signal is cleared before rethrowing so isSearching does not stay true
                    // after a failure.
                    setSearchCancelSignal(null);
                    Crashlytics.logException(e);
                    throw e;
                }
            }

            @Override
            protected void publishResults(CharSequence search, FilterResults filterResults) {
                if (filterResults == null) {
                    return;
                }

                // ArrayAdapter's clear and addAll notify observers by default, so the list redraws
                // with the new items.
                clear();

                // With a null search the list stays empty and currentSearchFilter keeps its
                // previous value.
                if (search != null) {
                    FoodSearchAdapter.this.currentSearchFilter = search.toString();
                    if (filterResults != null && filterResults.count > 0) {
                        @SuppressWarnings("unchecked")
                        List<SearchResult> SearchResults = (List<SearchResult>) filterResults.values;
                        addAll(SearchResults);
                    }
                }

                if (FoodSearchAdapter.this.searchCompleteListener != null) {
                    String searchQuery = null;
                    if (search != null) {
                        searchQuery = search.toString();
                    }
                    // The listener gets the filtered count and the query, which is null when the
                    // search was null.
                    searchCompleteListener.onSearchComplete(filterResults.count, searchQuery);
                }
            }
        };
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        
        SearchResult searchResult = getItem(position);
        String highlightedFoodTitleTextOrNull = null;
        // Highlighted HTML is only passed on when the result reports highlighting.
        if (searchResult.hasItemTitleHighlighting()) {
            highlightedFoodTitleTextOrNull = searchResult.getHighlightedItemTitle();
        }
        
        String mainFoodTitleText = null;
        if (currentSearchFilter != null && !StringUtils.isEmpty(currentSearchFilter)) {
            mainFoodTitleText = searchResult.getItemTitle();
        } else {
            mainFoodTitleText = searchResult.getItemTitle();
        }

        final String foodPortionString = FoodDisplayUtils.getPortionString(getContext(), searchResult.getFoodUnitWithAmount());

        convertView =
                this.rowRenderer.getView(convertView,
                        searchResult, 
                        currentSearchFilter, 
                        searchResult.getFoodType(), 
                        mainFoodTitleText, 
                        highlightedFoodTitleTextOrNull,
                        foodPortionString);
        SwipeToAddView swipeToAddView = (SwipeToAddView) convertView.findViewById(R.id.swipe_to_add_view);
        swipeToAddView.setVisibility(View.VISIBLE);
        // Each bound row reports swipes back to this adapter through swipeToLogItem.
        swipeToAddView.setSwipeToAddListener(this);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                ListView parentListView = (ListView) parent;

                // Taps are dropped while a filter pass holds a cancel signal, because the visible
                // list is about to be replaced.
                if (isSearching()) {
                    return;
                }

                // Header views are counted in ListView positions, so with one header the adapter
                // row 0 is reported as position 1. The parent must be a ListView for the cast
                // above.
                parentListView.performItemClick(parentListView, position + parentListView.getHeaderViewsCount(),
                    parentListView.getItemIdAtPosition(position + parentListView.getHeaderViewsCount()));
            }
        });

        return convertView;
    }

    /**
     * The default results are searched from this same list, which empty queries show.
     */
    public void resetInMemoryItemsSearchResults(List<SearchResult> inMemoryItemsSearchResults) {
        // Only the reference is replaced; the list shown does not change until the next filter
        // pass.
        this.inMemoryItemsSearchResults = inMemoryItemsSearchResults;
    }

    public void setCurrentSearchFilter(String searchQuery) {
        this.currentSearchFilter = searchQuery;
    }

    @Override
    public void swipeToLogItem(SearchResult searchResult) {
        FoodLoggingSource source = searchResult.getSource();
        // The adapter's context must be a FragmentContext, or this cast throws.
        FragmentContext fragmentContext = (FragmentContext) this.getContext();
        FoodUnitWithAmount foodUnitWithAmount = searchResult.getFoodUnitWithAmount();
        LoggableFoodFactory.getLoggableFood(fragmentContext, masterFoodsDatabase, source)
                .logWithUnit(fragmentContext, foodLoggingController, foodUnitWithAmount);

        HashSet<String> tabsToRefreshUponResume = new HashSet<String>();

        FlurryHelper.mealLoggingEvent("User logs a food item").withParam("method", "Logs with one-swipe").log();

        // An empty set of tab names is passed with the refresh request.
        fragmentContext.requestActivityRefreshUi(tabsToRefreshUponResume);
    }

}
