/*
 * Fills the dependency fields of a FirebaseNotificationService that already exists, rather than
 * constructing it. Twelve providers are stored at construction, one per field. injectMembers asks
 * each provider for a value and hands it to a matching static inject method, which assigns it
 * straight to the field on the instance. Because the assignments are made from this package, the
 * target fields must be visible at package level or wider. The static methods can also be called
 * one at a time to set a single field without touching the rest.
 */
package com.solveren.service.notification;

import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.datasync.DataSyncScheduler;
import com.solveren.diabetesmanagement.alert.DiabetesNotificationHandler;
import com.solveren.fcm.FcmTokenRepository;
import com.solveren.fcm.FcmTokenService;
import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.notifications.NotificationAnalyticsService;
import com.solveren.parameters.Parameters;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.service.notification.handler.FoodLoggingHighFivesHandler;
import com.solveren.service.notification.handler.KudoNotificationHandler;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Only qualifier metadata is recorded here, with no scope. The injector caches nothing, so each
 * injectMembers call asks every provider again.
 */
@QualifierMetadata
@DaggerGenerated
public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  /**
   * Each provider field pairs with one inject method below. A new field on the service needs a
   * provider here, a constructor parameter, a create parameter, a line in injectMembers and its
   * own inject method.
   */
  private final Provider<FcmTokenRepository> tokenRepositoryProvider;

  private final Provider<FcmTokenService> tokenServiceProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider;

  private final Provider<DataSyncScheduler> dataSyncSchedulerProvider;

  private final Provider<KudoNotificationHandler> kudosNotificationHandlerProvider;

  private final Provider<FoodLoggingHighFivesHandler> foodLoggingHighFivesHandlerProvider;

  private final Provider<CoachingDataAccess> coachingDataAccessProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DiabetesNotificationHandler> diabetesNotificationHandlerProvider;

  /**
   * The parameter order fixes the order used by create. All twelve types differ, so passing them
   * in the wrong order fails to compile instead of wiring in the wrong dependency.
   */
  public FirebaseNotificationService_MembersInjector(
      Provider<FcmTokenRepository> tokenRepositoryProvider,
      Provider<FcmTokenService> tokenServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider,
      Provider<DataSyncScheduler> dataSyncSchedulerProvider,
      Provider<KudoNotificationHandler> kudosNotificationHandlerProvider,
      Provider<FoodLoggingHighFivesHandler> foodLoggingHighFivesHandlerProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider, Provider<Moshi> moshiProvider,
      Provider<Parameters> parametersProvider, Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DiabetesNotificationHandler> diabetesNotificationHandlerProvider) {
    // Providers are only stored, not called, so no dependency is created until injectMembers runs.
    // Building the injector touches nothing in the graph.
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationAnalyticsServiceProvider = notificationAnalyticsServiceProvider;
    this.dataSyncSchedulerProvider = dataSyncSchedulerProvider;
    this.kudosNotificationHandlerProvider = kudosNotificationHandlerProvider;
    this.foodLoggingHighFivesHandlerProvider = foodLoggingHighFivesHandlerProvider;
    this.coachingDataAccessProvider = coachingDataAccessProvider;
    this.moshiProvider = moshiProvider;
    this.parametersProvider = parametersProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.diabetesNotificationHandlerProvider = diabetesNotificationHandlerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers and not on this class. It
   * does the same work as the constructor.
   */
  public static MembersInjector<FirebaseNotificationService> create(
      Provider<FcmTokenRepository> tokenRepositoryProvider,
      Provider<FcmTokenService> tokenServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<NotificationAnalyticsService> notificationAnalyticsServiceProvider,
      Provider<DataSyncScheduler> dataSyncSchedulerProvider,
      Provider<KudoNotificationHandler> kudosNotificationHandlerProvider,
      Provider<FoodLoggingHighFivesHandler> foodLoggingHighFivesHandlerProvider,
      Provider<CoachingDataAccess> coachingDataAccessProvider, Provider<Moshi> moshiProvider,
      Provider<Parameters> parametersProvider, Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DiabetesNotificationHandler> diabetesNotificationHandlerProvider) {
    return new FirebaseNotificationService_MembersInjector(tokenRepositoryProvider, tokenServiceProvider, analyticsProvider, notificationAnalyticsServiceProvider, dataSyncSchedulerProvider, kudosNotificationHandlerProvider, foodLoggingHighFivesHandlerProvider, coachingDataAccessProvider, moshiProvider, parametersProvider, channelRepositoryProvider, diabetesNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    injectTokenRepository(instance, tokenRepositoryProvider.get());
    injectTokenService(instance, tokenServiceProvider.get());
    // The analytics type here is FirebaseAnalytics from com.solveren.service.analytics, as the
    // import shows, and the field receives that type.
    injectAnalytics(instance, analyticsProvider.get());
    injectNotificationAnalyticsService(instance, notificationAnalyticsServiceProvider.get());
    injectDataSyncScheduler(instance, dataSyncSchedulerProvider.get());
    // The provider field kudosNotificationHandlerProvider supplies a KudoNotificationHandler that
    // is written to the kudosNotificationHandler field.
    injectKudosNotificationHandler(instance, kudosNotificationHandlerProvider.get());
    injectFoodLoggingHighFivesHandler(instance, foodLoggingHighFivesHandlerProvider.get());
    injectCoachingDataAccess(instance, coachingDataAccessProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectChannelRepository(instance, channelRepositoryProvider.get());
    injectDiabetesNotificationHandler(instance, diabetesNotificationHandlerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes, tying the method to
   * tokenRepository on the service. Every inject method below follows the same pattern: one direct
   * assignment with no null check.
   */
  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.tokenRepository")
  public static void injectTokenRepository(FirebaseNotificationService instance,
      FcmTokenRepository tokenRepository) {
    // A null argument is stored as it is, because nothing here rejects it.
    instance.tokenRepository = tokenRepository;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.tokenService")
  public static void injectTokenService(FirebaseNotificationService instance,
      FcmTokenService tokenService) {
    instance.tokenService = tokenService;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.analytics")
  public static void injectAnalytics(FirebaseNotificationService instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.notificationAnalyticsService")
  public static void injectNotificationAnalyticsService(FirebaseNotificationService instance,
      NotificationAnalyticsService notificationAnalyticsService) {
    instance.notificationAnalyticsService = notificationAnalyticsService;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.dataSyncScheduler")
  public static void injectDataSyncScheduler(FirebaseNotificationService instance,
      DataSyncScheduler dataSyncScheduler) {
    instance.dataSyncScheduler = dataSyncScheduler;
  }

  /**
   * This method can be called on its own, for example to put a different handler in place, since
   * it writes only kudosNotificationHandler.
   */
  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.kudosNotificationHandler")
  public static void injectKudosNotificationHandler(FirebaseNotificationService instance,
      KudoNotificationHandler kudosNotificationHandler) {
    instance.kudosNotificationHandler = kudosNotificationHandler;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.foodLoggingHighFivesHandler")
  public static void injectFoodLoggingHighFivesHandler(FirebaseNotificationService instance,
      FoodLoggingHighFivesHandler foodLoggingHighFivesHandler) {
    instance.foodLoggingHighFivesHandler = foodLoggingHighFivesHandler;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.coachingDataAccess")
  public static void injectCoachingDataAccess(FirebaseNotificationService instance,
      CoachingDataAccess coachingDataAccess) {
    instance.coachingDataAccess = coachingDataAccess;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.moshi")
  public static void injectMoshi(FirebaseNotificationService instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.parameters")
  public static void injectParameters(FirebaseNotificationService instance, Parameters parameters) {
    instance.parameters = parameters;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.channelRepository")
  public static void injectChannelRepository(FirebaseNotificationService instance,
      ChannelRepository channelRepository) {
    instance.channelRepository = channelRepository;
  }

  @InjectedFieldSignature("com.solveren.service.notification.FirebaseNotificationService.diabetesNotificationHandler")
  public static void injectDiabetesNotificationHandler(FirebaseNotificationService instance,
      DiabetesNotificationHandler diabetesNotificationHandler) {
    // This is the last assignment made by injectMembers, so once it runs all twelve fields have
    // been written by that call.
    instance.diabetesNotificationHandler = diabetesNotificationHandler;
  }
}
