/*
 * Produces ResourceAbstraction.FoodResources for a Dagger graph from an Android Context. get()
 * asks contextProvider for a Context, passes it to AppModule.provideResourceAbstraction and
 * returns the non-null result.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;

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
public final class AppModule_ProvideResourceAbstractionFactory implements Factory<ResourceAbstraction.FoodResources> {
  private final AppModule module;

  // Which Context arrives depends on the provider bound in the graph, and it is read on every
  // get().
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourceAbstractionFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceAbstraction.FoodResources get() {
    return provideResourceAbstraction(module, contextProvider.get());
  }

  // Equivalent to calling the constructor with the same two arguments.
  public static AppModule_ProvideResourceAbstractionFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourceAbstractionFactory(module, contextProvider);
  }

  // The static form lets callers supply a Context directly. A null result from the module method
  // becomes a NullPointerException.
  public static ResourceAbstraction.FoodResources provideResourceAbstraction(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceAbstraction(context));
  }
}
