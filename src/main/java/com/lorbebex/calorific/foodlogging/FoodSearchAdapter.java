/*
 * An ArrayAdapter of SearchResults whose Filter runs the food search on Android's filter worker
 * thread and publishes the results back into the adapter. An empty filter shows the in-memory
 * list, while a non-empty filter puts up to two in-memory matches on top of the database search
 * results, with duplicates removed by master food UUID. A cancellation signal, guarded by a lock,
 * is installed for each search so cancelPendingOperations can abort it from another thread, and a
 * cancelled search publishes nothing. Rows are drawn by FoodRenderer, with the wizard icon for
 * complex foods.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper;
import com.solveren.wlc.foodlogging.RecentlyLoggedFoodCache;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.FoodSearch;
import com.lorbebex.noom.fooddatabase.ManualFoodSearch;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.SearchResult;
import com.lorbebex.noom.fooddatabase.ranking.IFullTextSearchResultRanker;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Adapter that handles filtering the contents of a food search list view.
 */
public class FoodSearchAdapter extends ArrayAdapter<SearchResult> {

    /**
     * Called after each non-cancelled publish with the result count and the query, which is null
     * when the constraint was null.
     */
    public interface SearchCompleteListener {

        public void onSearchComplete(int numberOfResults, String queryString);

    }

    /**
     * Caps how many in-memory matches are placed ahead of the database results.
     */
    private static final int MAXIMUM_ITEMS_FROM_DEFAULT_SEARCH = 2;
    /** This is the ranker that's used to rank full text search matches in the master foods database. */
    private final IFullTextSearchResultRanker ftsResultRanker;
    /** The current search filter. Initially null - which means no search */
    private String currentSearchFilter;
    private final PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
    private final SearchCompleteListener searchCompleteListener;
    private final FoodRenderer rowRenderer;
    private final int layoutId;

	private final RecentlyLoggedFoodCache recentlyLoggedFoodCache;
	/**
	 * Shown as is when the filter is empty; it is also the data that defaultResultSearcher
	 * searches.
	 */
	private List<SearchResult> inMemoryItemsSearchResults;
	private ManualFoodSearch defaultResultSearcher;

	/**
	 * Non-null only while performFiltering is running a search; reads and writes take
	 * searchCancelSignalLock.
	 */
	private SQLiteCancellationSignalWrapper searchCancelSignal;
    private ReentrantLock searchCancelSignalLock;

    public FoodSearchAdapter(Context context, int layoutId, List<SearchResult> inMemoryItemsSearchResults,
            PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase,
            SearchCompleteListener searchCompleteListener,
            RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
        // The layout id given to super is not used for drawing, because getView is overridden and
        // passes layoutId to FoodRenderer.
        super(context, layoutId);
        this.masterFoodsDatabase = masterFoodsDatabase;
        this.searchCompleteListener = searchCompleteListener;
        this.layoutId = layoutId;
        ftsResultRanker = FoodSearch.getDefaultFullTextSearchResultRanker(masterFoodsDatabase, false);
        rowRenderer = new FoodRenderer(context);
        searchCancelSignalLock = new ReentrantLock();
        this.recentlyLoggedFoodCache = recentlyLoggedFoodCache;
        // The constructor reuses the reset method so the list and its searcher are always set
        // together.
        resetInMemoryItemsSearchResults(inMemoryItemsSearchResults);
    }

    public void resetInMemoryItemsSearchResults(List<SearchResult> inMemoryItemsSearchResults) {
        this.inMemoryItemsSearchResults = inMemoryItemsSearchResults;
		// The searcher is rebuilt for the new list, but the rows already shown only change when
		// the filter runs again.
		defaultResultSearcher = new ManualFoodSearch(inMemoryItemsSearchResults);
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResult result = getItem(position);
        String formattedTitle = null;
        // A highlighted title is passed only when the result has one; FoodRenderer also needs a
        // non-empty current filter before it uses it.
        if (result.hasItemTitleHighlighting()) {
            formattedTitle = result.getHighlightedItemTitle();
        }
        // This may load the food and its category from the master database each time a row is
        // bound.
        int iconResourceId = getIconResId(result);

        // A null food type means no color stripe. Position 0 and getCount() - 1 mark the first and
        // last rows for margin handling.
        return rowRenderer.getView(convertView, result, currentSearchFilter, null /*rowFoodType*/, 
                result.getItemTitle(), formattedTitle, result.getPortion(), layoutId, iconResourceId, position == 0, position == getCount() - 1);
    }

    /** determines if the search result represents a complex food and if it does returns the Wizard drawable */
    private int getIconResId(SearchResult result) {
    	if (FoodLoggingUtils.isSearchResultAComplexFood(getContext(), result, masterFoodsDatabase)) {
    		return R.drawable.icon_wizard;
    	} else {
    		return 0;
    	}
	}

	@Override
    public Filter getFilter() {
        // Each call returns a new Filter, with no state kept between filters.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults result = null;

                String filterString = null;
                if (constraint != null) {
                    filterString = constraint.toString();
                }
                List<SearchResult> searchResults;
                // The signal is installed before the search starts so cancelPendingOperations can
                // reach it, and it is cleared on both the success path and the cancel path.
                setSearchCancelSignal(new SQLiteCancellationSignalWrapper());
                try {
                    searchResults = performFoodSearch(filterString);
                } catch (SQLiteCancellationSignalWrapper.NoomOperationCancelledException e) {
                    DebugUtils.debugVLog(1, "search", "Cancelled search: "+filterString);
                    setSearchCancelSignal(null);
                    // Returning null results makes publishResults do nothing, so a cancelled
                    // search leaves the rows and the listener untouched.
                    return result;
                }
                setSearchCancelSignal(null);
                result = new FilterResults();
                result.values = searchResults;
                result.count = searchResults.size();
                return result;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null) {
                    // With a null constraint the rows are cleared and nothing is added, yet the
                    // listener still receives the count of the in-memory list. An empty-string
                    // constraint adds the whole in-memory list.
                    FoodSearchAdapter.this.clear();
                    if (constraint != null) {
                        FoodSearchAdapter.this.currentSearchFilter = constraint.toString();
                        if (results != null && results.count > 0) {
                            @SuppressWarnings("unchecked")
                            List<SearchResult> values = (List<SearchResult>)results.values;
                            FoodSearchAdapter.this.addAll(values);
                        }
                    }
                    if (FoodSearchAdapter.this.searchCompleteListener != null) {
                        String queryString = null;
                        if (constraint != null) {
                            queryString = constraint.toString();
                        }
                        FoodSearchAdapter.this.searchCompleteListener.onSearchComplete(results.count, queryString);
                    }
                }
            }
        };
    }

    /**
     * Performs search with fts + in memory data and combines the results. Puts manual foods on top of the results.
     * This should run in a background thread
     */
    private List<SearchResult> performFoodSearch(String filterString) {
        // For a null or empty filter the in-memory list object itself is returned, not a copy.
        List<SearchResult> searchResults = inMemoryItemsSearchResults;
        if (!StringUtils.isEmpty(filterString)) {
            FoodSearch foodSearch = new FoodSearch(masterFoodsDatabase, ftsResultRanker, filterString, searchCancelSignal);
            // The database search results land in manualSearchResultsList, and the in-memory
            // matches land in fullTextSearchResultsList.
            List<SearchResult> manualSearchResultsList = foodSearch.search(getContext(), recentlyLoggedFoodCache)
                    .getSearchResults();
            List<SearchResult> fullTextSearchResultsList = defaultResultSearcher.search(filterString);
            searchResults = new ArrayList<>();
            Set<UUID> UUIDs = new HashSet<>();
            // Example: with 5 in-memory matches only the first 2 are added; with 1 match, just
            // that one.
            int numberOfFullTextItemsIntegrated = Math.min(MAXIMUM_ITEMS_FROM_DEFAULT_SEARCH, fullTextSearchResultsList.size());
            for (int i = 0; i < numberOfFullTextItemsIntegrated; i++) {
                SearchResult fullTextResult = fullTextSearchResultsList.get(i);
                searchResults.add(fullTextResult);
                UUIDs.add(fullTextResult.getSource().getMasterFoodUuid());
            }
            for (SearchResult manualResult : manualSearchResultsList) {
                // A database result is dropped when its UUID already appears, so in-memory entries
                // win. Since a HashSet holds null, only the first entry with a null UUID is kept.
                if (!UUIDs.contains(manualResult.getSource().getMasterFoodUuid())) {
                    // The position recorded is the index the result takes; after 2 in-memory
                    // entries, the first database result gets 2.
                    manualResult.getSource().setResultListPosition(searchResults.size());
                    searchResults.add(manualResult);
                    UUIDs.add(manualResult.getSource().getMasterFoodUuid());
                }
            }
        }
        return searchResults;
    }

    public void setCurrentSearchFilter(String currentSearchFilter) {
        this.currentSearchFilter = currentSearchFilter;
    }

    public String getCurrentSearchFilter() {
        return currentSearchFilter;
    }

    /**
     * Callable from any thread, because the lock orders it against the signal being set and
     * cleared. An already-cancelled signal is left alone, and when no search is running nothing
     * happens.
     */
    public void cancelPendingOperations() {
        searchCancelSignalLock.lock();
        try {
            if (searchCancelSignal != null && !searchCancelSignal.isCancelled()) {
                searchCancelSignal.cancel();
            }
        } finally {
            searchCancelSignalLock.unlock();
        }
    }
    
    /**
     * Every write goes through the lock so it cannot interleave with a cancel in progress.
     */
    private void setSearchCancelSignal(SQLiteCancellationSignalWrapper searchCancelSignal){
        searchCancelSignalLock.lock();
        try{
            this.searchCancelSignal = searchCancelSignal;
        } finally {
            searchCancelSignalLock.unlock();
        }
    }

}
