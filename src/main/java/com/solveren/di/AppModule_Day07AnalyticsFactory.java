/*
 * Binds Day07AnalyticsImpl to the Day07Analytics interface. get() pulls an impl from its provider,
 * and the module's day07Analytics method turns it into the returned value.
 */
package com.solveren.di;

import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.day0to7improvements.Day07AnalyticsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_Day07AnalyticsFactory implements Factory<Day07Analytics> {
  private final AppModule module;

  /**
   * Source of the impl handed to the module; how that impl is built or scoped is decided where
   * this provider is created.
   */
  private final Provider<Day07AnalyticsImpl> implProvider;

  public AppModule_Day07AnalyticsFactory(AppModule module,
      Provider<Day07AnalyticsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Day07Analytics get() {
    return day07Analytics(module, implProvider.get());
  }

  public static AppModule_Day07AnalyticsFactory create(AppModule module,
      Provider<Day07AnalyticsImpl> implProvider) {
    return new AppModule_Day07AnalyticsFactory(module, implProvider);
  }

  public static Day07Analytics day07Analytics(AppModule instance, Day07AnalyticsImpl impl) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.day07Analytics(impl));
  }
}
