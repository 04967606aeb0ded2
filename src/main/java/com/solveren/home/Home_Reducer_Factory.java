/*
 * Creates Home.Reducer instances from an EngagementQuizRepo and Parameters, fetching both through
 * providers only when get() is called and building a new reducer each time.
 */
package com.solveren.home;

import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Home_Reducer_Factory implements Factory<Home.Reducer> {
  private final Provider<EngagementQuizRepo> engagementQuizRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public Home_Reducer_Factory(Provider<EngagementQuizRepo> engagementQuizRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.engagementQuizRepoProvider = engagementQuizRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public Home.Reducer get() {
    return newInstance(engagementQuizRepoProvider.get(), parametersProvider.get());
  }

  public static Home_Reducer_Factory create(
      Provider<EngagementQuizRepo> engagementQuizRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new Home_Reducer_Factory(engagementQuizRepoProvider, parametersProvider);
  }

  /**
   * Home.Reducer is nested in Home within this package, so the method names it with the
   * outer-class qualifier; this is the same constructor get() reaches, usable directly with
   * ready-made arguments.
   */
  public static Home.Reducer newInstance(EngagementQuizRepo engagementQuizRepo,
      Parameters parameters) {
    return new Home.Reducer(engagementQuizRepo, parameters);
  }
}
