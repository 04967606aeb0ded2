/*
 * Builds the treat day feature's component and injects its three fragments: scheduling, intro and
 * welcome back. The Builder requires a Dependencies object. TreatDayComponentImpl reads every
 * repository, clock, client and effect runner from that object when needed and constructs
 * reducers, analytics and view-model factory builders around them. Each fragment's fields are
 * written through its members-injector helpers, not by direct assignment.
 */
package com.solveren.treatday;

import com.solveren.treatday.analytics.TreatDayAnalytics;
import com.solveren.treatday.analytics.TreatDayAnalyticsImpl;
import com.solveren.treatday.intro.TreatDayIntroFragment;
import com.solveren.treatday.intro.TreatDayIntroFragment_MembersInjector;
import com.solveren.treatday.intro.TreatDayIntroViewModel;
import com.solveren.treatday.intro.reducer.TreatDayIntroReducer;
import com.solveren.treatday.scheduling.TreatDaySchedulingFragment;
import com.solveren.treatday.scheduling.TreatDaySchedulingFragment_MembersInjector;
import com.solveren.treatday.scheduling.TreatDaySchedulingViewModel;
import com.solveren.treatday.scheduling.reducer.TreatDaySchedulingReducer;
import com.solveren.treatday.welcomeback.TreatDayWelcomeBackFragment;
import com.solveren.treatday.welcomeback.TreatDayWelcomeBackFragment_MembersInjector;
import com.solveren.treatday.welcomeback.TreatDayWelcomeBackViewModel;
import com.solveren.treatday.welcomeback.reducer.LoadingReducer;
import com.solveren.treatday.welcomeback.reducer.SavingReducer;
import com.solveren.treatday.welcomeback.reducer.TreatDayWelcomeBackReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds TreatDayComponent over its Dependencies. Nothing is scoped: every injection gets new
 * reducers, analytics and view model factories.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTreatDayComponent {
  private DaggerTreatDayComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TreatDayComponent.Dependencies dependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException.
     */
    public Builder dependencies(TreatDayComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException when dependencies was not supplied before build.
     */
    public TreatDayComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, TreatDayComponent.Dependencies.class);
      return new TreatDayComponentImpl(dependencies);
    }
  }

  private static final class TreatDayComponentImpl implements TreatDayComponent {
    private final TreatDayComponent.Dependencies dependencies;

    TreatDayComponentImpl(TreatDayComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * Combines the internal analytics client and the mixpanel client, constructing a new
     * TreatDayAnalyticsImpl on each call. checkNotNullFromComponent throws if either dependency
     * method returns null.
     */
    private TreatDayAnalytics treatDayAnalytics() {
      return new TreatDayAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
    }

    /**
     * The reducer receives the treat day repo, a clock and its own analytics instance. The effect
     * runner goes to the factory builder beside it.
     */
    private TreatDaySchedulingViewModel.FactoryBuilder schedulingFactoryBuilder() {
      return new TreatDaySchedulingViewModel.FactoryBuilder(
          new TreatDaySchedulingReducer(Preconditions.checkNotNullFromComponent(dependencies.treatDayRepo()), Preconditions.checkNotNullFromComponent(dependencies.clock()), treatDayAnalytics()),
          Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    private TreatDayIntroViewModel.FactoryBuilder introFactoryBuilder() {
      return new TreatDayIntroViewModel.FactoryBuilder(
          new TreatDayIntroReducer(Preconditions.checkNotNullFromComponent(dependencies.treatDayModeRepo()), Preconditions.checkNotNullFromComponent(dependencies.parameters())),
          Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    /**
     * Loading and saving are split into two reducers that TreatDayWelcomeBackReducer combines.
     * Both reducers call clock() and treatDayRepo() separately, so they share those objects only
     * if Dependencies returns the same instance each time.
     */
    private TreatDayWelcomeBackViewModel.FactoryBuilder welcomeBackFactoryBuilder() {
      LoadingReducer loadingReducer = new LoadingReducer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.bigPictureRepo()), Preconditions.checkNotNullFromComponent(dependencies.treatDayRepo()));
      SavingReducer savingReducer = new SavingReducer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.treatDayRepo()), Preconditions.checkNotNullFromComponent(dependencies.userEventsRepo()), treatDayAnalytics(), Preconditions.checkNotNullFromComponent(dependencies.noomcoinRepo()), Preconditions.checkNotNullFromComponent(dependencies.eventingRepo()));
      return new TreatDayWelcomeBackViewModel.FactoryBuilder(
          new TreatDayWelcomeBackReducer(loadingReducer, savingReducer),
          Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    /**
     * Two analytics instances result: one is written to the fragment and one is held by the
     * scheduling reducer.
     */
    @Override
    public void inject(TreatDaySchedulingFragment fragment) {
      TreatDaySchedulingFragment_MembersInjector.injectAnalytics(fragment, treatDayAnalytics());
      TreatDaySchedulingFragment_MembersInjector.injectFactory(fragment, schedulingFactoryBuilder());
    }

    /**
     * The fragment also gets the raw internal analytics client, next to the TreatDayAnalytics
     * wrapper built over that same dependency method.
     */
    @Override
    public void inject(TreatDayIntroFragment fragment) {
      TreatDayIntroFragment_MembersInjector.injectFactory(fragment, introFactoryBuilder());
      TreatDayIntroFragment_MembersInjector.injectAnalytics(fragment, treatDayAnalytics());
      TreatDayIntroFragment_MembersInjector.injectInternalAnalyticsClient(fragment, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    /**
     * Only the factory is injected. This fragment gets no analytics object of its own, and the
     * only analytics in its graph sits inside the saving reducer.
     */
    @Override
    public void inject(TreatDayWelcomeBackFragment fragment) {
      TreatDayWelcomeBackFragment_MembersInjector.injectFactory(fragment, welcomeBackFactoryBuilder());
    }
  }
}
