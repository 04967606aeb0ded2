/*
 * Supplies CompanionOnboardingReducer instances by resolving a Clock, a CalorieBudgetService, a
 * UserModelService and Parameters from providers stored at construction. get() reads each provider
 * and hands the values to newInstance(), the one place in this class that calls the reducer
 * constructor. create() is the static way to build the factory from the four providers.
 */
package com.solveren.medication.companion.onboarding;

import com.solveren.calorie.CalorieBudgetService;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.usermodel.UserModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanionOnboardingReducer_Factory implements Factory<CompanionOnboardingReducer> {
  private final Provider<Clock> clockProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<UserModelService> userModelServiceProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Only stores the providers and reads none of them, so no dependency is resolved until get()
   * runs.
   */
  public CompanionOnboardingReducer_Factory(Provider<Clock> clockProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<UserModelService> userModelServiceProvider,
      Provider<Parameters> parametersProvider) {
    this.clockProvider = clockProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.userModelServiceProvider = userModelServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public CompanionOnboardingReducer get() {
    // Providers are read in constructor-parameter order on every call and nothing is kept, so each
    // get() returns a new reducer; a provider that throws stops construction before any reducer
    // exists.
    return newInstance(clockProvider.get(), calorieBudgetServiceProvider.get(), userModelServiceProvider.get(), parametersProvider.get());
  }

  public static CompanionOnboardingReducer_Factory create(Provider<Clock> clockProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<UserModelService> userModelServiceProvider,
      Provider<Parameters> parametersProvider) {
    return new CompanionOnboardingReducer_Factory(clockProvider, calorieBudgetServiceProvider, userModelServiceProvider, parametersProvider);
  }

  /**
   * Static so a caller already holding the four values can build the reducer without a factory;
   * the argument order is positional and must match the reducer constructor.
   */
  public static CompanionOnboardingReducer newInstance(Clock clock,
      CalorieBudgetService calorieBudgetService, UserModelService userModelService,
      Parameters parameters) {
    return new CompanionOnboardingReducer(clock, calorieBudgetService, userModelService, parameters);
  }
}
