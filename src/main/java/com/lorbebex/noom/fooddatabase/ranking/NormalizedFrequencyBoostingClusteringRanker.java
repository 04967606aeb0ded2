/*
 * Ranks full-text search matches by grouping them into clusters and keeping one top document per
 * cluster. reset opens a ranking session for a query, addDocument is then called once per match to
 * score it and update its cluster, getResults turns each cluster into one result, and
 * releaseResources ends the session. Every call but reset throws IllegalStateException outside a
 * session. The query-length logarithm and the cluster map are the state shared across these calls,
 * while the logarithm of the per-cluster cap is fixed at construction and survives resets.
 */
package com.lorbebex.noom.fooddatabase.ranking;

import com.lorbebex.noom.fooddatabase.FullTextSearchResult;
import com.lorbebex.noom.fooddatabase.SearchableDocumentIdentifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A full text search result ranker, based on the following ranking strategy per element.
 * <p>
 * <ul>
 *   <li>
 * 	   Item inverse relevancy:
 * 			<code>IRelevance(Item|Query) = ln(len(Query) + 1) / ln(len(Item) + 1)</code>
 *   <li>QIR score:
 *      <code>Item#getQirScore()</code></li>
 * 	 <li>Pre-ranking:
 * 			<code>ItemTotalScore(Item, Query) = IRelevance(Item|Query) + QIR_score</code>
 * </ul>
 * <p>
 * Then clustering, with group ranking by itemTotalScore and normalization by number of items
 * per cluster:
 * <ul>
 *   <li>
 * 	 Cluster inverse relevancy:
 * 			<code>IRelevance(Cluster|Query) = ln(#items_matched + 1) / ln(maxItemCountPerCluster + 1)</code>
 *   <li>
 *     Cluster score:
 *     <code>ClusterTotalScore(Item, Query) = max(i) ItemTotalScore(Item, Query) + IRelevance(Cluster|Query)</code>
 *   </li>
 * </ul>
 */
public class NormalizedFrequencyBoostingClusteringRanker implements IFullTextSearchResultRanker {

    /**
     * Running state of one cluster within a session; a topDocumentId of -1 marks a cluster that
     * has not yet chosen a top document.
     */
    private static class Cluster {
        private int numberOfMatchedItems = 0;
        private long topDocumentId = -1;
        private double topDocumentScore = 0.0d;
        private int topDocumentSequence = -1;
        private RankerProfilingInformation profilingInformation = null;
    }

    /**
     * Computed once from the constructor argument and used as the denominator of every cluster's
     * inverse relevancy.
     */
    private double logMaxItemCountPerCluster;
    private double logQueryLength;
    private Map<Integer, Cluster> clustersById;
    private boolean enableProfiling;
    private boolean isReady;

    public NormalizedFrequencyBoostingClusteringRanker(int maxItemCountPerCluster) {
        this(maxItemCountPerCluster, false);
    }

    public NormalizedFrequencyBoostingClusteringRanker(int maxItemCountPerCluster, boolean enableProfiling) {
        // With a cap of 9 this stores ln(10), about 2.303.
        logMaxItemCountPerCluster = Math.log(maxItemCountPerCluster + 1);
        this.enableProfiling = enableProfiling;
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    @Override
    public void reset(String query) {
        isReady = true;
        // Replacing the map drops every cluster from an earlier query, so reset can start a new
        // session without releaseResources; a 5-character query stores ln(6), about 1.792.
        logQueryLength = Math.log(query.length() + 1);
        clustersById = new HashMap<Integer, Cluster>();
    }

    @Override
    public void addDocument(SearchableDocumentIdentifier documentIdentifier) {
        ensureStrategyIsReady();
        int clusterId = documentIdentifier.getClusterId();
        int itemLength = documentIdentifier.getItemLength();
        double qirScore = documentIdentifier.getQirScore();
        int documentSequence = documentIdentifier.getDocumentSequence();

        // Inverse relevancy of the new item.
        double itemIR = logQueryLength / Math.log(itemLength + 1);
        // Shorter items score higher for the same query: with query length 5 and item length 10,
        // itemIR is ln(6)/ln(11), about 0.747, and a QIR score of 0.5 gives a total of about
        // 1.247.
        double itemTotalScore = itemIR + qirScore;

        // Get the cluster to which this document belongs.
        Cluster cluster = getOrCreateCluster(clusterId);
        // Every matched document counts toward its cluster, even when it does not become the top
        // document.
        ++cluster.numberOfMatchedItems;

        // The first document of a cluster always becomes its top; after that, a strictly higher
        // total wins.
        boolean shouldUpdateTopDocument = (cluster.topDocumentId == -1);
        if (!shouldUpdateTopDocument) {
            shouldUpdateTopDocument = (cluster.topDocumentScore < itemTotalScore);
            // Scores closer than 1e-4 count as equal here, so a document with a lower sequence can
            // also displace a top whose score is slightly higher.
            if (!shouldUpdateTopDocument) {
                // On equal scores, the document with the lower sequence wins.
                shouldUpdateTopDocument = (Math.abs(cluster.topDocumentScore - itemTotalScore) < 1.0e-4d) && (documentSequence < cluster.topDocumentSequence);
            }
        }
        if (shouldUpdateTopDocument) {
            // This document becomes the cluster's top document.
            cluster.topDocumentScore = itemTotalScore;
            cluster.topDocumentId = documentIdentifier.getCompoundDocumentId();
            cluster.topDocumentSequence = documentSequence;
            // Profiling data is rebuilt for each new top, so it only describes the cluster's
            // current top document.
            if (enableProfiling) {
                cluster.profilingInformation = new RankerProfilingInformation()
                        .addMeasurement(RankerProfilingInformation.EntryType.ITEM_QIR, qirScore)
                        .addMeasurement(RankerProfilingInformation.EntryType.ITEM_IR, itemIR)
                        .addMeasurement(RankerProfilingInformation.EntryType.ITEM_TOTAL_SCORE, itemTotalScore)
                        .addMeasurement(RankerProfilingInformation.EntryType.ITEM_DOCUMENT_SEQUENCE, documentSequence)
                ;
            }
        }
    }

    @Override
    public List<FullTextSearchResult> getResults() {
        ensureStrategyIsReady();
        List<FullTextSearchResult> results = new ArrayList<FullTextSearchResult>(clustersById.size());
        for (Cluster cluster : clustersById.values()) {
            double topDocumentScore = cluster.topDocumentScore;
            // With 3 matched items and a cap of 9, clusterIR is ln(4)/ln(10), about 0.602, which
            // is added to the top document's total score.
            double clusterIR = Math.log(cluster.numberOfMatchedItems + 1) / logMaxItemCountPerCluster;
            double clusterTotalScore = topDocumentScore + clusterIR;

            // Each cluster yields exactly one result, carrying its top document's compound id.
            FullTextSearchResult clusterResult = new FullTextSearchResult(cluster.topDocumentId, clusterTotalScore);
            if (enableProfiling && cluster.profilingInformation != null) {
                clusterResult.setProfilingInformation(
                        cluster.profilingInformation
                                .addMeasurement(RankerProfilingInformation.EntryType.CLUSTER_IR, clusterIR)
                                .addMeasurement(RankerProfilingInformation.EntryType.CLUSTER_TOTAL_SCORE, clusterTotalScore)
                );
            }
            results.add(clusterResult);
        }
        // Sorting uses the natural ordering of FullTextSearchResult.
        Collections.sort(results);
        return results;
    }

    @Override
    public boolean isProfilingEnabled() {
        return this.enableProfiling;
    }

    @Override
    public void releaseResources() {
        // A second call without a reset in between throws, because the session is already closed.
        ensureStrategyIsReady();
        isReady = false;
        logQueryLength = 0.0d;
        clustersById = null;
    }

    private void ensureStrategyIsReady() {
        if (!isReady()) throw new IllegalStateException("Strategy is not ready yet.");
    }

    private Cluster getOrCreateCluster(int clusterId) {
        Cluster cluster = clustersById.get(clusterId);
        if (cluster == null) {
            cluster = new Cluster();
            clustersById.put(clusterId, cluster);
        }
        return cluster;
    }
}
