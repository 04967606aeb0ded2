/*
 * Base for weigh-in adapters used by ExternalDataSync. It turns both external entries and stored
 * WeighInActions into Calendar identifiers normalised the same way, so the sync can pair them by
 * key. Subclasses supply fetching, weight, attribution and platform name. This class reads and
 * writes WeighInActions through the action repository found via the sync context's service
 * locator. An external entry that differs in weight does not modify the old action; a new action
 * is stored in its place.
 */
package com.solveren.common.android.externalDataSync;

import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.attribution.BaseAttributionData;
import com.solveren.util.ContextExtensionsKt;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class AbstractWeighInDataAdapter<TExternalType>
        implements ExternalDataSync.IDataAdapter<TExternalType, WeighInAction, Calendar> {

    @Override
    public abstract List<TExternalType> getExternalDataPoints(ExternalDataSync.IDataSyncContext syncContext,
                                                              long startTimestamp);

    @Override
    public final Calendar getIdentifierForExternalDataPoint(TExternalType dataPoint) {
        // The external timestamp goes through the same roundUpToNextSecond step as the internal
        // side, so equal instants become equal map keys.
        Calendar entryTimestamp = DateUtils.getCalendarFromTimeInMillis(
                getTimestampForExternalDataPoint(dataPoint));
        DateUtils.roundUpToNextSecond(entryTimestamp);
        return entryTimestamp;
    }

    @Override
    public final Calendar getIdentifierForInternalDataPoint(WeighInAction dataPoint) {
        Calendar entryTimestamp = DateUtils.getCalendarFromTimeInMillis(
                getActionTimestampIdentifierForExternalSync(dataPoint));
        DateUtils.roundUpToNextSecond(entryTimestamp);
        return entryTimestamp;
    }

    @Override
    public boolean isInternalDataPointAttributedToExternalSource(WeighInAction dataPoint) {
        final boolean result;
        // Attribution data is only consulted for actions flagged as coming from an external
        // source. Actions entered by hand return false, so the sync pushes them outward instead of
        // deleting them.
        if (!dataPoint.fromExternalDataSource()) {
            result = false;
        } else {
            result = dataPoint.getAttributionData().getType().equals(getExternalPlatform());
        }
        return result;
    }

    @Override
    public boolean removeInternal(ExternalDataSync.IDataSyncContext syncContext, WeighInAction dataPoint) {
        ContextExtensionsKt.serviceLocator(syncContext.getContext()).actionRepo().deleteBlocking(dataPoint.getUuid());
        // Always reports a change, since the repository call returns nothing to check.
        return true;
    }

    @Override
    public boolean updateInternal(ExternalDataSync.IDataSyncContext syncContext,
                                  TExternalType newEntry,
                                  WeighInAction oldEntry) {
        boolean hasWeightChanged = hasWeightChanged(newEntry, oldEntry);
        // The short-circuit means no write happens and false is returned when the weights agree
        // within tolerance.
        return hasWeightChanged && addInternal(syncContext, newEntry);
    }

    @Override
    public boolean addInternal(ExternalDataSync.IDataSyncContext syncContext, TExternalType externalEntry) {
        float newWeightInKg = getWeightFromExternalDataPoint(externalEntry);
        // The date of the action is the local date in the system zone of the rounded external
        // identifier, not of the raw timestamp.
        ZonedDateTime timeOfExternalEntry = DateUtils.getZonedDateTimeFromCalendar(getIdentifierForExternalDataPoint(externalEntry), ZoneId.systemDefault());
        WeighInAction weighInAction = new WeighInAction(timeOfExternalEntry.toLocalDate(), newWeightInKg, ContextExtensionsKt.serviceLocator(syncContext.getContext()).clock().getZonedDateTime());
        weighInAction.setAttributionData(getAttributionDataForExternalDataPoint(externalEntry));
        weighInAction.setTimeInserted(timeOfExternalEntry);
        // Setting timeUpdated to the external instant keeps the date and update day equal. On a
        // later sync, getActionTimestampIdentifierForExternalSync then derives the identifier from
        // this same instant.
        weighInAction.setTimeUpdated(timeOfExternalEntry);
        boolean result = true;
        ContextExtensionsKt.serviceLocator(syncContext.getContext()).actionRepo().storeBlocking(weighInAction);
        return result;
    }

    @Override
    public final List<WeighInAction> getInternalDataPoints(ExternalDataSync.IDataSyncContext syncContext, long startTimestamp) {
        LocalDate startDate = DateUtils.getLocalDateFromTimeInMillis(startTimestamp);
        // The repository query works in whole days, from the start date up to today's clock date.
        List<WeighInAction> weighInActions = ContextExtensionsKt.serviceLocator(syncContext
                .getContext())
                .actionRepo()
                .getAllBlocking(
                        WeighInAction.class,
                        RangesKt.rangeTo(
                                startDate,
                                ContextExtensionsKt.serviceLocator(syncContext.getContext()).clock().getDate()),
                        null);
        // Need to filter again to exclude WeighInActions that occur earlier in the day than startTimestamp
        for (int i = 0; i < weighInActions.size(); i++) {
            Calendar weighInTimestamp = getIdentifierForInternalDataPoint(weighInActions.get(i));
            // Example: a start at 14:00 fetches a weigh-in updated at 09:00 that day by date, but
            // this check drops it.
            if (weighInTimestamp.getTimeInMillis() < startTimestamp) {
                weighInActions.remove(i);
                // Stepping the index back after removal keeps the element that shifted into slot i
                // from being skipped.
                i--;
            }
        }
        return weighInActions;
    }

    public long getActionTimestampIdentifierForExternalSync(WeighInAction dataPoint) {
        long weightChangeIdTime;
        // If the action was last updated on its own date, the update instant is the identifier. If
        // it was edited on a later day, for example dated Monday but edited Wednesday, the
        // identifier is the end of Monday.
        if (dataPoint.getDate().isEqual(dataPoint.getTimeUpdated().toLocalDate())) {
            weightChangeIdTime = DateUtils.getTimeInMillisFromZonedDateTime(dataPoint.getTimeUpdated());
        } else {
            // Entries updated on a different day than their date use the end of that date
            weightChangeIdTime = DateUtils.getTimeInMillisFromLocalDateTime(DateUtils.getEndOfDay(dataPoint.getDate()));
        }
        return weightChangeIdTime;
    }

    protected abstract float getWeightFromExternalDataPoint(TExternalType externalData);

    protected abstract BaseAttributionData getAttributionDataForExternalDataPoint(TExternalType externalData);

    protected abstract String getExternalPlatform();

    protected boolean hasWeightChanged(TExternalType externalEntry, WeighInAction internalEntry) {
        float externalWeight = getWeightFromExternalDataPoint(externalEntry);
        // The tolerance of 0.001 kg absorbs float error. For example, 70.0 against 70.0004 counts
        // as unchanged.
        return Math.abs(externalWeight - internalEntry.getWeightInKg()) > 0.001d;
    }
}
