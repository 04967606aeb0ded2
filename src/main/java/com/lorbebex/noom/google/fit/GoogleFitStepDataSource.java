/*
 * Reads Google Fit step history through the History API and turns it into per-day step totals and
 * into a list of contributing step sources. One shared instance keeps the first context it was
 * created with. Every public query goes through getRawStepDataFrom, which builds one aggregated
 * request of day buckets from a start date to the end of today. That method returns null on a
 * failed status, and callers treat null as no data, giving empty lists or false.
 */
package com.lorbebex.noom.google.fit;

import android.content.Context;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.solveren.android.stepsource.StepSourceFactory;
import com.solveren.common.android.google.fit.GoogleFitSteps;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.stepsource.StepSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java.time.LocalDate;

public class GoogleFitStepDataSource {

    private Context appContext;
    /**
     * Created lazily in getInstance; contexts passed on later calls are ignored.
     */
    private static GoogleFitStepDataSource instance;

    protected GoogleFitStepDataSource(Context context) {
        appContext = context;
    }

    /**
     * A day bucket counts only when one of its data sets holds at least one point, so empty days
     * are skipped.
     */
    private boolean dayHasDataPoint(Bucket bucket) {
        for (DataSet dataSet : bucket.getDataSets()) {
            if (dataSet.getDataPoints().size() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static GoogleFitStepDataSource getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleFitStepDataSource(context);
        }

        return instance;
    }

    private DataReadResult getRawStepDataFrom(LocalDate startingDate) {

        Calendar currentTime = Calendar.getInstance();
        // Ending the range at the end of today includes today's partial bucket.
        currentTime = DateUtils.getEndOfDay(currentTime);

        DataReadRequest.Builder requestBuilder = new DataReadRequest.Builder();
        // Google Fit's merged, estimated step deltas, summed per bucket.
        DataSource estimatedSteps = new DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build();
        // Aggregating the derived estimated-steps stream yields one summed delta per bucket.
        requestBuilder.aggregate(estimatedSteps, DataType.AGGREGATE_STEP_COUNT_DELTA);
        // Each bucket spans one day counted from the start of the range.
        requestBuilder.bucketByTime(1, TimeUnit.DAYS);
        requestBuilder.setTimeRange(DateUtils.getTimeInMillisFromLocalDate(startingDate), currentTime.getTimeInMillis(), TimeUnit.MILLISECONDS);

        DataReadRequest dataReadRequest = requestBuilder.build();
        // await blocks the calling thread for up to ten seconds while the read completes.
        DataReadResult dataReadResult = Fitness.HistoryApi.readData(GoogleFitManager.getInstance(appContext).googleApiClient, dataReadRequest).await(10, TimeUnit.SECONDS);

        if (dataReadResult.getStatus().isSuccess()) {
            return dataReadResult;
        } else {
            return null;
        }
    }

    public List<StepSource> getStepSources() {
        // Sources are looked for in the last seven days only.
        DataReadResult result = getRawStepDataFrom(LocalDate.now().minusDays(7));
        List<StepSource> foundSources = new ArrayList<>();

        if (result != null) {
            for (Bucket bucket : result.getBuckets()) {
                for (DataSet data : bucket.getDataSets()) {
                    for (DataPoint point : data.getDataPoints()) {
                        // The original source names the recording device or app; when it is
                        // absent, the aggregated point's own source is used.
                        DataSource source = point.getOriginalDataSource();
                        if (source == null) {
                            source = point.getDataSource();
                        }

                        StepSource stepSource = new StepSourceFactory(appContext).createGoogleFitStepSourceFromDataSource(source);
                        // Duplicates are dropped through StepSource equality, so each source
                        // appears once however many points it contributed.
                        if (!foundSources.contains(stepSource)) {
                            foundSources.add(stepSource);
                        }
                    }
                }
            }
        }

        return foundSources;
    }

    public List<GoogleFitSteps> getStepsFrom(LocalDate startingDate) {
        DataReadResult result = getRawStepDataFrom(startingDate);
        List<GoogleFitSteps> steps = new ArrayList<>();

        if (result != null) {
            for (Bucket bucket : result.getBuckets()) {
                if (dayHasDataPoint(bucket)) {
                    // Each non-empty day becomes one GoogleFitSteps through makeStepsFromDay.
                    steps.add(GoogleFitSteps.makeStepsFromDay(bucket));
                }
            }
        }

        return steps;
    }

    public boolean hasTakenStepsTodayWithDevice(String packageName) {
        // Keep only today's steps recorded by the given package name
        List<GoogleFitSteps> stepsFromToday = getStepsFrom(LocalDate.now());
        Iterator<GoogleFitSteps> iter = stepsFromToday.iterator();

        while (iter.hasNext()) {
            GoogleFitSteps step = iter.next();
            if (!step.packageName.equals(packageName)) {
                iter.remove();
            }
        }

        return stepsFromToday.size() > 0;
    }
}
