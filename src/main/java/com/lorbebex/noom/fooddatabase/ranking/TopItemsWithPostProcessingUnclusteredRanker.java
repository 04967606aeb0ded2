/*
 * Ranks full-text search hits for one query in three passes. addDocument keeps at most 300
 * candidates ordered by QIR score; getResults then loads their titles in one batch and adds boosts
 * for exact match, length similarity, query-token coverage and early match position. The boosted
 * results are re-sorted and deduplicated by their set of title words, returning at most 100. reset
 * must be called with the query before any addDocument, because it creates the candidate set, and
 * releaseResources discards that set until the next reset.
 */
package com.lorbebex.noom.fooddatabase.ranking;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.FoodSearchUtils;
import com.lorbebex.noom.fooddatabase.FoodTable;
import com.lorbebex.noom.fooddatabase.FullTextSearchResult;
import com.lorbebex.noom.fooddatabase.SearchSpeedProfilingInformation;
import com.lorbebex.noom.fooddatabase.SearchableDocumentIdentifier;
import com.lorbebex.noom.fooddatabase.SqliteAbstraction.SearchDatabase;
import com.lorbebex.noom.fooddatabase.ranking.RankerProfilingInformation.EntryType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 *  Ranker that sorts and prioritizes the top search results according to their QIR score, and imposes
 *  a post-processing layer on top of the retrieved results to further enhance them
 */
public class TopItemsWithPostProcessingUnclusteredRanker implements IFullTextSearchResultRanker {

    /**
     * Upper bound on candidates kept before title-based boosting, which limits how many titles are
     * fetched.
     */
    private static final int MAX_PRE_RANK_ITEMS = 300;
    /**
     * Cap on results returned after deduplication.
     */
    public static final int MAX_RETURNED_ITEMS = 100;

    /**
     * Kept in RankedItem order, so first() is the best candidate and last() is the weakest.
     */
    private SortedSet<RankedItem> rankedItems;
    private SearchDatabase db;
    private String query;
    private boolean enableProfiling;

    public TopItemsWithPostProcessingUnclusteredRanker(SearchDatabase db) {
        this(db, false);
    }

    public TopItemsWithPostProcessingUnclusteredRanker(SearchDatabase db, boolean enableProfiling) {
        this.db = db;
        this.enableProfiling = enableProfiling;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void reset(String searchQuery) {
        rankedItems = new TreeSet<RankedItem>();
        this.query = searchQuery;
    }

    @Override
    public void addDocument(SearchableDocumentIdentifier documentIdentifier) {

        final double qirScore = documentIdentifier.getQirScore();
        final int documentSequence = documentIdentifier.getDocumentSequence();

        // When the set is full, a document scoring strictly below the weakest kept one is skipped
        // without allocation; an equal score is added and the tiebreak in compareTo decides which
        // item is dropped.
        if (rankedItems.size() >= MAX_PRE_RANK_ITEMS) {
            final double minQirScore = rankedItems.last().documentScore;
            if (qirScore < minQirScore) {
                return;
            }
        }

        RankedItem cluster = new RankedItem(documentIdentifier.getCompoundDocumentId(), qirScore, documentSequence);

        // With profiling on, each candidate carries its QIR and sequence; the total score is added
        // later in getResults.
        if (enableProfiling) {
            cluster.profilingInformation =
                new RankerProfilingInformation()
                    .addMeasurement(EntryType.ITEM_QIR, qirScore)
                    .addMeasurement(EntryType.ITEM_DOCUMENT_SEQUENCE, documentSequence);
        }
        rankedItems.add(cluster);

        // Adding one item to a full set leaves 301, so the weakest is removed to restore the
        // bound.
        if (rankedItems.size() > MAX_PRE_RANK_ITEMS) {
            rankedItems.remove(rankedItems.last());
        }
    }

    @Override
    public List<FullTextSearchResult> getResults() {
        // A fresh profiler has profiling disabled, so every timer in getResults is the no-op
        // timer.
        SearchSpeedProfilingInformation withoutProfilingInformation = new SearchSpeedProfilingInformation();
        return getResults(withoutProfilingInformation);
    }

    private static class RankedItem implements Comparable<RankedItem> {
        private long documentId;
        private double documentScore;
        private int documentSequence;
        private RankerProfilingInformation profilingInformation;

        public RankedItem(long documentId, double documentScore, int documentSequence) {
            this.documentId = documentId;
            this.documentScore = documentScore;
            this.documentSequence = documentSequence;
            this.profilingInformation = null;
        }

        /**
         * Higher score first, then lower sequence, then lower id; zero occurs only for equal ids,
         * so the TreeSet never merges different documents that tie on score and sequence.
         */
        @Override
        public int compareTo(RankedItem rankedItem) {
            int comparison;
            if (documentScore > rankedItem.documentScore) {
                comparison = -1;
            } else if (documentScore < rankedItem.documentScore) {
                comparison = 1;
            } else {
                if (documentSequence < rankedItem.documentSequence) {
                    comparison = -1;
                } else if (documentSequence > rankedItem.documentSequence) {
                    comparison = 1;
                } else {
                    if (documentId < rankedItem.documentId) {
                        comparison = -1;
                    } else if (documentId > rankedItem.documentId) {
                        comparison = 1;
                    } else {
                        comparison = 0;
                    }
                }
            }
            return comparison;
        }
    }

    @Override
    public List<FullTextSearchResult> getResults(SearchSpeedProfilingInformation speedProfiling) {

        SearchSpeedProfilingInformation.ProfilingTimer getFoodsTimer = speedProfiling.startTimer(
            SearchSpeedProfilingInformation.MeasurementType.IR_RANK_GET_FOODS);

        // One batched lookup serves both scoring and deduplication, keyed by the packed document
        // id.
        Map<Long, String> foodTitlesByDocumentIdMap = getFoodTitlesByDocumentIdMapFromClusters();

        getFoodsTimer.stop();

        SearchSpeedProfilingInformation.ProfilingTimer rankApplyTimer = speedProfiling.startTimer(
            SearchSpeedProfilingInformation.MeasurementType.IR_RANK_APPLY);

        String sanitizedQuery = FoodSearchUtils.sanitizeSearchContent(query, false);
        // Query tokens form a set, so repeated query words count once.
        Set<String> queryTokens = new HashSet<String>(Arrays.asList(sanitizedQuery.split("\\s+")));

        List<FullTextSearchResult> results = new ArrayList<FullTextSearchResult>(rankedItems.size());

        for (RankedItem cluster : rankedItems) {
            String title = foodTitlesByDocumentIdMap.get(cluster.documentId);
            // Candidates with no title in the map are dropped, which also keeps the later title
            // lookup in deduplication from returning null.
            if (title == null) {
                continue;
            }

            String sanitizedTitle = FoodSearchUtils.sanitizeSearchContent(title, false);
            double totalScore = cluster.documentScore;

            if (sanitizedQuery.equalsIgnoreCase(sanitizedTitle)) {
                // The exact query is a full "boolean" value on top of whatever was computed in the clustering
                totalScore += 1.0;
            }

            // The length weight provides an additional scoring item intended to improve the ranking of
            // more "similar" strings as compared to larger ones
            final int titleLength = sanitizedTitle.length();
            // For query "egg" (length 3) and title "egg salad" (length 9) this adds 0.75 * ln 4 /
            // ln 10 ≈ 0.45; a title shorter than the query gets more than 0.75.
            totalScore += 0.75 * (Math.log(sanitizedQuery.length() + 1) / Math.log(titleLength + 1));

            // The token coverage is an explicit scoring increment intended to prioritize search results
            // where a larger subset of query parts appear in the suggestion title
            String[] titleTokens = sanitizedTitle.split("\\s+");
            final int titleTokenCount = titleTokens.length;
            boolean[] coveredFlags = new boolean[titleTokenCount];

            int coverageCount = 0;
            // Counts title tokens that appear in the query, so a title word repeated twice counts
            // twice.
            for (int tokenIndex = 0; tokenIndex < titleTokenCount; ++tokenIndex) {
                if (queryTokens.contains(titleTokens[tokenIndex]) && !coveredFlags[tokenIndex]) {
                    coveredFlags[tokenIndex] = true;
                    ++coverageCount;
                }
            }

            if (coverageCount > 0) {
                // For title "egg salad" with query token "egg", coverage is 1 of 2 tokens, adding
                // 0.5 * ln 2 / ln 3 ≈ 0.32.
                final double coverageRatio = Math.log(coverageCount + 1) / Math.log(titleTokens.length + 1);
                totalScore += 0.5 * coverageRatio;
            }

            // Finds the earliest position of any query token as a substring of the title, stopping
            // at once on a match at position 0.
            int minIndex = Integer.MAX_VALUE;
            for (String token : queryTokens) {
                final int candidateIndex = sanitizedTitle.indexOf(token);
                if (candidateIndex == 0) {
                    minIndex = 0;
                    break;
                } else if (candidateIndex > 0) {
                    minIndex = Math.min(minIndex, candidateIndex);
                }
            }

            final double halfLength = titleLength / 2.0;
            // If no token occurs, minIndex stays at Integer.MAX_VALUE and this boost is skipped.
            if (minIndex <= halfLength) {
                // A match at position 0 adds 0.25, shrinking to 0 at half the title length; index
                // 4 in a 9-character title adds 0.25 * (1 - 4 / 4.5) ≈ 0.03.
                totalScore += 0.25 * (1.0 - (minIndex / halfLength));
            }

            FullTextSearchResult result = new FullTextSearchResult(cluster.documentId, totalScore);

            if (enableProfiling && cluster.profilingInformation != null) {
                RankerProfilingInformation profilingInfo = cluster.profilingInformation.
                    addMeasurement(EntryType.ITEM_TOTAL_SCORE, totalScore);
                result.setProfilingInformation(profilingInfo);
            }

            results.add(result);
        }
        rankApplyTimer.stop();

        // The boosts can reorder items relative to the QIR order, so results are sorted again by
        // FullTextSearchResult's natural ordering before trimming.
        Collections.sort(results);

        SearchSpeedProfilingInformation.ProfilingTimer dedupTimer = speedProfiling.startTimer(
            SearchSpeedProfilingInformation.MeasurementType.IR_RANK_DEDUP);

        List<FullTextSearchResult> finalResults = new ArrayList<FullTextSearchResult>(MAX_RETURNED_ITEMS);

        Iterator<FullTextSearchResult> resultIterator = results.iterator();
        // The signature is the lowercased title words sorted and joined with "|", so titles with
        // the same words in any order count as duplicates and only the first in sorted order is
        // kept.
        Set<String> signatures = new HashSet<String>();

        // Stops as soon as 100 distinct results are collected, even if candidates remain.
        while (resultIterator.hasNext() && finalResults.size() < MAX_RETURNED_ITEMS) {
            FullTextSearchResult candidate = resultIterator.next();

            // Deduplication uses the raw title lowercased in the default locale, not the sanitized
            // title used for scoring.
            final String candidateTitle = foodTitlesByDocumentIdMap.get(candidate.getDocId()).trim().toLowerCase(Locale.getDefault());
            String[] titleTokens = candidateTitle.split("\\s+");
            Arrays.sort(titleTokens, String.CASE_INSENSITIVE_ORDER);
            String signature = StringUtils.join("|", titleTokens);

            if (!signatures.contains(signature)) {
                finalResults.add(candidate);
                signatures.add(signature);
            }
        }
        dedupTimer.stop();

        return finalResults;
    }

    private Map<Long, String> getFoodTitlesByDocumentIdMapFromClusters() {
        // Ids are gathered in ranked order from the packed ids of all kept candidates.
        List<Long> searchDocumentIds = new ArrayList<Long>(rankedItems.size());
        for (RankedItem cluster : rankedItems) {
            searchDocumentIds.add((Long)cluster.documentId);
        }

        return new FoodTable(db).getBrandAndNameBySearchDocumentIdMap(searchDocumentIds);
    }

    @Override
    public boolean isProfilingEnabled() {
        return enableProfiling;
    }

    @Override
    public void releaseResources() {
        // After this, addDocument and getResults cannot run until reset creates a new set.
        rankedItems = null;
    }

}
