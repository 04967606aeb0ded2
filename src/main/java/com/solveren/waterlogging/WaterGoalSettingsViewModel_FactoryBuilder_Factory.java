/*
 * Supplies WaterGoalSettingsViewModel.FactoryBuilder objects to Dagger, each built from a
 * goal-settings reducer and a flow effect runner. get pulls one of each from its providers and
 * passes them to newInstance, which can also be called directly with values the caller already
 * has.
 */
package com.solveren.waterlogging;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.waterlogging.settings.WaterLoggingGoalReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterGoalSettingsViewModel_FactoryBuilder_Factory implements Factory<WaterGoalSettingsViewModel.FactoryBuilder> {
    private final Provider<FlowEffectRunner> effectRunnerProvider;
    private final Provider<WaterLoggingGoalReducer.Reducer> reducerProvider;

    /**
     * The reducer is fetched before the effect runner, matching the builder's constructor order
     * rather than the field order above; each call builds a new builder.
     */
    @Override // javax.inject.Provider
    public WaterGoalSettingsViewModel.FactoryBuilder get() {
        return newInstance(this.reducerProvider.get(), this.effectRunnerProvider.get());
    }

    public WaterGoalSettingsViewModel_FactoryBuilder_Factory(Provider<WaterLoggingGoalReducer.Reducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
        this.reducerProvider = reducerProvider;
        this.effectRunnerProvider = effectRunnerProvider;
    }

    public static WaterGoalSettingsViewModel_FactoryBuilder_Factory create(Provider<WaterLoggingGoalReducer.Reducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
        return new WaterGoalSettingsViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
    }

    /**
     * Skips the providers entirely, so callers that already hold both dependencies can build a
     * builder without a factory instance.
     */
    public static WaterGoalSettingsViewModel.FactoryBuilder newInstance(WaterLoggingGoalReducer.Reducer reducer, FlowEffectRunner effectRunner) {
        return new WaterGoalSettingsViewModel.FactoryBuilder(reducer, effectRunner);
    }
}
