/*
 * Builds AiInsightSettingsViewModel.FactoryBuilder objects by pairing an AiInsightSettingsReducer
 * with a FlowEffectRunner, both taken from providers. The builders have the type that the settings
 * activity injector's viewModelsProvider supplies. Every get() creates a new builder and resolves
 * the reducer again.
 */
package com.solveren.ai.insights.settings;

import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiInsightSettingsViewModel_FactoryBuilder_Factory implements Factory<AiInsightSettingsViewModel.FactoryBuilder> {
    private final Provider<FlowEffectRunner> flowEffectRunnerProvider;
    /**
     * Asked for a reducer on every get(), so each builder holds its own reducer only if this
     * provider returns a new one each time.
     */
    private final Provider<AiInsightSettingsReducer> reducerProvider;

    public AiInsightSettingsViewModel_FactoryBuilder_Factory(Provider<AiInsightSettingsReducer> reducerProvider, Provider<FlowEffectRunner> flowEffectRunnerProvider) {
        this.reducerProvider = reducerProvider;
        this.flowEffectRunnerProvider = flowEffectRunnerProvider;
    }

    @Override // javax.inject.Provider
    public AiInsightSettingsViewModel.FactoryBuilder get() {
        return newInstance(this.reducerProvider.get(), this.flowEffectRunnerProvider.get());
    }

    public static AiInsightSettingsViewModel_FactoryBuilder_Factory create(Provider<AiInsightSettingsReducer> reducerProvider, Provider<FlowEffectRunner> flowEffectRunnerProvider) {
        return new AiInsightSettingsViewModel_FactoryBuilder_Factory(reducerProvider, flowEffectRunnerProvider);
    }

    /**
     * Static path that builds a FactoryBuilder from a reducer and a runner already in hand,
     * skipping the providers.
     */
    public static AiInsightSettingsViewModel.FactoryBuilder newInstance(AiInsightSettingsReducer reducer, FlowEffectRunner flowEffectRunner) {
        return new AiInsightSettingsViewModel.FactoryBuilder(reducer, flowEffectRunner);
    }
}
