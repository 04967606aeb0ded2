/*
 * Constructs a DynamicCalorieGoalInitializer from a Clock, a BodyScanRepo, a
 * DynamicCalorieGoalService, Parameters and a kotlinx CoroutineScope. get() resolves all five
 * providers in that order and forwards them through newInstance to the constructor, creating a new
 * initializer on every call. The same DynamicCalorieGoalService and Parameters types also feed
 * GraphQlDynamicCalorieGoalSettingRepo_Factory. Both consumers therefore depend on whatever
 * bindings supply those two.
 */
package com.solveren.calorie;

import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.calorie.service.DynamicCalorieGoalService;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicCalorieGoalInitializer_Factory implements Factory<DynamicCalorieGoalInitializer> {
  private final Provider<Clock> clockProvider;

  private final Provider<BodyScanRepo> bodyScanRepoProvider;

  private final Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The scope is taken from the graph rather than created here. This class only forwards it, so
   * the binding behind this provider decides which scope the initializer receives.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public DynamicCalorieGoalInitializer_Factory(Provider<Clock> clockProvider,
      Provider<BodyScanRepo> bodyScanRepoProvider,
      Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    this.clockProvider = clockProvider;
    this.bodyScanRepoProvider = bodyScanRepoProvider;
    this.dynamicCalorieGoalServiceProvider = dynamicCalorieGoalServiceProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DynamicCalorieGoalInitializer get() {
    // Five providers are resolved left to right. Since nothing is stored, each get() repeats all
    // five lookups and a throwing provider stops those after it.
    return newInstance(clockProvider.get(), bodyScanRepoProvider.get(), dynamicCalorieGoalServiceProvider.get(), parametersProvider.get(), scopeProvider.get());
  }

  public static DynamicCalorieGoalInitializer_Factory create(Provider<Clock> clockProvider,
      Provider<BodyScanRepo> bodyScanRepoProvider,
      Provider<DynamicCalorieGoalService> dynamicCalorieGoalServiceProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider) {
    return new DynamicCalorieGoalInitializer_Factory(clockProvider, bodyScanRepoProvider, dynamicCalorieGoalServiceProvider, parametersProvider, scopeProvider);
  }

  public static DynamicCalorieGoalInitializer newInstance(Clock clock, BodyScanRepo bodyScanRepo,
      DynamicCalorieGoalService dynamicCalorieGoalService, Parameters parameters,
      CoroutineScope scope) {
    // This method can be called directly with ready objects, skipping the providers entirely. The
    // objects it is given are passed through without null checks.
    return new DynamicCalorieGoalInitializer(clock, bodyScanRepo, dynamicCalorieGoalService, parameters, scope);
  }
}
