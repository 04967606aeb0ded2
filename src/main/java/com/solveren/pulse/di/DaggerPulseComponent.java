/*
 * Wires the pulse intro and survey activities to their view model factory builders. A Builder
 * takes the required Dependencies, and build() hands them to PulseComponentImpl. That class
 * answers each inject call by building a fresh chain: analytics and the repo come from
 * Dependencies, reducers are made over those, and the result is set on the activity through its
 * members injector. Every value read from Dependencies passes a null check, so a missing binding
 * fails at injection time.
 */
package com.solveren.pulse.di;

import com.solveren.pulse.analytics.PulseAnalytics;
import com.solveren.pulse.analytics.PulseAnalyticsImpl;
import com.solveren.pulse.intro.PulseIntroActivity;
import com.solveren.pulse.intro.PulseIntroActivity_MembersInjector;
import com.solveren.pulse.intro.PulseIntroReducer;
import com.solveren.pulse.intro.PulseIntroViewModel;
import com.solveren.pulse.repo.PulseRepo;
import com.solveren.pulse.repo.PulseRepoImpl_Factory;
import com.solveren.pulse.survey.PulseSurveyActivity;
import com.solveren.pulse.survey.PulseSurveyActivity_MembersInjector;
import com.solveren.pulse.survey.PulseSurveyViewModel;
import com.solveren.pulse.survey.state.CalculatingResultsReducer;
import com.solveren.pulse.survey.state.ExplanationReducer;
import com.solveren.pulse.survey.state.LoadingReducer;
import com.solveren.pulse.survey.state.PulseSurveyReducer;
import com.solveren.pulse.survey.state.ResultsReducer;
import com.solveren.pulse.survey.state.ScreenReducer;
import com.solveren.pulse.survey.state.SurveyReducer;
import com.solveren.pulse.survey.state.TransitionReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPulseComponent {
  private DaggerPulseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PulseComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(PulseComponent.Dependencies dependencies) {
      // Rejects a null argument at once, so the failure points at this call rather than at
      // build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public PulseComponent build() {
      // Throws if dependencies was never set, since every binding below reads from it.
      Preconditions.checkBuilderRequirement(dependencies, PulseComponent.Dependencies.class);
      return new PulseComponentImpl(dependencies);
    }
  }

  // No binding is scoped: every injection builds its own repo, analytics and reducers.
  private static final class PulseComponentImpl implements PulseComponent {
    private final PulseComponent.Dependencies dependencies;

    PulseComponentImpl(PulseComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public void inject(PulseIntroActivity pulseIntroActivity) {
      injectPulseIntroActivity(pulseIntroActivity);
    }

    @Override
    public void inject(PulseSurveyActivity pulseSurveyActivity) {
      injectPulseSurveyActivity(pulseSurveyActivity);
    }

    private PulseIntroActivity injectPulseIntroActivity(PulseIntroActivity instance) {
      PulseIntroActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      return instance;
    }

    private PulseSurveyActivity injectPulseSurveyActivity(PulseSurveyActivity instance) {
      PulseSurveyActivity_MembersInjector.injectViewModels(instance, factoryBuilder2());
      return instance;
    }

    PulseAnalytics pulseAnalytics() {
      // Each call makes a new PulseAnalyticsImpl, so the intro, survey, explanation and transition
      // reducers each hold their own instance over the same client.
      return new PulseAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
    }

    PulseRepo pulseRepo() {
      // Builds the API from the authenticated Retrofit, then the repo from that API, the
      // access-code repo and the pulse preferences. screenReducer calls this three times, giving
      // its loading, calculating-results and explanation reducers separate repo objects.
      return PulseRepoImpl_Factory.newInstance(PulseComponent_Module_Companion_PulseApiFactory.pulseApi(Preconditions.checkNotNullFromComponent(dependencies.authenticatedMoshiRetrofit())), Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()), Preconditions.checkNotNullFromComponent(dependencies.pulsePreferences()));
    }

    PulseIntroViewModel.FactoryBuilder factoryBuilder() {
      return new PulseIntroViewModel.FactoryBuilder(new PulseIntroReducer(pulseAnalytics()));
    }

    ScreenReducer screenReducer() {
      // ScreenReducer gets its reducers in a fixed constructor order: loading, survey, calculating
      // results, results, explanation, transition. ResultsReducer is the only one built with no
      // arguments.
      return new ScreenReducer(new LoadingReducer(pulseRepo()), new SurveyReducer(pulseAnalytics()), new CalculatingResultsReducer(pulseRepo()), new ResultsReducer(), new ExplanationReducer(pulseRepo(), pulseAnalytics()), new TransitionReducer(pulseAnalytics()));
    }

    PulseSurveyViewModel.FactoryBuilder factoryBuilder2() {
      return new PulseSurveyViewModel.FactoryBuilder(new PulseSurveyReducer(screenReducer()));
    }
  }
}
