/*
 * Builds AiInsightSettingsRepoImpl from two preference DataStores, a Clock and Parameters, pulling
 * each from its provider on every get(). No instance is cached here, so any rule of a single
 * shared repository must come from how this factory is bound. Both stores share the type
 * DataStore<Preferences>, so they are told apart only by their position in the argument lists.
 */
package com.solveren.ai.insights.settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiInsightSettingsRepoImpl_Factory implements Factory<AiInsightSettingsRepoImpl> {
    private final Provider<DataStore<Preferences>> activeDatesDataSourceProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<Parameters> paramsProvider;
    /**
     * Holds the store passed first to the repository. The dates store two fields up has the same
     * type, so swapping the two would still compile.
     */
    private final Provider<DataStore<Preferences>> isEnabledDataSourceProvider;

    /**
     * Argument order is isEnabled, activeDates, clock, params, and it is copied unchanged into
     * create and newInstance. Nothing checks the two stores against each other.
     */
    public AiInsightSettingsRepoImpl_Factory(Provider<DataStore<Preferences>> isEnabledDataSourceProvider, Provider<DataStore<Preferences>> activeDatesDataSourceProvider, Provider<Clock> clockProvider, Provider<Parameters> paramsProvider) {
        this.isEnabledDataSourceProvider = isEnabledDataSourceProvider;
        this.activeDatesDataSourceProvider = activeDatesDataSourceProvider;
        this.clockProvider = clockProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override // javax.inject.Provider
    public AiInsightSettingsRepoImpl get() {
        // Providers are read in constructor order, so each new repository receives the
        // enabled-flag store first and the active-dates store second.
        return newInstance(this.isEnabledDataSourceProvider.get(), this.activeDatesDataSourceProvider.get(), this.clockProvider.get(), this.paramsProvider.get());
    }

    public static AiInsightSettingsRepoImpl_Factory create(Provider<DataStore<Preferences>> isEnabledDataSourceProvider, Provider<DataStore<Preferences>> activeDatesDataSourceProvider, Provider<Clock> clockProvider, Provider<Parameters> paramsProvider) {
        return new AiInsightSettingsRepoImpl_Factory(isEnabledDataSourceProvider, activeDatesDataSourceProvider, clockProvider, paramsProvider);
    }

    public static AiInsightSettingsRepoImpl newInstance(DataStore<Preferences> isEnabledDataSource, DataStore<Preferences> activeDatesDataSource, Clock clock, Parameters params) {
        return new AiInsightSettingsRepoImpl(isEnabledDataSource, activeDatesDataSource, clock, params);
    }
}
