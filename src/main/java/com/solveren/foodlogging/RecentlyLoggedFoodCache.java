/*
 * Keeps in-memory counts of how often each food has been logged, both overall and per time slot,
 * and uses them to suggest foods and units. One shared instance is built in the background by
 * RecentlyLoggedFoodCacheLoader, which feeds stored counts through updateCache. Callers reach it
 * through requestInstance, and logging calls adjust the counts through incrementFrequency and
 * decrementFrequency. Per-unit statistics are read from FoodEntriesTable the first time a cached
 * food is asked about, then kept in unitInfoMap. Snack slots are folded into one slot for
 * counting, while unit statistics keep the raw slot.
 */
package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.fooddatabase.RecentlyLoggedFoodStatistics;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.DisplayableFoodUnit;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.program.experiment.ExperimentService;
import com.solveren.timeslot.TimeSlot;
import com.solveren.util.StringUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public class RecentlyLoggedFoodCache implements RecentlyLoggedFoodStatistics {
    /**
     * Receives the shared cache. It runs at once on the calling thread when the cache already
     * exists, otherwise from the loader's onPostExecute.
     */
    public interface FoodCacheAvailableListener {
        void onAvailable(final RecentlyLoggedFoodCache recentlyLoggedFoodCache);
    }

    private final FoodEntriesTable foodEntriesTable;
    private final ExperimentService experimentService;

    /**
     * Foods currently counted; every lookup checks membership here first. updateCache and remove
     * keep this set in step with frequencyMap and timeslotFrequencyMap, so a food in the set has
     * entries in both maps.
     */
    private final Set<UUID> foodUuids;
    /**
     * Overall count per food. updateCache shifts it by the change in one slot's count rather than
     * recomputing it from the slot map.
     */
    private final Map<UUID, Integer> frequencyMap;
    /**
     * Per-slot counts per food, keyed by the folded slot from getActualTimeSlot. Slots whose count
     * drops to zero or below are removed, so a present key holds a positive count.
     */
    private final Map<UUID, Map<TimeSlot, Integer>> timeslotFrequencyMap;
    /**
     * Unit statistics per food, filled lazily by ensureUnitInfoIsLoaded and dropped together with
     * the food in remove.
     */
    private final Map<UUID, RecentlyLoggedFoodUnitInfo> unitInfoMap;

    /**
     * Protected so the loader in the same package can create an empty instance and fill it.
     */
    protected RecentlyLoggedFoodCache(final FoodEntriesTable foodEntriesTable, final ExperimentService experimentService) {
        this.foodEntriesTable = foodEntriesTable;
        this.experimentService = experimentService;
        foodUuids = new HashSet<UUID>();
        frequencyMap = new HashMap<UUID, Integer>();
        timeslotFrequencyMap = new HashMap<UUID, Map<TimeSlot, Integer>>();
        unitInfoMap = new HashMap<UUID, RecentlyLoggedFoodUnitInfo>();
    }

    /**
     * Shared cache; null until a loader finishes, and null again after clearInstance.
     */
    private static RecentlyLoggedFoodCache instance;

    public static void clearInstance() {
        setInstance(null);
    }

    /**
     * Hands the shared cache to the listener, starting or joining a background load when none
     * exists yet. The listener may be null, as in ensureCacheIsInitialized, which only triggers
     * loading.
     */
    public static synchronized void requestInstance(final Context applicationContext, final FoodEntriesTable foodEntriesTable,
            final ExperimentService experimentService, final FoodCacheAvailableListener listener) {
        if (instance != null) {
            if (listener != null) {
                listener.onAvailable(instance);
            }
        } else {
            RecentlyLoggedFoodCacheLoader.executeOrAttachListener(applicationContext, foodEntriesTable, experimentService,
                    new RecentlyLoggedFoodCacheLoader.RecentlyLoggedFoodCacheLoaderListener() {
                        @Override
                        public void onDone(final RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
                            // Published before the listener runs, so later requests get the cache
                            // directly instead of going to the loader.
                            setInstance(recentlyLoggedFoodCache);
                            if (listener != null) {
                                listener.onAvailable(recentlyLoggedFoodCache);
                            }
                        }
                    });
        }
    }

    protected static synchronized void setInstance(final RecentlyLoggedFoodCache instance) {
        RecentlyLoggedFoodCache.instance = instance;
    }

    public static void ensureCacheIsInitialized(final Context applicationContext, final FoodEntriesTable foodEntriesTable,
            final ExperimentService experimentService) {
        RecentlyLoggedFoodCache.requestInstance(applicationContext, foodEntriesTable, experimentService, null);
    }

    /**
     * Applies a logged food once the cache is available. When the cache is already loaded, the
     * increment happens before this method returns.
     */
    public static synchronized void asyncIncrementFrequency(final Context applicationContext,
            final FoodEntriesTable foodEntriesTable, final ExperimentService experimentService, final UUID uuid,
            final TimeSlot timeSlot, final String unitName, final Integer calories) {
        requestInstance(applicationContext, foodEntriesTable, experimentService, new FoodCacheAvailableListener() {
            @Override
            public void onAvailable(RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
                recentlyLoggedFoodCache.incrementFrequency(uuid, timeSlot, unitName, calories);
            }
        });
    }

    /**
     * Uses the same deferral as asyncIncrementFrequency but only lowers the slot count; unit
     * statistics are left as they are.
     */
    public static synchronized void asyncDecrementFrequency(final Context applicationContext,
            final FoodEntriesTable foodEntriesTable, final ExperimentService experimentService, final UUID uuid,
            final TimeSlot timeSlot) {
        requestInstance(applicationContext, foodEntriesTable, experimentService, new FoodCacheAvailableListener() {
            @Override
            public void onAvailable(RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
                recentlyLoggedFoodCache.decrementFrequency(uuid, timeSlot);
            }
        });
    }

    public int size() {
        return foodUuids.size();
    }

    public boolean isInCache(final UUID uuid) {
        return foodUuids.contains(uuid);
    }

    /**
     * Drops every trace of the food, including loaded unit statistics, so a later query reloads
     * them from the table.
     */
    public void remove(final UUID uuid) {
        foodUuids.remove(uuid);
        frequencyMap.remove(uuid);
        timeslotFrequencyMap.remove(uuid);
        unitInfoMap.remove(uuid);
    }

    /**
     * Sets one slot's count to newFrequency and shifts the overall count by the difference. For
     * example, a food with overall 5 and 2 in breakfast, updated to 3 in breakfast, ends with
     * overall 5 - 2 + 3 = 6. An overall count of zero or below removes the food entirely;
     * otherwise a slot set to zero or below is removed from the food's slot map.
     */
    public void updateCache(final UUID uuid, final TimeSlot timeSlot, final int newFrequency) {
        TimeSlot actualTimeSlot = getActualTimeSlot(timeSlot);
        // Both reads return 0 for a food not yet cached, so a first update makes the overall count
        // equal newFrequency.
        int oldFrequency = getFrequency(uuid, actualTimeSlot);
        int overallFrequency = getFrequency(uuid) - oldFrequency + newFrequency;
        if (overallFrequency <= 0) {
            remove(uuid);
        } else {
            foodUuids.add(uuid);
            frequencyMap.put(uuid, overallFrequency);
            Map<TimeSlot, Integer> timeslotFreqMap = timeslotFrequencyMap.get(uuid);
            if (timeslotFreqMap == null) {
                timeslotFreqMap = new HashMap<TimeSlot, Integer>();
                timeslotFrequencyMap.put(uuid, timeslotFreqMap);
            }
            if (newFrequency <= 0) {
                timeslotFreqMap.remove(actualTimeSlot);
            } else {
                timeslotFreqMap.put(actualTimeSlot, newFrequency);
            }
        }
    }

    public int getFrequency(final UUID uuid) {
        if (!isInCache(uuid)) {
            return 0;
        }

        // This cannot unbox null, because membership in foodUuids implies a frequencyMap entry.
        return frequencyMap.get(uuid);
    }

    public int getFrequency(final UUID uuid, TimeSlot timeSlot) {
        if (!isInCache(uuid)) {
            return 0;
        }

        // Folded again so that any snack slot reads the shared snack count.
        timeSlot = getActualTimeSlot(timeSlot);
        Map<TimeSlot, Integer> timeSlotIntegerMap = timeslotFrequencyMap.get(uuid);
        if (!timeSlotIntegerMap.containsKey(timeSlot)) {
            return 0;
        }

        return timeSlotIntegerMap.get(timeSlot);
    }

    /**
     * updateCache runs first so a newly logged food is already cached and ensureUnitInfoIsLoaded
     * accepts it. Unit info is keyed by the raw slot, not the merged snack slot.
     */
    public void incrementFrequency(final UUID uuid, final TimeSlot timeSlot, final String unitName, final Integer calories) {
        updateCache(uuid, timeSlot, getFrequency(uuid, timeSlot) + 1);
        if (unitName != null && ensureUnitInfoIsLoaded(uuid)) {
            unitInfoMap.get(uuid).updateWithLoggedItem(timeSlot, unitName, calories);
        }
    }

    /**
     * Goes through updateCache, so reaching zero removes the slot and, if no count remains, the
     * whole food.
     */
    public void decrementFrequency(final UUID uuid, final TimeSlot timeSlot) {
        updateCache(uuid, timeSlot, getFrequency(uuid, timeSlot) - 1);
    }

    /**
     * Suggests the unit the user logs this food with most and an amount for it. A matching easy
     * unit is returned with amount 1. A matching precise unit gets an amount scaled from the most
     * common calorie value logged with that unit. Any miss, including an uncached food or a unit
     * name the food no longer offers, falls back to the food's default.
     */
    @Override
    public FoodUnitWithAmount getMostFrequentlyUsedUnitOrDefault(final DisplayableFood food) {
        String unitName = getMostFrequentlyUsedUnitName(food.getUuid());
        // A null unit name yields null calories, so both checks below fail together.
        Integer estCalories = getMostFrequentlyUsedCalories(food.getUuid(), unitName);

        if (unitName != null && estCalories != null) {
            // Easy units are checked first, so a name shared by an easy and a precise unit
            // resolves to the easy one.
            for (DisplayableFoodUnit easyUnit : food.getEasyUnits()) {
                if (easyUnit.getName().equals(unitName)) {
                    return new FoodUnitWithAmount(1.0).setEasyUnit(easyUnit);
                }
            }

            for (PreciseUnit preciseUnit : food.getPreciseUnits()) {
                if (preciseUnit.getName().equals(unitName)) {
                    // A zero-calorie unit gives no basis for scaling, so the division is skipped.
                    if (preciseUnit.getCalories() == 0) {
                        return food.getDefaultFoodUnitWithAmount();
                    }
                    // First calculate ideal amount of food based on the recently eaten calories.
                    // Then round it to the nearest 0.25.
                    double amount = Math.round((estCalories / preciseUnit.getCalories()) * 4) / 4.f;
                    return new FoodUnitWithAmount(amount).setPreciseUnit(preciseUnit);
                }
            }
        }
        // Return default unit if the above options doesn't work
        return food.getDefaultFoodUnitWithAmount();
    }

    /**
     * Sorts the given foods by descending count and cuts the list down to limit. The sort is
     * stable, so equal counts keep the hash map's iteration order. When the list is cut, the
     * result is a subList view over the sorted copy.
     */
    private List<UUID> getLimitedUuidListFromFrequencyMap(
            final Map<UUID, Integer> frequencyMap,
            final int limit) {
        List<UUID> uuidList = new ArrayList<UUID>(frequencyMap.keySet());
        // Sort by descending frequency
        Collections.sort(uuidList, new Comparator<UUID>() {
            @Override
            public int compare(UUID lhs, UUID rhs) {
                return frequencyMap.get(rhs) - frequencyMap.get(lhs);
            }
        });
        // Keep only the first `limit` items
        if (uuidList.size() > limit) {
            uuidList = uuidList.subList(0, limit);
        }
        return uuidList;
    }

    /**
     * Ranks foods by their count in one slot, leaving out those in foodsToSkip. Only foods with a
     * positive count in that slot are candidates, since updateCache removes slots at zero. Any
     * snack slot ranks the shared snack counts.
     */
    public List<UUID> getTopItemsForTimeSlot(int numItems, TimeSlot timeSlot, Set<UUID> foodsToSkip) {
        timeSlot = getActualTimeSlot(timeSlot);
        Map<UUID, Integer> mostPopularFoodFrequencies = new HashMap<UUID, Integer>();
        List<Map.Entry<UUID, Map<TimeSlot, Integer>>> timelineFoodEntrySet =
                new LinkedList<Map.Entry<UUID, Map<TimeSlot, Integer>>>(timeslotFrequencyMap.entrySet());
        for (Map.Entry<UUID, Map<TimeSlot, Integer>> timelineEntry : timelineFoodEntrySet) {
            Map<TimeSlot, Integer> freqMap = timelineEntry.getValue();
            if (freqMap.containsKey(timeSlot) && !foodsToSkip.contains(timelineEntry.getKey())) {
                mostPopularFoodFrequencies.put(timelineEntry.getKey(), freqMap.get(timeSlot));
            }
        }
        return getLimitedUuidListFromFrequencyMap(mostPopularFoodFrequencies, numItems);
    }

    /**
     * Ranks foods by their counts summed over every slot except the skipped ones. For example, a
     * food with breakfast 3 and snack 2 scores 3 when a snack slot is skipped. Foods whose counts
     * all fall in skipped slots still appear, with a score of 0.
     */
    public List<UUID> getTopItems(int numItems, Set<UUID> foodToSkip, TimeSlot... timeSlotsToSkip) {
        for (int i = 0; i < timeSlotsToSkip.length; i++) {
            timeSlotsToSkip[i] = getActualTimeSlot(timeSlotsToSkip[i]);
        }
        // TreeSet needs TimeSlot values to be comparable. Several snack slots fold into one
        // element here.
        Set<TimeSlot> skipSlots = new TreeSet<TimeSlot>(Arrays.asList(timeSlotsToSkip));
        Map<UUID, Integer> mostPopularFoodFrequencies = new HashMap<UUID, Integer>();

        LinkedList<Map.Entry<UUID, Map<TimeSlot, Integer>>> timelineFoodList = new LinkedList<Map.Entry<UUID, Map<TimeSlot, Integer>>>(timeslotFrequencyMap.entrySet());
        for (Map.Entry<UUID, Map<TimeSlot, Integer>> timelineEntry : timelineFoodList) {
            if (foodToSkip.contains(timelineEntry.getKey())) {
                continue;
            }

            int totalFrequency = 0;
            Map<TimeSlot, Integer> freqMap = timelineEntry.getValue();
            for (Map.Entry<TimeSlot, Integer> freqMapEntry : freqMap.entrySet()) {
                if (skipSlots.contains(freqMapEntry.getKey())) {
                    continue;
                }
                totalFrequency += freqMapEntry.getValue();
            }
            mostPopularFoodFrequencies.put(timelineEntry.getKey(), totalFrequency);
        }
        return getLimitedUuidListFromFrequencyMap(mostPopularFoodFrequencies, numItems);
    }

    /**
     * These lookups return null, or 0 for counts, for foods outside the cache. For cached foods
     * they first make sure the unit statistics are loaded.
     */
    public String getMostFrequentlyUsedUnitName(final UUID uuid) {
        if (!ensureUnitInfoIsLoaded(uuid)) {
            return null;
        }
        return unitInfoMap.get(uuid).getMostFrequentlyUsedUnitName();
    }

    public String getMostFrequentlyUsedUnitName(final UUID uuid, final TimeSlot timeSlot) {
        if (!ensureUnitInfoIsLoaded(uuid)) {
            return null;
        }
        return unitInfoMap.get(uuid).getMostFrequentlyUsedUnitName(timeSlot);
    }

    public Integer getMostFrequentlyUsedCalories(final UUID uuid, final String unitName) {
        if (!ensureUnitInfoIsLoaded(uuid)) {
            return null;
        }
        return unitInfoMap.get(uuid).getMostFrequentlyUsedCalories(unitName);
    }

    public Integer getMostFrequentlyUsedCalories(final UUID uuid, final TimeSlot timeSlot, final String unitName) {
        if (!ensureUnitInfoIsLoaded(uuid)) {
            return null;
        }
        return unitInfoMap.get(uuid).getMostFrequentlyUsedCalories(timeSlot, unitName);
    }

    public int getUnitNameFrequency(final UUID uuid, final String unitName) {
        if (!ensureUnitInfoIsLoaded(uuid)) {
            return 0;
        }
        return unitInfoMap.get(uuid).getUnitNameFrequency(unitName);
    }

    public int getUnitNameFrequency(final UUID uuid, final String unitName, final TimeSlot timeSlot) {
        if (!ensureUnitInfoIsLoaded(uuid)) {
            return 0;
        }
        return unitInfoMap.get(uuid).getUnitNameFrequency(unitName, timeSlot);
    }

    /**
     * Loads a cached food's unit statistics from the table on first use and keeps them. It returns
     * false for foods not in the cache, which then get no unit statistics.
     */
    private boolean ensureUnitInfoIsLoaded(final UUID uuid) {
        if (!isInCache(uuid)) {
            return false;
        }

        if (!unitInfoMap.containsKey(uuid)) {
            RecentlyLoggedFoodUnitInfo unitInfo = loadRecentlyLoggedFoodUnitInfo(uuid);
            unitInfoMap.put(uuid, unitInfo);
        }
        return true;
    }

    /**
     * Replays each stored entry for the food into a fresh statistics object, using the entry's own
     * slot and calorie total. Entries whose unit name is empty are skipped.
     */
    private RecentlyLoggedFoodUnitInfo loadRecentlyLoggedFoodUnitInfo(final UUID uuid) {
        List<FoodEntry> foodEntries = foodEntriesTable.getFoodEntriesForMasterFoodsUuid(uuid);
        RecentlyLoggedFoodUnitInfo recentlyLoggedFoodUnitInfo = new RecentlyLoggedFoodUnitInfo();
        for (FoodEntry foodEntry : foodEntries) {
            TimeSlot timeSlot = foodEntry.getTimeSlot();
            String unitName = foodEntry.getExtraDataValue("unitName", null);
            int calories = foodEntry.getCaloriesForFoodEntry();
            if (StringUtilsKt.isEmpty(unitName)) {
                continue;
            }
            recentlyLoggedFoodUnitInfo.updateWithLoggedItem(timeSlot, unitName, calories);
        }
        return recentlyLoggedFoodUnitInfo;
    }

    /**
     * Meal slots pass through unchanged. Any value that is neither a meal slot nor a snack slot,
     * null included, throws IllegalArgumentException.
     */
    private TimeSlot getActualTimeSlot(TimeSlot timeSlot) {
        // All snack time slots are counted together under the morning snack.
        TimeSlot actualTimeSlot;
        if (timeSlot instanceof TimeSlot.MealTimeSlot) {
            actualTimeSlot = timeSlot;
        } else if (timeSlot instanceof TimeSlot.SnackTimeSlot) {
            actualTimeSlot = TimeSlot.SnackTimeSlot.MorningSnack.INSTANCE;
        } else {
            throw new IllegalArgumentException("Unknown timeslot: " + timeSlot);
        }
        return actualTimeSlot;
    }
}
