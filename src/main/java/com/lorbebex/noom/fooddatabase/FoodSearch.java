/*
 * Runs one food search per instance. The query is normalized with FoodSearchUtils, matching search
 * document ids are found, the foods behind them are loaded, and sorted SearchResult items are
 * built. Document ids come from the SearchCache table when it has rows for the query; otherwise
 * they come from a full-text MATCH on the Search table fed through the ranker. A static LRU cache
 * keyed by the normalized query returns earlier result lists without any database work. Each stage
 * is wrapped in a SearchSpeedProfilingInformation timer.
 */
package com.lorbebex.noom.fooddatabase;

import android.content.Context;
import android.support.v4.util.LruCache;

import com.solveren.common.utils.UuidUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper;
import com.solveren.wlc.foodlogging.DisplayableFood;
import com.solveren.wlc.foodlogging.Food;
import com.solveren.wlc.foodlogging.RecentlyLoggedFoodCache;
import com.lorbebex.noom.fooddatabase.ranking.IFullTextSearchResultRanker;
import com.lorbebex.noom.fooddatabase.ranking.RankerProfilingInformation;
import com.lorbebex.noom.fooddatabase.ranking.TopItemsWithPostProcessingUnclusteredRanker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoodSearch {
    private static final int QUERY_CACHE_SIZE = 20;
    /**
     * This cache is static, so it is shared by every instance. Keys are sanitized queries: "
     * Apple  Pie" and "apple pie" share an entry. The stored list object is the same one handed to
     * callers, so callers must not modify it.
     */
    private static final LruCache<String, List<SearchResult>> RECENT_QUERY_CACHE = new LruCache(20);
    /**
     * Stays null until search completes. A non-null value marks the instance as used.
     */
    private List<SearchResult> searchResults;
    private SqliteAbstraction.SearchDatabase searchDatabase;
    private IFullTextSearchResultRanker resultRanker;
    private String query;
    private String sanitizedQuery;
    private SearchSpeedProfilingInformation speedProfiling;

    public FoodSearch(PreloadedDatabase<MasterFoodsDatabaseDefinition> searchDatabase,
                      IFullTextSearchResultRanker resultRanker,
                      String query,
                      SQLiteCancellationSignalWrapper cancellationSignal) {
        // Wraps the Android database together with the cancellation signal so that its queries can
        // be cancelled, then delegates to the other constructor.
        this(SqliteAbstraction.onAndroidWithCancellationSignal(searchDatabase.getDatabase(), cancellationSignal), resultRanker, query);
    }

    public FoodSearch(SqliteAbstraction.SearchDatabase searchDatabase,
                      IFullTextSearchResultRanker resultRanker,
                      String query) {
        this.searchDatabase = searchDatabase;
        this.resultRanker = resultRanker;
        this.query = query;
        // Computed once here. It serves as the key for both caches, the FTS query text and the
        // highlighting pattern. Passing false drops punctuation other than the three mapped
        // special characters.
        this.sanitizedQuery = FoodSearchUtils.sanitizeSearchContent(query, false);
        speedProfiling = new SearchSpeedProfilingInformation();
    }

    /**
     * Both overloads return a TopItemsWithPostProcessingUnclusteredRanker. This one wraps the
     * preloaded database without a cancellation signal.
     */
    public static IFullTextSearchResultRanker getDefaultFullTextSearchResultRanker(
            PreloadedDatabase<MasterFoodsDatabaseDefinition> searchDatabase, boolean profilingEnabled) {
        SqliteAbstraction.SearchDatabase db = SqliteAbstraction.onAndroid(searchDatabase.getDatabase());
        return getDefaultFullTextSearchResultRanker(db, profilingEnabled);
    }

    public static IFullTextSearchResultRanker getDefaultFullTextSearchResultRanker(
            SqliteAbstraction.SearchDatabase searchDatabase, boolean profilingEnabled) {
        return new TopItemsWithPostProcessingUnclusteredRanker(searchDatabase, profilingEnabled);
    }

    /**
     * Empties only the in-memory query cache. The SearchCache table is not touched.
     */
    public static void clearCaches() {
        RECENT_QUERY_CACHE.evictAll();
    }

    public List<SearchResult> getSearchResults() {
        return searchResults;
    }

    /**
     * Every exit from search goes through here, so the TOTAL timer covers cache hits and empty
     * results as well.
     */
    private FoodSearch recordResultsAndTotalTime(SearchSpeedProfilingInformation.ProfilingTimer totalTimer, List<SearchResult> searchResults) {
        totalTimer.stop();
        this.searchResults = searchResults;
        return this;
    }

    public FoodSearch enableProfiling() {
        speedProfiling.enableProfiling();
        return this;
    }

    public SearchSpeedProfilingInformation getProfilingInformation() {
        return speedProfiling;
    }

    /**
     * With no context and no recent cache, each food's default portion string is used unchanged.
     */
    public FoodSearch search(ResourceAbstraction.FoodResources foodResources) {
        return search(null, null, foodResources);
    }

    public FoodSearch search(Context context, RecentlyLoggedFoodCache recentCache) {
        ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(context.getResources());
        return search(context, recentCache, foodResources);
    }

    private FoodSearch search(Context context, RecentlyLoggedFoodCache recentCache, ResourceAbstraction.FoodResources foodResources) {
        // Guards against reuse. searchResults is set after every completed search, even when the
        // result is an empty list.
        if (searchResults != null) {
            throw new IllegalStateException("Cannot reuse FoodSearch instance, only one search call per instance.");
        }

        SearchSpeedProfilingInformation.ProfilingTimer totalTimer = speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.TOTAL);

        // A hit skips all database work. Empty lists are never stored, so a query that previously
        // found nothing runs again in full.
        List<SearchResult> cachedResults = RECENT_QUERY_CACHE.get(sanitizedQuery);
        if (cachedResults != null) {
            return recordResultsAndTotalTime(totalTimer, cachedResults);
        }
        List<FullTextSearchResult> ftsResults = getFtsSearchResults();
        if (ftsResults.isEmpty()) {
            return recordResultsAndTotalTime(totalTimer, Collections.<SearchResult>emptyList());
        }
        // Keyed by document id so each loaded food can find its rank. If a document id appears
        // twice, the later result wins.
        Map<Long, FullTextSearchResult> docIdToFtsResultMap = new HashMap();
        for (int i = 0; i < ftsResults.size(); i++) {
            FullTextSearchResult ftsResult = ftsResults.get(i);
            docIdToFtsResultMap.put(ftsResult.getDocId(), ftsResult);
        }
        SearchSpeedProfilingInformation.ProfilingTimer loadTimer = speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.FOOD_LOAD);

        FoodTable foodTable = new FoodTable(searchDatabase);
        // The loop below pairs foods.get(i) with displayableFoods.get(i) by index, so the two
        // lists must stay parallel and the same length.
        List<Food> foods = foodTable.findAllBySearchDocumentIds(docIdToFtsResultMap.keySet());

        DisplayableFoodFactory displayableFoodFactory = new DisplayableFoodFactory(searchDatabase, foodResources);
        List<DisplayableFood> displayableFoods = displayableFoodFactory.buildDisplayableFoodsFromFoods(foods);
        loadTimer.stop();

        SearchSpeedProfilingInformation.ProfilingTimer compositionTimer = speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.COMPOSITION);
        List<SearchResult> searchResults = new ArrayList(foods.size());
        for (int i = 0; i < displayableFoods.size(); i++) {
            DisplayableFood displayableFood = displayableFoods.get(i);
            String title = displayableFood.getName();
            String highlightedTitle = FoodSearchUtils.getHighlightedString(title, sanitizedQuery);

            Food foodItem = foods.get(i);
            long searchDocumentId = foodItem.getSearchDocumentId();
            // foods were loaded from this map's keys, so the lookup is expected to find an entry.
            FullTextSearchResult ftsResult = docIdToFtsResultMap.get(searchDocumentId);

            // Only foods with a color or a category are shown
            if (displayableFood.getColor() != null || displayableFood.getCategoryUuid() != null) {
                FoodLoggingSource foodLoggingSource =
                        new FoodLoggingSource()
                                .setMasterFoodUuid(displayableFood.getUuid())
                                .setCategoryMasterFoodUuid(displayableFood.getCategoryUuid())
                                .setQuery(query);

                String defaultPortionUnitString = displayableFood.getDefaultPortionString();
                // Both a context and a recent cache are required; the resources-only overload
                // passes neither and keeps the default portion.
                if (recentCache != null && context != null) {
                    defaultPortionUnitString = recentCache.getMostFrequentlyUsedPortionOrDefault(context, displayableFood);
                }

                SearchResult searchItem = new SearchResult(title, highlightedTitle, ftsResult.getRank(), foodLoggingSource, defaultPortionUnitString);

                // Present only when the ranker produced profiling data. It is tagged with the
                // food's short hex UUID so each entry can be matched to its item.
                RankerProfilingInformation profilingInformation = ftsResult.getProfilingInformation();
                if (profilingInformation != null) {
                    profilingInformation.addMeasurement(RankerProfilingInformation.EntryType.ITEM_UUID, UuidUtils.toShortHex(displayableFood.getUuid()));
                    searchItem.setProfilingInformation(profilingInformation);
                }
                searchResults.add(searchItem);
            }
        }
        compositionTimer.stop();

        // Sorted by SearchResult's natural ordering before caching, so cached and fresh lists come
        // back in the same order.
        Collections.sort(searchResults);
        if (!searchResults.isEmpty()) {
            RECENT_QUERY_CACHE.put(sanitizedQuery, searchResults);
        }
        return recordResultsAndTotalTime(totalTimer, searchResults);
    }

    /**
     * Public so the id-finding stage can run on its own. Precomputed SearchCache rows are
     * preferred, and the full-text match runs only when none exist for the query.
     */
    public List<FullTextSearchResult> getFtsSearchResults() {
        List<FullTextSearchResult> searchResults = getCachedFtsResults();
        if (searchResults.isEmpty()) {
            StringBuilder tokenizedQuery = FoodSearchUtils.convertSearchToTokenizedFtsQuery(sanitizedQuery);

            // The ranker must be reset before any addDocument call, and releaseResources must run
            // only after getResults has produced the list.
            resultRanker.reset(sanitizedQuery);
            SearchSpeedProfilingInformation.ProfilingTimer ftsAccumulateTimer = speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.FTS_ACCUMULATE);
            String qry =
                    "SELECT docid " +
                            "FROM Search " +
                            "WHERE searchableContent MATCH ?";
            SqliteAbstraction.SearchCursor cursor = searchDatabase.query(qry, new String[]{tokenizedQuery.toString()});
            // The finally block closes the cursor even if the ranker throws while documents are
            // being added.
            try {
                int docIdColumnIndex = cursor.getColumnIndex("docid");
                while (cursor.moveToNext()) {
                    SearchableDocumentIdentifier docid = new SearchableDocumentIdentifier(cursor.getLong(docIdColumnIndex));
                    resultRanker.addDocument(docid);
                }
            } finally {
                cursor.close();
            }
            ftsAccumulateTimer.stop();

            SearchSpeedProfilingInformation.ProfilingTimer ftsGetResultsTimer = speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.FTS_GET_RESULTS);

            // The profiling overload passes speedProfiling so the ranker can record its own
            // measurements.
            if (speedProfiling.isProfilingEnabled()) {
                searchResults = resultRanker.getResults(speedProfiling);
            } else {
                searchResults = resultRanker.getResults();
            }

            ftsGetResultsTimer.stop();
            resultRanker.releaseResources();
        }
        return searchResults;
    }

    /**
     * Ranks count down from the row count in addedId order. With 3 rows the ranks are 3, 2 and 1,
     * so earlier-added ids rank higher. The ranker is not involved here.
     */
    private List<FullTextSearchResult> getCachedFtsResults() {
        String qry =
                "  SELECT docId \n" +
                        "    FROM SearchCache \n" +
                        "   WHERE query = ? \n" +
                        "ORDER BY addedId";

        SqliteAbstraction.SearchCursor c = searchDatabase.query(qry, new String[]{sanitizedQuery});
        try {
            int rank = c.getCount();
            List<FullTextSearchResult> result = new ArrayList(rank);
            int docIdColumnIndex = c.getColumnIndex("docId");
            while (c.moveToNext()) {
                long documentId = c.getLong(docIdColumnIndex);
                result.add(new FullTextSearchResult(documentId, rank));
                rank--;
            }
            return result;
        } finally {
            c.close();
        }
    }

}
