/*
 * Supplies the ApplicationInitializer that InitializerModule builds for Firebase analytics, in
 * Dagger Factory form. An instance keeps the module and two providers, and get resolves a Context
 * and a FirebaseAnalytics from them at call time before passing both to the module method. The
 * static create only builds such a factory, while provideInstance and the proxy method make the
 * same module call directly, and each of these paths rejects a null result with the same check.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializerModule_ProvideFirebaseAnalyticsInitializerFactory implements Factory<ApplicationInitializer> {
  /**
   * The module whose provideFirebaseAnalyticsInitializer does the real construction; this class
   * adds only provider lookup and the null check.
   */
  private final InitializerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public InitializerModule_ProvideFirebaseAnalyticsInitializerFactory(
      InitializerModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApplicationInitializer get() {
    // Nothing is cached: each get asks both providers again and calls the module again.
    // Preconditions.checkNotNull throws NullPointerException with the given message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalyticsInitializer(contextProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationInitializer provideInstance(
      InitializerModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return proxyProvideFirebaseAnalyticsInitializer(module, contextProvider.get(), analyticsProvider.get());
  }

  public static InitializerModule_ProvideFirebaseAnalyticsInitializerFactory create(
      InitializerModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return
        new InitializerModule_ProvideFirebaseAnalyticsInitializerFactory(
            module, contextProvider, analyticsProvider);
  }

  /** Proxies {@link InitializerModule#provideFirebaseAnalyticsInitializer(Context, FirebaseAnalytics)}. */
  public static ApplicationInitializer proxyProvideFirebaseAnalyticsInitializer(
      InitializerModule instance,
      Context context,
      FirebaseAnalytics analytics) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalyticsInitializer(context, analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
