package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.android.foodlogging.fooddatabase.ranking.FullTextSearchResultRanker;
import com.solveren.android.foodlogging.fooddatabase.ranking.TopItemsWithPostProcessingUnclusteredRanker;
import com.solveren.food.data.SearchCursor;
import com.solveren.food.data.SearchDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Answers one search query, first from the SearchCache table and otherwise by ranking the
 * documents the FTS table matches.
 */
public class FullTextSearch {

    private SearchDatabase searchDatabase;
    private FullTextSearchResultRanker resultRanker;
    private String sanitizedQuery;
    private SearchSpeedProfilingInformation speedProfiling;

    /**
     * Creates a FullTextSearch for the given query.
     * @param searchDatabase the DB containing the search corpus.
     * @param resultRanker how to rank and assemble the results.
     * @param query the user's search query.
     * @param speedProfiling object where timing information should be logged.
     */
    public FullTextSearch(@Nonnull final SearchDatabase searchDatabase,
            @Nonnull FullTextSearchResultRanker resultRanker, @Nonnull final String query,
            @Nullable SearchSpeedProfilingInformation speedProfiling) {
        this.searchDatabase = searchDatabase;
        this.resultRanker = resultRanker;
        // Sanitized once, so the cache lookup and the FTS MATCH both use the same text; cache rows
        // must be keyed by this same sanitized form.
        this.sanitizedQuery = FoodSearchUtils.sanitizeSearchContent(query, false);
        this.speedProfiling = speedProfiling != null ? speedProfiling
                : new SearchSpeedProfilingInformation(new AndroidMonotonicClock());
    }

    /**
     * Creates a FullTextSearch for the given query.
     * @param searchDatabase the DB containing the search corpus.
     * @param query the user's search query.
     * @param speedProfiling object where timing information should be logged.
     */
    public FullTextSearch(@Nonnull final SearchDatabase searchDatabase,
            @Nonnull final String query, @Nullable SearchSpeedProfilingInformation speedProfiling) {
        this(searchDatabase,  new TopItemsWithPostProcessingUnclusteredRanker(searchDatabase, false), query,
                speedProfiling);
    }

    /**
     * Rows are read in addedId order, and each one gets the count of rows still left, so 3 rows
     * get 3, 2 and 1. No matching rows give an empty list.
     */
    private List<FullTextSearchResult> getCachedFtsResults() {
        final String query = "  SELECT docId \n" +
                "    FROM SearchCache \n" +
                "   WHERE query = ? \n" +
                "ORDER BY addedId";
        final SearchCursor cursor = searchDatabase.query(query, new String[] {sanitizedQuery});
        try {
            int numResults = cursor.getCount();
            List<FullTextSearchResult> results = new ArrayList<>(numResults);

            int docIdColumnIndex = cursor.getColumnIndex("docId");
            while (cursor.moveToNext()) {
                long compoundDocumentId = cursor.getLong(docIdColumnIndex);
                results.add(new FullTextSearchResult(compoundDocumentId, numResults));
                numResults--;
            }
            return results;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the IDs of the results that best match the input query, in the desired order.
     */
    public List<FullTextSearchResult> getFtsSearchResults() {
        final List<FullTextSearchResult> cachedFtsResults = getCachedFtsResults();
        // An empty cache result falls through to the full FTS search, so a query with no cache
        // rows is recomputed every time.
        if (!cachedFtsResults.isEmpty()) {
            return cachedFtsResults;
        }

        final StringBuilder ftsQuery = FoodSearchUtils.convertSearchToTokenizedFtsQuery(sanitizedQuery);

        // The ranker is reset with this query before any document is added to it.
        resultRanker.reset(sanitizedQuery);

        // While profiling is disabled, startTimer returns a no-op timer, so the stop() calls below
        // record nothing.
        final SearchSpeedProfilingInformation.ProfilingTimer accumulateDocsTimer =
            speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.FTS_ACCUMULATE);
        final SearchCursor cursor = searchDatabase.query(
                "SELECT docid FROM Search WHERE searchableContent MATCH ?", new String[] {ftsQuery.toString()});

        // TODO: Make sure the query doesn't return the same
        //     compound ID twice: that would mess up the results.
        try {
            int docIdColumnIndex = cursor.getColumnIndex("docid");
            while (cursor.moveToNext()) {
                // TODO: Separate out the doc sequence in the query instead.
                SearchableDocumentIdentifier documentIdentifier =
                        new SearchableDocumentIdentifier(cursor.getLong(docIdColumnIndex));

                // Each docid is decoded into its QIR score and document sequence before it is handed
                // to the ranker.
                resultRanker.addDocument(documentIdentifier);
            }
        } finally {
            cursor.close();
        }
        accumulateDocsTimer.stop();

        final SearchSpeedProfilingInformation.ProfilingTimer resultsTimer =
                speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.FTS_GET_RESULTS);
        // When profiling is off, the ranker gets a fresh profiler on the same clock. That profiler
        // starts disabled, so its timers are no-ops and the caller's measurements stay unchanged.
        final List<FullTextSearchResult> results = speedProfiling.isProfilingEnabled() ? 
                resultRanker.getResults(speedProfiling) :
                resultRanker.getResults(new SearchSpeedProfilingInformation(speedProfiling.clock));
        resultsTimer.stop();

        // Called only after the results have been taken from the ranker.
        resultRanker.releaseResources();

        return results;
    }
}
