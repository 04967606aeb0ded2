/*
 * Builds StepSource values that describe where step counts come from: the built-in pedometer,
 * Google Fit data sources, or partner sources reported through Validic. Each source is tagged with
 * an IntegratingSource made from this device's hashed id, using Platform.ANDROID for on-device
 * sources and Platform.SERVER for Validic, plus a DataAggregator and the date it became current.
 * The overloads that take no date use today's date.
 */
package com.solveren.android.stepsource;

import android.content.Context;

import com.google.android.gms.fitness.data.DataSource;
import com.solveren.android.datastore.DataStore;
import com.solveren.shared.DataAggregator;
import com.solveren.shared.Platform;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.externalsync.PartnerDataSource;
import com.solveren.shared.stepsource.StepSource;
import com.solveren.android.R;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;

public class StepSourceFactory {

    /**
     * Fixed identifier for the built-in pedometer, used where other sources carry a package name
     * or stream identifier.
     */
    private static final String NOOM_PEDOMETER_ID = "com.solveren.pedometer";

    public static final int DEFAULT_DAYS_TO_SYNC_STEPS = 7;

    @Nonnull
    private final Context context;

    public StepSourceFactory(@Nonnull Context context) {
        this.context = context;
    }

    @Nonnull
    public StepSource createGoogleFitStepSourceFromDataSource(@Nonnull DataSource dataSource) {
        return createGoogleFitStepSourceFromDataSource(dataSource, LocalDate.now());
    }

    @Nonnull
    public StepSource createGoogleFitStepSourceFromDataSource(@Nonnull DataSource dataSource,
            @Nonnull LocalDate lastSwitchDate) {
        // The name comes from getName when it is set and otherwise from the stream name; puid
        // comes from the app package name and otherwise from the stream identifier. For example, a
        // source with no package name gets its stream identifier as puid.
        String sourceName = dataSource.getName() != null ? dataSource.getName() : dataSource.getStreamName();
        String puid = dataSource.getAppPackageName() != null ? dataSource.getAppPackageName() : dataSource.getStreamIdentifier();
        return createGoogleFitStepSourceFromDataSource(puid, sourceName, lastSwitchDate);
    }

    @Nonnull
    public StepSource createNoomPedometerStepSource() {
        return createNoomPedometerStepSource(LocalDate.now());
    }

    @Nonnull
    public StepSource createNoomPedometerStepSource(@Nonnull LocalDate lastSwitchDate) {
        // The device source supplies the hashed device id that ties this step source to the
        // current device.
        Source source = DataStore.deviceSource(context);
        PartnerDataSource.IntegratingSource integratingSource =
                new PartnerDataSource.IntegratingSource(Platform.ANDROID, source.hashedDeviceId);
        return new StepSource(integratingSource, NOOM_PEDOMETER_ID,
                context.getString(R.string.pedometer_name), DataAggregator.NOOM, lastSwitchDate);
    }

    /**
     * Used by the DataSource overload; puid and name are passed through unchanged.
     */
    @Nonnull
    public StepSource createGoogleFitStepSourceFromDataSource(@Nonnull String puid, @Nonnull String name, @Nonnull LocalDate lastSwitchDate) {
        Source source = DataStore.deviceSource(context);
        PartnerDataSource.IntegratingSource integratingSource =
                new PartnerDataSource.IntegratingSource(Platform.ANDROID, source.hashedDeviceId);
        return new StepSource(integratingSource, puid, name, DataAggregator.GOOGLE_FIT, lastSwitchDate);
    }

    @Nonnull
    public StepSource createValidicStepSource(@Nonnull PartnerDataSource partnerDataSource) {
        Source source = DataStore.deviceSource(context);
        PartnerDataSource.IntegratingSource integratingSource =
                new PartnerDataSource.IntegratingSource(Platform.SERVER, source.hashedDeviceId);
        // A Validic source takes its id and name from the partner record and always starts today,
        // since no switch date can be passed in.
        return new StepSource(integratingSource, partnerDataSource.externalDataSourceIdentifier, partnerDataSource.externalDataSourceName,
                DataAggregator.VALIDIC, LocalDate.now());
    }
}
