/*
 * Supplies an IngredientAlternativeStore to a Dagger graph. It takes an
 * InMemoryIngredientAlternativeStore from its provider and hands it to
 * AppModule.provideIngredientAlternativeStore. Nothing is cached, so each get() asks the provider
 * again and calls the module method again.
 */
package com.solveren.di;

import com.solveren.food.lookup.IngredientAlternativeStore;
import com.solveren.foodlogging.review.repo.InMemoryIngredientAlternativeStore;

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
public final class AppModule_ProvideIngredientAlternativeStoreFactory implements Factory<IngredientAlternativeStore> {
  private final AppModule module;

  // Read once per get() rather than at construction, so the store is fetched only when it is first
  // needed.
  private final Provider<InMemoryIngredientAlternativeStore> implProvider;

  public AppModule_ProvideIngredientAlternativeStoreFactory(AppModule module,
      Provider<InMemoryIngredientAlternativeStore> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IngredientAlternativeStore get() {
    return provideIngredientAlternativeStore(module, implProvider.get());
  }

  public static AppModule_ProvideIngredientAlternativeStoreFactory create(AppModule module,
      Provider<InMemoryIngredientAlternativeStore> implProvider) {
    return new AppModule_ProvideIngredientAlternativeStoreFactory(module, implProvider);
  }

  // Static so callers that already hold an implementation can skip the providers. If the module
  // method returns null, checkNotNullFromProvides throws NullPointerException instead of passing
  // the null on.
  public static IngredientAlternativeStore provideIngredientAlternativeStore(AppModule instance,
      InMemoryIngredientAlternativeStore impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideIngredientAlternativeStore(impl));
  }
}
