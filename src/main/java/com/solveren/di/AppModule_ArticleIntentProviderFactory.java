/*
 * Binds ArticleIntentProvider to an ArticleIntentProviderImpl. get() fetches the impl from
 * implProvider and passes it through AppModule.articleIntentProvider, whose return value is
 * null-checked before use.
 */
package com.solveren.di;

import com.solveren.android.navigation.ArticleIntentProviderImpl;
import com.solveren.articles.util.ArticleIntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ArticleIntentProviderFactory implements Factory<ArticleIntentProvider> {
  private final AppModule module;

  /**
   * Read on each get(). This factory holds no instance between calls, so any reuse comes from
   * implProvider.
   */
  private final Provider<ArticleIntentProviderImpl> implProvider;

  public AppModule_ArticleIntentProviderFactory(AppModule module,
      Provider<ArticleIntentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ArticleIntentProvider get() {
    return articleIntentProvider(module, implProvider.get());
  }

  public static AppModule_ArticleIntentProviderFactory create(AppModule module,
      Provider<ArticleIntentProviderImpl> implProvider) {
    return new AppModule_ArticleIntentProviderFactory(module, implProvider);
  }

  public static ArticleIntentProvider articleIntentProvider(AppModule instance,
      ArticleIntentProviderImpl impl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting a null binding through.
    return Preconditions.checkNotNullFromProvides(instance.articleIntentProvider(impl));
  }
}
