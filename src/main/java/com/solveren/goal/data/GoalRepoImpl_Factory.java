package com.solveren.goal.data;

import com.solveren.goal.Goal;
import com.solveren.measurement.Mass;
import com.solveren.measurement.Measurement;
import com.solveren.measurement.Volume;
import com.solveren.parameters.Parameters;
import kotlin.time.Duration;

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
    "rawtypes"
})
public final class GoalRepoImpl_Factory implements Factory<GoalRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<GoalProgressRepo<Duration, Goal.Reading>> readingGoalProgressRepoProvider;

  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  private final Provider<GoalProgressRepo<Measurement<Volume>, Goal.Water>> waterGoalProgressRepoProvider;

  private final Provider<GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss>> weightLossProgressRepoProvider;

  public GoalRepoImpl_Factory(Provider<Parameters> parametersProvider, Provider<GoalProgressRepo<Duration, Goal.Reading>> readingGoalProgressRepoProvider, Provider<UserGoalDataRepo> userGoalDataRepoProvider, Provider<GoalProgressRepo<Measurement<Volume>, Goal.Water>> waterGoalProgressRepoProvider, Provider<GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss>> weightLossProgressRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.readingGoalProgressRepoProvider = readingGoalProgressRepoProvider;
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
    this.waterGoalProgressRepoProvider = waterGoalProgressRepoProvider;
    this.weightLossProgressRepoProvider = weightLossProgressRepoProvider;
  }

  @Override
  public GoalRepoImpl get() {
    return newInstance(parametersProvider.get(), readingGoalProgressRepoProvider.get(), userGoalDataRepoProvider.get(), waterGoalProgressRepoProvider.get(), weightLossProgressRepoProvider.get());
  }

  public static GoalRepoImpl_Factory create(Provider<Parameters> parametersProvider, Provider<GoalProgressRepo<Duration, Goal.Reading>> readingGoalProgressRepoProvider, Provider<UserGoalDataRepo> userGoalDataRepoProvider, Provider<GoalProgressRepo<Measurement<Volume>, Goal.Water>> waterGoalProgressRepoProvider, Provider<GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss>> weightLossProgressRepoProvider) {
    return new GoalRepoImpl_Factory(parametersProvider, readingGoalProgressRepoProvider, userGoalDataRepoProvider, waterGoalProgressRepoProvider, weightLossProgressRepoProvider);
  }

  public static GoalRepoImpl newInstance(Parameters parameters, GoalProgressRepo<Duration, Goal.Reading> readingGoalProgressRepo, UserGoalDataRepo userGoalDataRepo, GoalProgressRepo<Measurement<Volume>, Goal.Water> waterGoalProgressRepo, GoalProgressRepo<Measurement<Mass>, Goal.WeightLoss> weightLossProgressRepo) {
    return new GoalRepoImpl(parameters, readingGoalProgressRepo, userGoalDataRepo, waterGoalProgressRepo, weightLossProgressRepo);
  }
}
