/*
 * Dagger-generated injector that sets the parameters, weekly insights report repo and profile repo
 * fields of WeeklyInsightsNotificationReceiver. Each field has its own Provider. injectMembers
 * asks each provider for a value at injection time and writes it through a static inject method.
 * The static methods assign the fields directly, so those fields must be visible within this
 * package.
 */
package com.lorbebex.noom.trainer.notification;

import com.solveren.parameters.Parameters;
import com.solveren.profile.ProfileRepo;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WeeklyInsightsNotificationReceiver_MembersInjector implements MembersInjector<WeeklyInsightsNotificationReceiver> {
  private final Provider<Parameters> parametersProvider;

  /**
   * The name matches the field it fills, weeklyInsighsReportRepo, as recorded in the
   * InjectedFieldSignature below.
   */
  private final Provider<WeeklyInsightsReportRepo> weeklyInsighsReportRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  public WeeklyInsightsNotificationReceiver_MembersInjector(
      Provider<Parameters> parametersProvider,
      Provider<WeeklyInsightsReportRepo> weeklyInsighsReportRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.parametersProvider = parametersProvider;
    this.weeklyInsighsReportRepoProvider = weeklyInsighsReportRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  /**
   * Factory for generated components; it only wraps the three providers and requests no values
   * yet.
   */
  public static MembersInjector<WeeklyInsightsNotificationReceiver> create(
      Provider<Parameters> parametersProvider,
      Provider<WeeklyInsightsReportRepo> weeklyInsighsReportRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    return new WeeklyInsightsNotificationReceiver_MembersInjector(parametersProvider, weeklyInsighsReportRepoProvider, profileRepoProvider);
  }

  @Override
  public void injectMembers(WeeklyInsightsNotificationReceiver instance) {
    // Values come from Provider.get on every injection, so whether a receiver gets a shared or a
    // fresh instance depends on how each provider is bound.
    injectParameters(instance, parametersProvider.get());
    injectWeeklyInsighsReportRepo(instance, weeklyInsighsReportRepoProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; the annotation names the exact
   * field being assigned.
   */
  @InjectedFieldSignature("com.lorbebex.noom.trainer.notification.WeeklyInsightsNotificationReceiver.parameters")
  public static void injectParameters(WeeklyInsightsNotificationReceiver instance,
      Parameters parameters) {
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.lorbebex.noom.trainer.notification.WeeklyInsightsNotificationReceiver.weeklyInsighsReportRepo")
  public static void injectWeeklyInsighsReportRepo(WeeklyInsightsNotificationReceiver instance,
      WeeklyInsightsReportRepo weeklyInsighsReportRepo) {
    instance.weeklyInsighsReportRepo = weeklyInsighsReportRepo;
  }

  @InjectedFieldSignature("com.lorbebex.noom.trainer.notification.WeeklyInsightsNotificationReceiver.profileRepo")
  public static void injectProfileRepo(WeeklyInsightsNotificationReceiver instance,
      ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }
}
