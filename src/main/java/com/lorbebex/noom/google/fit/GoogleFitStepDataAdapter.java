/*
 * Bridges daily step totals read from Google Fit and the app's stored DailyStepAction records for
 * one source package, as the data adapter given to ExternalDataSync. External points come from
 * GoogleFitStepDataSource and are filtered to the configured package. Internal points are the
 * DailyStepAction records from the start date through today. Both sides are keyed by a Calendar
 * rounded up to the next second, built from the Fit point's millisecond timestamp or from the
 * action's update time. Sync runs one way: only the internal store is written or deleted, and
 * every external write method returns false.
 */
package com.lorbebex.noom.google.fit;

import com.solveren.common.utils.ThreeTenJavaTime;

import android.content.Context;

import com.solveren.android.datastore.DataStore;
import com.solveren.common.android.externalDataSync.ExternalDataSync;
import com.solveren.common.android.google.fit.GoogleFitSteps;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.attribution.BaseAttributionData;
import com.solveren.shared.datastore.attribution.GoogleFitAttributionData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class GoogleFitStepDataAdapter
        implements ExternalDataSync.IDataAdapter<GoogleFitSteps, DailyStepAction, Calendar> {

    private Context appContext;
    private String packageName;
    /**
     * First day of the sync window; it bounds both the Fit read and the internal query.
     */
    private LocalDate startDate;

    public GoogleFitStepDataAdapter(Context appContext, String packageName, LocalDate startDate) {
        this.appContext = appContext;
        this.packageName = packageName;
        this.startDate = startDate;
    }

    /**
     * An action whose update time falls on its own date is keyed by that update time. An action
     * for the 3rd that was last touched on the 5th is keyed by the end of the 3rd, as given by
     * DateUtils.getEndOfDay.
     */
    public long getActionTimestampIdentifierForExternalSync(DailyStepAction action) {
        if (action.getDate().isEqual(action.getTimeUpdated().toLocalDate())) {
            return DateUtils.getTimeInMillisFromZonedDateTime(action.getTimeUpdated());
        } else {
            // set to end of day
            return DateUtils.getTimeInMillisFromLocalDateTime(DateUtils.getEndOfDay(action.getDate()));
        }
    }

    @Override
    public List<GoogleFitSteps> getExternalDataPoints(ExternalDataSync.IDataSyncContext context, long timestamp) {
        // The whole window from startDate is read on each call, and the list is empty when the Fit
        // read fails.
        List<GoogleFitSteps> rawSteps = GoogleFitStepDataSource.getInstance(appContext).getStepsFrom(startDate);
        List<GoogleFitSteps> steps = new ArrayList<>();

        for (GoogleFitSteps step: rawSteps) {
            // Only days whose GoogleFitSteps carry this adapter's package name are kept; the rest
            // belong to other sources.
            if (step.packageName.equals(packageName)) {
                steps.add(step);
            }
        }

        return steps;
    }

    @Override
    public List<DailyStepAction> getInternalDataPoints(ExternalDataSync.IDataSyncContext context, long timestamp) {
        return DataStore.getInstance(context.getContext()).actions().queries().getAllOfTypeForDateRange(DailyStepAction.class, ThreeTenJavaTime.toThreeTen(startDate), ThreeTenJavaTime.toThreeTen(LocalDate.now()));
    }

    @Override
    public boolean addInternal(ExternalDataSync.IDataSyncContext context, GoogleFitSteps data) {

        int steps = data.value.intValue();

        // The day comes from the rounded identifier in the system time zone, so a point stamped
        // near midnight is dated by the local calendar day.
        ZonedDateTime dateTime = DateUtils.getZonedDateTimeFromCalendar(getIdentifierForExternalDataPoint(data), ZoneId.systemDefault());

        Action action = new DailyStepAction(dateTime.toLocalDate(), steps);

        // The attribution carries the Fit point's nanosecond timestamp, package and source name,
        // and isInternalDataPointAttributedToExternalSource later matches on its type.
        GoogleFitAttributionData attributionData = new GoogleFitAttributionData(data.timestampNanos, data.packageName, data.sourceName);
        action.setAttributionData(attributionData);

        // Insert and update times are the same moment the date came from, so the stored action's
        // update time falls on its own date and it is keyed by that time.
        action.setTimeInserted(dateTime);
        action.setTimeUpdated(dateTime);

        DataStore.getInstance(context.getContext()).actions().store(action);
        return true;
    }

    @Override
    public boolean addExternal(ExternalDataSync.IDataSyncContext context, DailyStepAction data) {
        // no op, do not write to Google Fit
        return false;
    }

    @Override
    public Calendar getIdentifierForExternalDataPoint(GoogleFitSteps dataPoint) {
        // Rounding up to the next second puts Fit points on the same granularity as actions,
        // because getIdentifierForInternalDataPoint rounds the same way.
        Calendar calendar = DateUtils.getCalendarFromTimeInMillis(getTimestampForExternalDataPoint(dataPoint));
        DateUtils.roundUpToNextSecond(calendar);
        return calendar;
    }

    @Override
    public Calendar getIdentifierForInternalDataPoint(DailyStepAction action) {
        Calendar calendar = DateUtils.getCalendarFromTimeInMillis(getActionTimestampIdentifierForExternalSync(action));
        DateUtils.roundUpToNextSecond(calendar);
        return calendar;
    }

    @Override
    public long getTimestampForExternalDataPoint(GoogleFitSteps dataPoint) {
        return dataPoint.timestampMillis;
    }

    @Override
    public boolean isExternalDataPointAttributedToNoom(GoogleFitSteps dataPoint) {
        return false;
    }

    @Override
    public boolean isInternalDataPointAttributedToExternalSource(DailyStepAction action) {
        // Returns true only for actions flagged as external whose attribution type name is the
        // GoogleFitAttributionData one.
        return action.fromExternalDataSource() && action.getAttributionData().getType().equals(BaseAttributionData.getTypeName(GoogleFitAttributionData.class));
    }

    @Override
    public boolean removeExternal(ExternalDataSync.IDataSyncContext context, GoogleFitSteps data) {
        // no op
        return false;
    }

    @Override
    public boolean removeInternal(ExternalDataSync.IDataSyncContext context, DailyStepAction action) {
        // Deletes by UUID in the shared DataStore and reports success.
        DataStore.getInstance(context.getContext()).actions().delete(action.getUuid());
        return true;
    }

    @Override
    public boolean updateExternal(ExternalDataSync.IDataSyncContext context, DailyStepAction action, GoogleFitSteps dataPoint) {
        // no op, do not write to external data source
        return false;
    }

    @Override
    public boolean updateInternal(ExternalDataSync.IDataSyncContext context, GoogleFitSteps dataPoint, DailyStepAction action) {
        // When the counts match, nothing is written and false is returned. When they differ, for
        // example 5200 from Fit against 5000 stored, a new action is built and stored through
        // addInternal.
        if (dataPoint.value.intValue() != action.getSteps()) {
            return addInternal(context, dataPoint);
        }
        return false;
    }
}
