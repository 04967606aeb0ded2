package com.solveren.android.foodlogging;

import android.content.Context;

import com.solveren.android.foodlogging.fooddatabase.RecentlyLoggedFoodStatistics;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.DisplayableFoodUnit;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.calorific.FoodEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * In-memory cache of how often each food was logged, in total and per time slot.
 * <p>
 * The unit-related data is lazily loaded from the food entries table when individual methods query about the
 * unit-related fields.
 */
public class RecentlyLoggedFoodCache implements RecentlyLoggedFoodStatistics {

	/**
	 * Called with the loaded cache, either at once on the requesting thread or when the background
	 * load is done.
	 */
	public interface FoodCacheAvailableListener {
		void onAvailable(RecentlyLoggedFoodCache cache);
	}

	/**
	 * Null until the loader's onDone sets it, and again after clearInstance. Every static accessor
	 * of this field synchronizes on the class.
	 */
	private static RecentlyLoggedFoodCache instance;

	/** The application context used for db access. */
	private final Context appContext;

	/**
	 * updateCache and remove keep these in step: a UUID is in foodUuids exactly when it has a
	 * positive total in frequencyMap and a slot map in timeslotFrequencyMap.
	 */
	private final Set<UUID> foodUuids;
	private final Map<UUID, Integer> frequencyMap;
	/**
	 * Keys come from getActualTimeSlot, so every snack count is stored under MORNING_SNACK. Slots
	 * with a count of 0 are absent rather than stored.
	 */
	private final Map<UUID, Map<TimeSlot, Integer>> timeslotFrequencyMap;
	/**
	 * Filled per food on first query, then updated by incrementFrequency. decrementFrequency
	 * leaves it untouched.
	 */
	private final Map<UUID, RecentlyLoggedFoodUnitInfo> unitInfoMap;

	/**
	 * While the cache is still loading, the decrement runs only once loading finishes.
	 */
	public static synchronized void asyncDecrementFrequency(final Context context, final UUID masterFoodsUuid,
			final TimeSlot timeSlot) {
		requestInstance(context, new FoodCacheAvailableListener() {
			@Override
			public void onAvailable(RecentlyLoggedFoodCache cache) {
				cache.decrementFrequency(masterFoodsUuid, timeSlot);
			}
		});
	}

	/**
	 * While the cache is still loading, the increment runs only once loading finishes.
	 */
	public static synchronized void asyncIncrementFrequency(final Context context, final UUID masterFoodsUuid,
			final TimeSlot timeSlot, final String unitName, final Integer calories) {
		requestInstance(context, new FoodCacheAvailableListener() {
			@Override
			public void onAvailable(RecentlyLoggedFoodCache cache) {
				cache.incrementFrequency(masterFoodsUuid, timeSlot, unitName, calories);
			}
		});
	}

	/** Clears the instance and then calls {@link #requestInstance(Context, FoodCacheAvailableListener)}. */
	public static void clearAndEnsureCacheIsInitialized(final Context context) {
		// Clearing first makes requestInstance start a new load instead of handing back the old
		// instance.
		clearInstance();
		requestInstance(context, null /* no listener */);
	}

	/**
	 * Clear the cache when something has happened that might make the cache data invalid.
	 * <p>
	 * This method does not itself reload the cache (e.g. on a background thread); that is up to the caller. Use
	 * {@link #clearAndEnsureCacheIsInitialized(Context)} if you want to clear and reload in a single call.
	 */
	public static void clearInstance() {
		setInstance(null);
	}

	/** Synonym for {@link #requestInstance(Context, FoodCacheAvailableListener)} with a null listener. */
	public static void ensureCacheIsInitialized(final Context context) {
		requestInstance(context, null /* no listener */);
	}

	protected RecentlyLoggedFoodCache(Context context) {
		this.appContext = context.getApplicationContext();
		foodUuids = new HashSet<UUID>();
		frequencyMap = new HashMap<UUID, Integer>();
		timeslotFrequencyMap = new HashMap<UUID, Map<TimeSlot, Integer>>();
		unitInfoMap = new HashMap<UUID, RecentlyLoggedFoodUnitInfo>();
	}

	/**
	 * Returns true if unit info is loaded, false if the master food UUID is not in the cache (and so no frequency info
	 * is available).
	 */
	private boolean ensureUnitInfoIsLoaded(final UUID masterFoodsUuid) {
		// Unit info is read from the food entries table on the calling thread, once per food.
		// Foods not in the cache never trigger a read.
		if (!isInCache(masterFoodsUuid)) {
			return false;
		}
		if (!unitInfoMap.containsKey(masterFoodsUuid)) {
			RecentlyLoggedFoodUnitInfo unitInfo = loadRecentlyLoggedFoodUnitInfo(masterFoodsUuid);
			unitInfoMap.put(masterFoodsUuid, unitInfo);
		}
		return true;
	}

	/**
	 * All three snack slots collapse into MORNING_SNACK, so every snack shares one count. A null
	 * slot throws NullPointerException from the switch.
	 */
	private TimeSlot getActualTimeSlot(final TimeSlot timeSlot) {
		switch (timeSlot) {
			case BREAKFAST :
			case LUNCH :
			case DINNER :
				break;
			case MORNING_SNACK :
			case AFTERNOON_SNACK :
			case EVENING_SNACK :
				return TimeSlot.MORNING_SNACK;
			default :
				throw new IllegalArgumentException("Unknown timeslot: " + timeSlot);
		}
		return timeSlot;
	}

	private List<UUID> getLimitedUuidListFromFrequencyMap(final Map<UUID, Integer> frequencyMap, final int limit) {
		// Copy the list as map.keySet() is backed by the map itself, and we don't want
		// the sort below to inadvertently reorder the map's keys...
		List<UUID> uuids = new ArrayList<UUID>(frequencyMap.keySet());
		Collections.sort(uuids, new Comparator<UUID>() {
			@Override
			public int compare(UUID lhs, UUID rhs) {
				// Sorts by descending frequency. Collections.sort is stable, so ties keep the
				// HashMap's iteration order, which is unspecified.
				return frequencyMap.get(rhs) - frequencyMap.get(lhs);
			}
		});
		// The sublist is a view of the local copy, not of the map.
		return uuids.size() > limit ? uuids.subList(0, limit) : uuids;
	}

	private RecentlyLoggedFoodUnitInfo loadRecentlyLoggedFoodUnitInfo(final UUID masterFoodsUuid) {
		FoodEntriesTable foodEntriesTable = FoodEntriesTable.createInstance(appContext);

		List<FoodEntry> foodEntryList = foodEntriesTable.getFoodEntriesForMasterFoodsUuid(masterFoodsUuid);
		RecentlyLoggedFoodUnitInfo recentlyLoggedFoodUnitInfo = new RecentlyLoggedFoodUnitInfo();
		for (FoodEntry foodEntry : foodEntryList) {
			TimeSlot timeSlot = foodEntry.getTimeSlot();
			// Entries logged without a unit name are skipped and add nothing to unit info.
			String unitName = foodEntry.getExtraDataValue("unitName", null);
			int calories = foodEntry.getCaloriesForFoodEntry();

			if (StringUtils.isEmpty(unitName)) {
				continue;
			}
			recentlyLoggedFoodUnitInfo.updateWithLoggedItem(timeSlot, unitName, calories);
		}

		return recentlyLoggedFoodUnitInfo;
	}

	/**
	 * Requests the singleton instance of the RecentlyLoggedFoodCache.
	 * <p>
	 * If the cache is not available, the cache load will get initiated in the background and the listener, if
	 * provided, will be called once the cache is available. If the cache is already available, this function will call
	 * listener.onAvailable immediately.
	 * 
	 * @param context The context used to load the cache.
	 * @param listener If non-null, this listener should be notified when the cache is loaded.
	 */
	public static synchronized void requestInstance(Context context, final FoodCacheAvailableListener listener) {
		// When already loaded, the listener runs synchronously, before this method returns.
		if (instance != null) {
			if (listener != null) {
				listener.onAvailable(instance);
			}
			return;
		}
		// The loader either starts a load or attaches to one in progress. The instance is set only
		// in onDone.
		RecentlyLoggedFoodCacheLoader.executeOrAttachListener(context,
				new RecentlyLoggedFoodCacheLoader.RecentlyLoggedFoodCacheLoaderListener() {

					@Override
					public void onDone(RecentlyLoggedFoodCache newInstance) {
						setInstance(newInstance);
						if (listener != null) {
							listener.onAvailable(newInstance);
						}
					}
				});
	}

	protected static synchronized void setInstance(RecentlyLoggedFoodCache newInstance) {
		instance = newInstance;
	}

	public void decrementFrequency(final UUID masterFoodsUuid, final TimeSlot timeSlot) {
		// Goes through updateCache, so a total that reaches zero drops the food from every map.
		int timeSlotSpecificFrequency = getFrequency(masterFoodsUuid, timeSlot);
		updateCache(masterFoodsUuid, timeSlot, timeSlotSpecificFrequency - 1);
	}

	public int getFrequency(final UUID masterFoodsUuid) {
		if (!isInCache(masterFoodsUuid)) {
			return 0;
		}
		return frequencyMap.get(masterFoodsUuid);
	}

	public Integer getMostFrequentlyUsedCalories(final UUID masterFoodsUuid, final TimeSlot timeslot,
			final String unitName) {
		if (!ensureUnitInfoIsLoaded(masterFoodsUuid)) {
			return null;
		}
		RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(masterFoodsUuid);
		return unitInfo.getMostFrequentlyUsedCalories(timeslot, unitName);
	}

	public String getMostFrequentlyUsedUnitName(final UUID masterFoodsUuid, final TimeSlot timeslot) {
		if (!ensureUnitInfoIsLoaded(masterFoodsUuid)) {
			return null;
		}
		RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(masterFoodsUuid);
		return unitInfo.getMostFrequentlyUsedUnitName(timeslot);
	}

	@Override
	public FoodUnitWithAmount getMostFrequentlyUsedUnitOrDefault(DisplayableFood displayableFood) {
		final UUID uuid = displayableFood.getUuid();

		String unitName = getMostFrequentlyUsedUnitName(uuid);
		Integer calories = getMostFrequentlyUsedCalories(uuid, unitName);

		// A food not in the cache yields null here and falls back to the food's default.
		if (unitName == null || calories == null) {
			return displayableFood.getDefaultFoodUnitWithAmount();
		}

		// check in easy units
		for (DisplayableFoodUnit easyUnit : displayableFood.getEasyUnits()) {
			// Easy units match by exact, case-sensitive name and always get amount 1, whatever the
			// logged calories.
			if (easyUnit.getName().equals(unitName)) {
				return new FoodUnitWithAmount(1.0d).setEasyUnit(easyUnit);
			}
		}

		// check precise units - for corresponding amount
		for (PreciseUnit preciseUnit : displayableFood.getPreciseUnits()) {
			if (preciseUnit.getName().equals(unitName)) {
				if (preciseUnit.getCalories() == 0) {
					return displayableFood.getDefaultFoodUnitWithAmount();
				}
				// Example: 130 logged calories with a 100-calorie unit gives 1.3, rounded to 1.25
				// below.
				double calculatedAmount = calories.intValue() / preciseUnit.getCalories();
				// rounding it to nearest number amenable to doing on the FoodUnitWithAmount picker (a quarter, the user
				// can't type an arbitrary value)
				calculatedAmount = Math.round(calculatedAmount * 4) / 4.0f;
				return new FoodUnitWithAmount(calculatedAmount).setPreciseUnit(preciseUnit);
			}
		}

		// couldn't find unit in list, revert to default
		return displayableFood.getDefaultFoodUnitWithAmount();
	}

	/**
	 * Each given slot is mapped in place through getActualTimeSlot, overwriting the caller's
	 * array. An empty slot list makes EnumSet.copyOf throw IllegalArgumentException.
	 */
	public List<UUID> getTopItems(final int limitTo, Set<UUID> excluded, TimeSlot... timeSlots) {
		for (int i = 0; i < timeSlots.length; i++) {
			timeSlots[i] = getActualTimeSlot(timeSlots[i]);
		}
		Set<TimeSlot> timeSlotSet = EnumSet.copyOf(Arrays.asList(timeSlots));

		Map<UUID, Integer> valueEntryMap = new HashMap<UUID, Integer>();
		for (Map.Entry<UUID, Map<TimeSlot, Integer>> valueEntry : timeslotFrequencyMap.entrySet()) {
			if (excluded.contains(valueEntry.getKey())) {
				continue;
			}

			int frequency = 0;
			for (Map.Entry<TimeSlot, Integer> timeSlotEntry : valueEntry.getValue().entrySet()) {
				if (timeSlotSet.contains(timeSlotEntry.getKey())) {
					continue;
				}
				frequency += timeSlotEntry.getValue().intValue();
			}
			valueEntryMap.put(valueEntry.getKey(), frequency);
		}

		return getLimitedUuidListFromFrequencyMap(valueEntryMap, limitTo);
	}

	/**
	 * Only foods with a positive count in the slot are ranked. Any snack slot reads the shared
	 * MORNING_SNACK count.
	 */
	public List<UUID> getTopItemsForTimeSlot(final int limitTo, final TimeSlot timeSlot, Set<UUID> excluded) {
		TimeSlot actualTimeSlot = getActualTimeSlot(timeSlot);

		Map<UUID, Integer> valueEntryMap = new HashMap<UUID, Integer>();
		for (Map.Entry<UUID, Map<TimeSlot, Integer>> valueEntry : timeslotFrequencyMap.entrySet()) {
			if (!valueEntry.getValue().containsKey(actualTimeSlot)) {
				continue;
			}
			if (excluded.contains(valueEntry.getKey())) {
				continue;
			}
			valueEntryMap.put(valueEntry.getKey(), valueEntry.getValue().get(actualTimeSlot));
		}
		return getLimitedUuidListFromFrequencyMap(valueEntryMap, limitTo);
	}

	public int getUnitNameFrequency(final UUID masterFoodsUuid, final String unitName) {
		if (!ensureUnitInfoIsLoaded(masterFoodsUuid)) {
			return 0;
		}
		RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(masterFoodsUuid);
		return unitInfo.getUnitNameFrequency(unitName);
	}

	public void incrementFrequency(final UUID masterFoodsUuid, final TimeSlot timeSlot, final String unitName,
			final Integer calories) {
		int timeSlotSpecificFrequency = getFrequency(masterFoodsUuid, timeSlot);
		updateCache(masterFoodsUuid, timeSlot, timeSlotSpecificFrequency + 1);
		// Runs after updateCache has put the food in the cache, so ensureUnitInfoIsLoaded can
		// succeed. Calls without a unit name leave unit info unchanged.
		if (unitName != null) {
			if (ensureUnitInfoIsLoaded(masterFoodsUuid)) {
				unitInfoMap.get(masterFoodsUuid).updateWithLoggedItem(timeSlot, unitName, calories);
			}
		}
	}

	public boolean isInCache(final UUID masterFoodsUuid) {
		return foodUuids.contains(masterFoodsUuid);
	}

	public void remove(final UUID masterFoodsUuid) {
		foodUuids.remove(masterFoodsUuid);
		frequencyMap.remove(masterFoodsUuid);
		timeslotFrequencyMap.remove(masterFoodsUuid);
		unitInfoMap.remove(masterFoodsUuid);
	}

	public int size() {
		return foodUuids.size();
	}

	/**
	 * Example: a total of 5 with breakfast at 2, set to 3, gives a total of 6. A total of 0 or
	 * less removes the food entirely, while a slot value of 0 or less removes only that slot.
	 */
	public void updateCache(final UUID masterFoodsUuid, final TimeSlot timeSlot,
			final int newTimeslotSpecificFrequency) {
		TimeSlot actualTimeSlot = getActualTimeSlot(timeSlot);

		int currentTimeSlotSpecificFrequency = getFrequency(masterFoodsUuid, actualTimeSlot);

		int totalFrequency = getFrequency(masterFoodsUuid);
		totalFrequency = totalFrequency - currentTimeSlotSpecificFrequency + newTimeslotSpecificFrequency;
		if (totalFrequency <= 0) {
			remove(masterFoodsUuid);
			return;
		}
		foodUuids.add(masterFoodsUuid);
		frequencyMap.put(masterFoodsUuid, totalFrequency);

		Map<TimeSlot, Integer> timeslotFrequency = timeslotFrequencyMap.get(masterFoodsUuid);

		if (timeslotFrequency == null) {
			timeslotFrequency = new EnumMap<TimeSlot, Integer>(TimeSlot.class);
			timeslotFrequencyMap.put(masterFoodsUuid, timeslotFrequency);
		}

		if (newTimeslotSpecificFrequency <= 0) {
			timeslotFrequency.remove(actualTimeSlot);
		} else {
			timeslotFrequency.put(actualTimeSlot, newTimeslotSpecificFrequency);
		}
	}

	public int getFrequency(final UUID masterFoodsUuid, final TimeSlot timeSlot) {
		if (!isInCache(masterFoodsUuid)) {
			return 0;
		}
		TimeSlot actualTimeSlot = getActualTimeSlot(timeSlot);

		final Map<TimeSlot, Integer> timeslotFrequency = timeslotFrequencyMap.get(masterFoodsUuid);
		// Relies on every cached UUID having a slot map, which updateCache provides.
		if (!timeslotFrequency.containsKey(actualTimeSlot)) {
			return 0;
		}
		return timeslotFrequency.get(actualTimeSlot);
	}

	public Integer getMostFrequentlyUsedCalories(final UUID masterFoodsUuid, final String unitName) {
		if (!ensureUnitInfoIsLoaded(masterFoodsUuid)) {
			return null;
		}
		RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(masterFoodsUuid);
		return unitInfo.getMostFrequentlyUsedCalories(unitName);
	}

	public String getMostFrequentlyUsedUnitName(final UUID masterFoodsUuid) {
		if (!ensureUnitInfoIsLoaded(masterFoodsUuid)) {
			return null;
		}
		RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(masterFoodsUuid);
		return unitInfo.getMostFrequentlyUsedUnitName();
	}

	public int getUnitNameFrequency(final UUID masterFoodsUuid, final String unitName, final TimeSlot timeslot) {
		if (!ensureUnitInfoIsLoaded(masterFoodsUuid)) {
			return 0;
		}
		RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(masterFoodsUuid);
		return unitInfo.getUnitNameFrequency(unitName, timeslot);
	}

}
