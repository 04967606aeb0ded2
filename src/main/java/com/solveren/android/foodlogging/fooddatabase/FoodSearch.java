/*
 * Runs one food search. It first looks the sanitized query up in the cache. On a miss it takes the
 * full-text search hits, loads their Food rows, filters and ranks them into FoodSearchResult
 * objects, and caches any non-empty outcome. The constructor builds the FullTextSearch, the
 * FoodTable and one SearchSpeedProfilingInformation, which is passed to the text search, so its
 * timings and this class's timings are recorded together. search() may run only once per instance,
 * and getFoodSearchResults returns null until it has run. The raw query drives the full-text
 * search and the logging source, while the sanitized form keys the cache and the highlighting.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.android.fooddatabase.Nutrient;
import com.solveren.android.foodlogging.fooddatabase.ranking.FullTextSearchResultRanker;
import com.solveren.android.foodlogging.fooddatabase.ranking.RankerProfilingInformation;
import com.solveren.android.foodlogging.fooddatabase.ranking.TopItemsWithPostProcessingUnclusteredRanker;
import com.solveren.common.utils.UuidUtils;
import com.solveren.food.data.SearchDatabase;
import com.solveren.model.fooddatabase.Food;
import com.solveren.model.fooddatabase.FoodColorSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FoodSearch {

	private String sanitizedQuery;
	private String query;
	/**
	 * Stays null until search() finishes; once it is set, a second search() call throws.
	 */
	private List<FoodSearchResult> foodSearchResults;
	private final FoodSearchQueryCache cache;
	@Nullable private Collection<Nutrient> requiredNutrients;
	private SearchSpeedProfilingInformation speedProfiling;
	private FullTextSearch fullTextSearch;
	private FoodTable foodTable;

	/**
	 * Ranker a caller can hand to the constructor, with the profiling flag passed straight to the
	 * ranker.
	 */
	public static FullTextSearchResultRanker getDefaultFullTextSearchResultRanker(SearchDatabase database, boolean enableProfiling) {
		return new TopItemsWithPostProcessingUnclusteredRanker(database, enableProfiling);
	}

	/**
	 * Use null to not filter for any required nutrients
	 */
	public FoodSearch(
			@Nonnull SearchDatabase database, @Nonnull FoodSearchQueryCache cache,
			@Nonnull FoodColorSystem foodColorSystem, @Nullable Collection<Nutrient> requiredNutrients,
			@Nonnull FullTextSearchResultRanker ranker,
			@Nonnull MonotonicClock monotonicClock, @Nonnull String query
	) {
		this.cache = cache;
		this.requiredNutrients = requiredNutrients;
		this.query = query;
		sanitizedQuery = FoodSearchUtils.sanitizeSearchContent(query, false);
		speedProfiling = new SearchSpeedProfilingInformation(monotonicClock);
		foodTable = new FoodTable(database, foodColorSystem);
		fullTextSearch = new FullTextSearch(database, ranker, query, speedProfiling);
	}

	/**
	 * Returns true as soon as one required nutrient has a null amount on the food. With
	 * requiredNutrients null or empty it returns false, so nothing is filtered. For example, if
	 * two nutrients are required and the food has an amount only for the first, this is true and
	 * search() skips the food.
	 */
	private boolean isFoodMissingRequiredNutrients(Food food) {
		if (requiredNutrients != null) {
			for (Nutrient n : requiredNutrients) {
				if (food.getNutrientAmountInMg(n.nutrientName) == null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Shared exit of search(). It stops the TOTAL timer and stores the results, so every return
	 * path is timed and marks the instance as used, including a cache hit and an empty result.
	 */
	private FoodSearch recordResultsAndTotalTime(
			SearchSpeedProfilingInformation.ProfilingTimer totalTimer,
			List<FoodSearchResult> foodSearchResults
	) {
		totalTimer.stop();
		this.foodSearchResults = foodSearchResults;
		return this;
	}

	public FoodSearch enableProfiling() {
		speedProfiling.enableProfiling();
		return this;
	}

	public List<FoodSearchResult> getFoodSearchResults() {
		return foodSearchResults;
	}

	public FullTextSearch getFullTextSearch() {
		return fullTextSearch;
	}

	public SearchSpeedProfilingInformation getProfilingInformation() {
		return speedProfiling;
	}

	public FoodSearch search() {

		if (foodSearchResults != null) {
			throw new IllegalStateException("Cannot reuse FoodSearch instance, only one search call per instance.");
		}

		SearchSpeedProfilingInformation.ProfilingTimer totalTimer = speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.TOTAL);

		// A hit skips both the full-text query and the database load, and the cached list itself
		// becomes the result.
		List<FoodSearchResult> cachedSearchResultList = this.cache.get(sanitizedQuery);

		if (cachedSearchResultList != null) {
			return recordResultsAndTotalTime(totalTimer, cachedSearchResultList);
		}

		List<FullTextSearchResult> foodItemResults = fullTextSearch.getFtsSearchResults();

		// No hits gives an empty immutable list, which is not written to the cache, so the same
		// query runs the full-text search again next time.
		if (foodItemResults.isEmpty()) {
			return recordResultsAndTotalTime(totalTimer, Collections.<FoodSearchResult>emptyList());
		}

		// Indexes the hits by document id so each loaded Food can be matched to its rank and
		// profiling data. If two hits share an id, the later one wins.
		final Map<Long, FullTextSearchResult> foodItemResultsMap = new HashMap();
		for (int i = 0; i < foodItemResults.size(); i ++) {
			FullTextSearchResult fullTextSearchResult = foodItemResults.get(i);
			foodItemResultsMap.put(fullTextSearchResult.getDocId(), fullTextSearchResult);
		}

		SearchSpeedProfilingInformation.ProfilingTimer foodLoadTimer = speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.FOOD_LOAD);
		// One query with an IN clause over all hit ids. The foods come back in database order, not
		// rank order, which is why the list is sorted at the end.
		List<Food> foodList = foodTable.findAllBySearchDocumentIds(foodItemResultsMap.keySet());
		foodLoadTimer.stop();

		SearchSpeedProfilingInformation.ProfilingTimer compositionTimer = speedProfiling.startTimer(SearchSpeedProfilingInformation.MeasurementType.COMPOSITION);
		List<FoodSearchResult> searchResults = new ArrayList(foodList.size());
		// This is where we fetch and build the search results as well as verify that they match our required nutrients
		for(Food food: foodList) {

			if (isFoodMissingRequiredNutrients(food)) {
				continue;
			}

			String foodName = food.getBrandAndName();
			String highlightedFoodName = FoodSearchUtils.getHighlightedString(foodName, sanitizedQuery);
			FullTextSearchResult fullTextSearchResult = foodItemResultsMap.get(food.getSearchDocumentId());

			// Only foods with a color or a category become results; the others are dropped just
			// like foods missing a required nutrient.
			if (food.getColor() != null || food.getCategoryUuid() != null) {
				FoodSearchResult foodSearchResult = new FoodSearchResult(
					food, foodName, highlightedFoodName, fullTextSearchResult.getRank(),
					new FoodLoggingSource().setMasterFoodUuid(food.getUuid()).setQuery(query),
					food.isHighProtein(), food.isVerified()
				);

				// Tags the ranker's profiling data with the food's short UUID, so each ranked
				// entry can be traced back to its item.
				RankerProfilingInformation profilingInformation = fullTextSearchResult.getProfilingInformation();
				if (profilingInformation != null) {
					profilingInformation.addMeasurement(RankerProfilingInformation.EntryType.ITEM_UUID, UuidUtils.toShortHex(food.getUuid()));
					foodSearchResult.setProfilingInformation(profilingInformation);
				}
				searchResults.add(foodSearchResult);
			}
		}
		compositionTimer.stop();
		// The final order comes from FoodSearchResult's own comparison, because the list above
		// follows database order.
		Collections.sort(searchResults);

		// Only non-empty lists are cached, so a query whose hits were all filtered out is searched
		// again next time.
		if (!searchResults.isEmpty()) {
			this.cache.set(sanitizedQuery, searchResults);
		}

		return recordResultsAndTotalTime(totalTimer, searchResults);

	}

}
