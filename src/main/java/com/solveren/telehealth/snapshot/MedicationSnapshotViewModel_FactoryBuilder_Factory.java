/*
 * Supplies MedicationSnapshotViewModel.FactoryBuilder instances for Dagger. Each get() resolves a
 * MedicationSnapshotReducer and a FlowEffectRunner from the two stored providers. It then hands
 * them, reducer first, to the builder's constructor via newInstance. The result is the same type
 * that the activity's members injector writes into its viewModels field.
 */
package com.solveren.telehealth.snapshot;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.telehealth.snapshot.state.MedicationSnapshotReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationSnapshotViewModel_FactoryBuilder_Factory implements Factory<MedicationSnapshotViewModel.FactoryBuilder> {
    private final Provider<MedicationSnapshotReducer> reducerProvider;

    private final Provider<FlowEffectRunner> effectRunnerProvider;

    public MedicationSnapshotViewModel_FactoryBuilder_Factory(
            Provider<MedicationSnapshotReducer> reducerProvider,
            Provider<FlowEffectRunner> effectRunnerProvider) {
        this.reducerProvider = reducerProvider;
        this.effectRunnerProvider = effectRunnerProvider;
    }

    @Override
    public MedicationSnapshotViewModel.FactoryBuilder get() {
        // Both providers are resolved on each call, reducer before runner, and a new builder is
        // returned every time. If the reducer provider throws, the effect runner is never
        // requested.
        return newInstance(reducerProvider.get(), effectRunnerProvider.get());
    }

    public static MedicationSnapshotViewModel_FactoryBuilder_Factory create(
            Provider<MedicationSnapshotReducer> reducerProvider,
            Provider<FlowEffectRunner> effectRunnerProvider) {
        // Only stores the providers; neither dependency is resolved until get() is called.
        return new MedicationSnapshotViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
    }

    /**
     * Argument order matches the FactoryBuilder constructor, reducer then effect runner, and both
     * are passed through unchanged.
     */
    public static MedicationSnapshotViewModel.FactoryBuilder newInstance(
            MedicationSnapshotReducer reducer, FlowEffectRunner effectRunner) {
        return new MedicationSnapshotViewModel.FactoryBuilder(reducer, effectRunner);
    }
}
