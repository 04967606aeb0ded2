/*
 * Supplies WaterLoggingViewModel.FactoryBuilder objects to Dagger, pairing the logging reducer
 * with a flow effect runner, both taken from providers fixed at construction. It has the same
 * shape as the goal-settings builder factory and differs only in the reducer type.
 */
package com.solveren.waterlogging;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.waterlogging.logging.WaterLoggingReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterLoggingViewModel_FactoryBuilder_Factory implements Factory<WaterLoggingViewModel.FactoryBuilder> {
    private final Provider<FlowEffectRunner> effectRunnerProvider;
    private final Provider<WaterLoggingReducer.Reducer> reducerProvider;

    /**
     * Fetches the reducer first and the effect runner second, the order the builder's constructor
     * expects; nothing is cached, so every call creates a new builder.
     */
    @Override // javax.inject.Provider
    public WaterLoggingViewModel.FactoryBuilder get() {
        return newInstance(this.reducerProvider.get(), this.effectRunnerProvider.get());
    }

    public WaterLoggingViewModel_FactoryBuilder_Factory(Provider<WaterLoggingReducer.Reducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
        this.reducerProvider = reducerProvider;
        this.effectRunnerProvider = effectRunnerProvider;
    }

    public static WaterLoggingViewModel_FactoryBuilder_Factory create(Provider<WaterLoggingReducer.Reducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
        return new WaterLoggingViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies, with no factory
     * instance required.
     */
    public static WaterLoggingViewModel.FactoryBuilder newInstance(WaterLoggingReducer.Reducer reducer, FlowEffectRunner effectRunner) {
        return new WaterLoggingViewModel.FactoryBuilder(reducer, effectRunner);
    }
}
