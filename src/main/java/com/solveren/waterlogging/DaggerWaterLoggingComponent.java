package com.solveren.waterlogging;

import androidx.fragment.app.Fragment;

import com.solveren.waterlogging.data.GetGoalStateProgressUseCase;
import com.solveren.waterlogging.data.GetWaterDayTaskProgressUseCase;
import com.solveren.waterlogging.data.SaveProgressUseCase;
import com.solveren.waterlogging.data.WaterLoggingRepoImpl;
import com.solveren.waterlogging.di.WaterLoggingFragmentsComponent;
import com.solveren.waterlogging.logging.WaterLoggingReducer;
import com.solveren.waterlogging.logging.WaterLoggingReductions;
import com.solveren.waterlogging.settings.WaterGoalSettingsReductions;
import com.solveren.waterlogging.settings.WaterLoggingGoalReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds WaterLoggingComponent over the application's Dependencies. The water logging repo is
 * scoped to the component: the action and assignment repos of one component are the same
 * instance. Fragments are injected through the fragments subcomponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWaterLoggingComponent {
  private DaggerWaterLoggingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies() is called; build() refuses to run while it is unset.
     */
    private WaterLoggingComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(WaterLoggingComponent.Dependencies dependencies) {
      // Rejects null at once with a NullPointerException, so a missing dependencies object fails
      // here and not later inside the component.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public WaterLoggingComponent build() {
      // Throws IllegalStateException if dependencies() was never called, so a component is never
      // built without its source of bindings.
      Preconditions.checkBuilderRequirement(dependencies, WaterLoggingComponent.Dependencies.class);
      return new WaterLoggingComponentImpl(dependencies);
    }
  }

  private static final class WaterLoggingComponentImpl implements WaterLoggingComponent {
    private final WaterLoggingComponent.Dependencies dependencies;

    /**
     * Null until waterLoggingRepoImpl() first runs; from then on every use case and reduction
     * built by this component shares it.
     */
    private WaterLoggingRepoImpl waterLoggingRepoImpl;

    WaterLoggingComponentImpl(WaterLoggingComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * Synchronized so that two threads creating view models at once still create just one repo for
     * the component.
     */
    private synchronized WaterLoggingRepoImpl waterLoggingRepoImpl() {
      if (waterLoggingRepoImpl == null) {
        // checkNotNullFromComponent throws if a Dependencies method returns null, naming the
        // broken binding rather than failing later inside the repo.
        waterLoggingRepoImpl = new WaterLoggingRepoImpl(
            Preconditions.checkNotNullFromComponent(dependencies.clock()),
            Preconditions.checkNotNullFromComponent(dependencies.actionRepo()),
            Preconditions.checkNotNullFromComponent(dependencies.assignmentRepo()));
      }
      return waterLoggingRepoImpl;
    }

    /**
     * Builds the use cases, the reducer and the factory builder anew on each call, so each
     * injected WaterLoggingFragment gets its own chain. Only the cached repo is shared across
     * calls.
     */
    private WaterLoggingViewModel.FactoryBuilder waterLoggingViewModels() {
      SaveProgressUseCase saveProgress = new SaveProgressUseCase(
          Preconditions.checkNotNullFromComponent(dependencies.context()),
          Preconditions.checkNotNullFromComponent(dependencies.parameters()),
          waterLoggingRepoImpl(),
          Preconditions.checkNotNullFromComponent(dependencies.measurementsEventingRepo()),
          Preconditions.checkNotNullFromComponent(dependencies.appVersion()));
      // Goal-state progress reads the water goal from one dependency and day-task progress through
      // a nested use case built over the day task reader.
      GetGoalStateProgressUseCase goalStateProgress = new GetGoalStateProgressUseCase(
          Preconditions.checkNotNullFromComponent(dependencies.waterGoalRepo()),
          new GetWaterDayTaskProgressUseCase(
              Preconditions.checkNotNullFromComponent(dependencies.dayTaskReader())));
      // The reducer's three reductions are built here: one saves progress through the use case
      // above, one loads the date from the clock, and one loads content from goal progress, user
      // tools, inline onboarding and parameters.
      WaterLoggingReducer.Reducer reducer = new WaterLoggingReducer.Reducer(
          new WaterLoggingReductions.SaveProgressImpl(saveProgress),
          new WaterLoggingReductions.LoadDateImpl(
              Preconditions.checkNotNullFromComponent(dependencies.clock())),
          new WaterLoggingReductions.LoadContentImpl(
              goalStateProgress,
              Preconditions.checkNotNullFromComponent(dependencies.userToolsRepo()),
              Preconditions.checkNotNullFromComponent(dependencies.inlineOnboardingRepo()),
              Preconditions.checkNotNullFromComponent(dependencies.parameters())));
      // The effect runner comes from the dependencies, while the reducer is this call's own
      // instance.
      return new WaterLoggingViewModel.FactoryBuilder(
          reducer, Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    /**
     * Like waterLoggingViewModels, a new reducer and factory builder on each call. The goal-saving
     * reduction still writes through the component's single cached repo.
     */
    private WaterGoalSettingsViewModel.FactoryBuilder waterGoalSettingsViewModels() {
      // The clock, water goal repo and parameters are each fetched from the dependencies
      // separately for the load and save reductions. Whether the two get the same instance depends
      // on what those methods return.
      WaterLoggingGoalReducer.Reducer reducer = new WaterLoggingGoalReducer.Reducer(
          new WaterGoalSettingsReductions.LoadGoalStateImpl(
              Preconditions.checkNotNullFromComponent(dependencies.clock()),
              Preconditions.checkNotNullFromComponent(dependencies.waterGoalRepo()),
              Preconditions.checkNotNullFromComponent(dependencies.parameters())),
          new WaterGoalSettingsReductions.SaveGoalStateImpl(
              Preconditions.checkNotNullFromComponent(dependencies.clock()),
              Preconditions.checkNotNullFromComponent(dependencies.waterGoalRepo()),
              waterLoggingRepoImpl(),
              waterLoggingRepoImpl(),
              Preconditions.checkNotNullFromComponent(dependencies.parameters())));
      return new WaterGoalSettingsViewModel.FactoryBuilder(
          reducer, Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    @Override
    public WaterLoggingFragmentsComponent.Factory fragmentComponentFactory() {
      // The fragment is only null-checked; the returned subcomponent keeps no state of its own and
      // reads every binding through the enclosing component.
      return fragment -> {
        Preconditions.checkNotNull(fragment);
        // A new subcomponent per fragment, but all of them share this component's dependencies and
        // cached repo.
        return new WaterLoggingFragmentsComponentImpl();
      };
    }

    private final class WaterLoggingFragmentsComponentImpl implements WaterLoggingFragmentsComponent {
      @Override
      public void inject(WaterLoggingFragment waterLoggingFragment) {
        // Each binding is fetched again for every injection; only waterLoggingViewModels() builds
        // new objects, while the rest come from the dependencies as returned.
        WaterLoggingFragment_MembersInjector.injectMixpanelClient(waterLoggingFragment,
            Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
        WaterLoggingFragment_MembersInjector.injectArticleIntentFactory(waterLoggingFragment,
            Preconditions.checkNotNullFromComponent(dependencies.articleIntentFactory()));
        // Calls waterLoggingViewModels(), so the first injection of this fragment creates the
        // shared repo if nothing else has yet.
        WaterLoggingFragment_MembersInjector.injectViewModels(waterLoggingFragment,
            waterLoggingViewModels());
        WaterLoggingFragment_MembersInjector.injectInternalAnalyticsClient(waterLoggingFragment,
            Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
        WaterLoggingFragment_MembersInjector.injectDay07Analytics(waterLoggingFragment,
            Preconditions.checkNotNullFromComponent(dependencies.day07Analytics()));
      }

      @Override
      public void inject(WaterGoalSettingsFragment waterGoalSettingsFragment) {
        WaterGoalSettingsFragment_MembersInjector.injectMixpanelClient(waterGoalSettingsFragment,
            Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
        // Gets a newly built goal-settings factory builder, whose save reduction shares the
        // component's repo with the water logging screen.
        WaterGoalSettingsFragment_MembersInjector.injectViewModelFactory(waterGoalSettingsFragment,
            waterGoalSettingsViewModels());
      }
    }
  }
}
