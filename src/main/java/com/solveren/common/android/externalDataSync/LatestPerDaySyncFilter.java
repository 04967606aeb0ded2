/*
 * Keeps only the latest entry per calendar day across the internal and external lists together,
 * before ExternalDataSync pairs them. It first records, for each beginning-of-day key, the latest
 * identifier seen in either list. It then removes from each list, in place, every entry earlier
 * than that day's latest. For example, an internal 08:00 entry and an external 19:00 entry on the
 * same day leave only the external one. Both lists must therefore support removal through their
 * iterators.
 */
package com.solveren.common.android.externalDataSync;

import com.solveren.common.utils.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class LatestPerDaySyncFilter<TExternalType, TInternalType> implements SyncFilter<TExternalType, TInternalType> {
    /**
     * The adapter supplies the same Calendar identifiers the sync uses as match keys, so filtering
     * and matching agree on each entry's time.
     */
    private ExternalDataSync.IDataAdapter<TExternalType, TInternalType, Calendar> dataAdapter;

    public LatestPerDaySyncFilter(ExternalDataSync.IDataAdapter<TExternalType, TInternalType, Calendar> dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    private boolean doesTimestampByDayMapHaveLaterEntry(Map<Calendar, Calendar> timestampByDayMap, Calendar timeStamp) {
        Calendar beginning = DateUtils.getBeginningOfDay(timeStamp);
        Calendar timeStampFromMap = timestampByDayMap.get(beginning);
        if (timeStampFromMap == null) {
            return false;
        } else {
            // The check is strict, so an entry equal to the day's latest survives. Tied internal
            // and external entries both remain and can be paired.
            return timeStampFromMap.after(timeStamp);
        }
    }

    private void updateMapWithTimestamp(Map<Calendar, Calendar> timestampByDayMap, Calendar timeStamp) {
        Calendar beginning = DateUtils.getBeginningOfDay(timeStamp);
        Calendar existingTimestamp = timestampByDayMap.get(beginning);
        if (existingTimestamp == null
                || existingTimestamp.before(timeStamp)) {
            timestampByDayMap.put(beginning, timeStamp);
        }
    }

    @Override
    public void filterExternalAndInternalDataPoints(@Nonnull List<TExternalType> externalDataPoints, @Nonnull List<TInternalType> internalDataPoints) {
        // The capacity is sized to the combined list length, the most distinct days possible.
        Map<Calendar, Calendar> latestTimestampByDay = new HashMap<>(internalDataPoints.size() + externalDataPoints.size());
        for (TInternalType dataPoint : internalDataPoints) {
            updateMapWithTimestamp(latestTimestampByDay, dataAdapter.getIdentifierForInternalDataPoint(dataPoint));
        }
        for (TExternalType dataPoint : externalDataPoints) {
            updateMapWithTimestamp(latestTimestampByDay, dataAdapter.getIdentifierForExternalDataPoint(dataPoint));
        }

        // Remove entries that are not the latest per day
        Iterator<TInternalType> internalIterator = internalDataPoints.iterator();
        while (internalIterator.hasNext()) {
            TInternalType entry = internalIterator.next();
            Calendar idForDataPoint = dataAdapter.getIdentifierForInternalDataPoint(entry);
            if (doesTimestampByDayMapHaveLaterEntry(latestTimestampByDay, idForDataPoint)) {
                internalIterator.remove();
            }
        }
        Iterator<TExternalType> externalIterator = externalDataPoints.iterator();
        while (externalIterator.hasNext()) {
            TExternalType entry = externalIterator.next();
            Calendar idForDataPoint = dataAdapter.getIdentifierForExternalDataPoint(entry);
            if (doesTimestampByDayMapHaveLaterEntry(latestTimestampByDay, idForDataPoint)) {
                externalIterator.remove();
            }
        }
    }
}
