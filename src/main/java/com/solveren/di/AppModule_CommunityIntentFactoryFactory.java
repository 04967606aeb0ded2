/*
 * Binds CommunityIntentFactory to a CommunityIntentFactoryImpl. get() pulls the impl from
 * factoryImplProvider and passes it to AppModule.communityIntentFactory. The static
 * communityIntentFactory(...) is the shared path, and it also serves callers that already have an
 * impl in hand.
 */
package com.solveren.di;

import com.solveren.community.CommunityIntentFactoryImpl;
import com.solveren.community.routing.CommunityIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_CommunityIntentFactoryFactory implements Factory<CommunityIntentFactory> {
  private final AppModule module;

  /**
   * Not resolved until get() runs, so constructing this factory creates no impl.
   */
  private final Provider<CommunityIntentFactoryImpl> factoryImplProvider;

  public AppModule_CommunityIntentFactoryFactory(AppModule module,
      Provider<CommunityIntentFactoryImpl> factoryImplProvider) {
    this.module = module;
    this.factoryImplProvider = factoryImplProvider;
  }

  @Override
  public CommunityIntentFactory get() {
    return communityIntentFactory(module, factoryImplProvider.get());
  }

  public static AppModule_CommunityIntentFactoryFactory create(AppModule module,
      Provider<CommunityIntentFactoryImpl> factoryImplProvider) {
    return new AppModule_CommunityIntentFactoryFactory(module, factoryImplProvider);
  }

  public static CommunityIntentFactory communityIntentFactory(AppModule instance,
      CommunityIntentFactoryImpl factoryImpl) {
    // Runs the module method on each call and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.communityIntentFactory(factoryImpl));
  }
}
