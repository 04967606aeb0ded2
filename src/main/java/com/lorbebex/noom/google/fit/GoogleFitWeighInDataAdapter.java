/*
 * Connects Google Fit's weight history to the generic weigh-in sync adapter. It reads weight
 * points from a start time up to the end of today and inserts a weigh-in as a single raw point
 * under a data source built from this app's package and display name. It deletes a point by its
 * exact timestamp from that same source. Each Fitness call builds a GoogleApiClient from the
 * history client of the account that holds write access to weight, and blocks the calling thread
 * for up to ten seconds. Updates are not supported, and a point counts as the app's own when its
 * package name equals this app's package name.
 */
package com.lorbebex.noom.google.fit;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.solveren.common.android.externalDataSync.AbstractWeighInDataAdapter;
import com.solveren.common.android.externalDataSync.ExternalDataSync;
import com.solveren.common.android.google.fit.GoogleFitWeight;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.attribution.BaseAttributionData;
import com.solveren.shared.datastore.attribution.GoogleFitAttributionData;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoogleFitWeighInDataAdapter extends AbstractWeighInDataAdapter<GoogleFitWeight> {

    /**
     * Upper bound in milliseconds for each blocking await on a Fitness call.
     */
    private static final long TIMEOUT_MILLIS = 10000;
    /**
     * Shared options that ask for write access to weight data, used to look up the signed-in
     * account for every client this adapter builds.
     */
    private static final FitnessOptions fitnessOptions = FitnessOptions.builder().addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE).build();

    private final String internalPackageName;

    @Override
    public boolean removeExternal(ExternalDataSync.IDataSyncContext context, GoogleFitWeight externalDataPoint) {
        // The delete is limited to this app's own data source, so weight points written by other
        // apps in the same window are not removed.
        DataSource source = getGoogleFitDataSourceForNoom(context.getContext());
        long timestamp = externalDataPoint.timestampMillis;

        // The window is one millisecond wide and starts at the point's timestamp. For example, a
        // point at 1000 ms gives an interval from 1000 to 1001 ms, which targets just that
        // reading.
        DataDeleteRequest request = new DataDeleteRequest.Builder()
                .addDataSource(source)
                .addDataType(DataType.TYPE_WEIGHT)
                .setTimeInterval(timestamp, timestamp + 1, TimeUnit.MILLISECONDS)
                .build();

        // Returns false both when the deletion fails and when the ten-second wait runs out.
        return Fitness.HistoryApi.deleteData(getGoogleApiClient(context), request).await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS).isSuccess();
    }

    public GoogleFitWeighInDataAdapter(Context context) {
        this.internalPackageName = context.getPackageName();
    }

    private static GoogleApiClient getGoogleApiClient(ExternalDataSync.IDataSyncContext context) {
        return Fitness.getHistoryClient(context.getContext(), getAccount(context)).asGoogleApiClient();
    }

    private static GoogleSignInAccount getAccount(ExternalDataSync.IDataSyncContext context) {
        return GoogleSignIn.getAccountForExtension(context.getContext(), fitnessOptions);
    }

    @Override
    public List<GoogleFitWeight> getExternalDataPoints(ExternalDataSync.IDataSyncContext context, long startDateMillis) {

        // The end of today comes from the service locator's clock, so readings logged later today
        // still fall inside the range.
        Calendar endOfToday = DateUtils.getEndOfDay(ContextExtensionsKt.serviceLocator(context.getContext()).clock().getSystemCalendar());

        DataReadRequest dataReadRequest = new DataReadRequest.Builder()
                .read(DataType.TYPE_WEIGHT)
                .setTimeRange(startDateMillis, endOfToday.getTimeInMillis(), TimeUnit.MILLISECONDS)
                .build();

        PendingResult<DataReadResult> response = Fitness.HistoryApi.readData(getGoogleApiClient(context), dataReadRequest);
        // If the wait times out, the result carries a non-success status, which the check below
        // treats as a failed read.
        DataReadResult readDataResult = response.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);

        // Null signals that the read failed, while an empty list means the read succeeded and
        // found no weights.
        if (!readDataResult.getStatus().isSuccess())
            return null;

        List<GoogleFitWeight> data = new ArrayList<>();
        List<DataSet> dataSets = readDataResult.getDataSets();
        // The points from every returned data set are flattened into one list, keeping their
        // order.
        for (DataSet dataSet : dataSets) {
            for (DataPoint externalDataPoint : dataSet.getDataPoints()) {
                data.add(new GoogleFitWeight(externalDataPoint));
            }
        }

        return data;
    }

    @Override
    public boolean addExternal(ExternalDataSync.IDataSyncContext context, WeighInAction weightInAction) {
        DataSource source = getGoogleFitDataSourceForNoom(context.getContext());
        // The timestamp comes from the base class's identifier for the weigh-in, so the inserted
        // point can later be matched back to that action.
        long timestamp = getActionTimestampIdentifierForExternalSync(weightInAction);
        DataSet weightDataSet = DataSet.create(source);
        // The weight is stored in kilograms as the point's single float value.
        final DataPoint weightDataPoint = weightDataSet.createDataPoint().setTimestamp(timestamp, TimeUnit.MILLISECONDS).setFloatValues(weightInAction.getWeightInKg());
        weightDataSet.add(weightDataPoint);

        return Fitness.HistoryApi.insertData(getGoogleApiClient(context), weightDataSet).await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS).isSuccess();
    }

    @Override
    public boolean updateExternal(ExternalDataSync.IDataSyncContext context, WeighInAction action, GoogleFitWeight externalDataPoint) {
        // Always reports failure, because changing an existing Google Fit point is not supported.
        return false;
    }

    @Override
    protected String getExternalPlatform() {
        return BaseAttributionData.getTypeName(GoogleFitAttributionData.class);
    }

    @Override
    protected float getWeightFromExternalDataPoint(GoogleFitWeight externalDataPoint) {
        return externalDataPoint.value.floatValue();
    }

    @Override
    protected BaseAttributionData getAttributionDataForExternalDataPoint(GoogleFitWeight externalDataPoint) {
        // The attribution keeps the point's nanosecond timestamp, package and source name.
        return new GoogleFitAttributionData(externalDataPoint.timestampNanos, externalDataPoint.packageName, externalDataPoint.sourceName);
    }

    @Override
    public long getTimestampForExternalDataPoint(GoogleFitWeight externalDataPoint) {
        return externalDataPoint.timestampMillis;
    }

    @Override
    public boolean isExternalDataPointAttributedToNoom(GoogleFitWeight externalDataPoint) {
        return externalDataPoint.packageName.equals(internalPackageName);
    }

    private DataSource getGoogleFitDataSourceForNoom(Context context) {
        // The app's display name becomes the stream name. Together with the package and the weight
        // type, it yields the same source description that both addExternal and removeExternal
        // use.
        final String APP_NAME = context.getString(R.string.app_name);
        return new DataSource.Builder()
                .setAppPackageName(internalPackageName)
                .setStreamName(APP_NAME)
                .setDataType(DataType.TYPE_WEIGHT)
                .setType(DataSource.TYPE_RAW).build();
    }
}
