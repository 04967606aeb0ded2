/*
 * Supplies the JourneyInReviewDataLoader binding by turning a JourneyInReviewDataLoaderImpl into
 * the interface type through AppModule. Each get() takes a value from implProvider and passes it
 * to the module method. The result is null-checked, and nothing is held between calls.
 */
package com.solveren.di;

import com.solveren.maintenancemode.journeyinreview.JourneyInReviewDataLoader;
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewDataLoaderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_JourneyInReviewDataLoaderFactory implements Factory<JourneyInReviewDataLoader> {
  private final AppModule module;

  private final Provider<JourneyInReviewDataLoaderImpl> implProvider;

  public AppModule_JourneyInReviewDataLoaderFactory(AppModule module,
      Provider<JourneyInReviewDataLoaderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public JourneyInReviewDataLoader get() {
    // The provider runs first, so the impl is resolved before AppModule.journeyInReviewDataLoader
    // is called.
    return journeyInReviewDataLoader(module, implProvider.get());
  }

  public static AppModule_JourneyInReviewDataLoaderFactory create(AppModule module,
      Provider<JourneyInReviewDataLoaderImpl> implProvider) {
    return new AppModule_JourneyInReviewDataLoaderFactory(module, implProvider);
  }

  public static JourneyInReviewDataLoader journeyInReviewDataLoader(AppModule instance,
      JourneyInReviewDataLoaderImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.journeyInReviewDataLoader(impl));
  }
}
