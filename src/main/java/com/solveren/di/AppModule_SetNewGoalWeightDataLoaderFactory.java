/*
 * Produces a SetNewGoalWeightDataLoader from AppModule.setNewGoalWeightDataLoader, feeding it a
 * SetNewGoalWeightDataLoaderImpl taken from a provider. Construction order is fixed: the
 * implementation is resolved, the module maps it to the loader type, and the result must be
 * non-null or the request fails.
 */
package com.solveren.di;

import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoader;
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightDataLoaderImpl;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_SetNewGoalWeightDataLoaderFactory implements Factory<SetNewGoalWeightDataLoader> {
  private final AppModule module;

  // Kept rather than a ready object, so the implementation is only built when a loader is actually
  // requested.
  private final Provider<SetNewGoalWeightDataLoaderImpl> implProvider;

  public AppModule_SetNewGoalWeightDataLoaderFactory(AppModule module,
      Provider<SetNewGoalWeightDataLoaderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SetNewGoalWeightDataLoader get() {
    // Each call builds the chain again; nothing from an earlier call is kept.
    return setNewGoalWeightDataLoader(module, implProvider.get());
  }

  public static AppModule_SetNewGoalWeightDataLoaderFactory create(AppModule module,
      Provider<SetNewGoalWeightDataLoaderImpl> implProvider) {
    return new AppModule_SetNewGoalWeightDataLoaderFactory(module, implProvider);
  }

  public static SetNewGoalWeightDataLoader setNewGoalWeightDataLoader(AppModule instance,
      SetNewGoalWeightDataLoaderImpl impl) {
    // Throws if the module returns null, which keeps a null loader from being injected.
    return Preconditions.checkNotNullFromProvides(instance.setNewGoalWeightDataLoader(impl));
  }
}
