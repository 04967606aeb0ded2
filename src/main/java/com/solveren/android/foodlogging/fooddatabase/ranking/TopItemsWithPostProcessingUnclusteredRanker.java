package com.solveren.android.foodlogging.fooddatabase.ranking;

import com.solveren.android.foodlogging.fooddatabase.FoodSearchUtils;
import com.solveren.android.foodlogging.fooddatabase.FoodTable;
import com.solveren.android.foodlogging.fooddatabase.FullTextSearchResult;
import com.solveren.android.foodlogging.fooddatabase.SearchSpeedProfilingInformation;
import com.solveren.android.foodlogging.fooddatabase.SearchableDocumentIdentifier;
import com.solveren.food.data.SearchDatabase;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.util.StringUtilsKt;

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
 * This ranker does post-processing of the search results.
 *
 * It doesn't use clusters.
 */
public class TopItemsWithPostProcessingUnclusteredRanker implements FullTextSearchResultRanker {
    /**
     * Cap on results after title dedup in getResults().
     */
    public static final int MAX_RETURNED_ITEMS = 100;
    /**
     * Cap on candidates kept while documents stream in; only these are re-ranked.
     */
    private static final int MAX_PRE_RANK_ITEMS = 300;

    /**
     * Ordered by RankedItem.compareTo, best score first, so last() is always the worst candidate.
     * It is null until reset() and after releaseResources().
     */
    private SortedSet<RankedItem> rankedItems;
    private boolean enableProfiling;
    private SearchDatabase db;
    private String query;

    public TopItemsWithPostProcessingUnclusteredRanker(SearchDatabase db) {
        this(db, /*enableProfiling=*/false);
    }

    public TopItemsWithPostProcessingUnclusteredRanker(SearchDatabase db, boolean enableProfiling) {
        this.db = db;
        this.enableProfiling = enableProfiling;
    }

    /**
     * A single batched title lookup for every candidate. Ids missing from the returned map are
     * skipped during re-ranking.
     */
    private Map<Long,String> getFoodTitlesByDocumentIdMapFromClusters() {
        List<Long> docIds = new ArrayList<Long>(rankedItems.size());
        for (RankedItem item : rankedItems) {
            docIds.add(RankedItem.getDocumentId(item));
        }

        FoodTable foodTable = new FoodTable(db, FoodColorSystem.OBESITY);
        return foodTable.getBrandAndNameBySearchDocumentIdMap(docIds);

    }

    @Override
    public void addDocument(SearchableDocumentIdentifier docId) {
        final double qir = docId.getQirScore();
        int docSequence = docId.getDocumentSequence();
        //The pre-rank list is limited to MAX_PRE_RANK_ITEMS and sorted by descending score. If we
        //already have MAX_PRE_RANK_ITEMS items, we can speed up some by comparing the incoming
        //item's QIR to the worst score on our current list. If the incoming item's QIR is lower, we
        //know it can't make it onto the list, so we can just stop now
        if ((rankedItems.size() < MAX_PRE_RANK_ITEMS) || !(qir < RankedItem.getDocumentScore(rankedItems.last()))) {
            RankedItem rankedItem = new RankedItem(docId.getCompoundDocumentId(), qir, docSequence);
            if (enableProfiling) {
                RankedItem.setProfilingInformation(rankedItem,
                        new RankerProfilingInformation()
                                .addMeasurement(RankerProfilingInformation.EntryType.ITEM_QIR, qir)
                                .addMeasurement(RankerProfilingInformation.EntryType.ITEM_DOCUMENT_SEQUENCE, docSequence));
            }
            // A newcomer tying the worst score passes the check above. compareTo's sequence and id
            // tie-breaks then decide which of the two is evicted.
            rankedItems.add(rankedItem);
            // add() grows the set by at most one, so removing a single item restores the cap of
            // MAX_PRE_RANK_ITEMS.
            if (rankedItems.size() > MAX_PRE_RANK_ITEMS) {
                rankedItems.remove(rankedItems.last());
            }
        }
    }

    /**
     * Take the best documents we found so far (up to 300), re-rank them based
     * on how well their titles match the query, and return up to 100 results
     * with distinct titles.
     */
    @Override
    public List<FullTextSearchResult> getResults(SearchSpeedProfilingInformation profilingInformation) {
        // Grab all the food titles of the documents we cached...
        SearchSpeedProfilingInformation.ProfilingTimer timer1 = profilingInformation.startTimer(SearchSpeedProfilingInformation.MeasurementType.IR_RANK_GET_FOODS);
        Map<Long,String> foodTitlesByDocumentIdMap = getFoodTitlesByDocumentIdMapFromClusters();

        timer1.stop();
        // Re-rank the candidate items, giving higher scores to items which match the query
        // or most of the query.
        SearchSpeedProfilingInformation.ProfilingTimer timer2 = profilingInformation.startTimer(SearchSpeedProfilingInformation.MeasurementType.IR_RANK_APPLY);
        // query is whatever reset() stored, so reset() must run before getResults().
        String trimmedAndLowerCaseQuery = FoodSearchUtils.sanitizeSearchContent(query, false);
        // A set, so repeated query words count once in the coverage and position checks below.
        Set<String> querySet = new HashSet<String>(Arrays.asList(trimmedAndLowerCaseQuery.split("\\s+")));
        List<FullTextSearchResult> preRankResults = new ArrayList<FullTextSearchResult>(rankedItems.size());
        for (RankedItem item : rankedItems) {
            String title = foodTitlesByDocumentIdMap.get(RankedItem.getDocumentId(item));
            if (title == null) {
                // Food item title not found in set
                continue;
            }
            String trimmedAndLowerCaseTitle = FoodSearchUtils.sanitizeSearchContent(title, false);
            // Score for the result starts with its QIR score.
            double score =  RankedItem.getDocumentScore(item);

            // It is troubling, but possible, that this list has duplicates of the food name/brand combinations, even though
            // individual documentIds are unique.
            // We prefer some things:
            if (trimmedAndLowerCaseQuery.equalsIgnoreCase(trimmedAndLowerCaseTitle)) {
                // The title is an exact match to the query.
                // Score should just get a big bump accordingly.
                score += 1.0d;
            }
            // The larger a percentage of the title is covered by the query, the better.
            int queryLength = trimmedAndLowerCaseQuery.length();
            int titleLength = trimmedAndLowerCaseTitle.length();
            // Example: query "apple" (5 chars), title "apple pie" (9 chars) gives 0.75 * ln 6 / ln
            // 10 ≈ 0.58. It exceeds 0.75 when the query is longer than the title.
            double lengthBoost = 0.75d * (Math.log(queryLength + 1.0d) / Math.log(titleLength + 1.0d));
            score += lengthBoost;
            // Count the title words that appear in the query to obtain the "token coverage percentage".
            String[] titleWords = trimmedAndLowerCaseTitle.split("\\s+");
            // Each title index is visited once, so a repeated title word counts every time. With
            // query "apple", title "apple apple" gives words = 2.
            boolean[] boolUsedWord = new boolean[titleWords.length];
            int words = 0;
            for (int i = 0; i < titleWords.length; i++) {
                if (querySet.contains(titleWords[i]) && !boolUsedWord[i]) {
                    boolUsedWord[i] = true;
                    words++;
                }
            }
            double tokenCoverBoost;
            if (words > 0) {
                // Example: title "apple pie", query "apple" gives 0.5 * ln 2 / ln 3 ≈ 0.32.
                tokenCoverBoost = 0.5d * (Math.log(1.0d + words) / Math.log(1.0d + titleWords.length));
                score += tokenCoverBoost;
            }
            // Where the query matches is also important.  First word matches are best, the first few words slightly worse.
            int minPosition = Integer.MAX_VALUE;
            for (String s : querySet) {
                // This is a substring search, not a word match, so "pie" also matches inside
                // "piece".
                int index = trimmedAndLowerCaseTitle.indexOf(s);
                if (index == 0) {
                    // we hit a lower bound.
                    minPosition = 0;
                    break;
                } else if (index > 0) {
                    minPosition = Math.min(minPosition, index);
                }
            }
            double halfTitle = (double)titleLength / 2.0d;
            if (minPosition <= halfTitle) {
                // Example: a 20-char title gives halfTitle 10. A match at index 4 adds 0.25 * (1 -
                // 4/10) = 0.15, and index 0 adds the full 0.25.
                score += 0.25d * (1.0d - ((double) minPosition) / halfTitle);
            }
            FullTextSearchResult result = new FullTextSearchResult(RankedItem.getDocumentId(item), score);
            // Profiling info exists only on items added while profiling was enabled. The same
            // object is extended in place rather than copied.
            if (enableProfiling && RankedItem.getProfilingInformation(item) != null) {
                result.setProfilingInformation(
                        RankedItem.getProfilingInformation(item)
                                .addMeasurement(RankerProfilingInformation.EntryType.ITEM_TOTAL_SCORE, score));
            }
            preRankResults.add(result);
        }

        timer2.stop();
        // Uses FullTextSearchResult's natural ordering. The dedup pass keeps the first result for
        // each title, so this order decides which duplicate survives.
        Collections.sort(preRankResults);

        SearchSpeedProfilingInformation.ProfilingTimer timer5 = profilingInformation.startTimer(SearchSpeedProfilingInformation.MeasurementType.IR_RANK_DEDUP);
        List<FullTextSearchResult> results = new ArrayList<FullTextSearchResult>(MAX_RETURNED_ITEMS);
        // we have a sorted list of search results, we want to select the top 100 that are unique,
        // where two titles are considered the same if they consist of the same set of words in any order
        Iterator<FullTextSearchResult> resultIterator = preRankResults.iterator();
        Set<String> foodTitlesUsedInResults = new HashSet<String>();

        while (resultIterator.hasNext() && results.size() < MAX_RETURNED_ITEMS) {
            FullTextSearchResult resultItem = resultIterator.next();
            // Never null here: preRankResults only holds documents whose title was found in the
            // map.
            String title = foodTitlesByDocumentIdMap.get(resultItem.getDocId()).trim().toLowerCase(Locale.getDefault());
            String[] parts = title.split("\\s+");
            // Sorting the words gives "pie apple" and "apple pie" the same key.
            Arrays.sort(parts, String.CASE_INSENSITIVE_ORDER);
            String concat = StringUtilsKt.join("|", parts);
            if (!foodTitlesUsedInResults.contains(concat)) {
                results.add(resultItem);
                foodTitlesUsedInResults.add(concat);
            }
        }
        timer5.stop();
        return results;
    }

    @Override
    public boolean isProfilingEnabled() {
        return this.enableProfiling;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void releaseResources() {
        // After this, reset() must be called before the ranker is used again.
        rankedItems = null;
    }

    @Override
    public void reset(String searchQuery) {
        // Starts a new search and discards all candidates from the previous query.
        rankedItems = new TreeSet<RankedItem>();
        this.query = searchQuery;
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

        static long getDocumentId(RankedItem r) {
            return r.documentId;
        }

        static double getDocumentScore(RankedItem r) {
            return r.documentScore;
        }

        static RankerProfilingInformation getProfilingInformation(RankedItem r) {
            return r.profilingInformation;
        }

        static void setProfilingInformation(RankedItem r, RankerProfilingInformation profilingInformation) {
            r.profilingInformation = profilingInformation;
        }

        @Override
        public int compareTo(RankedItem another) {
            if (this.documentScore > another.documentScore) {
                return -1;
            } else if (this.documentScore < another.documentScore) {
                return 1;
            }
            // Break tie with document sequence.
            if (this.documentSequence < another.documentSequence) {
                return -1;
            } else if (this.documentSequence > another.documentSequence) {
                return 1;
            }
            // Break tie with document id.
            if (this.documentId < another.documentId) {
                return -1;
            } else if (this.documentId > another.documentId) {
                return 1;
            }
            return 0;
        }
    }
}
