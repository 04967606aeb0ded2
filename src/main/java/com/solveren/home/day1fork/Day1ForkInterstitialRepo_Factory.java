/*
 * Builds Day1ForkInterstitialRepo from five inputs: the choice repo, curriculum content repo,
 * clock, article filter and parameters. get() reads each provider in that order and calls the
 * constructor through newInstance, keeping nothing between calls. Each get() returns a new repo,
 * while the five inputs are whatever their providers return, shared or not.
 */
package com.solveren.home.day1fork;

import com.solveren.curriculum.CurriculumContentRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Day1ForkInterstitialRepo_Factory implements Factory<Day1ForkInterstitialRepo> {
  private final Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider;

  private final Provider<CurriculumContentRepo> curriculumContentRepoProvider;

  private final Provider<Clock> clockProvider;

  /**
   * If this filter comes from Day1ForkArticleFilter_Factory, it carries its own
   * Day1ForkChoiceRepo. That repo is the same object as the one above only when both providers
   * return a shared instance.
   */
  private final Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider;

  private final Provider<Parameters> parametersProvider;

  public Day1ForkInterstitialRepo_Factory(Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider, Provider<CurriculumContentRepo> curriculumContentRepoProvider, Provider<Clock> clockProvider, Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider, Provider<Parameters> parametersProvider) {
    this.day1ForkChoiceRepoProvider = day1ForkChoiceRepoProvider;
    this.curriculumContentRepoProvider = curriculumContentRepoProvider;
    this.clockProvider = clockProvider;
    this.day1ForkArticleFilterProvider = day1ForkArticleFilterProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public Day1ForkInterstitialRepo get() {
    // Each of the five providers is read on every call, before the constructor runs. An exception
    // from any provider aborts the build, and later providers are not asked.
    return newInstance(day1ForkChoiceRepoProvider.get(), curriculumContentRepoProvider.get(), clockProvider.get(), day1ForkArticleFilterProvider.get(), parametersProvider.get());
  }

  /**
   * Stores the providers only; nothing is read until get().
   */
  public static Day1ForkInterstitialRepo_Factory create(Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider, Provider<CurriculumContentRepo> curriculumContentRepoProvider, Provider<Clock> clockProvider, Provider<Day1ForkArticleFilter> day1ForkArticleFilterProvider, Provider<Parameters> parametersProvider) {
    return new Day1ForkInterstitialRepo_Factory(day1ForkChoiceRepoProvider, curriculumContentRepoProvider, clockProvider, day1ForkArticleFilterProvider, parametersProvider);
  }

  /**
   * Arguments reach the constructor unchanged and in the same order.
   */
  public static Day1ForkInterstitialRepo newInstance(Day1ForkChoiceRepo day1ForkChoiceRepo, CurriculumContentRepo curriculumContentRepo, Clock clock, Day1ForkArticleFilter day1ForkArticleFilter, Parameters parameters) {
    return new Day1ForkInterstitialRepo(day1ForkChoiceRepo, curriculumContentRepo, clock, day1ForkArticleFilter, parameters);
  }
}
