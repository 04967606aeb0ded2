/*
 * Builds the steps component from one required Dependencies object and hands out the steps tracker
 * transformer and the steps rewards reducer. Callers get a Builder from builder(), pass the
 * Dependencies and then call build(). The component keeps only that Dependencies reference and
 * asks it for parameters, doze state, clock and gamification repo on each request. No returned
 * object is cached.
 */
package com.solveren.steps.di;

import com.solveren.curriculum.TrackerRepoTransformer;
import com.solveren.steps.rewards.GetStepBankingRewardsImpl;
import com.solveren.steps.rewards.StepsRewardsReducer;
import com.solveren.steps.tasks.StepsTrackerTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStepsComponent {
  private DaggerStepsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StepsComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(StepsComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public StepsComponent build() {
      // Throws IllegalStateException naming the Dependencies class when dependencies() was not
      // called before build().
      Preconditions.checkBuilderRequirement(dependencies, StepsComponent.Dependencies.class);
      return new StepsComponentImpl(dependencies);
    }
  }

  // The bindings of StepsModule, built new on every request from the Dependencies.
  private static final class StepsComponentImpl extends StepsComponent {
    private final StepsComponent.Dependencies dependencies;

    StepsComponentImpl(StepsComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public TrackerRepoTransformer stepsTrackerTransformer() {
      return new StepsTrackerTransformer(Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    @Override
    public StepsRewardsReducer stepsRewardsReducer() {
      // A new GetStepBankingRewardsImpl is built for each reducer, so two reducers never share one
      // rewards reader. A null from any Dependencies getter throws NullPointerException here.
      return new StepsRewardsReducer(Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.dozeStateFlow()), new GetStepBankingRewardsImpl(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.gamificationRepo()), Preconditions.checkNotNullFromComponent(dependencies.parameters())));
    }
  }
}
