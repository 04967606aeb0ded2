/*
 * Builds MedicationSnapshotAnalytics objects for Dagger. Each get() pulls an
 * InternalAnalyticsClient from the stored provider and passes it to the constructor through
 * newInstance.
 */
package com.solveren.telehealth.snapshot;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationSnapshotAnalytics_Factory implements Factory<MedicationSnapshotAnalytics> {
    private final Provider<InternalAnalyticsClient> analyticsProvider;

    public MedicationSnapshotAnalytics_Factory(Provider<InternalAnalyticsClient> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MedicationSnapshotAnalytics get() {
        // A new MedicationSnapshotAnalytics is constructed on every call, so this factory itself
        // never returns the same object twice.
        return newInstance(analyticsProvider.get());
    }

    public static MedicationSnapshotAnalytics_Factory create(
            Provider<InternalAnalyticsClient> analyticsProvider) {
        return new MedicationSnapshotAnalytics_Factory(analyticsProvider);
    }

    /**
     * Builds the object from an already resolved client, without going through a provider.
     */
    public static MedicationSnapshotAnalytics newInstance(InternalAnalyticsClient analytics) {
        return new MedicationSnapshotAnalytics(analytics);
    }
}
