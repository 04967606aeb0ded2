package com.lorbebex.noom.fooddatabase.ranking;

import com.lorbebex.noom.fooddatabase.FullTextSearchResult;
import com.lorbebex.noom.fooddatabase.SearchSpeedProfilingInformation;
import com.lorbebex.noom.fooddatabase.SearchableDocumentIdentifier;

import java.util.List;

public interface IFullTextSearchResultRanker {

    /**
     *  Returns an indication whether the ranker is ready to be used or not
     */
    boolean isReady();

    /**
     *  Resets the ranker and clears out any information from a previous query.
     *  Each ranker is required to be initialized with a query string
     */
    void reset(String searchQuery);

    /**
     *  Adds a specific search document identifier to the list of candidates for ranking
     */
    void addDocument(SearchableDocumentIdentifier documentIdentifier);

    /**
     *  Returns the ordered list of ranked {@link FullTextSearchResult} objects
     */
    List<FullTextSearchResult> getResults();

    /**
     * Same as getResults(), but records per-stage timings into speedProfiling when that object has
     * profiling enabled.
     */
    List<FullTextSearchResult> getResults(SearchSpeedProfilingInformation speedProfiling);

    /**
     *  Returns an indication as to whether the current ranker is configured to support profiling
     */
    boolean isProfilingEnabled();

    /**
     * In the shown ranker this drops the candidate set, so reset must run before the ranker is
     * used again.
     */
    void releaseResources();
}
