/*
 * Wires the stress-logging screens onto the shared mood-logging fragment templates and takes every
 * outside object from one StressLoggingComponent.Dependencies. build() creates the component, and
 * initialize() links a chain of providers once. Five of those providers are wrapped in
 * DoubleCheck, so their values are shared by all fragments injected through the same component.
 * The two inject() methods fill either a graph fragment or a logging fragment with a view-model
 * factory builder, resources and navigation. Reducers, analytics and effect runners are built anew
 * on every injection.
 */
package com.solveren.stresslogging;

import android.content.Context;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.moodlogging.data.Analytics;
import com.solveren.moodlogging.data.MoodLoggingActionRepo;
import com.solveren.moodlogging.domain.graph.MoodGraphReducer;
import com.solveren.moodlogging.domain.graph.MoodGraphRepo;
import com.solveren.moodlogging.domain.logging.ContentReducer;
import com.solveren.moodlogging.domain.logging.LoadingReducer;
import com.solveren.moodlogging.domain.logging.MoodLoggingReducer;
import com.solveren.moodlogging.domain.logging.MoodLoggingViewModel;
import com.solveren.moodlogging.domain.logging.NavigationReducer;
import com.solveren.moodlogging.domain.logging.ScreenReducer;
import com.solveren.moodlogging.domain.logging.TransitionReducer;
import com.solveren.moodlogging.ui.graph.MoodGraphFragmentTemplate_MembersInjector;
import com.solveren.moodlogging.ui.graph.MoodGraphResources;
import com.solveren.moodlogging.ui.graph.MoodGraphViewModel;
import com.solveren.moodlogging.ui.logging.MoodLoggingFragmentTemplate_MembersInjector;
import com.solveren.moodlogging.ui.logging.MoodLoggingResources;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.stresslogging.graph.StressGraphFragment;
import com.solveren.stresslogging.graph.StressGraphRepoImpl_Factory;
import com.solveren.stresslogging.graph.StressGraphResources_Factory;
import com.solveren.stresslogging.logger.StressLoggingFragment;
import com.solveren.stresslogging.logger.StressLoggingFragment_MembersInjector;
import com.solveren.stresslogging.logger.StressLoggingResources_Factory;
import com.solveren.stresslogging.logger.StressNavigationReducer_Factory;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStressLoggingComponent {
  private DaggerStressLoggingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StressLoggingComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(StressLoggingComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public StressLoggingComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, StressLoggingComponent.Dependencies.class);
      return new StressLoggingComponentImpl(dependencies);
    }
  }

  // The scoped bindings (resources, action repo, graph repo, navigation reducer) are created once
  // per component through DoubleCheck; reducers, analytics and effect runners are new on every call.
  private static final class StressLoggingComponentImpl implements StressLoggingComponent {
    private final StressLoggingComponent.Dependencies dependencies;

    /**
     * Pass-through provider that reads dependencies.context() on each get(). The
     * DoubleCheck-wrapped resources provider below is its only reader, so in practice it is read
     * once.
     */
    Provider<Context> contextProvider;

    /**
     * Declared with the mood-logging resource type so the shared fragment template can take it.
     * Its value comes from StressLoggingResources_Factory and is built on the first get().
     */
    Provider<MoodLoggingResources> stressLoggingResourcesProvider;

    Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider;

    Provider<MoodGraphResources> stressGraphResourcesProvider;

    Provider<Clock> clockProvider;

    Provider<ActionRepo> actionRepoProvider;

    /**
     * Cached MoodLoggingActionRepo built by StressLoggingActionRepo_Factory from clockProvider and
     * actionRepoProvider. ContentReducer receives it through contentReducer().
     */
    Provider<MoodLoggingActionRepo> actionRepoProvider2;

    Provider<DayTaskReader> dayTaskReaderProvider;

    Provider<MoodGraphRepo> stressGraphRepoProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    Provider<NavigationReducer> navigationReducerProvider;

    StressLoggingComponentImpl(StressLoggingComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StressLoggingComponent.Dependencies dependenciesParam) {
      this.contextProvider = new ContextProvider(dependenciesParam);
      this.stressLoggingResourcesProvider = DoubleCheck.provider((Provider) StressLoggingResources_Factory.create(contextProvider));
      this.stressLoggingIntentFactoryProvider = new StressLoggingIntentFactoryProvider(dependenciesParam);
      this.stressGraphResourcesProvider = DoubleCheck.provider((Provider) StressGraphResources_Factory.create(stressLoggingIntentFactoryProvider));
      this.clockProvider = new ClockProvider(dependenciesParam);
      this.actionRepoProvider = new ActionRepoProvider(dependenciesParam);
      // Clock and action repo are taken from their providers when this cached repo is first built,
      // which happens when the first ContentReducer is created.
      this.actionRepoProvider2 = DoubleCheck.provider((Provider) StressLoggingActionRepo_Factory.create(clockProvider, actionRepoProvider));
      this.dayTaskReaderProvider = new DayTaskReaderProvider(dependenciesParam);
      // The day task reader is fetched only when the graph repo is first built, on the first
      // moodGraphReducer() call.
      this.stressGraphRepoProvider = DoubleCheck.provider((Provider) StressGraphRepoImpl_Factory.create(dayTaskReaderProvider));
      this.internalAnalyticsClientProvider = new InternalAnalyticsClientProvider(dependenciesParam);
      this.navigationReducerProvider = DoubleCheck.provider((Provider) StressNavigationReducer_Factory.create(internalAnalyticsClientProvider));
    }

    @Override
    public void inject(StressGraphFragment fragment) {
      injectStressGraphFragment(fragment);
    }

    @Override
    public void inject(StressLoggingFragment fragment) {
      injectStressLoggingFragment(fragment);
    }

    /**
     * Sets five members through the graph template injector. Each injection gets a new factory
     * builder and a new Analytics, but the same cached graph resources.
     */
    private StressGraphFragment injectStressGraphFragment(StressGraphFragment instance) {
      MoodGraphFragmentTemplate_MembersInjector.injectViewModels(instance, factoryBuilder());
      MoodGraphFragmentTemplate_MembersInjector.injectMixpanelClient(instance, Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
      MoodGraphFragmentTemplate_MembersInjector.injectMoodGraphResources(instance, stressGraphResourcesProvider.get());
      MoodGraphFragmentTemplate_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(dependencies.moodLoggingIntentFactory()));
      MoodGraphFragmentTemplate_MembersInjector.injectAnalytics(instance, analytics());
      return instance;
    }

    /**
     * Unlike the graph path, the stress intent factory is read straight from Dependencies on every
     * injection rather than through stressLoggingIntentFactoryProvider.
     */
    private StressLoggingFragment injectStressLoggingFragment(StressLoggingFragment instance) {
      MoodLoggingFragmentTemplate_MembersInjector.injectViewModels(instance, factoryBuilder2());
      MoodLoggingFragmentTemplate_MembersInjector.injectMoodLoggingResources(instance, stressLoggingResourcesProvider.get());
      StressLoggingFragment_MembersInjector.injectStressLoggingIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.stressLoggingIntentFactory()));
      return instance;
    }

    /**
     * Pairs the cached stress graph repo with the nav bar item repo from Dependencies. A new
     * reducer is created on each call.
     */
    MoodGraphReducer moodGraphReducer() {
      return new MoodGraphReducer(stressGraphRepoProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.navBarItemRepo()));
    }

    /**
     * Called once per graph fragment injection, so each fragment gets its own reducer and effect
     * runner.
     */
    MoodGraphViewModel.FactoryBuilder factoryBuilder() {
      return new MoodGraphViewModel.FactoryBuilder(moodGraphReducer(), flowEffectRunner());
    }

    /**
     * Each call builds a new Analytics from both analytics clients, so the graph fragment and each
     * MoodLoggingReducer hold separate instances.
     */
    Analytics analytics() {
      return StressLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory.provideAnalytics(Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    /**
     * Each call creates a new interpretation engine and wraps it in a new effect runner.
     */
    FlowEffectRunner flowEffectRunner() {
      return StressLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory.providesFlowEffectRunner(StressLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory.providesInterpretationEngine());
    }

    ContentReducer contentReducer() {
      return new ContentReducer(actionRepoProvider2.get(), Preconditions.checkNotNullFromComponent(dependencies.clock()));
    }

    LoadingReducer loadingReducer() {
      return new LoadingReducer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.inlineOnboardingRepo()));
    }

    /**
     * Loading and content reducers are built fresh for each screen reducer. The content reducer
     * shares the cached action repo, and the transition reducer takes no inputs.
     */
    ScreenReducer screenReducer() {
      return new ScreenReducer(loadingReducer(), contentReducer(), new TransitionReducer());
    }

    /**
     * The navigation reducer comes from its DoubleCheck provider, so every MoodLoggingReducer from
     * this component shares it. Screen reducer and analytics are new on each call.
     */
    MoodLoggingReducer moodLoggingReducer() {
      return new MoodLoggingReducer(screenReducer(), navigationReducerProvider.get(), analytics());
    }

    MoodLoggingViewModel.FactoryBuilder factoryBuilder2() {
      return new MoodLoggingViewModel.FactoryBuilder(moodLoggingReducer(), flowEffectRunner());
    }

    /**
     * The six nested providers share one pattern: each holds the Dependencies and calls one getter
     * on every get(), throwing NullPointerException if that getter returns null. Caching happens
     * only in the DoubleCheck wrappers.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final StressLoggingComponent.Dependencies dependencies;

      ContextProvider(StressLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.context());
      }
    }

    /**
     * Feeds only StressGraphResources_Factory. The logging fragment reads the same dependency
     * directly.
     */
    private static final class StressLoggingIntentFactoryProvider implements Provider<StressLoggingIntentFactory> {
      private final StressLoggingComponent.Dependencies dependencies;

      StressLoggingIntentFactoryProvider(StressLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public StressLoggingIntentFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.stressLoggingIntentFactory());
      }
    }

    /**
     * Reaches only the cached action repo. contentReducer() and loadingReducer() call
     * dependencies.clock() themselves.
     */
    private static final class ClockProvider implements Provider<Clock> {
      private final StressLoggingComponent.Dependencies dependencies;

      ClockProvider(StressLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(dependencies.clock());
      }
    }

    private static final class ActionRepoProvider implements Provider<ActionRepo> {
      private final StressLoggingComponent.Dependencies dependencies;

      ActionRepoProvider(StressLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public ActionRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.actionRepo());
      }
    }

    private static final class DayTaskReaderProvider implements Provider<DayTaskReader> {
      private final StressLoggingComponent.Dependencies dependencies;

      DayTaskReaderProvider(StressLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public DayTaskReader get() {
        return Preconditions.checkNotNullFromComponent(dependencies.dayTaskReader());
      }
    }

    /**
     * Feeds only the cached navigation reducer. analytics() asks Dependencies for the same client
     * on its own.
     */
    private static final class InternalAnalyticsClientProvider implements Provider<InternalAnalyticsClient> {
      private final StressLoggingComponent.Dependencies dependencies;

      InternalAnalyticsClientProvider(StressLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public InternalAnalyticsClient get() {
        return Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
      }
    }
  }
}
