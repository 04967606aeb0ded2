/*
 * Builds BodyScanFlowStepMode.Reducer objects for Dagger from providers of an analytics client, a
 * ProfileRepo and the body-scan repo. get() resolves the three in that order and passes them to
 * newInstance, which calls the nested Reducer's constructor. create() wraps the providers into a
 * factory. No scope is recorded, so each get() yields a new reducer.
 */
package com.solveren.bodyscan.userflow;

import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient;
import com.solveren.bodyscan.data.BodyScanRepo;
import com.solveren.profile.ProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanFlowStepMode_Reducer_Factory implements Factory<BodyScanFlowStepMode.Reducer> {
  private final Provider<BodyScanAnalyticsClient> analyticsProvider;

  /**
   * ProfileRepo comes from the profile package, so this step reducer depends on profile data as
   * well as on body-scan data.
   */
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<BodyScanRepo> repoProvider;

  public BodyScanFlowStepMode_Reducer_Factory(Provider<BodyScanAnalyticsClient> analyticsProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<BodyScanRepo> repoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public BodyScanFlowStepMode.Reducer get() {
    return newInstance(analyticsProvider.get(), profileRepoProvider.get(), repoProvider.get());
  }

  public static BodyScanFlowStepMode_Reducer_Factory create(
      Provider<BodyScanAnalyticsClient> analyticsProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<BodyScanRepo> repoProvider) {
    return new BodyScanFlowStepMode_Reducer_Factory(analyticsProvider, profileRepoProvider, repoProvider);
  }

  public static BodyScanFlowStepMode.Reducer newInstance(BodyScanAnalyticsClient analytics,
      ProfileRepo profileRepo, BodyScanRepo repo) {
    return new BodyScanFlowStepMode.Reducer(analytics, profileRepo, repo);
  }
}
