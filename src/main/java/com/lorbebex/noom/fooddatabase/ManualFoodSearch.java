/*
 * Prefix search held in memory over a set of SearchResult items. add keys each item by its custom
 * food uuid if it is a custom food with one, else by its master food uuid, and skips items with
 * neither. It then indexes the sanitized title tokens into tokenToUuidSetMap. search keeps the
 * uuids whose tokens match every query token by prefix and returns copies in the order the items
 * were added. Re-adding a uuid replaces its stored result, but the old title's tokens stay in the
 * index.
 */
package com.lorbebex.noom.fooddatabase;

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

public class ManualFoodSearch
{
	// Split the items into tokens based on the searchable content
	// Do the search based on the search keyword

	private Map<UUID, SearchResult> uuidToResultOrderedMap = new LinkedHashMap<UUID, SearchResult>();
	/**
	 * Maps each sanitized title token to the uuids of every title that contains it.
	 */
	private Map<String, Set<UUID>> tokenToUuidSetMap = new HashMap<String, Set<UUID>>();
	
	public ManualFoodSearch()
	{
	}

	public ManualFoodSearch(List<SearchResult> itemsToSearch)
	{
		this();
		for (SearchResult item : itemsToSearch)
		{
			add(item);
		}
	}
	
	public ManualFoodSearch add(SearchResult item)
	{
		UUID uuid;
		FoodLoggingSource source = item.getSource();
		// A custom food with no custom uuid falls through to the master food uuid.
		if (source.isCustomFood() && source.getCustomFoodUuid() != null)
		{
			uuid = source.getCustomFoodUuid();
		}
		else if (source.getMasterFoodUuid() != null)
		{
			uuid = source.getMasterFoodUuid();
		}
		else
		{
			return this;
		}
		// Re-putting an existing uuid keeps its first insertion position in the LinkedHashMap.
		uuidToResultOrderedMap.put(uuid, item);
		addToSearchCorpus(item.getItemTitle(), uuid);
		return this;
	}

	public List<SearchResult> search(String searchKeywords) 
	{		
		String sanitizedSearchKeywords = FoodSearchUtils.sanitizeSearchContent(searchKeywords, false);
		
		// Stays null when the query has no non-empty token, so a blank query returns an empty
		// list.
		Set<UUID> matchingFoodUuids = null;
		for (String token : sanitizedSearchKeywords.trim().split("\\s+"))
		{
			token = token.trim();
			if (token.length() == 0)
			{
				continue;
			}
			Set<UUID> uuidsMatchingCurrentToken = new HashSet<UUID>();
			for (Map.Entry<String, Set<UUID>> entry : tokenToUuidSetMap.entrySet())
			{
				String campusToken = entry.getKey();
				// Prefix match: query token "chi" matches corpus tokens "chicken" and "chili".
				if (campusToken.startsWith(token))
				{
					uuidsMatchingCurrentToken.addAll(entry.getValue());
				}
			}
			if (matchingFoodUuids == null)
			{
				matchingFoodUuids = uuidsMatchingCurrentToken;
			}
			else
			{
				// Intersection across query tokens: "chi bre" keeps only uuids that have a token
				// starting with "chi" and one starting with "bre".
				matchingFoodUuids.retainAll(uuidsMatchingCurrentToken);
			}
		}

		List<SearchResult> searchResults;
		if (matchingFoodUuids == null)
		{
			searchResults = Collections.emptyList();
		}
		else
		{
			// Starting from the insertion-ordered keys and retaining the matches puts results in
			// the order they were added.
			Set<UUID> orderedMatchingFoodUuids = new LinkedHashSet<UUID>(uuidToResultOrderedMap.keySet());
			orderedMatchingFoodUuids.retainAll(matchingFoodUuids);
			
			searchResults = new ArrayList<SearchResult>(orderedMatchingFoodUuids.size());
			int index = 0;
			for (UUID uuid : orderedMatchingFoodUuids)
			{
				SearchResult result = uuidToResultOrderedMap.get(uuid);
				// Positions count only the matching results, starting at 0. The query stored is
				// the raw keywords, not the sanitized ones.
				FoodLoggingSource source = result.getSource().copyWithNewResultListPosition(index++).setQuery(searchKeywords);
				String highlightedName = FoodSearchUtils.getHighlightedString(result.getItemTitle(), searchKeywords);
				SearchResult searchResultCopy = result.withNewitemTitleHighlightAndSource(highlightedName, source);
				searchResults.add(searchResultCopy);
			}
		}
		return searchResults;
	}
	
	private void addToSearchCorpus(String searchableContent, UUID foodUuid)
	{
		String sanitizeValue = FoodSearchUtils.sanitizeSearchContent(searchableContent, false);
		String[] tokens = sanitizeValue.split("\\s+");
		
		// Build up a map from each token to the uuids that contain it
		for (String token : tokens)
		{
			token = token.trim();
			if (token.length() == 0)
			{
				continue;
			}
			if (!tokenToUuidSetMap.containsKey(token))
			{
				tokenToUuidSetMap.put(token, new HashSet<UUID>());
			}
			tokenToUuidSetMap.get(token).add(foodUuid);
		}
	}
}
