/*
 * Produces the ArticleIntentFactory binding: get() pulls an ArticleIntentFactoryImpl from its
 * provider and hands it to AppModule.articleIntentFactory, which returns the interface-typed
 * object. Both paths run through the static articleIntentFactory(...), so a caller that already
 * holds an impl can skip the provider entirely.
 */
package com.solveren.di;

import com.solveren.articlereader.ArticleIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ArticleIntentFactoryFactory implements Factory<ArticleIntentFactory> {
  private final AppModule module;

  /**
   * Queried once per get() call. Whether that yields a fresh or a shared impl depends on this
   * provider's own scoping.
   */
  private final Provider<ArticleIntentFactoryImpl> articleIntentFactoryImplProvider;

  public AppModule_ArticleIntentFactoryFactory(AppModule module,
      Provider<ArticleIntentFactoryImpl> articleIntentFactoryImplProvider) {
    this.module = module;
    this.articleIntentFactoryImplProvider = articleIntentFactoryImplProvider;
  }

  @Override
  public ArticleIntentFactory get() {
    return articleIntentFactory(module, articleIntentFactoryImplProvider.get());
  }

  public static AppModule_ArticleIntentFactoryFactory create(AppModule module,
      Provider<ArticleIntentFactoryImpl> articleIntentFactoryImplProvider) {
    return new AppModule_ArticleIntentFactoryFactory(module, articleIntentFactoryImplProvider);
  }

  public static ArticleIntentFactory articleIntentFactory(AppModule instance,
      ArticleIntentFactoryImpl articleIntentFactoryImpl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.articleIntentFactory(articleIntentFactoryImpl));
  }
}
