/*
 * Binds ActivitiesIntentFactory to an ActivitiesIntentFactoryImpl. get() resolves the
 * implementation through its provider, then passes it to the held AppModule's
 * activitiesIntentFactory, which returns it under the interface type.
 */
package com.solveren.di;

import com.solveren.activities.ui.ActivitiesIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ActivitiesIntentFactoryFactory implements Factory<ActivitiesIntentFactory> {
  private final AppModule module;

  /**
   * The implementation type is used unqualified, so it resolves within this package.
   */
  private final Provider<ActivitiesIntentFactoryImpl> activitiesIntentFactoryImplProvider;

  public AppModule_ActivitiesIntentFactoryFactory(AppModule module,
      Provider<ActivitiesIntentFactoryImpl> activitiesIntentFactoryImplProvider) {
    this.module = module;
    this.activitiesIntentFactoryImplProvider = activitiesIntentFactoryImplProvider;
  }

  @Override
  public ActivitiesIntentFactory get() {
    // The implementation is built before the module method is entered, so errors in its
    // construction surface first.
    return activitiesIntentFactory(module, activitiesIntentFactoryImplProvider.get());
  }

  public static ActivitiesIntentFactory activitiesIntentFactory(AppModule instance,
      ActivitiesIntentFactoryImpl impl) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.activitiesIntentFactory(impl));
  }

  public static AppModule_ActivitiesIntentFactoryFactory create(AppModule module,
      Provider<ActivitiesIntentFactoryImpl> activitiesIntentFactoryImplProvider) {
    return new AppModule_ActivitiesIntentFactoryFactory(module, activitiesIntentFactoryImplProvider);
  }
}
