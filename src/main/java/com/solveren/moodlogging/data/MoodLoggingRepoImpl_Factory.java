/*
 * Builds a MoodLoggingRepoImpl from five injected dependencies: a clock, an action repository, a
 * measurements eventing repository, an Android context and a version-name string. Dagger keeps the
 * five providers in fields, and get() pulls one value from each and hands them to newInstance in
 * constructor order. create() wraps the providers in a new factory, and newInstance() builds the
 * repository from values that are already resolved.
 */
package com.solveren.moodlogging.data;

import android.content.Context;

import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class MoodLoggingRepoImpl_Factory implements Factory<MoodLoggingRepoImpl> {
    private final Provider<Clock> clockProvider;

    private final Provider<ActionRepo> actionRepoProvider;

    private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

    private final Provider<Context> contextProvider;

    private final Provider<String> versionNameProvider;

    public MoodLoggingRepoImpl_Factory(Provider<Clock> clockProvider,
            Provider<ActionRepo> actionRepoProvider,
            Provider<MeasurementsEventingRepo> eventingRepoProvider,
            Provider<Context> contextProvider, Provider<String> versionNameProvider) {
        this.clockProvider = clockProvider;
        this.actionRepoProvider = actionRepoProvider;
        this.eventingRepoProvider = eventingRepoProvider;
        this.contextProvider = contextProvider;
        this.versionNameProvider = versionNameProvider;
    }

    @Override
    public MoodLoggingRepoImpl get() {
        // Each provider is queried on every call, so whether dependencies are shared or fresh
        // depends on how each provider is scoped. The argument order must match the parameter
        // order of newInstance.
        return newInstance(clockProvider.get(), actionRepoProvider.get(), eventingRepoProvider.get(), contextProvider.get(), versionNameProvider.get());
    }

    public static MoodLoggingRepoImpl_Factory create(Provider<Clock> clockProvider,
            Provider<ActionRepo> actionRepoProvider,
            Provider<MeasurementsEventingRepo> eventingRepoProvider,
            Provider<Context> contextProvider, Provider<String> versionNameProvider) {
        return new MoodLoggingRepoImpl_Factory(clockProvider, actionRepoProvider, eventingRepoProvider, contextProvider, versionNameProvider);
    }

    public static MoodLoggingRepoImpl newInstance(Clock clock, ActionRepo actionRepo,
            MeasurementsEventingRepo eventingRepo, Context context, String versionName) {
        // No provider is touched here, so a caller can pass resolved values directly. The argument
        // order must match the MoodLoggingRepoImpl constructor.
        return new MoodLoggingRepoImpl(clock, actionRepo, eventingRepo, context, versionName);
    }
}
