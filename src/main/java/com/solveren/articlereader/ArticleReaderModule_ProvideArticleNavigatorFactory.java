package com.solveren.articlereader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleReaderModule_ProvideArticleNavigatorFactory implements Factory<ArticleNavigator> {
  private final ArticleReaderModule module;

  private final Provider<ArticleIntentFactory> articleIntentFactoryProvider;

  public ArticleReaderModule_ProvideArticleNavigatorFactory(ArticleReaderModule module,
      Provider<ArticleIntentFactory> articleIntentFactoryProvider) {
    this.module = module;
    this.articleIntentFactoryProvider = articleIntentFactoryProvider;
  }

  @Override
  public ArticleNavigator get() {
    return provideArticleNavigator(module, articleIntentFactoryProvider.get());
  }

  public static ArticleReaderModule_ProvideArticleNavigatorFactory create(ArticleReaderModule module,
      Provider<ArticleIntentFactory> articleIntentFactoryProvider) {
    return new ArticleReaderModule_ProvideArticleNavigatorFactory(module, articleIntentFactoryProvider);
  }

  public static ArticleNavigator provideArticleNavigator(ArticleReaderModule instance, ArticleIntentFactory articleIntentFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleNavigator(articleIntentFactory));
  }
}
