/*
 * Assembles the mood logging object graph from one MoodLoggingComponent.Dependencies object and
 * uses it to fill the fields of four fragments. The builder must receive the dependencies before
 * build(). The component's constructor then wires a chain of providers. Some read a value from the
 * dependencies on every call; others cache the first instance they create. Each inject call asks
 * helper methods for view model factory builders, reducers, analytics and effect runners, and
 * these are built fresh per call. The mood graph and mood logging repos, both resources objects
 * and the navigation reducer come from cached providers, so every fragment injected by the same
 * component shares them.
 */
package com.solveren.moodlogging.di;

import android.content.Context;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.moodlogging.data.Analytics;
import com.solveren.moodlogging.data.MoodLoggingActionRepo;
import com.solveren.moodlogging.data.MoodLoggingRepoImpl;
import com.solveren.moodlogging.data.MoodLoggingRepoImpl_Factory;
import com.solveren.moodlogging.domain.comforting.ComfortingReducer;
import com.solveren.moodlogging.domain.feedback.MoodFeedback;
import com.solveren.moodlogging.domain.graph.MoodGraphReducer;
import com.solveren.moodlogging.domain.graph.MoodGraphRepo;
import com.solveren.moodlogging.domain.graph.MoodGraphRepoImpl;
import com.solveren.moodlogging.domain.graph.MoodGraphRepoImpl_Factory;
import com.solveren.moodlogging.domain.logging.ContentReducer;
import com.solveren.moodlogging.domain.logging.LoadingReducer;
import com.solveren.moodlogging.domain.logging.MoodLoggingReducer;
import com.solveren.moodlogging.domain.logging.MoodLoggingViewModel;
import com.solveren.moodlogging.domain.logging.MoodNavigationReducer;
import com.solveren.moodlogging.domain.logging.MoodNavigationReducer_Factory;
import com.solveren.moodlogging.domain.logging.NavigationReducer;
import com.solveren.moodlogging.domain.logging.ScreenReducer;
import com.solveren.moodlogging.domain.logging.TransitionReducer;
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory;
import com.solveren.moodlogging.ui.comforting.ComfortingFragment;
import com.solveren.moodlogging.ui.comforting.ComfortingFragment_MembersInjector;
import com.solveren.moodlogging.ui.comforting.ComfortingViewModel;
import com.solveren.moodlogging.ui.feedback.MoodFeedbackFragment;
import com.solveren.moodlogging.ui.feedback.MoodFeedbackFragment_MembersInjector;
import com.solveren.moodlogging.ui.feedback.MoodFeedbackViewModel;
import com.solveren.moodlogging.ui.graph.MoodGraphFragment;
import com.solveren.moodlogging.ui.graph.MoodGraphFragmentTemplate_MembersInjector;
import com.solveren.moodlogging.ui.graph.MoodGraphResources;
import com.solveren.moodlogging.ui.graph.MoodGraphResourcesImpl;
import com.solveren.moodlogging.ui.graph.MoodGraphResourcesImpl_Factory;
import com.solveren.moodlogging.ui.graph.MoodGraphViewModel;
import com.solveren.moodlogging.ui.logging.MoodLoggingFragment;
import com.solveren.moodlogging.ui.logging.MoodLoggingFragmentTemplate_MembersInjector;
import com.solveren.moodlogging.ui.logging.MoodLoggingFragment_MembersInjector;
import com.solveren.moodlogging.ui.logging.MoodLoggingResources;
import com.solveren.moodlogging.ui.logging.MoodLoggingResourcesImpl;
import com.solveren.moodlogging.ui.logging.MoodLoggingResourcesImpl_Factory;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.usertasks.DayTaskReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point that is never instantiated; callers obtain a Builder through builder() and get the
 * component from it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMoodLoggingComponent {
  private DaggerMoodLoggingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the single required input until build(). The field is not cleared, so one builder can
  // build again, and each build() returns a separate component with its own cached instances.
  public static final class Builder {
    private MoodLoggingComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(MoodLoggingComponent.Dependencies dependencies) {
      // Rejects a null argument here with a NullPointerException, so a bad value fails at the call
      // site rather than later inside the graph.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public MoodLoggingComponent build() {
      // Throws IllegalStateException if dependencies() was never called; no other input is needed
      // to build.
      Preconditions.checkBuilderRequirement(dependencies, MoodLoggingComponent.Dependencies.class);
      return new MoodLoggingComponentImpl(dependencies);
    }
  }

  // Each instance owns its own set of providers, so cached objects live as long as this component
  // and are never shared with a component from another build() call.
  private static final class MoodLoggingComponentImpl implements MoodLoggingComponent {
    private final MoodLoggingComponentImpl moodLoggingComponentImpl = this;

    /**
     * Kept for the helper methods below, which read several values straight from the dependencies
     * on each call instead of going through the adapter providers.
     */
    private final MoodLoggingComponent.Dependencies dependencies;

    /**
     * These providers are assigned once, in initialize(), and nothing in this class reassigns them
     * afterwards.
     */
    Provider<DayTaskReader> dayTaskReaderProvider;

    Provider<MoodGraphRepoImpl> moodGraphRepoImplProvider;

    Provider<MoodGraphRepo> moodGraphRepoProvider;

    Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider;

    Provider<MoodGraphResourcesImpl> moodGraphResourcesImplProvider;

    Provider<MoodGraphResources> moodGraphResourcesProvider;

    Provider<Clock> clockProvider;

    Provider<ActionRepo> actionRepoProvider;

    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

    Provider<Context> contextProvider;

    Provider<String> versionNameProvider;

    Provider<MoodLoggingRepoImpl> moodLoggingRepoImplProvider;

    /**
     * Cached provider of the one MoodLoggingRepoImpl, typed as MoodLoggingActionRepo;
     * contentReducer() reads it, so every ContentReducer built by this component shares that repo.
     */
    Provider<MoodLoggingActionRepo> actionRepoProvider2;

    Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider;

    Provider<Day07Analytics> day07AnalyticsProvider;

    Provider<MoodNavigationReducer> moodNavigationReducerProvider;

    Provider<NavigationReducer> navigationReducerProvider;

    Provider<MoodLoggingResourcesImpl> moodLoggingResourcesImplProvider;

    Provider<MoodLoggingResources> moodLoggingResourcesProvider;

    MoodLoggingComponentImpl(MoodLoggingComponent.Dependencies dependenciesParam) {

      this.dependencies = dependenciesParam;
      // Runs after the dependencies field is set; the adapter providers it creates keep their own
      // reference to the same dependencies object.
      initialize(dependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoodLoggingComponent.Dependencies dependenciesParam) {
      // Each factory's create call takes providers assigned on earlier lines, so order matters.
      // For example, moving the MoodGraphRepoImpl_Factory line above this one would hand the
      // factory a null provider.
      this.dayTaskReaderProvider = new DayTaskReaderProvider(dependenciesParam);
      this.moodGraphRepoImplProvider = MoodGraphRepoImpl_Factory.create(dayTaskReaderProvider);
      // DoubleCheck makes the first get() build one MoodGraphRepoImpl and return that same
      // instance on later calls, with thread-safe locking. The raw cast lets a provider of the
      // implementation type be stored as a provider of the MoodGraphRepo interface.
      this.moodGraphRepoProvider = DoubleCheck.provider((Provider) moodGraphRepoImplProvider);
      this.moodLoggingIntentFactoryProvider = new MoodLoggingIntentFactoryProvider(dependenciesParam);
      this.moodGraphResourcesImplProvider = MoodGraphResourcesImpl_Factory.create(moodLoggingIntentFactoryProvider);
      this.moodGraphResourcesProvider = DoubleCheck.provider((Provider) moodGraphResourcesImplProvider);
      // Adapter providers do not cache. Each get() calls the matching Dependencies method again
      // and fails with a NullPointerException if it returns null.
      this.clockProvider = new ClockProvider(dependenciesParam);
      this.actionRepoProvider = new ActionRepoProvider(dependenciesParam);
      this.measurementsEventingRepoProvider = new MeasurementsEventingRepoProvider(dependenciesParam);
      this.contextProvider = new ContextProvider(dependenciesParam);
      this.versionNameProvider = new VersionNameProvider(dependenciesParam);
      // The repo's five inputs are passed as providers, so they are read only when a
      // MoodLoggingRepoImpl is built. With the DoubleCheck wrapper on the next line, that happens
      // once per component.
      this.moodLoggingRepoImplProvider = MoodLoggingRepoImpl_Factory.create(clockProvider, actionRepoProvider, measurementsEventingRepoProvider, contextProvider, versionNameProvider);
      this.actionRepoProvider2 = DoubleCheck.provider((Provider) moodLoggingRepoImplProvider);
      this.internalAnalyticsClientProvider = new InternalAnalyticsClientProvider(dependenciesParam);
      this.inlineOnboardingRepoProvider = new InlineOnboardingRepoProvider(dependenciesParam);
      this.day07AnalyticsProvider = new Day07AnalyticsProvider(dependenciesParam);
      // The reducer's three inputs come through uncached adapters, but the next line caches the
      // reducer, so every MoodLoggingReducer built here shares one NavigationReducer.
      this.moodNavigationReducerProvider = MoodNavigationReducer_Factory.create(internalAnalyticsClientProvider, inlineOnboardingRepoProvider, day07AnalyticsProvider);
      this.navigationReducerProvider = DoubleCheck.provider((Provider) moodNavigationReducerProvider);
      // Context comes through the same adapter the repo uses; the resources object itself is
      // cached by the next line, so all logging fragments get one MoodLoggingResources.
      this.moodLoggingResourcesImplProvider = MoodLoggingResourcesImpl_Factory.create(contextProvider);
      this.moodLoggingResourcesProvider = DoubleCheck.provider((Provider) moodLoggingResourcesImplProvider);
    }

    /**
     * The four inject overloads each delegate to a private helper that sets the fragment's fields.
     */
    @Override
    public void inject(MoodGraphFragment fragment) {
      injectMoodGraphFragment(fragment);
    }

    @Override
    public void inject(MoodFeedbackFragment fragment) {
      injectMoodFeedbackFragment(fragment);
    }

    @Override
    public void inject(ComfortingFragment fragment) {
      injectComfortingFragment(fragment);
    }

    @Override
    public void inject(MoodLoggingFragment fragment) {
      injectMoodLoggingFragment(fragment);
    }

    private MoodGraphFragment injectMoodGraphFragment(MoodGraphFragment instance) {
      // A new factory builder is made for every graph fragment injected, and with it a new
      // MoodGraphReducer and FlowEffectRunner.
      MoodGraphFragmentTemplate_MembersInjector.injectViewModels(instance, factoryBuilder());
      // The mixpanelClient() and moodLoggingIntentFactory() values are read straight from the
      // dependencies and null-checked here, not taken from the cached providers.
      MoodGraphFragmentTemplate_MembersInjector.injectMixpanelClient(instance, Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
      // The same MoodGraphResources instance goes to every graph fragment injected by this
      // component.
      MoodGraphFragmentTemplate_MembersInjector.injectMoodGraphResources(instance, moodGraphResourcesProvider.get());
      MoodGraphFragmentTemplate_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(dependencies.moodLoggingIntentFactory()));
      // analytics() builds a new Analytics on each call, so every fragment gets its own.
      MoodGraphFragmentTemplate_MembersInjector.injectAnalytics(instance, analytics());
      return instance;
    }

    private MoodFeedbackFragment injectMoodFeedbackFragment(MoodFeedbackFragment instance) {
      // The feedback fragment gets a new builder wrapping a fresh MoodFeedback.Reducer and runner,
      // plus the intent factory read directly from the dependencies.
      MoodFeedbackFragment_MembersInjector.injectViewModels(instance, factoryBuilder2());
      MoodFeedbackFragment_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.moodLoggingIntentFactory()));
      return instance;
    }

    private ComfortingFragment injectComfortingFragment(ComfortingFragment instance) {
      // ComfortingReducer takes no inputs, so this fragment only needs a new reducer and runner.
      ComfortingFragment_MembersInjector.injectViewModels(instance, factoryBuilder3());
      return instance;
    }

    private MoodLoggingFragment injectMoodLoggingFragment(MoodLoggingFragment instance) {
      // The first two fields go through one injector class and the article intent factory through
      // another. The view model builder rebuilds the whole logging reducer tree for each fragment;
      // only the navigation reducer and the repo inside it are reused.
      MoodLoggingFragmentTemplate_MembersInjector.injectViewModels(instance, factoryBuilder4());
      MoodLoggingFragmentTemplate_MembersInjector.injectMoodLoggingResources(instance, moodLoggingResourcesProvider.get());
      MoodLoggingFragment_MembersInjector.injectArticleIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.articleIntentFactory()));
      return instance;
    }

    /**
     * Uses the shared MoodLoggingActionRepo but reads its clock directly from the dependencies.
     * The repo got its clock through clockProvider, and both paths call the same clock() method.
     */
    ContentReducer contentReducer() {
      return new ContentReducer(actionRepoProvider2.get(), Preconditions.checkNotNullFromComponent(dependencies.clock()));
    }

    /**
     * Both inputs are read from the dependencies on every call; a null from either throws
     * NullPointerException before the reducer is built.
     */
    LoadingReducer loadingReducer() {
      return new LoadingReducer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.inlineOnboardingRepo()));
    }

    /**
     * Pairs the cached MoodGraphRepo with a nav bar item repo read from the dependencies on each
     * call.
     */
    MoodGraphReducer moodGraphReducer() {
      return new MoodGraphReducer(moodGraphRepoProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.navBarItemRepo()));
    }

    /**
     * Top of the logging reducer tree: each call makes a new ScreenReducer and Analytics, while
     * the NavigationReducer is the one cached instance.
     */
    MoodLoggingReducer moodLoggingReducer() {
      return new MoodLoggingReducer(screenReducer(), navigationReducerProvider.get(), analytics());
    }

    /**
     * Reducer for the feedback screen; its only input is a new Analytics.
     */
    MoodFeedback.Reducer reducer() {
      return new MoodFeedback.Reducer(analytics());
    }

    /**
     * Each call makes a new LoadingReducer, ContentReducer and TransitionReducer.
     * TransitionReducer has no inputs, so it is constructed inline.
     */
    ScreenReducer screenReducer() {
      return new ScreenReducer(loadingReducer(), contentReducer(), new TransitionReducer());
    }

    /**
     * The numbered factoryBuilder methods differ only in which view model builder and reducer they
     * pair with a newly built runner.
     */
    MoodGraphViewModel.FactoryBuilder factoryBuilder() {
      return new MoodGraphViewModel.FactoryBuilder(moodGraphReducer(), flowEffectRunner());
    }

    Analytics analytics() {
      // Passes both clients to the module's static provide method, which rejects a null result.
      // Nothing is cached, so every caller gets its own Analytics.
      return MoodLoggingComponent_MoodLoggingModule_Companion_ProvideAnalyticsFactory.provideAnalytics(Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    MoodFeedbackViewModel.FactoryBuilder factoryBuilder2() {
      return new MoodFeedbackViewModel.FactoryBuilder(reducer(), flowEffectRunner());
    }

    FlowEffectRunner flowEffectRunner() {
      // Calls the engine and runner module methods on every call with no caching here, so each
      // view model builder receives a runner from its own call.
      return MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesFlowEffectRunnerFactory.providesFlowEffectRunner(MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory.providesInterpretationEngine());
    }

    ComfortingViewModel.FactoryBuilder factoryBuilder3() {
      // ComfortingReducer has no dependencies and is constructed directly rather than through a
      // provider.
      return new ComfortingViewModel.FactoryBuilder(new ComfortingReducer(), flowEffectRunner());
    }

    MoodLoggingViewModel.FactoryBuilder factoryBuilder4() {
      // Builder for the logging view model, wrapping the full reducer tree from
      // moodLoggingReducer().
      return new MoodLoggingViewModel.FactoryBuilder(moodLoggingReducer(), flowEffectRunner());
    }

    /**
     * Adapter that turns the dayTaskReader() method into a Provider. The other nested classes
     * follow the same shape for one Dependencies method each, reading it afresh on every get().
     */
    private static final class DayTaskReaderProvider implements Provider<DayTaskReader> {
      private final MoodLoggingComponent.Dependencies dependencies;

      DayTaskReaderProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public DayTaskReader get() {
        // checkNotNullFromComponent throws NullPointerException when the dependency returns null.
        return Preconditions.checkNotNullFromComponent(dependencies.dayTaskReader());
      }
    }

    private static final class MoodLoggingIntentFactoryProvider implements Provider<MoodLoggingIntentFactory> {
      private final MoodLoggingComponent.Dependencies dependencies;

      MoodLoggingIntentFactoryProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public MoodLoggingIntentFactory get() {
        // Feeds MoodGraphResourcesImpl only; the fragment injectors read
        // moodLoggingIntentFactory() directly instead.
        return Preconditions.checkNotNullFromComponent(dependencies.moodLoggingIntentFactory());
      }
    }

    private static final class ClockProvider implements Provider<Clock> {
      private final MoodLoggingComponent.Dependencies dependencies;

      ClockProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Clock get() {
        // Feeds MoodLoggingRepoImpl; the reducers read clock() directly, so they bypass this
        // adapter.
        return Preconditions.checkNotNullFromComponent(dependencies.clock());
      }
    }

    private static final class ActionRepoProvider implements Provider<ActionRepo> {
      private final MoodLoggingComponent.Dependencies dependencies;

      ActionRepoProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public ActionRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.actionRepo());
      }
    }

    private static final class MeasurementsEventingRepoProvider implements Provider<MeasurementsEventingRepo> {
      private final MoodLoggingComponent.Dependencies dependencies;

      MeasurementsEventingRepoProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public MeasurementsEventingRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.measurementsEventingRepo());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final MoodLoggingComponent.Dependencies dependencies;

      ContextProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Context get() {
        // This one adapter delivers Context to both MoodLoggingRepoImpl and
        // MoodLoggingResourcesImpl.
        return Preconditions.checkNotNullFromComponent(dependencies.context());
      }
    }

    private static final class VersionNameProvider implements Provider<String> {
      private final MoodLoggingComponent.Dependencies dependencies;

      VersionNameProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public String get() {
        // Only used as an input of MoodLoggingRepoImpl, so it is read once per component through
        // the cached repo.
        return Preconditions.checkNotNullFromComponent(dependencies.versionName());
      }
    }

    private static final class InternalAnalyticsClientProvider implements Provider<InternalAnalyticsClient> {
      private final MoodLoggingComponent.Dependencies dependencies;

      InternalAnalyticsClientProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public InternalAnalyticsClient get() {
        // Used only by MoodNavigationReducer_Factory; analytics() reads internalAnalyticsClient()
        // directly instead.
        return Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
      }
    }

    private static final class InlineOnboardingRepoProvider implements Provider<InlineOnboardingRepo> {
      private final MoodLoggingComponent.Dependencies dependencies;

      InlineOnboardingRepoProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public InlineOnboardingRepo get() {
        // Feeds MoodNavigationReducer; loadingReducer() reads inlineOnboardingRepo() directly, so
        // two routes reach the same method.
        return Preconditions.checkNotNullFromComponent(dependencies.inlineOnboardingRepo());
      }
    }

    private static final class Day07AnalyticsProvider implements Provider<Day07Analytics> {
      private final MoodLoggingComponent.Dependencies dependencies;

      Day07AnalyticsProvider(MoodLoggingComponent.Dependencies dependenciesParam) {
        this.dependencies = dependenciesParam;
      }

      @Override
      public Day07Analytics get() {
        // Read only when the cached navigation reducer is first built.
        return Preconditions.checkNotNullFromComponent(dependencies.day07Analytics());
      }
    }
  }
}
