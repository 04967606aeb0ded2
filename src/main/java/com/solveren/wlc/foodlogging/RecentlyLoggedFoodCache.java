package com.solveren.wlc.foodlogging;

import android.content.Context;

import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.TimeSlot;
import com.solveren.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * An in-memory cache to hold frequency information for recently logged foods.  This is only updated
 * by this class, and no other class should be modifying the underlying data.  Thread safety is
 * NOT handled here, because ultimately the only anticipated user of this will be a single master
 * instance that is handled by this class as well.
 */
public class RecentlyLoggedFoodCache
{
    /**
     * Keyed by food UUID. A UUID in foodUuids always has entries in frequencyMap and
     * timeslotFrequencyMap, because updateCache adds all three together and remove clears all
     * four. unitInfoMap is filled lazily.
     */
    private final Set<UUID> foodUuids = new HashSet<UUID>();
    private final Map<UUID, Integer> frequencyMap = new HashMap<UUID, Integer>();
    private final Map<UUID, Map<TimeSlot, Integer>> timeslotFrequencyMap = new HashMap<UUID, Map<TimeSlot, Integer>>();
    private final Map<UUID, RecentlyLoggedFoodUnitInfo> unitInfoMap = new HashMap<UUID, RecentlyLoggedFoodUnitInfo>();

    protected RecentlyLoggedFoodCache() {}

    public int size()
    {
        return foodUuids.size();
    }

    public boolean isInCache(UUID foodUuid)
    {
        return foodUuids.contains(foodUuid);
    }

    public int getFrequency(UUID foodUuid)
    {
        // Membership guarantees a frequencyMap entry, so the unboxing cannot see null.
        return !isInCache(foodUuid) ? 0 : frequencyMap.get(foodUuid);
    }

    public int getFrequency(UUID foodUuid, TimeSlot timeSlot)
    {
        int frequency = 0;

        if (isInCache(foodUuid))
        {
            // Snack slots are folded together before the lookup, matching how updateCache stores
            // them.
            timeSlot = getActualTimeSlot(timeSlot);
            Map<TimeSlot, Integer> timeslotMap = timeslotFrequencyMap.get(foodUuid);
            if (timeslotMap.containsKey(timeSlot))
            {
                frequency = timeslotMap.get(timeSlot);
            }
        }

        return frequency;
    }

    /**
     * Sets the count for one slot to frequency rather than adding to it, and shifts the overall
     * total by the difference. For example, a total of 5 with this slot at 2, set to 3, gives a
     * total of 6. A total of zero or less removes the food, including its unit info.
     */
    public void updateCache(UUID foodUuid, TimeSlot timeSlot, int frequency)
    {
        timeSlot = getActualTimeSlot(timeSlot);

        // Both old counts must be read before any map is changed.
        int oldTimeslotFrequency = getFrequency(foodUuid, timeSlot);
        int oldFrequency = getFrequency(foodUuid);
        int newOverallFrequency = oldFrequency - oldTimeslotFrequency + frequency;
        if (newOverallFrequency <= 0)
        {
            remove(foodUuid);
        }
        else
        {

            foodUuids.add(foodUuid);
            frequencyMap.put(foodUuid, newOverallFrequency);

            Map<TimeSlot, Integer> timeslotMap = timeslotFrequencyMap.get(foodUuid);
            if (timeslotMap == null)
            {
                timeslotMap = new EnumMap<TimeSlot, Integer>(TimeSlot.class);
                timeslotFrequencyMap.put(foodUuid, timeslotMap);
            }

            // Slots are stored only with positive counts, so every stored value is at least 1.
            if (frequency <= 0)
            {
                timeslotMap.remove(timeSlot);
            }
            else
            {
                timeslotMap.put(timeSlot, frequency);
            }
        }
    }

    public void remove(UUID foodUuid)
    {
        foodUuids.remove(foodUuid);
        frequencyMap.remove(foodUuid);
        timeslotFrequencyMap.remove(foodUuid);
        unitInfoMap.remove(foodUuid);
    }

    public void incrementFrequency(Context context, UUID foodUuid, TimeSlot timeSlot, String unitName, Integer calories)
    {
        int oldTimeslotFrequency = getFrequency(foodUuid, timeSlot);
        updateCache(foodUuid, timeSlot, (oldTimeslotFrequency + 1));

        // Update member unit info if necessary, as well
        if ((unitName != null) && ensureUnitInfoIsLoaded(context, foodUuid))
        {
            RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(foodUuid);
            // Unit info receives the slot as passed, not the folded snack slot used for the
            // counts.
            unitInfo.updateWithLoggedItem(timeSlot, unitName, calories);
        }
    }

    public void decrementFrequency(UUID foodUuid, TimeSlot timeSlot)
    {
        int oldTimeslotFrequency = getFrequency(foodUuid, timeSlot);
        // Reaching zero in this slot removes the slot entry. The food itself is removed once its
        // overall total reaches zero.
        updateCache(foodUuid, timeSlot, (oldTimeslotFrequency - 1));
    }

    /**
     * Return a list of UUIDs of recently logged foods, limited to the requested {@code limit}.  The
     * list is returned in frequency-sorted order, most frequent first.  Any of the IDs in
     * {@code excludedUuids} will not be returned.
     * @param limit The limit on the number of UUIDs returned.
     * @param timeSlot The time slot to use in fetching results.
     * @param excludedUuids A specific subset of UUIDs that should should NOT be returned
     * @return A list of frequency-sorted UUIDs, possibly empty, limited to the provided parameters
     */
    public List<UUID> getTopItemsForTimeSlot(int limit, TimeSlot timeSlot, Set<UUID> excludedUuids)
    {
        timeSlot = getActualTimeSlot(timeSlot);

        Map<UUID, Integer> frequencies = new HashMap<UUID, Integer>();
        for (Map.Entry<UUID, Map<TimeSlot, Integer>> entry : timeslotFrequencyMap.entrySet())
        {
            // excludedUuids must not be null. Foods with no entry in this slot are left out rather
            // than listed at zero.
            if (entry.getValue().containsKey(timeSlot) && !excludedUuids.contains(entry.getKey()))
            {
                frequencies.put(entry.getKey(), entry.getValue().get(timeSlot));
            }
        }
        return getLimitedUuidListFromFrequencyMap(frequencies, limit);
    }

    /**
     * Return a list of UUIDs of recently logged foods, limited to the requested {@code limit}.  The
     * list is returned in frequency-sorted order, most frequent first.  Any of the IDs in
     * {@code excludedUuids} will not be returned.  If any items are logged under one of the
     * {@link TimeSlot} values supplied in {@code excludedTimeSlots}, their frequency counts are
     * discounted.
     * @param limit The limit on the number of UUIDs returned.
     * @param excludedUuids A specific subset of UUIDs that should should NOT be returned
     * @param excludedTimeSlots A varargs {@link TimeSlot} array of timeslots for which events
     *     should not be counted.
     * @return A list of frequency-sorted UUIDs, possibly empty, limited to the provided parameters
     */
    public List<UUID> getTopItems(int limit, Set<UUID> excludedUuids, TimeSlot... excludedTimeSlots)
    {
        // Rewrites the caller's varargs array in place. Because snacks fold together, excluding
        // any snack slot excludes all three.
        for (int i = 0; i < excludedTimeSlots.length; ++i)
        {
            excludedTimeSlots[i] = getActualTimeSlot(excludedTimeSlots[i]);
        }
        Set<TimeSlot> excluded = EnumSet.noneOf(TimeSlot.class);
        excluded.addAll(Arrays.asList(excludedTimeSlots));
        Map<UUID, Integer> frequencies = new HashMap<UUID, Integer>();
        for (Map.Entry<UUID, Map<TimeSlot, Integer>> entry : timeslotFrequencyMap.entrySet())
        {
            if (!excludedUuids.contains(entry.getKey()))
            {
                int frequency = 0;
                for (Map.Entry<TimeSlot, Integer> timeSlotEntry : entry.getValue().entrySet())
                {
                    if (!excluded.contains(timeSlotEntry.getKey()))
                    {
                        frequency += timeSlotEntry.getValue();
                    }
                }
                // Unlike the per-slot query, a food whose slots are all excluded is still listed,
                // with frequency 0.
                frequencies.put(entry.getKey(), frequency);
            }
        }
        return getLimitedUuidListFromFrequencyMap(frequencies, limit);
    }

    public String getMostFrequentlyUsedUnitName(Context context, UUID foodUuid, TimeSlot timeSlot)
    {
        if (!ensureUnitInfoIsLoaded(context, foodUuid))
        {
            return null;
        }
        RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(foodUuid);
        return unitInfo.getMostFrequentlyUsedUnitName(timeSlot);
    }

    public int getUnitNameFrequency(Context context, UUID foodUuid, String unitName)
    {
        if (!ensureUnitInfoIsLoaded(context, foodUuid))
        {
            return 0;
        }
        RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(foodUuid);
        return unitInfo.getUnitNameFrequency(unitName);
    }

    public int getUnitNameFrequency(Context context, UUID foodUuid, String unitName, TimeSlot timeSlot)
    {
        if (!ensureUnitInfoIsLoaded(context, foodUuid))
        {
            return 0;
        }
        RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(foodUuid);
        return unitInfo.getUnitNameFrequency(unitName, timeSlot);
    }

    public String getMostFrequentlyUsedUnitName(Context context, UUID foodUuid)
    {
        if (!ensureUnitInfoIsLoaded(context, foodUuid))
        {
            return null;
        }
        RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(foodUuid);
        return unitInfo.getMostFrequentlyUsedUnitName();
    }

    public Integer getMostFrequentlyUsedCalories(Context context, UUID foodUuid, TimeSlot timeSlot, String unitName)
    {
        if (!ensureUnitInfoIsLoaded(context, foodUuid))
        {
            return null;
        }
        RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(foodUuid);
        return unitInfo.getMostFrequentlyUsedCalories(timeSlot, unitName);
    }

    public Integer getMostFrequentlyUsedCalories(Context context, UUID foodUuid, String unitName)
    {
        if (!ensureUnitInfoIsLoaded(context, foodUuid))
        {
            return null;
        }
        RecentlyLoggedFoodUnitInfo unitInfo = unitInfoMap.get(foodUuid);
        return unitInfo.getMostFrequentlyUsedCalories(unitName);
    }

    /**
     * Return the unit name and quantity most frequently used with {@code food} if one exists, or the
     * food's default portion if one is not found.
     */
    public String getMostFrequentlyUsedPortionOrDefault(Context context, DisplayableFood food)
    {
        String mostFrequentlyUsedUnitName = getMostFrequentlyUsedUnitName(context, food.getUuid());
        Integer mostFrequentlyUsedCalories = getMostFrequentlyUsedCalories(context, food.getUuid(), mostFrequentlyUsedUnitName);
        if (mostFrequentlyUsedUnitName == null || mostFrequentlyUsedCalories == null)
        {
            return food.getDefaultPortionString();
        }

        for (DisplayableFoodUnit easyUnit : food.getEasyUnits())
        {
            if (easyUnit.getName().equals(mostFrequentlyUsedUnitName))
            {
                // An easy-unit match returns only the unit name, with no quantity.
                return easyUnit.getName();
            }
        }

        for (PreciseUnit preciseUnit : food.getPreciseUnits())
        {
            if (preciseUnit.getName().equals(mostFrequentlyUsedUnitName))
            {
                // Quantity is logged calories divided by calories per unit, rounded to the nearest
                // quarter. For example, 150 over 100 gives 1.5, shown as "1.50 cup". The default
                // locale may use a comma as the decimal separator.
                if (preciseUnit.getCalories() == 0)
                {
                    return food.getDefaultPortionString();
                }
                double quantity = (double) mostFrequentlyUsedCalories / preciseUnit.getCalories();
                double roundedQuantity = Math.round(quantity * 4) / 4.0f;
                return String.format(Locale.getDefault(), "%.2f %s", roundedQuantity, mostFrequentlyUsedUnitName);
            }
        }

        return food.getDefaultPortionString();
    }

    private boolean ensureUnitInfoIsLoaded(Context context, UUID foodUuid)
    {
        // Foods not in the cache never load unit info. Once loaded, the info stays until remove()
        // clears it.
        if (!isInCache(foodUuid))
        {
            return false;
        }
        if (!unitInfoMap.containsKey(foodUuid))
        {
            // Reads the database on the calling thread, on first access for this food only.
            RecentlyLoggedFoodUnitInfo info = loadRecentlyLoggedFoodUnitInfo(context, foodUuid);
            unitInfoMap.put(foodUuid, info);
        }
        return true;
    }

    private List<UUID> getLimitedUuidListFromFrequencyMap(final Map<UUID, Integer> frequencies, int limit)
    {
        List<UUID> uuidList = new ArrayList<UUID>(frequencies.keySet());

        // Sort from most-frequently used to least-frequently used; e.g. descending order
        Collections.sort(uuidList, new Comparator<UUID>()
        {
            @Override
            public int compare(UUID lhs, UUID rhs)
            {
                // Counts here are never negative, so subtracting cannot overflow. Order among
                // equal counts follows HashMap iteration and is not fixed.
                return frequencies.get(rhs) - frequencies.get(lhs);
            }
        });

        // If there are more than {@code limit} entries, restrict the list down.
        if (uuidList.size() > limit)
        {
            // limit must not be negative, or subList throws.
            uuidList = uuidList.subList(0, limit);
        }

        return uuidList;

    }

    private TimeSlot getActualTimeSlot(TimeSlot timeSlot)
    {
        // A null slot throws NullPointerException here. An unlisted slot throws
        // IllegalArgumentException.
        switch (timeSlot)
        {
        case LUNCH:
        case BREAKFAST:
        case DINNER:
            break;
        case MORNING_SNACK:
        case AFTERNOON_SNACK:
        case EVENING_SNACK:
            timeSlot = TimeSlot.MORNING_SNACK;
            break;
        default:
            throw new IllegalArgumentException("Unknown timeslot: " + timeSlot);
        }
        return timeSlot;
    }

    public interface FoodCacheAvailableListener
    {
        public void onAvailable(RecentlyLoggedFoodCache instance);
    }

    /**
     * Assignment and the null check in requestInstance are guarded by the class lock. The instance
     * methods themselves are not synchronized.
     */
    private static RecentlyLoggedFoodCache instance;

    /**
     * Ensure that the cache has at least been initialized, such that successive pulls and modifications
     * can be made to frequency and unit data for recently logged items.
     */
    public static void ensureCacheIsInitialized(Context context)
    {
        requestInstance(context, null);
    }

    public static void clearInstance(){
        setInstance(null);
    }

    public static void clearAndEnsureCacheIsInitialized(Context context)
    {
        // Clearing first makes requestInstance start a fresh load instead of returning the old
        // cache.
        clearInstance();
        requestInstance(context, null);
    }

    protected synchronized static void setInstance(RecentlyLoggedFoodCache cache){
        instance = cache;
    }

    public synchronized static void requestInstance(final Context context, final FoodCacheAvailableListener listener)
    {
        // With a cache present, the listener runs at once while this thread still holds the class
        // lock.
        if (instance != null)
        {
            if (listener != null)
            {
                listener.onAvailable(instance);
            }
            return;
        }
        RecentlyLoggedFoodCacheLoader.executeOrAttachListener(context,
                new RecentlyLoggedFoodCacheLoader.RecentlyLoggedFoodCacheLoaderListener(){
            @Override
            public void onDone(RecentlyLoggedFoodCache cache) {
                // The instance is stored before the listener runs, so later requests reuse this
                // cache instead of loading again.
                setInstance(cache);
                if (listener != null){
                    listener.onAvailable(cache);
                }
            }
        });
    }

    /**
     * Increment the frequency count for a logged item by one in the cache, or create a new entry
     * with frequency one if not previously logged.
     */
    public synchronized static void asyncIncrementFrequency(final Context context, final UUID uuid, final TimeSlot timeSlot, final String unitName,
            final Integer calories)
    {
        // If the cache is not loaded yet, the increment is applied only after the loader delivers
        // it.
        requestInstance(context, new FoodCacheAvailableListener(){
            @Override
            public void onAvailable(RecentlyLoggedFoodCache instance){
                instance.incrementFrequency(context, uuid, timeSlot, unitName, calories);
            }
        });
    }

    /**
     * Decrement the frequency count for a logged item by one in the cache, or delete the item
     * from the recently-logged cache entirely if already at a frequency of 1.
     */
    public synchronized static void asyncDecrementFrequency(final Context context, final UUID uuid, final TimeSlot timeSlot)
    {
        requestInstance(context, new FoodCacheAvailableListener(){
            @Override
            public void onAvailable(RecentlyLoggedFoodCache instance){
                instance.decrementFrequency(uuid, timeSlot);
            }
        });
    }

    private RecentlyLoggedFoodUnitInfo loadRecentlyLoggedFoodUnitInfo(Context context, UUID foodUuid)
    {
        FoodEntriesTable foodEntriesTable = FoodEntriesTable.createInstance(context);
        List<FoodEntry> loggedFoods = foodEntriesTable.getFoodEntriesForMasterFoodsUuid(foodUuid);
        RecentlyLoggedFoodUnitInfo info = new RecentlyLoggedFoodUnitInfo();

        for (FoodEntry loggedFood : loggedFoods)
        {
            TimeSlot timeSlot = TimeSlot.valueOf(loggedFood.getTimeSlot().name());
            // Entries without a stored unit name count toward nothing in the unit statistics.
            String unitName = loggedFood.getExtraDataValue("unitName", null);
            int calories = loggedFood.getCaloriesForFoodEntry();
            if (!StringUtils.isEmpty(unitName))
            {
                info.updateWithLoggedItem(timeSlot, unitName, calories);
            }
        }

        return info;
    }
}
