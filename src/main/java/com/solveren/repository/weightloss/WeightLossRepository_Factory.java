/*
 * Dagger factory that builds a WeightLossRepository from a Context and a GoalRepo. The constructor
 * and create() only store the two providers. Their values are requested inside get(), the Context
 * first, so every get() constructs a new repository.
 */
package com.solveren.repository.weightloss;

import android.content.Context;
import com.solveren.goal.GoalRepo;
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
public final class WeightLossRepository_Factory implements Factory<WeightLossRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<GoalRepo> goalRepoProvider;

  public WeightLossRepository_Factory(Provider<Context> contextProvider, Provider<GoalRepo> goalRepoProvider) {
    this.contextProvider = contextProvider;
    this.goalRepoProvider = goalRepoProvider;
  }

  @Override
  public WeightLossRepository get() {
    return newInstance(contextProvider.get(), goalRepoProvider.get());
  }

  public static WeightLossRepository_Factory create(Provider<Context> contextProvider, Provider<GoalRepo> goalRepoProvider) {
    return new WeightLossRepository_Factory(contextProvider, goalRepoProvider);
  }

  // Lets callers that already hold a Context and a GoalRepo build the repository without
  // providers.
  public static WeightLossRepository newInstance(Context context, GoalRepo goalRepo) {
    return new WeightLossRepository(context, goalRepo);
  }
}
