/*
 * Supplies ArticleTaskListViewModel.FactoryBuilder objects, the nested builder class, from a
 * reducer provider and a flow effect runner provider. get() resolves both and passes them to
 * newInstance. newInstance calls the FactoryBuilder constructor with the reducer first and the
 * effect runner second.
 */
package com.solveren.articles.tasklist;

import com.solveren.articles.tasklist.tea.Reducer;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Reducer here is the com.solveren.articles.tasklist.tea one named in the import, not the listen.tea
 * Reducer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleTaskListViewModel_FactoryBuilder_Factory implements Factory<ArticleTaskListViewModel.FactoryBuilder> {
  private final Provider<Reducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public ArticleTaskListViewModel_FactoryBuilder_Factory(Provider<Reducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  /**
   * Resolves both providers on every call, so each call builds a new FactoryBuilder from whatever
   * the providers return at that moment.
   */
  @Override
  public ArticleTaskListViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static ArticleTaskListViewModel_FactoryBuilder_Factory create(
      Provider<Reducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider) {
    return new ArticleTaskListViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies.
   */
  public static ArticleTaskListViewModel.FactoryBuilder newInstance(Reducer reducer,
      FlowEffectRunner effectRunner) {
    return new ArticleTaskListViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
