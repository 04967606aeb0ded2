/*
 * Builds StaticContentGenerator instances around a StaticArticleGenerator. get() resolves the
 * article generator from its provider on every call, then hands it to newInstance, which calls the
 * constructor. create() wraps the provider, and newInstance serves callers that already hold a
 * generator.
 */
package com.solveren.programdelivery.articles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StaticContentGenerator_Factory implements Factory<StaticContentGenerator> {
  private final Provider<StaticArticleGenerator> staticArticleGeneratorProvider;

  public StaticContentGenerator_Factory(Provider<StaticArticleGenerator> staticArticleGeneratorProvider) {
    this.staticArticleGeneratorProvider = staticArticleGeneratorProvider;
  }

  @Override
  public StaticContentGenerator get() {
    // A new StaticContentGenerator is made on each call. Whether the article generator is shared
    // depends on the provider passed in.
    return newInstance(staticArticleGeneratorProvider.get());
  }

  public static StaticContentGenerator_Factory create(Provider<StaticArticleGenerator> staticArticleGeneratorProvider) {
    return new StaticContentGenerator_Factory(staticArticleGeneratorProvider);
  }

  public static StaticContentGenerator newInstance(StaticArticleGenerator staticArticleGenerator) {
    return new StaticContentGenerator(staticArticleGenerator);
  }
}
