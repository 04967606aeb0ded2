/*
 * Builds CalorieTrackingModeService instances for Dagger by resolving a ProgramConfigRepo and a
 * CalorieBudgetService and passing them to the service's constructor. get() delegates to the
 * static newInstance, which other code can call directly with ready objects. No result is cached,
 * so each get() yields a new service object.
 */
package com.solveren.calorie;

import com.solveren.program.ProgramConfigRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalorieTrackingModeService_Factory implements Factory<CalorieTrackingModeService> {
    /**
     * Both providers are kept unresolved, so constructing this factory requests neither
     * dependency.
     */
    private final Provider<ProgramConfigRepo> programConfigRepoProvider;

    private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

    public CalorieTrackingModeService_Factory(
            Provider<ProgramConfigRepo> programConfigRepoProvider,
            Provider<CalorieBudgetService> calorieBudgetServiceProvider) {
        this.programConfigRepoProvider = programConfigRepoProvider;
        this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    }

    @Override
    public CalorieTrackingModeService get() {
        // The program config repo is resolved before the budget service, matching the
        // constructor's parameter order; if the first lookup throws, the second is never made.
        return newInstance(programConfigRepoProvider.get(), calorieBudgetServiceProvider.get());
    }

    public static CalorieTrackingModeService_Factory create(
            Provider<ProgramConfigRepo> programConfigRepoProvider,
            Provider<CalorieBudgetService> calorieBudgetServiceProvider) {
        return new CalorieTrackingModeService_Factory(programConfigRepoProvider, calorieBudgetServiceProvider);
    }

    public static CalorieTrackingModeService newInstance(ProgramConfigRepo programConfigRepo,
                                                         CalorieBudgetService calorieBudgetService) {
        // No null check is applied here, unlike the module-method factories, because a constructor
        // cannot return null.
        return new CalorieTrackingModeService(programConfigRepo, calorieBudgetService);
    }
}
