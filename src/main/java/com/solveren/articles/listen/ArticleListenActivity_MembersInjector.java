/*
 * Injects the viewModelFactoryBuilder field of ArticleListenActivity. Through create and
 * injectMembers, a FactoryBuilder is pulled from a provider and handed to the static
 * injectViewModelFactoryBuilder. DaggerArticlesComponent skips the provider and calls that static
 * method directly with a freshly built FactoryBuilder.
 */
package com.solveren.articles.listen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleListenActivity_MembersInjector implements MembersInjector<ArticleListenActivity> {
  private final Provider<FactoryBuilder> viewModelFactoryBuilderProvider;

  public ArticleListenActivity_MembersInjector(
      Provider<FactoryBuilder> viewModelFactoryBuilderProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
  }

  public static MembersInjector<ArticleListenActivity> create(
      Provider<FactoryBuilder> viewModelFactoryBuilderProvider) {
    return new ArticleListenActivity_MembersInjector(viewModelFactoryBuilderProvider);
  }

  @Override
  public void injectMembers(ArticleListenActivity instance) {
    // The provider is queried once per injectMembers call, so each injected activity gets whatever
    // that call returns.
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
  }

  @InjectedFieldSignature("com.solveren.articles.listen.ArticleListenActivity.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(ArticleListenActivity instance,
      FactoryBuilder viewModelFactoryBuilder) {
    // A direct field write: it overwrites any earlier value and does no null check. This requires
    // the field to be visible within this package.
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }
}
