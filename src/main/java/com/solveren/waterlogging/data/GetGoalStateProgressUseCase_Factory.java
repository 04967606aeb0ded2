/*
 * Supplies GetGoalStateProgressUseCase instances to Dagger from two providers, one for a
 * WaterGoalRepo and one for a GetWaterDayTaskProgressUseCase. get() pulls one value from each
 * provider and passes both through newInstance to the use case constructor. create() builds the
 * factory from the providers, and newInstance lets callers that already hold both dependencies
 * skip the providers.
 */
package com.solveren.waterlogging.data;

import com.solveren.goal.WaterGoalRepo;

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
    "KotlinInternalInJava"
})
public final class GetGoalStateProgressUseCase_Factory implements Factory<GetGoalStateProgressUseCase> {
  private final Provider<WaterGoalRepo> waterGoalRepoProvider;

  private final Provider<GetWaterDayTaskProgressUseCase> getWaterDayTaskProgressProvider;

  public GetGoalStateProgressUseCase_Factory(
      Provider<WaterGoalRepo> waterGoalRepoProvider,
      Provider<GetWaterDayTaskProgressUseCase> getWaterDayTaskProgressProvider) {
    this.waterGoalRepoProvider = waterGoalRepoProvider;
    this.getWaterDayTaskProgressProvider = getWaterDayTaskProgressProvider;
  }

  // The providers are asked again on every call and nothing is cached here, so whether instances
  // are shared depends only on how each provider is scoped.
  @Override
  public GetGoalStateProgressUseCase get() {
    return newInstance(waterGoalRepoProvider.get(), getWaterDayTaskProgressProvider.get());
  }

  public static GetGoalStateProgressUseCase_Factory create(
      Provider<WaterGoalRepo> waterGoalRepoProvider,
      Provider<GetWaterDayTaskProgressUseCase> getWaterDayTaskProgressProvider) {
    return new GetGoalStateProgressUseCase_Factory(waterGoalRepoProvider, getWaterDayTaskProgressProvider);
  }

  public static GetGoalStateProgressUseCase newInstance(WaterGoalRepo waterGoalRepo,
      GetWaterDayTaskProgressUseCase getWaterDayTaskProgress) {
    return new GetGoalStateProgressUseCase(waterGoalRepo, getWaterDayTaskProgress);
  }
}
