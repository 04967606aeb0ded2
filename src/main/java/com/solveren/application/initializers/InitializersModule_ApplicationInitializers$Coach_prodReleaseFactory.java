/*
 * Supplies a List<Initializer> to the Dagger graph by delegating to
 * InitializersModule.applicationInitializers$Coach_prodRelease. The factory holds 29 providers,
 * one per argument of that module method, each set once in the constructor. Every get() call
 * resolves all providers in field order and passes the values positionally to the static helper,
 * which rejects a null result from the module. Nothing is cached in this class, so each get()
 * repeats all provider lookups and the module call.
 */
package com.solveren.application.initializers;

import android.app.Application;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.solveren.account.AuthServiceInitializer;
import com.solveren.android.base.Initializer;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.image.GlideInitializer;
import com.solveren.android.lifecycle.AppLifecycleInitializer;
import com.solveren.android.metrics.AppLifecycleAnalyticsInitializer;
import com.solveren.application.initializers.application.NeoUiInitializer;
import com.solveren.application.initializers.application.PreloadedDatabasesInitializerLegacy;
import com.solveren.application.initializers.application.PremiumPersonalizationCardInitializer;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.iterable.IterableAppInitializer;
import com.solveren.parameters.AppetizeParametersInitializer;
import com.solveren.parameters.Parameters;
import com.solveren.parameters.ParametersInitializer;
import com.solveren.perf.PerformanceTrace;
import com.solveren.programprogress.initializers.LastReachedMigrationInitializer;
import com.solveren.service.analytics.CrashlyticsInitializer;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.service.analytics.FirebaseAnalyticsInitializer;
import com.solveren.service.analytics.MixpanelAnalyticsInitializer;
import com.solveren.service.deeplink.BranchInitializer;
import com.solveren.service.deeplink.SingularInitializer;
import com.solveren.service.notification.NotificationInitializer;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer;
import com.lorbebex.noom.ApplicationStartupAnalytics;
import com.lorbebex.noom.trainer.DayOfTrainingInitializer;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializersModule_ApplicationInitializers$Coach_prodReleaseFactory implements Factory<List<Initializer>> {
  /**
   * Resolved first in get() and passed as the first argument, application. Like every provider
   * field here it is final and assigned only in the constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Supplies the PerformanceTrace.Factory passed as the third argument, a factory object handed to
   * the module rather than a trace itself.
   */
  private final Provider<PerformanceTrace.Factory> traceFactoryProvider;

  /**
   * Supplies the Set<Initializer> handed to the module method as others, the fourth argument. It
   * is the only provider here that yields a collection rather than a single object.
   */
  private final Provider<Set<Initializer>> othersProvider;

  private final Provider<AppLifecycleInitializer> appLifecycleInitializerProvider;

  /**
   * Yields the FirebaseAnalytics object itself rather than an initializer, and it is passed sixth,
   * right after the app lifecycle initializer.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<BranchInitializer> branchInitializerProvider;

  private final Provider<SingularInitializer> singularInitializerProvider;

  /**
   * Passed as the ninth argument, between the singular initializer and the settings table.
   */
  private final Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider;

  /**
   * settingsTableProvider and userProfileTableProvider supply table objects rather than
   * initializers, and they are passed as arguments 10 and 12.
   */
  private final Provider<SettingsTable> settingsTableProvider;

  /**
   * Supplies the Firebase library's FirebaseInAppMessagingDisplay, passed as the eleventh
   * argument.
   */
  private final Provider<FirebaseInAppMessagingDisplay> firebaseInAppMessagingDisplayProvider;

  private final Provider<UserProfileTable> userProfileTableProvider;

  /**
   * parametersInitializerProvider (argument 13) and appetizeInitializerProvider (argument 27) are
   * separate types, both injected alongside the Parameters value from parametersProvider (argument
   * 2).
   */
  private final Provider<ParametersInitializer> parametersInitializerProvider;

  private final Provider<CrashlyticsInitializer> crashlyticsInitializerProvider;

  private final Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsInitializerProvider;

  private final Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider;

  private final Provider<NotificationInitializer> notificationInitializerProvider;

  /**
   * Both this provider and preloadedDatabasesInitializerLegacyProvider are injected. They are
   * distinct types passed as arguments 18 and 23, so the module method receives both.
   */
  private final Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider;

  private final Provider<AuthServiceInitializer> authServiceInitializerProvider;

  private final Provider<IterableAppInitializer> iterableAppInitializerProvider;

  private final Provider<LastReachedMigrationInitializer> lastReachedMigrationInitializerProvider;

  /**
   * Supplies a purchase manager rather than an initializer type, passed as argument 22.
   */
  private final Provider<GooglePlayPurchaseManager> googlePlayPurchaseManagerProvider;

  private final Provider<PreloadedDatabasesInitializerLegacy> preloadedDatabasesInitializerLegacyProvider;

  private final Provider<AppLifecycleAnalyticsInitializer> appLifecycleAnalyticsInitializerProvider;

  private final Provider<DayOfTrainingInitializer> dayOfTrainingInitializerProvider;

  private final Provider<PremiumPersonalizationCardInitializer> premiumPersonalizationCardInitializerProvider;

  /**
   * The field is named appetizeInitializerProvider, but its value reaches the module method as the
   * parameter appetizeParametersInitializer, argument 27.
   */
  private final Provider<AppetizeParametersInitializer> appetizeInitializerProvider;

  private final Provider<GlideInitializer> glideInitializerProvider;

  /**
   * Last in every parameter list and in get(), as argument 29. A new dependency must be added at
   * the same position in the fields, the constructor, get(), create() and the static helper.
   */
  private final Provider<NeoUiInitializer> neoUiInitializerProvider;

  /**
   * Stores each provider without calling it, so building the factory creates no dependency.
   * Providers are first resolved inside get().
   */
  public InitializersModule_ApplicationInitializers$Coach_prodReleaseFactory(
      Provider<Application> applicationProvider, Provider<Parameters> parametersProvider,
      Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<Set<Initializer>> othersProvider,
      Provider<AppLifecycleInitializer> appLifecycleInitializerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<BranchInitializer> branchInitializerProvider,
      Provider<SingularInitializer> singularInitializerProvider,
      Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider,
      Provider<SettingsTable> settingsTableProvider,
      Provider<FirebaseInAppMessagingDisplay> firebaseInAppMessagingDisplayProvider,
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<ParametersInitializer> parametersInitializerProvider,
      Provider<CrashlyticsInitializer> crashlyticsInitializerProvider,
      Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsInitializerProvider,
      Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider,
      Provider<NotificationInitializer> notificationInitializerProvider,
      Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider,
      Provider<AuthServiceInitializer> authServiceInitializerProvider,
      Provider<IterableAppInitializer> iterableAppInitializerProvider,
      Provider<LastReachedMigrationInitializer> lastReachedMigrationInitializerProvider,
      Provider<GooglePlayPurchaseManager> googlePlayPurchaseManagerProvider,
      Provider<PreloadedDatabasesInitializerLegacy> preloadedDatabasesInitializerLegacyProvider,
      Provider<AppLifecycleAnalyticsInitializer> appLifecycleAnalyticsInitializerProvider,
      Provider<DayOfTrainingInitializer> dayOfTrainingInitializerProvider,
      Provider<PremiumPersonalizationCardInitializer> premiumPersonalizationCardInitializerProvider,
      Provider<AppetizeParametersInitializer> appetizeInitializerProvider,
      Provider<GlideInitializer> glideInitializerProvider,
      Provider<NeoUiInitializer> neoUiInitializerProvider) {
    // These are plain assignments with no null checks, so a null provider only fails later, when
    // get() calls it.
    this.applicationProvider = applicationProvider;
    this.parametersProvider = parametersProvider;
    this.traceFactoryProvider = traceFactoryProvider;
    this.othersProvider = othersProvider;
    this.appLifecycleInitializerProvider = appLifecycleInitializerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.branchInitializerProvider = branchInitializerProvider;
    this.singularInitializerProvider = singularInitializerProvider;
    this.applicationStartupAnalyticsProvider = applicationStartupAnalyticsProvider;
    this.settingsTableProvider = settingsTableProvider;
    this.firebaseInAppMessagingDisplayProvider = firebaseInAppMessagingDisplayProvider;
    this.userProfileTableProvider = userProfileTableProvider;
    this.parametersInitializerProvider = parametersInitializerProvider;
    this.crashlyticsInitializerProvider = crashlyticsInitializerProvider;
    this.firebaseAnalyticsInitializerProvider = firebaseAnalyticsInitializerProvider;
    this.mixpanelAnalyticsInitializerProvider = mixpanelAnalyticsInitializerProvider;
    this.notificationInitializerProvider = notificationInitializerProvider;
    this.preloadedDatabasesInitializerProvider = preloadedDatabasesInitializerProvider;
    this.authServiceInitializerProvider = authServiceInitializerProvider;
    this.iterableAppInitializerProvider = iterableAppInitializerProvider;
    this.lastReachedMigrationInitializerProvider = lastReachedMigrationInitializerProvider;
    this.googlePlayPurchaseManagerProvider = googlePlayPurchaseManagerProvider;
    this.preloadedDatabasesInitializerLegacyProvider = preloadedDatabasesInitializerLegacyProvider;
    this.appLifecycleAnalyticsInitializerProvider = appLifecycleAnalyticsInitializerProvider;
    this.dayOfTrainingInitializerProvider = dayOfTrainingInitializerProvider;
    this.premiumPersonalizationCardInitializerProvider = premiumPersonalizationCardInitializerProvider;
    this.appetizeInitializerProvider = appetizeInitializerProvider;
    this.glideInitializerProvider = glideInitializerProvider;
    this.neoUiInitializerProvider = neoUiInitializerProvider;
  }

  /**
   * Resolves all 29 providers eagerly before the module method runs. Whether each provider returns
   * a fresh or shared instance depends on that dependency's own binding, not on this class.
   */
  @Override
  public List<Initializer> get() {
    // Java evaluates the arguments left to right, so providers are called in field order. If any
    // one throws, the exception propagates and the later providers and the module method are not
    // called.
    return applicationInitializers$Coach_prodRelease(applicationProvider.get(), parametersProvider.get(), traceFactoryProvider.get(), othersProvider.get(), appLifecycleInitializerProvider.get(), firebaseAnalyticsProvider.get(), branchInitializerProvider.get(), singularInitializerProvider.get(), applicationStartupAnalyticsProvider.get(), settingsTableProvider.get(), firebaseInAppMessagingDisplayProvider.get(), userProfileTableProvider.get(), parametersInitializerProvider.get(), crashlyticsInitializerProvider.get(), firebaseAnalyticsInitializerProvider.get(), mixpanelAnalyticsInitializerProvider.get(), notificationInitializerProvider.get(), preloadedDatabasesInitializerProvider.get(), authServiceInitializerProvider.get(), iterableAppInitializerProvider.get(), lastReachedMigrationInitializerProvider.get(), googlePlayPurchaseManagerProvider.get(), preloadedDatabasesInitializerLegacyProvider.get(), appLifecycleAnalyticsInitializerProvider.get(), dayOfTrainingInitializerProvider.get(), premiumPersonalizationCardInitializerProvider.get(), appetizeInitializerProvider.get(), glideInitializerProvider.get(), neoUiInitializerProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor with the same providers in the same order,
   * with no added validation or caching.
   */
  public static InitializersModule_ApplicationInitializers$Coach_prodReleaseFactory create(
      Provider<Application> applicationProvider, Provider<Parameters> parametersProvider,
      Provider<PerformanceTrace.Factory> traceFactoryProvider,
      Provider<Set<Initializer>> othersProvider,
      Provider<AppLifecycleInitializer> appLifecycleInitializerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<BranchInitializer> branchInitializerProvider,
      Provider<SingularInitializer> singularInitializerProvider,
      Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider,
      Provider<SettingsTable> settingsTableProvider,
      Provider<FirebaseInAppMessagingDisplay> firebaseInAppMessagingDisplayProvider,
      Provider<UserProfileTable> userProfileTableProvider,
      Provider<ParametersInitializer> parametersInitializerProvider,
      Provider<CrashlyticsInitializer> crashlyticsInitializerProvider,
      Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsInitializerProvider,
      Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsInitializerProvider,
      Provider<NotificationInitializer> notificationInitializerProvider,
      Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider,
      Provider<AuthServiceInitializer> authServiceInitializerProvider,
      Provider<IterableAppInitializer> iterableAppInitializerProvider,
      Provider<LastReachedMigrationInitializer> lastReachedMigrationInitializerProvider,
      Provider<GooglePlayPurchaseManager> googlePlayPurchaseManagerProvider,
      Provider<PreloadedDatabasesInitializerLegacy> preloadedDatabasesInitializerLegacyProvider,
      Provider<AppLifecycleAnalyticsInitializer> appLifecycleAnalyticsInitializerProvider,
      Provider<DayOfTrainingInitializer> dayOfTrainingInitializerProvider,
      Provider<PremiumPersonalizationCardInitializer> premiumPersonalizationCardInitializerProvider,
      Provider<AppetizeParametersInitializer> appetizeInitializerProvider,
      Provider<GlideInitializer> glideInitializerProvider,
      Provider<NeoUiInitializer> neoUiInitializerProvider) {
    return new InitializersModule_ApplicationInitializers$Coach_prodReleaseFactory(applicationProvider, parametersProvider, traceFactoryProvider, othersProvider, appLifecycleInitializerProvider, firebaseAnalyticsProvider, branchInitializerProvider, singularInitializerProvider, applicationStartupAnalyticsProvider, settingsTableProvider, firebaseInAppMessagingDisplayProvider, userProfileTableProvider, parametersInitializerProvider, crashlyticsInitializerProvider, firebaseAnalyticsInitializerProvider, mixpanelAnalyticsInitializerProvider, notificationInitializerProvider, preloadedDatabasesInitializerProvider, authServiceInitializerProvider, iterableAppInitializerProvider, lastReachedMigrationInitializerProvider, googlePlayPurchaseManagerProvider, preloadedDatabasesInitializerLegacyProvider, appLifecycleAnalyticsInitializerProvider, dayOfTrainingInitializerProvider, premiumPersonalizationCardInitializerProvider, appetizeInitializerProvider, glideInitializerProvider, neoUiInitializerProvider);
  }

  /**
   * Static form that takes already-resolved values, so a caller holding them can build the list
   * without providers. get() funnels into this method after resolving its providers.
   */
  public static List<Initializer> applicationInitializers$Coach_prodRelease(Application application,
      Parameters parameters, PerformanceTrace.Factory traceFactory, Set<Initializer> others,
      AppLifecycleInitializer appLifecycleInitializer, FirebaseAnalytics firebaseAnalytics,
      BranchInitializer branchInitializer, SingularInitializer singularInitializer,
      ApplicationStartupAnalytics applicationStartupAnalytics, SettingsTable settingsTable,
      FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay, UserProfileTable userProfileTable,
      ParametersInitializer parametersInitializer, CrashlyticsInitializer crashlyticsInitializer,
      FirebaseAnalyticsInitializer firebaseAnalyticsInitializer,
      MixpanelAnalyticsInitializer mixpanelAnalyticsInitializer,
      NotificationInitializer notificationInitializer,
      PreloadedDatabasesInitializer preloadedDatabasesInitializer,
      AuthServiceInitializer authServiceInitializer,
      IterableAppInitializer iterableAppInitializer,
      LastReachedMigrationInitializer lastReachedMigrationInitializer,
      GooglePlayPurchaseManager googlePlayPurchaseManager,
      PreloadedDatabasesInitializerLegacy preloadedDatabasesInitializerLegacy,
      AppLifecycleAnalyticsInitializer appLifecycleAnalyticsInitializer,
      DayOfTrainingInitializer dayOfTrainingInitializer,
      PremiumPersonalizationCardInitializer premiumPersonalizationCardInitializer,
      AppetizeParametersInitializer appetizeParametersInitializer,
      GlideInitializer glideInitializer, NeoUiInitializer neoUiInitializer) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so callers of get() never receive a null list. An empty list passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(InitializersModule.applicationInitializers$Coach_prodRelease(application, parameters, traceFactory, others, appLifecycleInitializer, firebaseAnalytics, branchInitializer, singularInitializer, applicationStartupAnalytics, settingsTable, firebaseInAppMessagingDisplay, userProfileTable, parametersInitializer, crashlyticsInitializer, firebaseAnalyticsInitializer, mixpanelAnalyticsInitializer, notificationInitializer, preloadedDatabasesInitializer, authServiceInitializer, iterableAppInitializer, lastReachedMigrationInitializer, googlePlayPurchaseManager, preloadedDatabasesInitializerLegacy, appLifecycleAnalyticsInitializer, dayOfTrainingInitializer, premiumPersonalizationCardInitializer, appetizeParametersInitializer, glideInitializer, neoUiInitializer));
  }
}
