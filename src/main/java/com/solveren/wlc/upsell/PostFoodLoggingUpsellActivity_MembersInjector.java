/*
 * Dagger members injector that fills the upsell activity's two injected fields. Each injectMembers
 * call takes a value from each provider and assigns it, the gatekeeper service first and then the
 * experiment repository. The static inject methods let a caller set one field directly without
 * going through a provider.
 */
package com.solveren.wlc.upsell;

import com.solveren.repository.experiment.LegacyExperimentRepository;
import com.solveren.service.gatekeeper.GatekeeperService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFoodLoggingUpsellActivity_MembersInjector implements MembersInjector<PostFoodLoggingUpsellActivity> {
  private final Provider<GatekeeperService> gatekeeperServiceProvider;

  private final Provider<LegacyExperimentRepository> legacyExperimentRepositoryProvider;

  public PostFoodLoggingUpsellActivity_MembersInjector(
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<LegacyExperimentRepository> legacyExperimentRepositoryProvider) {
    this.gatekeeperServiceProvider = gatekeeperServiceProvider;
    this.legacyExperimentRepositoryProvider = legacyExperimentRepositoryProvider;
  }

  public static MembersInjector<PostFoodLoggingUpsellActivity> create(
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<LegacyExperimentRepository> legacyExperimentRepositoryProvider) {
    // The providers are only stored here; no value is fetched until injectMembers runs.
    return new PostFoodLoggingUpsellActivity_MembersInjector(gatekeeperServiceProvider, legacyExperimentRepositoryProvider);
  }

  @Override
  public void injectMembers(PostFoodLoggingUpsellActivity instance) {
    // Both providers are asked again on every call, so whether an activity gets a shared or a
    // fresh instance depends on how each provider is scoped.
    injectGatekeeperService(instance, gatekeeperServiceProvider.get());
    injectLegacyExperimentRepository(instance, legacyExperimentRepositoryProvider.get());
  }

  public static void injectGatekeeperService(PostFoodLoggingUpsellActivity instance, GatekeeperService gatekeeperService) {
    // Writes the field directly, so the activity must declare it non-private for this package to
    // reach it.
    instance.gatekeeperService = gatekeeperService;
  }

  public static void injectLegacyExperimentRepository(PostFoodLoggingUpsellActivity instance,
      LegacyExperimentRepository legacyExperimentRepository) {
    instance.legacyExperimentRepository = legacyExperimentRepository;
  }
}
