package com.solveren.foodlogging.recipe;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no scope. Each get() builds a new RecipeItemTableProvider from the Context
 * the provider supplies at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeItemTableProvider_Factory implements Factory<RecipeItemTableProvider> {
  private final Provider<Context> contextProvider;

  public RecipeItemTableProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecipeItemTableProvider get() {
    return newInstance(contextProvider.get());
  }

  public static RecipeItemTableProvider_Factory create(Provider<Context> contextProvider) {
    return new RecipeItemTableProvider_Factory(contextProvider);
  }

  // Direct construction path, used when no Provider indirection is needed.
  public static RecipeItemTableProvider newInstance(Context context) {
    return new RecipeItemTableProvider(context);
  }
}
