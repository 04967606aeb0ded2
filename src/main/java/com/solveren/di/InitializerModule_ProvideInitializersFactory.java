/*
 * Hands the dependency graph one Set of AppInitializer built from fourteen initializer objects,
 * through the Dagger Factory contract. The constructor, or create, stores one Provider per
 * initializer type together with the InitializerModule. Each get() asks every Provider for its
 * instance, passes all fourteen to module.provideInitializers, and rejects a null result. The
 * static provideInstance follows the same path without a factory object: it resolves the Providers
 * and passes the values to proxyProvideInitializers, which makes the module call and the null
 * check. Only the final fields are kept, so every call repeats the whole resolution.
 */
package com.solveren.di;

import com.solveren.service.account.AuthCookieInitializer;
import com.solveren.service.analytics.CrashlyticsInitializer;
import com.solveren.service.analytics.FacebookAnalyticsInitializer;
import com.solveren.service.analytics.FirebaseAnalyticsInitializer;
import com.solveren.service.analytics.MixpanelAnalyticsInitializer;
import com.solveren.service.branding.BrandingAppInitializer;
import com.solveren.service.coaching.CoachingAppInitializer;
import com.solveren.service.curriculum.CurriculumAppInitializer;
import com.solveren.service.groups.GroupsAppInitializer;
import com.solveren.service.lifecycle.AppLifecycleInitializer;
import com.solveren.service.notification.NotificationInitializer;
import com.solveren.service.notification.privatemessage.PrivateMessageNotificationInitializer;
import com.solveren.service.pedometer.PedometerInitializer;
import com.solveren.service.preloadeddatabase.PreloadedDatabasesInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements Factory<Set<AppInitializer>>, so a holder of this object gets a set by calling get().
 * Nothing is cached here, so whether the set or its members are shared across calls is decided by
 * the module and by the Providers passed in.
 */
public final class InitializerModule_ProvideInitializersFactory implements Factory<Set<AppInitializer>> {
  /**
   * Module whose provideInitializers builds the set. It is stored as given, so a null module only
   * surfaces as a NullPointerException on the first get().
   */
  private final InitializerModule module;

  /**
   * One Provider per initializer type follows. Each is queried afresh on every get(), so whether
   * an initializer is a new object or a shared one is up to that Provider, not this class.
   */
  private final Provider<AuthCookieInitializer> authCookieInitializerProvider;

  private final Provider<BrandingAppInitializer> brandingAppInitializerProvider;

  private final Provider<CoachingAppInitializer> coachingAppInitializerProvider;

  private final Provider<CrashlyticsInitializer> crashlyticsInitializerProvider;

  private final Provider<CurriculumAppInitializer> curriculumAppInitializerProvider;

  private final Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider;

  private final Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsProvider;

  private final Provider<GroupsAppInitializer> groupsAppInitializerProvider;

  private final Provider<AppLifecycleInitializer> lifecycleInitializerProvider;

  private final Provider<NotificationInitializer> notificationProvider;

  private final Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsProvider;

  private final Provider<PedometerInitializer> pedometerInitializerProvider;

  private final Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider;

  private final Provider<PrivateMessageNotificationInitializer>
      privateMessageNotificationInitializerProvider;

  /**
   * The parameters are positional, but every one has a distinct generic type, so passing two
   * Providers in the wrong order fails to compile instead of silently mixing up initializers. No
   * argument is checked for null here.
   */
  public InitializerModule_ProvideInitializersFactory(
      InitializerModule module,
      Provider<AuthCookieInitializer> authCookieInitializerProvider,
      Provider<BrandingAppInitializer> brandingAppInitializerProvider,
      Provider<CoachingAppInitializer> coachingAppInitializerProvider,
      Provider<CrashlyticsInitializer> crashlyticsInitializerProvider,
      Provider<CurriculumAppInitializer> curriculumAppInitializerProvider,
      Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider,
      Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsProvider,
      Provider<GroupsAppInitializer> groupsAppInitializerProvider,
      Provider<AppLifecycleInitializer> lifecycleInitializerProvider,
      Provider<NotificationInitializer> notificationProvider,
      Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsProvider,
      Provider<PedometerInitializer> pedometerInitializerProvider,
      Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider,
      Provider<PrivateMessageNotificationInitializer>
          privateMessageNotificationInitializerProvider) {
    this.module = module;
    this.authCookieInitializerProvider = authCookieInitializerProvider;
    this.brandingAppInitializerProvider = brandingAppInitializerProvider;
    this.coachingAppInitializerProvider = coachingAppInitializerProvider;
    this.crashlyticsInitializerProvider = crashlyticsInitializerProvider;
    this.curriculumAppInitializerProvider = curriculumAppInitializerProvider;
    this.facebookAnalyticsInitializerProvider = facebookAnalyticsInitializerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.groupsAppInitializerProvider = groupsAppInitializerProvider;
    this.lifecycleInitializerProvider = lifecycleInitializerProvider;
    this.notificationProvider = notificationProvider;
    this.mixpanelAnalyticsProvider = mixpanelAnalyticsProvider;
    this.pedometerInitializerProvider = pedometerInitializerProvider;
    this.preloadedDatabasesInitializerProvider = preloadedDatabasesInitializerProvider;
    this.privateMessageNotificationInitializerProvider =
        privateMessageNotificationInitializerProvider;
  }

  @Override
  public Set<AppInitializer> get() {
    // Java evaluates arguments left to right, so the Providers are asked in the order listed, from
    // the auth cookie one to the private message notification one. If one throws, the later
    // Providers are not queried and the module is never called. Preconditions.checkNotNull throws
    // a NullPointerException carrying the message below when provideInitializers returns null, so
    // get() never hands out a null set; an empty set passes the check.
    return Preconditions.checkNotNull(
        module.provideInitializers(
            authCookieInitializerProvider.get(),
            brandingAppInitializerProvider.get(),
            coachingAppInitializerProvider.get(),
            crashlyticsInitializerProvider.get(),
            curriculumAppInitializerProvider.get(),
            facebookAnalyticsInitializerProvider.get(),
            firebaseAnalyticsProvider.get(),
            groupsAppInitializerProvider.get(),
            lifecycleInitializerProvider.get(),
            notificationProvider.get(),
            mixpanelAnalyticsProvider.get(),
            pedometerInitializerProvider.get(),
            preloadedDatabasesInitializerProvider.get(),
            privateMessageNotificationInitializerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor. It resolves and checks nothing, so the
   * Providers are first used when get() runs.
   */
  public static InitializerModule_ProvideInitializersFactory create(
      InitializerModule module,
      Provider<AuthCookieInitializer> authCookieInitializerProvider,
      Provider<BrandingAppInitializer> brandingAppInitializerProvider,
      Provider<CoachingAppInitializer> coachingAppInitializerProvider,
      Provider<CrashlyticsInitializer> crashlyticsInitializerProvider,
      Provider<CurriculumAppInitializer> curriculumAppInitializerProvider,
      Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider,
      Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsProvider,
      Provider<GroupsAppInitializer> groupsAppInitializerProvider,
      Provider<AppLifecycleInitializer> lifecycleInitializerProvider,
      Provider<NotificationInitializer> notificationProvider,
      Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsProvider,
      Provider<PedometerInitializer> pedometerInitializerProvider,
      Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider,
      Provider<PrivateMessageNotificationInitializer>
          privateMessageNotificationInitializerProvider) {
    return new InitializerModule_ProvideInitializersFactory(
        module,
        authCookieInitializerProvider,
        brandingAppInitializerProvider,
        coachingAppInitializerProvider,
        crashlyticsInitializerProvider,
        curriculumAppInitializerProvider,
        facebookAnalyticsInitializerProvider,
        firebaseAnalyticsProvider,
        groupsAppInitializerProvider,
        lifecycleInitializerProvider,
        notificationProvider,
        mixpanelAnalyticsProvider,
        pedometerInitializerProvider,
        preloadedDatabasesInitializerProvider,
        privateMessageNotificationInitializerProvider);
  }

  /**
   * Resolves every Provider at once, in the same left-to-right order as get(), then delegates. It
   * behaves like create(...).get() but keeps no factory object.
   */
  public static Set<AppInitializer> provideInstance(
      InitializerModule module,
      Provider<AuthCookieInitializer> authCookieInitializerProvider,
      Provider<BrandingAppInitializer> brandingAppInitializerProvider,
      Provider<CoachingAppInitializer> coachingAppInitializerProvider,
      Provider<CrashlyticsInitializer> crashlyticsInitializerProvider,
      Provider<CurriculumAppInitializer> curriculumAppInitializerProvider,
      Provider<FacebookAnalyticsInitializer> facebookAnalyticsInitializerProvider,
      Provider<FirebaseAnalyticsInitializer> firebaseAnalyticsProvider,
      Provider<GroupsAppInitializer> groupsAppInitializerProvider,
      Provider<AppLifecycleInitializer> lifecycleInitializerProvider,
      Provider<NotificationInitializer> notificationProvider,
      Provider<MixpanelAnalyticsInitializer> mixpanelAnalyticsProvider,
      Provider<PedometerInitializer> pedometerInitializerProvider,
      Provider<PreloadedDatabasesInitializer> preloadedDatabasesInitializerProvider,
      Provider<PrivateMessageNotificationInitializer>
          privateMessageNotificationInitializerProvider) {
    // The null check is done only inside proxyProvideInitializers, and this call relies on it.
    return proxyProvideInitializers(
        module,
        authCookieInitializerProvider.get(),
        brandingAppInitializerProvider.get(),
        coachingAppInitializerProvider.get(),
        crashlyticsInitializerProvider.get(),
        curriculumAppInitializerProvider.get(),
        facebookAnalyticsInitializerProvider.get(),
        firebaseAnalyticsProvider.get(),
        groupsAppInitializerProvider.get(),
        lifecycleInitializerProvider.get(),
        notificationProvider.get(),
        mixpanelAnalyticsProvider.get(),
        pedometerInitializerProvider.get(),
        preloadedDatabasesInitializerProvider.get(),
        privateMessageNotificationInitializerProvider.get());
  }

  /**
   * For callers that already hold the initializer objects rather than Providers. The module
   * receives them exactly as passed, nulls included, because only the returned set is checked.
   */
  public static Set<AppInitializer> proxyProvideInitializers(
      InitializerModule module,
      AuthCookieInitializer authCookieInitializer,
      BrandingAppInitializer brandingAppInitializer,
      CoachingAppInitializer coachingAppInitializer,
      CrashlyticsInitializer crashlyticsInitializer,
      CurriculumAppInitializer curriculumAppInitializer,
      FacebookAnalyticsInitializer facebookAnalyticsInitializer,
      FirebaseAnalyticsInitializer firebaseAnalyticsInitializer,
      GroupsAppInitializer groupsAppInitializer,
      AppLifecycleInitializer lifecycleInitializer,
      NotificationInitializer notificationInitializer,
      MixpanelAnalyticsInitializer mixpanelAnalyticsInitializer,
      PedometerInitializer pedometerInitializer,
      PreloadedDatabasesInitializer preloadedDatabasesInitializer,
      PrivateMessageNotificationInitializer privateMessageNotificationInitializer) {
    // Same module call and null check as in get(). get() does not route through this method, so a
    // change to one has to be mirrored in the other.
    return Preconditions.checkNotNull(
        module.provideInitializers(
            authCookieInitializer,
            brandingAppInitializer,
            coachingAppInitializer,
            crashlyticsInitializer,
            curriculumAppInitializer,
            facebookAnalyticsInitializer,
            firebaseAnalyticsInitializer,
            groupsAppInitializer,
            lifecycleInitializer,
            notificationInitializer,
            mixpanelAnalyticsInitializer,
            pedometerInitializer,
            preloadedDatabasesInitializer,
            privateMessageNotificationInitializer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
