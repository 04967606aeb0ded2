package com.solveren.android.foodlogging.fooddatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * An in-memory search index supporting querying by prefix
 * on all the tokens of the titles of the added foods.
 */
public class ManualFoodSearch {

    // Keeps the results in the order they were added, which is the order search results are returned in.
    private Map<UUID, DisplayableSearchResult> uuidToResultOrderedMap = new LinkedHashMap<>();

    /**
     * Maps each sanitized title token to the UUIDs of the foods whose title contains it. One UUID
     * can appear under many tokens.
     */
    private Map<String, Set<UUID>> tokenToUuidSetMap = new HashMap<>();

    public ManualFoodSearch(List<DisplayableSearchResult> items) {
        this();
        for (DisplayableSearchResult item : items) {
            add(item);
        }
    }

    public ManualFoodSearch() { }

    private void addToSearchCorpus(String searchText, UUID uuid) {
        String[] tokens = FoodSearchUtils.sanitizeSearchContent(searchText, false).split("\\s+");
        for (String token : tokens) {
            token = token.trim();
            if (token.length() == 0) { // Ignore empty tokens.
                continue;
            }
            Set<UUID> currentSetForToken = tokenToUuidSetMap.get(token);
            if (currentSetForToken == null) {
                currentSetForToken = new HashSet<>();
                tokenToUuidSetMap.put(token, currentSetForToken);
            }
            currentSetForToken.add(uuid);
        }
    }

    /**
     * A custom-food UUID takes precedence over a master-food UUID. Adding the same UUID again
     * replaces the stored result but keeps its original position in the LinkedHashMap.
     */
    public ManualFoodSearch add(DisplayableSearchResult result) {
        FoodLoggingSource source = result.getSource();
        UUID uuid;

        if (source.getCustomFoodUuid() != null) {
            uuid = source.getCustomFoodUuid();
        } else if (source.getMasterFoodUuid() != null) {
            uuid = source.getMasterFoodUuid();
        } else {
            // Don't add foods that have no UUID to anchor to.
            return this;
        }

        uuidToResultOrderedMap.put(uuid, result);
        addToSearchCorpus(result.getItemTitle(), uuid);
        return this;
    }

    /**
     * Each query token matches any indexed token it is a prefix of, and a food must match every
     * query token. For example, "chi br" finds "chicken breast". A blank query returns an empty
     * list. Each query token scans the whole token map.
     */
    public List<DisplayableSearchResult> search(String query) {
        final String[] tokens = FoodSearchUtils.sanitizeSearchContent(query, false).trim().split("\\s+");
        Set<UUID> matchingUuids = null;
        for (String token : tokens) {
            token = token.trim();
            if (token.length() == 0) { // Ignore empty tokens.
                continue;
            }
            Set<UUID> matchingUuidsForToken = new HashSet<>();

            // Iterate over *all* tokens in the corpus and find the ones that have the given token
            // as a prefix.
            for (Map.Entry<String, Set<UUID>> entry : tokenToUuidSetMap.entrySet()) {
                if (entry.getKey().startsWith(token)) {
                    matchingUuidsForToken.addAll(entry.getValue());
                }
            }
            // The first set is always built fresh from addAll, so the retainAll below never
            // modifies a set stored in tokenToUuidSetMap.
            if (matchingUuids == null) {
                matchingUuids = matchingUuidsForToken;
            } else {
                // We only include results that are present for *all* query tokens.
                matchingUuids.retainAll(matchingUuidsForToken);
            }
        }
        if (matchingUuids == null) {
            return Collections.emptyList();
        }
        // Intersecting with a copy of the ordered key set returns results in insertion order
        // rather than hash order.
        final Set<UUID> uuidCopy = new LinkedHashSet<>(uuidToResultOrderedMap.keySet());

        uuidCopy.retainAll(matchingUuids);
        int counter = 0;
        final List<DisplayableSearchResult> resultsCopy = new ArrayList<>(uuidCopy.size());
        for (final UUID uuid : uuidCopy) {
            DisplayableSearchResult result = uuidToResultOrderedMap.get(uuid);
            // Positions are 0-based and counted after filtering, so they match the order of the
            // returned list.
            final FoodLoggingSource newSource = result.getSource()
                    .copyWithNewResultListPosition(counter).setQuery(query);
            counter++;
            final String newItemTitleHighlight = FoodSearchUtils.getHighlightedString(result.getItemTitle(), query);
            resultsCopy.add(result.withNewitemTitleHighlightAndSource(
                    result.getFoodType(), newItemTitleHighlight, 
                    newSource, result.getFoodUnitWithAmount(),
                    result.isHighProtein(), result.isVerified()));
        }
        return resultsCopy;
    }

    /**
     * Searches search results of the older form as this search does displayable ones: each match
     * is the item found by its food uuid, with the match's title highlight and renumbered source.
     */
    public static List<SearchResult> searchSearchResults(List<SearchResult> items, String query) {
        ManualFoodSearch manualFoodSearch = new ManualFoodSearch();
        Map<UUID, SearchResult> itemByFoodUuid = new HashMap<>();
        for (SearchResult item : items) {
            manualFoodSearch.add(new DisplayableSearchResult(null, item.getItemTitle(), item.getSource(),
                    item.getFoodUnitWithAmount()));
            itemByFoodUuid.put(item.getSource().getFoodUuid(), item);
        }
        List<SearchResult> results = new ArrayList<>();
        for (DisplayableSearchResult match : manualFoodSearch.search(query)) {
            SearchResult item = itemByFoodUuid.get(match.getSource().getFoodUuid());
            results.add(item.withNewitemTitleHighlightAndSource(item.getFoodType(), match.getHighlightedItemTitle(),
                    match.getSource(), item.getFoodUnitWithAmount()));
        }
        return results;
    }
}
