/*
 * Assembles ToolbeltInAppCardProvider objects from five dependencies: parameters, a curriculum
 * repository, the in-app card preferences repository, a coroutine scope and an Android Context.
 * The providers are stored once at construction. Each get call resolves all five and passes them
 * to newInstance, which builds a new provider object each time, with nothing cached here.
 * newInstance can also be called directly with ready-made values, skipping the providers.
 */
package com.solveren.toolbelt.inappcard;

import android.content.Context;

import com.solveren.parameters.Parameters;
import com.solveren.program.curriculum.CurriculumRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbeltInAppCardProvider_Factory implements Factory<ToolbeltInAppCardProvider> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<CurriculumRepo> curriculumRepoProvider;

  private final Provider<ToolbeltInAppCardPreferencesRepo> preferencesRepoProvider;

  /**
   * This scope is handed to the constructor as its ioScope argument. Nothing here checks which
   * threads or dispatcher it runs on.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Context> contextProvider;

  public ToolbeltInAppCardProvider_Factory(Provider<Parameters> parametersProvider,
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<ToolbeltInAppCardPreferencesRepo> preferencesRepoProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Context> contextProvider) {
    this.parametersProvider = parametersProvider;
    this.curriculumRepoProvider = curriculumRepoProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToolbeltInAppCardProvider get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // parameters, curriculum repo, preferences repo, scope, context. If one provider throws, the
    // providers after it are never asked.
    return newInstance(parametersProvider.get(), curriculumRepoProvider.get(), preferencesRepoProvider.get(), ioScopeProvider.get(), contextProvider.get());
  }

  public static ToolbeltInAppCardProvider_Factory create(Provider<Parameters> parametersProvider,
      Provider<CurriculumRepo> curriculumRepoProvider,
      Provider<ToolbeltInAppCardPreferencesRepo> preferencesRepoProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Context> contextProvider) {
    return new ToolbeltInAppCardProvider_Factory(parametersProvider, curriculumRepoProvider, preferencesRepoProvider, ioScopeProvider, contextProvider);
  }

  public static ToolbeltInAppCardProvider newInstance(Parameters parameters,
      CurriculumRepo curriculumRepo, ToolbeltInAppCardPreferencesRepo preferencesRepo,
      CoroutineScope ioScope, Context context) {
    return new ToolbeltInAppCardProvider(parameters, curriculumRepo, preferencesRepo, ioScope, context);
  }
}
