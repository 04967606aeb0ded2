/*
 * Builds Day1ForkArticleFilter from a Day1ForkChoiceRepo and Parameters. It reads both providers
 * on every get() and passes them to the constructor through newInstance, keeping nothing between
 * calls.
 */
package com.solveren.home.day1fork;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Day1ForkArticleFilter_Factory implements Factory<Day1ForkArticleFilter> {
  /**
   * The factory neither copies the repo nor keeps an instance of it. Whether the repo is shared
   * with other users depends only on the provider passed in.
   */
  private final Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public Day1ForkArticleFilter_Factory(Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider, Provider<Parameters> parametersProvider) {
    this.day1ForkChoiceRepoProvider = day1ForkChoiceRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public Day1ForkArticleFilter get() {
    // The choice repo is read before Parameters. An exception from the first provider leaves the
    // second unread.
    return newInstance(day1ForkChoiceRepoProvider.get(), parametersProvider.get());
  }

  public static Day1ForkArticleFilter_Factory create(Provider<Day1ForkChoiceRepo> day1ForkChoiceRepoProvider, Provider<Parameters> parametersProvider) {
    return new Day1ForkArticleFilter_Factory(day1ForkChoiceRepoProvider, parametersProvider);
  }

  /**
   * Both arguments go to the constructor unchanged and without null checks.
   */
  public static Day1ForkArticleFilter newInstance(Day1ForkChoiceRepo day1ForkChoiceRepo, Parameters parameters) {
    return new Day1ForkArticleFilter(day1ForkChoiceRepo, parameters);
  }
}
